/*
 * Shows one list of purchase orders, filtered by the status and type arguments, and lets the user
 * open, select, submit, audit, edit or cancel each order. newInstance stores status and type in
 * the arguments bundle, and onCreate copies them into fields. initData sends them with the list
 * request, and createAdapter hands them to the adapter. A row click opens the detail screen, while
 * child-view clicks are routed by view id to a confirmation dialog that calls ApiClient and then
 * either removes the row in place or reloads through onRefresh. Selection changes are posted on
 * EventBus as a PurchaseOrdersEvent, and incoming create, change and pay events reload the list.
 */
package com.beldano.haituangou.ui.main

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.beldano.haituangou.R
import com.beldano.haituangou.api.ApiClient
import com.beldano.haituangou.api.StringCache
import com.beldano.haituangou.event.CreateOrderEvent
import com.beldano.haituangou.event.OrderChangedEvent
import com.beldano.haituangou.event.PurchaseOrdersEvent
import com.beldano.haituangou.ui.base.BaseListFragment
import com.beldano.haituangou.ui.main.adapter.PurchaseOrderInfoAdapter
import com.beldano.haituangou.ui.main.model.PurchaseOrderModel
import com.beldano.haituangou.ui.pay.PayEvent
import com.beldano.haituangou.ui.purchase.PurchaseOrderConfirmActivity
import com.beldano.haituangou.ui.purchase.PurchaseOrderDetailActivity
import com.beldano.haituangou.weight.DividerItemDecoration
import com.pelvebex.base.model.ApiResponse
import com.pelvebex.base.model.ErrorInfo
import com.pelvebex.base.network.callback.BaseObserver
import com.pelvebex.base.network.callback.LoadingObserver
import com.pelvebex.base.recyclerview.BaseRvAdapter
import com.pelvebex.base.utils.LogUtils
import com.pelvebex.base.utils.ToastUtils
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class PurchaseOrderInfoFragment : BaseListFragment<PurchaseOrderModel>() {
    /**
     * Arguments go through a Bundle rather than a constructor, so the system keeps them when it
     * recreates the fragment; onCreate reads them back.
     */
    companion object factory {
        fun newInstance(status: Int, type: Int): PurchaseOrderInfoFragment {
            val fragment = PurchaseOrderInfoFragment()
            val args = Bundle()
            args.putInt("status", status)
            args.putInt("type", type)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Both hold 0 until onCreate fills them from the arguments; createAdapter, initData and the
     * btn_edit branch read them.
     */
    private var status= 0
    private var type = 0
    private var adapter3: PurchaseOrderInfoAdapter? = null

    override fun isEventBusEnabled(): Boolean {
        return true
    }

    override fun getItemLayoutId(): Int {
        return R.layout.item_purchase_order_social
    }

    override fun onPreInit() {
        super.onPreInit()
        recyclerView.addOnScrollListener(object: RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
            }
        })
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        super.onItemClick(adapter, view, position)
        // Reads the row from the fragment's own adapter, not the adapter parameter; casting to a
        // non-null type throws if the entry is null.
        val purchaseOrderModel: PurchaseOrderModel? = this.adapter.data[position] as PurchaseOrderModel

        openOrderDetail(purchaseOrderModel!!)
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        super.onItemChildClick(adapter, view, position)
        val purchaseOrderModel: PurchaseOrderModel? = this.adapter.data[position] as PurchaseOrderModel

        when (view?.id) {
            R.id.cb_buy -> {
                // Flips the flag (false becomes true), redraws only this row with the model as
                // payload, then posts the whole list, every row included, not just the selected
                // ones.
                purchaseOrderModel!!.isSelected = !purchaseOrderModel.isSelected!!
                this.adapter.notifyItemChanged(position, purchaseOrderModel)
                postSelectionEvent()
            }
            R.id.btn_submit -> {
                val orderId = purchaseOrderModel!!.orderId
                confirmSubmitOrder(position, orderId!!)
            }
            R.id.btn_edit -> {
                // For btn_edit, type 0 with status 1 and every type 1 order open the confirm
                // screen in edit mode (OrderSource 2). Other type 0 statuses audit instead, and
                // any other type does nothing.
                when (type) {
                    0 -> {
                        if (status == 1) {
                            val intent = Intent(_mActivity, PurchaseOrderConfirmActivity::class.java)
                            intent.putExtra("OrderSource", 2)
                            val orderId = purchaseOrderModel!!.orderId
                            intent.putExtra("orderId", orderId!!)
                            startActivity(intent)
                        }
                        else {
                            val orderId = purchaseOrderModel!!.orderId
                            confirmAuditOrder(position, orderId!!)
                        }
                    }
                    1 -> {
                        val intent = Intent(_mActivity, PurchaseOrderConfirmActivity::class.java)
                        intent.putExtra("OrderSource", 2)
                        val orderId = purchaseOrderModel!!.orderId
                        intent.putExtra("orderId", orderId!!)
                        startActivity(intent)
                    }
                }
            }
            R.id.btn_del -> {
                val orderId = purchaseOrderModel!!.orderId
                confirmCancelOrder(position, orderId!!)
            }
            R.id.detail -> {
                purchaseOrderModel ?: return

                openOrderDetail(purchaseOrderModel)
            }
        }
    }


    /**
     * Asks first, and the negative button sends nothing; on yes, the single id goes under the
     * orderIds key to confirmReviewAgentOrder. On success, the row at the position captured at
     * click time is removed locally instead of reloading the list.
     */
    private fun confirmAuditOrder(position: Int, orderId: String) {
        AlertDialog.Builder(_mActivity)
                .setMessage("确认审核通过该订单吗")
                .setNegativeButton(android.R.string.no, null)
                .setPositiveButton(android.R.string.yes) { dialog, which ->
                    val map = StringCache.getInstance().clearAndGet()
                    map.put("orderIds", orderId)
                    ApiClient.confirmReviewAgentOrder(map,
                            object : LoadingObserver<ApiResponse<*>>(_mActivity) {
                                override fun onSuccess(result: ApiResponse<*>?) {
                                    adapter.data.removeAt(position)
                                    adapter.notifyItemRemoved(position)
                                    ToastUtils.showShort("已审核过")
                                }
                            })
                }.create().show()
    }

    /**
     * Same flow as the audit dialog, but the id goes under the singular orderId key to
     * delAgentOrder, and success removes the row and shows a toast.
     */
    private fun confirmCancelOrder(position: Int, orderId: String) {
        AlertDialog.Builder(_mActivity)
                .setMessage("确认取消该订单？")
                .setNegativeButton(android.R.string.no, null)
                .setPositiveButton(android.R.string.yes) { dialog, which ->
                    val map = StringCache.getInstance().clearAndGet()
                    map.put("orderId", orderId)

                    ApiClient.delAgentOrder(map, object : LoadingObserver<ApiResponse<*>>(_mActivity) {
                        override fun onSuccess(result: ApiResponse<*>?) {
                            adapter.data.removeAt(position)
                            adapter.notifyItemRemoved(position)
                            ToastUtils.showShort("已取消订单")
                        }
                    })
                }.create().show()
    }

    /**
     * Unlike audit and cancel, a successful submit reloads the whole list through onRefresh
     * instead of removing one row.
     */
    private fun confirmSubmitOrder(position: Int, orderId: String) {
        AlertDialog.Builder(_mActivity)
                .setMessage("确认提交该订单吗")
                .setNegativeButton(android.R.string.no, null)
                .setPositiveButton(android.R.string.yes) { dialog, which ->
                    val map = StringCache.getInstance().clearAndGet()
                    map.put("orderIds", orderId)

                    ApiClient.submitReviewAgentOrder(map,
                            object : LoadingObserver<ApiResponse<*>>(_mActivity) {
                                override fun onSuccess(result: ApiResponse<*>?) {
                                    onRefresh()
                                }
                            })
                }.create().show()
    }

    /**
     * Gives type and status to the adapter as it is built, so onCreate must already have set them;
     * the adapter is kept in adapter3 as well as returned to the base class.
     */
    override fun createAdapter(position: Int, dataList: MutableList<PurchaseOrderModel>): BaseRvAdapter<PurchaseOrderModel> {
        adapter3 = PurchaseOrderInfoAdapter(dataList)
        adapter3?.setType(type)
        adapter3?.setStatus(status)
        return adapter3 as PurchaseOrderInfoAdapter
    }

    override fun initData() {
        super.initData()

        // Both values are sent as strings in the base class's params map; for example, status 14
        // and type 1 become "14" and "1".
        params.put("status", status.toString())
        params.put("type", type.toString())

        ApiClient.loadPurchaseOrders(params, object : BaseObserver<List<PurchaseOrderModel>>(_mActivity) {
            override fun onSuccess(result: List<PurchaseOrderModel>?) {
                setDefaultData(result)
                // Only for type 1 with status 14 is the list posted right after loading, so
                // subscribers get the fresh rows without waiting for a checkbox click.
                if (this@PurchaseOrderInfoFragment.type == 1 && this@PurchaseOrderInfoFragment.status == 14) {
                    postSelectionEvent()
                }
            }

            override fun handleError(error: ErrorInfo?) {
                super.handleError(error)

                // On failure, the list area shows the load-failure image with the server's
                // message, or a null message if no ErrorInfo came back.
                showLoadError(R.drawable.list_loading_fail, error?.errmsg)
            }
        })
    }

    override fun initView(view: View?) {
        super.initView(view)
        // 0x00000000 is fully transparent, so whatever is behind the list shows through it.
        recyclerView.setBackgroundColor(0x00000000)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing key reads as 0 with getInt, and arguments!! throws if the fragment was built
        // without a bundle, so it is meant to come from newInstance.
        status = arguments!!.getInt("status")
        type = arguments!!.getInt("type")
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun createItemDecoration(): RecyclerView.ItemDecoration {
        return DividerItemDecoration(_mActivity, R.drawable.rv_transparent_divider)
    }

    override fun createLayoutManager(): RecyclerView.LayoutManager {
        return LinearLayoutManager(_mActivity)
    }


    private fun postSelectionEvent() {
        // Posts the adapter's data list itself, with every row, whether selected or not.
        EventBus.getDefault().post(PurchaseOrdersEvent(this@PurchaseOrderInfoFragment.adapter.data))
    }

    /**
     * Used by both the row click and the detail child view; only orderId is passed to the detail
     * screen.
     */
    private fun openOrderDetail(purchaseOrderModel: PurchaseOrderModel) {
        val intent = Intent(_mActivity, PurchaseOrderDetailActivity::class.java)
        val orderId = purchaseOrderModel.orderId
        intent.putExtra("orderId", orderId)
        startActivity(intent)
    }

    /**
     * With no threadMode given, EventBus runs this on the posting thread; an order created
     * elsewhere reloads this list.
     */
    @Subscribe
    fun onEvent(event: CreateOrderEvent) {
        onRefresh()
        LogUtils.debug("order2::CreateOrderEvent")
    }

    /**
     * Also runs on the posting thread; any order change reloads the list.
     */
    @Subscribe
    fun onEvent(event: OrderChangedEvent) {
        onRefresh()
    }

    /**
     * Delivered on the main thread. Only payResult 1 triggers a reload, and any other result just
     * logs.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: PayEvent) {
        if (event.payResult == 1) {
            onRefresh()
        }
        LogUtils.debug("order::PayResultEvent purchase order info")
    }
}
