/*
 * Lists order groups for review, each group holding a child adapter of its orders, loaded from the
 * agent-orders API filtered by status. A tap on an order can open the confirmation or detail
 * screen, approve or submit that one order, or toggle its selection. Group flags and the page-wide
 * select-all stay in step with order selections, and the page state is broadcast as a ToggleEvent
 * over EventBus. Outside callers can select all, collect the selected ids, and approve or submit
 * them through a yes/no dialog, and the list is refreshed after a successful call.
 */
package com.beldano.haituangou.ui.user.order.fragment

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.beldano.haituangou.R
import com.beldano.haituangou.api.ApiClient
import com.beldano.haituangou.api.StringCache
import com.beldano.haituangou.event.ToggleEvent
import com.beldano.haituangou.ui.base.BaseListFragment
import com.beldano.haituangou.ui.purchase.PurchaseOrderConfirmActivity
import com.beldano.haituangou.ui.purchase.PurchaseOrderDetailActivity
import com.beldano.haituangou.ui.user.order.adapter.UserOrderVerifyAdapter
import com.beldano.haituangou.ui.user.order.adapter.UserOrderVerifyInfoAdapter
import com.beldano.haituangou.ui.user.order.model.Order
import com.beldano.haituangou.ui.user.order.model.OrderGroup
import com.pelvebex.base.network.callback.BaseObserver
import com.pelvebex.base.network.callback.LoadingObserver
import com.pelvebex.base.model.ApiResponse
import com.pelvebex.base.model.ErrorInfo
import com.pelvebex.base.recyclerview.BaseRvAdapter
import com.pelvebex.base.utils.LogUtils
import com.pelvebex.base.utils.ToastUtils
import org.greenrobot.eventbus.EventBus

