/*
 * Shows the detail screen for one user order. It reads an order summary and id from the launching
 * intent, shows the summary's number and times at once, then fetches the full OrderInfo from the
 * API and binds goods, money, address, logistics and status-dependent controls. The fetched
 * OrderInfo is kept in orderDetail and shared by the click handlers, which open the logistics
 * list, confirm receipt, copy the order number or start after-sale flows based on its fields. The
 * detail is fetched again after a retry tap, an OrderRefreshEvent, or a successful receipt
 * confirmation.
 */
package com.beldano.haituangou.ui.user.order

import android.annotation.SuppressLint
import android.content.ClipData
import android.content.ClipboardManager
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.gyf.barlibrary.ImmersionBar
import com.beldano.haituangou.R
import com.beldano.haituangou.api.ApiClient
import com.beldano.haituangou.api.ParamsInstance
import com.beldano.haituangou.event.OrderListUpdateEvent
import com.beldano.haituangou.event.OrderRefreshEvent
import com.beldano.haituangou.ui.main.model.OrderGoodsModel
import com.beldano.haituangou.ui.post_sale.ApplyRefundActivity
import com.beldano.haituangou.ui.post_sale.dialog.ApplyPostSaleDialog
import com.beldano.haituangou.ui.user.order.adapter.UserOrderListGoodsAdapter
import com.beldano.haituangou.ui.user.order.fragment.OrderLogisticsActivity
import com.beldano.haituangou.ui.user.order.model.LogisticsItem
import com.beldano.haituangou.ui.user.order.model.OrderInfo
import com.beldano.haituangou.ui.user.order.model.OrderSummary
import com.beldano.haituangou.utils.ToolbarHelper
import com.beldano.haituangou.utils.ToolbarHelper2
import com.beldano.haituangou.utils.TextHelper
import com.beldano.haituangou.weight.EmptyLayout
import com.beldano.haituangou.weight.NoScrollRecyclerView
import com.pelvebex.base.activity.BaseActivity
import com.pelvebex.base.loader.ValueHandler
import com.pelvebex.base.model.ErrorInfo
import com.pelvebex.base.network.callback.BaseObserver
import com.pelvebex.base.network.callback.LoadingObserver
import com.pelvebex.base.utils.ToastUtils
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class UserOrderDetailActivity : BaseActivity<Any, ValueHandler<*>>() {

    private lateinit var orderNumberSum: TextView
    private lateinit var orderTimeSum: TextView
    private lateinit var payTimeSum: TextView
    private lateinit var payTime: TextView
    private lateinit var orderFreightSum: TextView

    private lateinit var goodsAdapter: UserOrderListGoodsAdapter
    private lateinit var goodsRecyclerView: NoScrollRecyclerView
    private lateinit var toolbar: Toolbar
    /**
     * Null until the first fetch returns data; the logistics and post-sale handlers do nothing
     * until then.
     */
    private var orderDetail: OrderInfo? = null
    /**
     * Read from the "orderId" extra and sent with both the detail request and the finish-order
     * request.
     */
    private var orderId: String? = null
    /**
     * Supplies the header fields shown before the network detail arrives.
     */
    private lateinit var userOrderModel: OrderSummary

    override fun getLayoutId(): Int = R.layout.act_user_order_detail

    override fun useEventBus(): Boolean = true

    override fun initImmersionBar() {
        super.initImmersionBar()
        val immersionBar = ImmersionBar.with(this)
        // Reads the lateinit toolbar, so initView must already have assigned it or the access
        // throws.
        immersionBar.titleBar(toolbar, false)
        immersionBar.statusBarDarkFont(true)
        immersionBar.init()
    }

    override fun initData() {
        // Reads views that initView assigns, so initView must run before this.
        findViewById<EmptyLayout>(R.id.empty_layout).setErrorType(2)
        orderId = intent.getStringExtra("orderId")
        // Callers must pass an OrderSummary under "order_info"; the cast does not accept a
        // missing extra.
        userOrderModel = intent.getSerializableExtra("order_info") as OrderSummary
        orderNumberSum.text = userOrderModel.orderId
        orderTimeSum.text = userOrderModel.orderDate
        payTimeSum.text = userOrderModel.payDate

        // With no payDate, both the pay-time label and its value are hidden, so no empty row
        // shows.
        if( userOrderModel.payDate == null){
            payTimeSum.visibility = View.GONE
            payTime.visibility = View.GONE
        }else{
            payTimeSum.visibility = View.VISIBLE
            payTime.visibility = View.VISIBLE
        }
        requestOrderDetail()
    }

    override fun initAfterViews() {
    }

    override fun initView() {
        ToolbarHelper2.setTitle(this, "")
        ToolbarHelper.bindTitleBold(this, "订单详情", resources.getColor(R.color.colorTextPrimary), true, resources.getColor(R.color.colorPrimary), false, R.color.colorPrimary)
        goodsRecyclerView = findViewById<NoScrollRecyclerView>(R.id.recycler_view_goods)
        toolbar = findViewById(R.id.toolbar)
        orderNumberSum = findViewById(R.id.order_number_sum)
        orderTimeSum = findViewById(R.id.order_time_sum)
        payTimeSum = findViewById(R.id.pay_time_sum)
        payTime = findViewById(R.id.pay_time)
        orderFreightSum = findViewById(R.id.order_freight_sum)
        var discountAmountSum = findViewById<TextView>(R.id.discount_amount_sum)
        // The adapter starts empty; bindOrderDetail replaces its list with the fetched goods.
        var listData: ArrayList<OrderGoodsModel> = ArrayList()
        goodsAdapter = UserOrderListGoodsAdapter(listData)
        goodsRecyclerView.layoutManager = LinearLayoutManager(this)
        goodsRecyclerView.adapter = goodsAdapter
    }

    /**
     * Any OrderRefreshEvent on the default bus re-fetches the detail, so changes made on other
     * screens show here.
     */
    @Subscribe
    fun onEvent(event: OrderRefreshEvent) {
        requestOrderDetail()
    }

    override fun setListener() {
        findViewById<EmptyLayout>(R.id.empty_layout).setOnLayoutClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                // Retry reruns all of initData, re-reading the extras and header fields before
                // fetching again.
                initData()
            }
        })

        findViewById<TextView>(R.id.btn_check_logistics).setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                // Nothing happens unless the fetched detail holds logistics as an ArrayList, which
                // is put into the bundle as a Serializable.
                val list = (orderDetail?.logistics as? ArrayList<LogisticsItem>) ?: return
                val bundle = Bundle().apply {
                    putSerializable("logistics_titles", list)
                }
                navigateToWithExtras(OrderLogisticsActivity::class.java, bundle)
            }
        })

        findViewById<TextView>(R.id.btn_agree).setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                // Passes the id this screen was opened with, not a field of the fetched detail.
                confirmReceipt(orderId.toString())
            }

        })

        goodsAdapter.setOnItemChildClickListener(object : BaseQuickAdapter.OnItemChildClickListener {
            override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                // Only taps on a goods row's root view react, chosen by the detail's
                // postSaleStatusNew. For 0 the message is shown with OK only, for 1 the user may
                // go on to the after-sale dialog, and for 2 ApplyRefundActivity opens with typeId
                // and the whole detail. Any other value, or no detail yet, does nothing.
                if (view.id == R.id.root_goods) {
                    if (orderDetail?.postSaleStatusNew==0) {
                        showPostSaleDialog(orderDetail?.postSaleMsg, false)
                    }else if (orderDetail?.postSaleStatusNew==1) {
                        showPostSaleDialog(orderDetail?.postSaleMsg, true)
                    }else if (orderDetail?.postSaleStatusNew==2) {
                        var intent= Intent(this@UserOrderDetailActivity, ApplyRefundActivity::class.java)
                        intent.putExtra("typeId", orderDetail?.typeId)
                        intent.putExtra("orderDetails", orderDetail)
                        startActivity(intent)
                    }
                }
            }
        })

        findViewById<TextView>(R.id.copy_order_number).setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                // Copies the order number as displayed, which comes from the passed
                // OrderSummary, not from the fetched detail.
                var text = orderNumberSum.text.toString()
                clipData = ClipData.newPlainText("Simple text", text)

                clipboardManager = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager?
                clipboardManager?.setPrimaryClip(clipData)
                ToastUtils.showShort("复制成功")
            }

        })

        // Same navigation as the check-logistics button, from the status row that is shown only
        // for state 3.
        findViewById<RelativeLayout>(R.id.ll_logistics_status).setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                val list = (orderDetail?.logistics as? ArrayList<LogisticsItem>) ?: return
                val bundle = Bundle().apply {
                    putSerializable("logistics_titles", list)
                }
                navigateToWithExtras(OrderLogisticsActivity::class.java, bundle)
            }
        })
    }

    @SuppressLint("SetTextI18n")
    private fun bindOrderDetail(order: OrderInfo?) {
        // Set before the new data so the rows are bound with it.
        goodsAdapter.checkable = true
        goodsAdapter.setNewData(order?.listItem)
        // A null postage sets null text, leaving the freight field empty instead of formatting a
        // value.
        orderFreightSum.text = order?.postage?.let { TextHelper.formatMoney(it) }
        findViewById<TextView>(R.id.tv_money).text= "合计：￥"+order?.total.toString()

        val stateCode = order?.orderStatus
        // Trace: state 3 shows the bottom bar, the confirm button and the logistics button. State
        // 5 shows the bar and the logistics button but hides confirm. Any other state hides the
        // whole bar.
        findViewById<LinearLayout>(R.id.rl_bottom_layout).visibility = if (stateCode == 5 || stateCode == 3) View.VISIBLE else View.GONE
        findViewById<TextView>(R.id.btn_agree).visibility= if (stateCode ==5)View.GONE else View.VISIBLE
        findViewById<TextView>(R.id.btn_check_logistics).visibility= if (stateCode ==5 || stateCode == 3)View.VISIBLE else View.GONE
        // Only the first logistics entry is shown, as its eName and tapName joined by a separator.
        if(order?.logistics != null && order?.logistics!!.size > 0){
            findViewById<TextView>(R.id.logistics_time).text = order?.logistics!![0].eName + "——" + order?.logistics!![0].tapName
        }
        findViewById<TextView>(R.id.location_status).text =  "${order?.shipTo}  ${order?.cellPhone}"
        // Commas are stripped from the stored address before display.
        findViewById<TextView>(R.id.location_address).text =  order?.adress?.replace(",","")

        // Only states 2, 3 and 5 change these three shipping views; other states leave them as the
        // layout or an earlier bind left them.
        when(stateCode){
            2 -> {
                findViewById<TextView>(R.id.shipping_type).visibility= View.GONE
                findViewById<TextView>(R.id.shipping_type2).visibility= View.VISIBLE
                findViewById<TextView>(R.id.shipping_time).text = "商家承诺最晚遇3月17日发货"
            }
            3 -> {
                findViewById<TextView>(R.id.shipping_type).visibility= View.VISIBLE
                findViewById<TextView>(R.id.shipping_type2).visibility= View.GONE
                findViewById<TextView>(R.id.shipping_time).text = "2天2小时后自动确认收货"
            }
            5 -> {
                findViewById<TextView>(R.id.shipping_type).text = "已收货"
                findViewById<TextView>(R.id.shipping_type).visibility= View.VISIBLE
                findViewById<TextView>(R.id.shipping_type2).visibility= View.GONE
                findViewById<TextView>(R.id.shipping_time).visibility= View.GONE
            }
        }
        // The logistics status row is tappable only when it is visible, and that is only for state
        // 3.
        findViewById<RelativeLayout>(R.id.ll_logistics_status).visibility = if(stateCode == 3) View.VISIBLE else View.GONE

    }

    /**
     * Assigned on each copy tap; each copy replaces the previous one.
     */
    private var clipData: ClipData? = null
    private var clipboardManager: ClipboardManager? = null

    /**
     * Fetches the full order for orderId and rebinds the screen. Concurrent calls are not
     * coalesced, so the last response to arrive wins.
     */
    private fun requestOrderDetail() {
        val params = ParamsInstance.getInstance().getParamsMap()
        params["orderId"] = orderId
        ApiClient.loadUserOrderPage(params, object : BaseObserver<OrderInfo>(this) {
            override fun onSuccess(data: OrderInfo?) {
                // A successful response with no body switches the empty layout to its no-data mode
                // and leaves the previous detail and bindings untouched.
                if (data == null) {
                    findViewById<EmptyLayout>(R.id.empty_layout).setErrorType(3)
                    return
                }
                orderDetail = data
                // Overwrites the server's orderId with the one from the intent, so the object
                // handed to the refund screen and the post-sale dialog carries this screen's id.
                orderDetail?.orderId = orderId
                findViewById<EmptyLayout>(R.id.empty_layout).setErrorType(4)
                bindOrderDetail(data)
            }

            override fun handleError(errorInfo: ErrorInfo?) {
                super.handleError(errorInfo)
                // Shows the server's errmsg in the empty layout after the base observer's own
                // handling.
                findViewById<EmptyLayout>(R.id.empty_layout).setErrorLayout(errorInfo?.errmsg)
            }
        })
    }

    /**
     * Asks for confirmation first; finishOrder is sent only when the positive button is pressed.
     */
    private fun confirmReceipt(id : String) {
        AlertDialog.Builder(this)
            .setMessage("是否确认收货？")
            .setNegativeButton(android.R.string.no, null)
            .setPositiveButton(android.R.string.yes, object : DialogInterface.OnClickListener {
                override fun onClick(p0: DialogInterface?, p1: Int) {
                    val params = ParamsInstance.getInstance().getParamsMap()
                    params["orderId"] = id
                    ApiClient.finishOrder(params, object : LoadingObserver<Any>(this@UserOrderDetailActivity) {
                        override fun onSuccess(data: Any?) {
                            // Other screens listening for OrderListUpdateEvent refresh their
                            // lists, and the re-fetch below updates this screen's buttons and
                            // state.
                            EventBus.getDefault().post(OrderListUpdateEvent())
                            ToastUtils.showShort("已成功提交确认信息")
                            requestOrderDetail()
                        }
                    })
                }
            }).create().show()
    }

    /**
     * With flag false the negative button gets null text, so only OK appears and it just closes
     * the dialog. With flag true a Cancel button appears, and OK opens ApplyPostSaleDialog with
     * the current detail before dismissing.
     */
    private fun showPostSaleDialog(msg: String?, flag: Boolean) {
        AlertDialog.Builder(this)
            .setTitle("温馨提示：")
            .setMessage(msg)
            .setNegativeButton(if(flag) resources.getString(android.R.string.no) else null, null)
            .setPositiveButton(android.R.string.yes, object : DialogInterface.OnClickListener {
                override fun onClick(p0: DialogInterface?, p1: Int) {
                    if (flag) {
                        ApplyPostSaleDialog.show2(supportFragmentManager,orderDetail)
                    }
                    p0?.dismiss()
                }
            }).create().show()
    }
}