class PurchaseOrderVerifyFragment : BaseListFragment<OrderGroup>() {
    /**
     * status picks which orders the API returns and which actions apply; type is only handed to
     * the adapter.
     */
    private var status = 0
    private var type = 0
    private var verifyAdapter: UserOrderVerifyAdapter? = null
    /**
     * One event instance is reused for every post; its enabled flag says whether every group is
     * selected.
     */
    private var selectAllEvent: ToggleEvent? = ToggleEvent()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Both values must come from newInstance: with no arguments bundle the !! throws, and a
        // missing key reads as 0.
        status = arguments?.getInt("status")!!
        type = arguments?.getInt("type")!!
    }

    /**
     * Keeps the concrete adapter so onPreInit can attach its listener; type and status are set on
     * it before it is returned.
     */
    override fun createAdapter(layoutRes: Int, data: MutableList<OrderGroup>?): BaseRvAdapter<OrderGroup> {
        verifyAdapter = UserOrderVerifyAdapter(data)
        verifyAdapter?.setType(type)
        verifyAdapter?.setStatus(status)
        return verifyAdapter as UserOrderVerifyAdapter
    }

    /**
     * No row layout id is given here; the adapter built in createAdapter takes only the data.
     */
    override fun getItemLayoutId(): Int = 0

    override fun onPreInit() {
        super.onPreInit()
        // If createAdapter has not run yet, verifyAdapter is null and no listener is attached.
        verifyAdapter?.setListener(object : UserOrderVerifyAdapter.SimpleOrderVerifyListener() {
            override fun onItemChildClick(adapter: BaseQuickAdapter<Any, BaseViewHolder>, view: View, position: Int, parentPosition: Int) {
                // adapter is the child adapter of one group: position indexes its orders,
                // parentPosition indexes the group in the fragment's adapter.
                val childItems = adapter.data as MutableList<Order>
                val childItem = childItems[position]
                when (view.id) {
                    R.id.btn_order_operate -> {
                        // status 1 opens the confirmation screen for this order; any other status
                        // asks to approve just this one order.
                        if (status == 1) {
                            val intent = Intent(_mActivity, PurchaseOrderConfirmActivity::class.java)
                            intent.putExtra("OrderSource", 2)
                            intent.putExtra("orderId", childItem.orderId!!)
                            startActivity(intent)
                        } else {
                            val orderIds: MutableList<String> = ArrayList()
                            orderIds.add(childItem.orderId.toString())
                            confirmVerify(orderIds)
                        }
                    }
                    R.id.tv_detail -> onOrderDetailClick(childItem)
                    R.id.tv_order_code -> {
                        // Toggles one order, then recounts its group: the group counts as selected
                        // only when every order is. For example, with 2 of 3 orders selected the
                        // group stays unselected.
                        val target = !childItem.isSelected!!
                        childItem.isSelected = target
                        childItems[position] = childItem
                        adapter.notifyItemChanged(position, childItem)
                        var selectCount = 0
                        for (item in childItems) {
                            if (item.isSelected!!) selectCount++
                            var statusU: String? = "child selected state::   "
                            statusU += item.isSelected!!
                            LogUtils.debug(statusU)
                        }
                        // getItem yields null for an out-of-range position; the group is then left
                        // as it is but still notified.
                        val group = this@PurchaseOrderVerifyFragment.adapter.getItem(parentPosition)
                        if (group != null) {
                            group.isSelected = selectCount == childItems.size
                            group.orderList = childItems
                        }
                        this@PurchaseOrderVerifyFragment.adapter.notifyItemChanged(parentPosition, group)
                        refreshSelectState()
                    }
                    // Submits only this order's id and leaves the page-wide select-all as it is.
                    R.id.tv_bottom -> confirmSubmit(childItem.orderId!!, false)
                    else -> {}
                }
            }

            override fun onCheckClick(view: View, position: Int, adapter: UserOrderVerifyInfoAdapter) {
                // Here position indexes the group in the fragment's adapter, not an order.
                val item = this@PurchaseOrderVerifyFragment.adapter.data[position]
                if (view.id == R.id.ivCheckAll) {
                    // Flips the group flag and copies it onto each of its orders, then rechecks
                    // the page-wide select-all.
                    val target = !item.isSelected!!
                    item.isSelected = target
                    this@PurchaseOrderVerifyFragment.adapter.notifyItemChanged(position, item)
                    val orderList = item.orderList as MutableList<Order>
                    for (o in orderList) {
                        // indexOf returns the first equal element, so orders that compare equal in
                        // one list would all notify the same position.
                        val pos: Int = orderList.indexOf(o)
                        o.isSelected = item.isSelected
                        adapter.notifyItemChanged(pos, o)
                    }
                    refreshSelectState()
                }
            }
        })
    }

    /** 刷新选中状态  */
    private fun refreshSelectState() {
        // Select-all is on only when every group is selected; an empty list counts 0 of 0 and so
        // also reports enabled.
        var n = 0
        for (item in adapter.data) {
            if (item.isSelected!!) n++
        }
        selectAllEvent?.enabled = n == adapter.data.size
        EventBus.getDefault().post(selectAllEvent)
    }

    override fun initData() {
        super.initData()
        // Adds the status filter to the shared request params before loading; a failed load shows
        // the failed-order image with the server's message.
        params.put("status", "" + status)
        ApiClient.loadVerifyAgentOrders(params, object : BaseObserver<List<OrderGroup>>(_mActivity) {
            override fun onSuccess(response: List<OrderGroup>?) {
                setDefaultData(response)
            }

            override fun handleError(error: ErrorInfo?) {
                super.handleError(error)
                showLoadError(R.mipmap.ic_fail_order, error?.errmsg)
            }

        })
    }

    private fun onOrderDetailClick(order: Order) {
        val intent = Intent(_mActivity, PurchaseOrderDetailActivity::class.java)
        intent.putExtra("orderId", order.orderId)
        startActivity(intent)
    }

    /** 获取已经选中的订单ID  */
    fun getSelectedOrderIds(): List<String> {
        val orderIds: MutableList<String> = ArrayList()
        // With status 0 every selected order counts; with any other status an order must also have
        // isEdit true.
        adapter?.let {
            for (item in it.data as MutableList<OrderGroup>) {
                for (itemInfo in item.orderList as MutableList<Order>) {
                    if (status == 0) {
                        if (itemInfo.isSelected!!) orderIds.add(itemInfo.orderId!!)
                    } else {
                        if (itemInfo.isSelected!! && itemInfo.isEdit!!) orderIds.add(itemInfo.orderId!!)
                    }
                }
            }
        }
        return orderIds
    }

    /** 构造订单IDs字符串  */
    fun buildOrderIdsString(orderIds: List<String>): StringBuilder {
        // Joins ids with commas and drops the trailing one: ["12","34"] gives "12,34", and an
        // empty list gives an empty builder.
        val orders = StringBuilder()
        for (s in orderIds) {
            orders.append(s).append(",")
        }
        if (orders.toString().endsWith(",")) {
            orders.delete(orders.length - 1, orders.length)
        }
        LogUtils.debug("orders::: $orders")
        return orders
    }

    /**
     * 确认审核订单
     *
     * @param orderIds 订单IDs
     */
    fun confirmVerify(orderIds: List<String>) {
        // Approval runs only when status is not 1; for status 1 no dialog is shown and nothing is
        // sent.
        if (status == 1) return
        val orders = buildOrderIdsString(orderIds)
        LogUtils.debug("orderIds::$orders")
        AlertDialog.Builder(_mActivity)
            .setMessage("确认审核订单吗")
            .setNegativeButton(android.R.string.no, null)
            .setPositiveButton(android.R.string.yes) { dialog, which ->
                val map = StringCache.getInstance().clearAndGet()
                map["orderIds"] = orders.toString()
                ApiClient.confirmReviewAgentOrder(map, object : LoadingObserver<ApiResponse<*>?>(_mActivity) {
                    override fun onSuccess(response: ApiResponse<*>?) {
                        // A successful approval clears select-all and broadcasts it before the
                        // list reloads.
                        selectAllEvent?.enabled = false
                        EventBus.getDefault().post(selectAllEvent)
                        onRefresh()
                        ToastUtils.showShort("已审核通过")
                    }
                })
            }
            .create()
            .show()
    }

    /**
     * 提交订单
     *
     * @param orderIds 订单IDs
     */
    fun confirmSubmit(orderIds: String?, clearSelectState: Boolean) {
        AlertDialog.Builder(_mActivity)
            .setMessage("确认提交该订单吗")
            .setNegativeButton(android.R.string.no, null)
            .setPositiveButton(android.R.string.yes, SubmitClickListener(orderIds, clearSelectState))
            .create()
            .show()
    }

    /**
     * Sends the comma-joined ids for submission when the dialog's yes button is pressed. The
     * nested callback reloads the list on success, and it clears and broadcasts select-all only
     * when clearSelectState is true.
     */
    private inner class SubmitClickListener(private val orderIds: String?, private val clearSelectState: Boolean) : DialogInterface.OnClickListener {
        override fun onClick(dialog: DialogInterface, which: Int) {
            val map = StringCache.getInstance().clearAndGet()
            map["orderIds"] = orderIds.toString()
            ApiClient.submitReviewAgentOrder(map, SubmitCallback(_mActivity))
        }

        private inner class SubmitCallback(context: Context?) : LoadingObserver<ApiResponse<*>?>(context) {
            override fun onSuccess(response: ApiResponse<*>?) {
                if (clearSelectState) {
                    selectAllEvent?.enabled = false
                    EventBus.getDefault().post(selectAllEvent)
                }
                onRefresh()
            }
        }
    }

    /**
     * 全选所有订单
     *
     * @param checked 是否全选
     */
    fun setAllSelected(checked: Boolean) {
        // Groups that lack a child adapter or an order list are skipped and keep their flags. No
        // ToggleEvent is posted here, so the caller is left to update the page-wide state.
        if (adapter == null) return
        val data = adapter.data as MutableList<OrderGroup>
        for (parent in data) {
            if (parent.itemOrderAdapter != null && parent.orderList != null) {
                val childAdapter = parent.itemOrderAdapter as UserOrderVerifyInfoAdapter
                val childItems = parent.orderList as MutableList<Order>
                parent.isSelected = checked
                val parentPosition: Int = data.indexOf(parent)
                adapter.notifyItemChanged(parentPosition, parent)
                for (item in childItems) {
                    item.isSelected = checked
                    val childPosition: Int = childItems.indexOf(item)
                    childAdapter.notifyItemChanged(childPosition, item)
                }
            }
        }
    }

    override fun createLayoutManager(): RecyclerView.LayoutManager? {
        return LinearLayoutManager(_mActivity)
    }

    companion object {
        /**
         * Packs status and type into the arguments that onCreate reads back.
         */
        fun newInstance(status: Int, type: Int): PurchaseOrderVerifyFragment {
            val fragment = PurchaseOrderVerifyFragment()
            val args = Bundle()
            args.putInt("status", status)
            args.putInt("type", type)
            fragment.arguments = args
            return fragment
        }
    }
}
