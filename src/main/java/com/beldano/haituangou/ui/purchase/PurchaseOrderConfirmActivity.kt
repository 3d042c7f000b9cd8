/*
 * Builds, recalculates and submits a purchase order. The OrderSource extra picks one of three ways
 * to load the order preview: cart checkout, a single product, or editing an existing order. After
 * that, quantity, template, address and file-upload changes are recalculated through
 * agentOrderCalcAll, loadOrderConfirmInfo or submitOrderConfirmUpload. Every response passes
 * through bindOrderInfo, which keeps the model, tempOrderId and template ids that later requests
 * and submission send back. A quantity change records its consignee row in parentPosition and sets
 * addressRefreshPending, so the next bind replaces only that row. New orders go to createOrder and
 * edits to submitEditOrder, and either path may launch a WeChat mini program, whose result returns
 * through onResponse, while EventBus events from dialogs and other screens feed identity, address,
 * quantity and payment results back in.
 */
package com.beldano.haituangou.ui.purchase

import android.annotation.SuppressLint
import android.app.ProgressDialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.util.Log
import android.view.KeyEvent
import android.view.View
import android.view.Window
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.Toolbar
import androidx.cardview.widget.CardView
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.google.android.material.button.MaterialButton
import com.google.gson.Gson
import com.gyf.barlibrary.ImmersionBar
import com.beldano.haituangou.R
import com.beldano.haituangou.api.ApiClient
import com.beldano.haituangou.api.StringCache
import com.beldano.haituangou.bus.LiveBus
import com.beldano.haituangou.event.AddressEvent
import com.beldano.haituangou.event.AddressListEvent
import com.beldano.haituangou.event.ChangeBuyQuantityEvent
import com.beldano.haituangou.event.OrderChangedEvent
import com.beldano.haituangou.event.RefreshOrderConfirmEvent
import com.beldano.haituangou.event.TextEvent
import com.beldano.haituangou.ui.goods.fragment.SelectExpressTypeFragment
import com.beldano.haituangou.ui.main.PurchaseOrderActivity
import com.beldano.haituangou.ui.main.adapter.PurchaseOrderGoodsAdapter2
import com.beldano.haituangou.ui.main.model.OrderGoodsModel
import com.beldano.haituangou.ui.me.bank.BindBankActivity
import com.beldano.haituangou.ui.me.improve_info.ImproveInformationActivity
import com.beldano.haituangou.ui.pay.OrderPayFragment
import com.beldano.haituangou.ui.pay.PayEvent
import com.beldano.haituangou.ui.pay.PayForSuccessActivity
import com.beldano.haituangou.ui.purchase.adapter.PurchaseOrderConsigneeAdapter
import com.beldano.haituangou.ui.purchase.fragment.ChangeBuyQuantityFragment
import com.beldano.haituangou.ui.purchase.fragment.EditIdentityInfoDialogFragment
import com.beldano.haituangou.ui.purchase.listener.OnChildClickListener
import com.beldano.haituangou.ui.purchase.model.CreateOrderModel
import com.beldano.haituangou.ui.purchase.model.EditAgentOrderPayModel
import com.beldano.haituangou.ui.purchase.model.EditOrderSubmitModel
import com.beldano.haituangou.ui.purchase.model.IdentityInfoModel
import com.beldano.haituangou.ui.purchase.model.OrderAddressModel
import com.beldano.haituangou.ui.purchase.model.OrderConfirmInfoModel
import com.beldano.haituangou.ui.purchase.payment.PayAppInfo
import com.beldano.haituangou.ui.purchase.payment.PayStatusInfo
import com.beldano.haituangou.ui.tbs_browse.FileDisplayActivity
import com.beldano.haituangou.ui.user.order.OrderCommonDialog
import com.beldano.haituangou.ui.user.order.OrderCommonDialog2
import com.beldano.haituangou.utils.ActivityTransitionUtils
import com.beldano.haituangou.utils.TextHelper
import com.beldano.haituangou.utils.ToolbarHelper
import com.beldano.haituangou.utils.UserPrefs
import com.beldano.haituangou.weight.EmptyLayout
import com.beldano.haituangou.weight.NoScrollRecyclerView
import com.pelvebex.base.activity.BaseActivity
import com.pelvebex.base.loader.ValueHandler
import com.pelvebex.base.model.ErrorInfo
import com.pelvebex.base.network.callback.BaseObserver
import com.pelvebex.base.network.callback.LoadingObserver
import com.pelvebex.base.utils.FileUtils
import com.pelvebex.base.utils.LogUtils
import com.pelvebex.base.utils.PermissionUtils
import com.pelvebex.base.utils.JsonUtils
import com.pelvebex.base.utils.ToastUtils
import com.pelvebex.base.utils.UriUtils
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import app.pay.PayManager
import app.pay.WxPayCallback
import okhttp3.MediaType
import okhttp3.RequestBody
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.json.JSONArray
import org.json.JSONObject
import java.io.File
import java.io.Serializable

/**
 * The activity is the WxPayCallback that initView registers with PayManager and onDestroy removes,
 * so WeChat responses reach onResponse only while the screen is alive. It also serves as the
 * single View.OnClickListener for the buttons wired in setListener, and onClick dispatches on view
 * id.
 */
class PurchaseOrderConfirmActivity : BaseActivity<Any, ValueHandler<Any>>(), WxPayCallback,
    View.OnClickListener {
    /**
     * Filled only when OrderSource is 2, from the orderId extra. submitEditOrder and saveOrderEdit
     * send it as OrderId, so in the other modes those calls would carry null.
     */
    private var orderId: String? = null
    /**
     * Built by initProgressDialog during initView. onResponse shows it while the payment result is
     * queried, so initView must have run before any WeChat response arrives.
     */
    private lateinit var mProgressDialog: ProgressDialog
    private var toolbar5: Toolbar? = null
    private lateinit var orderConfirmInfoModel: OrderConfirmInfoModel
    /**
     * Index of the consignee row whose goods were just changed. The row child listener sets it,
     * and onEvent(ChangeBuyQuantityEvent) and bindOrderInfo read it. It is reset to 0 after every
     * bind and after every failed recalculation.
     */
    private var parentPosition = 0
    /**
     * Overwritten by each bound response, so it becomes null whenever the server omits a path. The
     * preview button then falls back to UserPrefs.getExcelCache().
     */
    private var downloadExcelPath: String? = null
    private var identityInfo: IdentityInfoModel? = null
    /**
     * True only between a successful quantity recalculation and its bindOrderInfo call. While it
     * is set, bindOrderInfo replaces just the row at parentPosition instead of the whole address
     * list, so the other rows keep their state.
     */
    private var addressRefreshPending: Boolean = false
    /**
     * templateId and modeId are strings taken from the chosen ShoppingTemplateBean.
     * getOrderConfirmParams and uploadExcelFile send them with every recalculation; they stay null
     * until a template is applied.
     */
    private var templateId: String? = null
    private var modeId: String? = null
    /**
     * Replaced from every bound response, even with null, and sent back with each recalculation,
     * upload and submission. Later calls therefore always carry the value the server last
     * returned.
     */
    private var tempOrderId: String? = null
    private var payInProgress = false
    /**
     * Radio index inside showExpressChoiceDialog. It updates on each tap, is used as the index
     * into shoppingTemplates when the user confirms, and persists between dialog openings.
     */
    private var selectedExpressIndex = 0
    /**
     * Names shown in the express chooser. bindOrderInfo appends one per template whenever it runs
     * with showTemplates set; no code here clears it. An empty list blocks both express pickers.
     */
    private val expressNames: MutableList<String> = ArrayList()
    /**
     * Templates from the last bind with showTemplates set. showExpressChoiceDialog reads the
     * chosen entry from here by position.
     */
    private var shoppingTemplates: List<OrderConfirmInfoModel.ShoppingTemplateBean>? = null
    /**
     * Request code for the spreadsheet picker; onActivityResult routes only results carrying this
     * code to handleFilePicked.
     */
    private val fileRequestCode = 100
    /**
     * Spreadsheet that passed the extension and size checks in handleFilePicked. The upload button
     * refuses to send anything while it is null.
     */
    private var selectedFile: File? = null
    private lateinit var tvOrderTotalAmount: TextView
    private lateinit var mRVAddress: NoScrollRecyclerView
    private lateinit var mRVGoods: NoScrollRecyclerView
    private lateinit var tvSelectFile: TextView
    private lateinit var btnUploadFile: Button
    private lateinit var tvLogisticsWay: TextView
    private lateinit var tvFreightPrice: TextView
    private lateinit var etOrderRemark2: EditText
    private lateinit var tvGoodsAmount: TextView
    private lateinit var tvDirectorDiscount: TextView
    private lateinit var tvOrderFreight: TextView
    private lateinit var tvTotalAmount: TextView
    private lateinit var btn_add_address: TextView
    private lateinit var card_view_recipient_info: CardView
    private val gson = Gson()
    /**
     * Its data list is the single source for every AddressJson payload built in this class. It
     * also receives whole or partial replacements from bindOrderInfo.
     */
    internal lateinit var listAddressAdapter: PurchaseOrderConsigneeAdapter
    private lateinit var listGoodsAdapter: PurchaseOrderGoodsAdapter2
    /**
     * Written by the nested AddressItemClickListener before the address flow starts.
     * onEvent(AddressEvent) reads it to know which consignee row to overwrite.
     */
    internal var selectedAddressIndex = 0
    private var scrollY = 0
    /**
     * Copied from the OrderSource extra in initView. Only 2, the edit mode, changes the title and
     * the submit action.
     */
    private var orderSource = 0
    /**
     * Label shown for the delivery method. It holds a default until a template is applied from
     * bindOrderInfo, LiveBus or the chooser dialog.
     */
    private var logisticsWay = "快递"

    override fun onStart2() {
    }

    override fun onFinish() {
    }

    /**
     * Starts the first load and subscribes to template changes. The empty layout's retry listener
     * calls it again, which repeats both the request and the LiveBus subscription.
     */
    override fun initData() {
        // The empty layout is switched to type 2 before the request. handleOrderInfoResult later
        // switches it to 3 for a null model or 4 for a loaded one, and showErrorLayout shows the
        // error message.
        findViewById<EmptyLayout>(R.id.empty_layout).setErrorType(2)
        val params = StringCache.getInstance().clearAndGet()
        // The branch is picked by the same OrderSource extra that initView stores; any value other
        // than 0, 1 or 2 sends no request.
        when (this.intent.getIntExtra("OrderSource", 0)) {
            0 -> {
                params.put("skuIds", intent.getStringExtra("skuIds"))
                ApiClient.shoppingCartBuy(params, object : BaseObserver<OrderConfirmInfoModel>(this) {
                    override fun handleError(error: ErrorInfo?) {
                        super.handleError(error)
                        // Status 300001 opens ImproveInformationActivity and 300002 opens
                        // BindBankActivity. For every error, including those two, the error
                        // message is still shown in the empty layout.
                        if (error!!.status==300001) {
                            this@PurchaseOrderConfirmActivity.navigateTo(ImproveInformationActivity::class.java)
                        }else if (error.status==300002) {
                            this@PurchaseOrderConfirmActivity.navigateTo(BindBankActivity::class.java)
                        }
                        showErrorLayout(error)
                    }

                    override fun onSuccess(model: OrderConfirmInfoModel?) {
                        handleOrderInfoResult(model)
                    }
                })
            }
            // The single-product call reads the same skuIds extra as the cart path but sends it
            // under the singular key skuId.
            1 -> {
                params.put("skuId", intent.getStringExtra("skuIds"))
                ApiClient.buyProductOnce(params, object : BaseObserver<OrderConfirmInfoModel>(this) {
                    override fun handleError(error: ErrorInfo?) {
                        super.handleError(error)
                        if (error!!.status==300001) {
                            this@PurchaseOrderConfirmActivity.navigateTo(ImproveInformationActivity::class.java)
                        }else if (error.status==300002) {
                            this@PurchaseOrderConfirmActivity.navigateTo(BindBankActivity::class.java)
                        }
                        showErrorLayout(error)
                    }

                    override fun onSuccess(model: OrderConfirmInfoModel?) {
                        handleOrderInfoResult(model)
                    }
                })
            }
            // Edit mode keeps the order id for the later submit calls. Its errors only show the
            // empty layout, without the redirects used in the other two modes.
            2 -> {
                orderId = intent.getStringExtra("orderId")
                params.put("OrderId", orderId)
                ApiClient.loadEditAgentOrder(params, object : BaseObserver<OrderConfirmInfoModel>(this) {
                    override fun handleError(error: ErrorInfo?) {
                        super.handleError(error)
                        showErrorLayout(error)
                    }

                    override fun onSuccess(model: OrderConfirmInfoModel?) {
                        handleOrderInfoResult(model)
                    }
                })
            }
        }
        // Any ShoppingTemplateBean posted under this LiveBus key becomes the current template. The
        // order is then recalculated with the new ids and bound without rebuilding the template
        // list or the addresses. The observer is bound to this activity's lifecycle.
        LiveBus.getInstance().observe("shopping_template_bean", Serializable::class.java)
            .observe(this, Observer { t: Serializable? ->
                val templateBean = t as OrderConfirmInfoModel.ShoppingTemplateBean
                this.logisticsWay = templateBean.modeName
                this.modeId = templateBean.modeId.toString()
                this.templateId = templateBean.templateId.toString()
                ApiClient.agentOrderCalcAll(
                    getOrderConfirmParams(listAddressAdapter.data),
                    object : LoadingObserver<OrderConfirmInfoModel>(this, R.string.common_query) {
                        override fun handleError(error: ErrorInfo?) {
                            super.handleError(error)
                        }

                        override fun onSuccess(model: OrderConfirmInfoModel?) {
                            bindOrderInfo(model, false, false)
                        }
                    })
            })
    }

    /**
     * Recalculates with the current addresses and template, then binds the result with the given
     * flags. Unlike the quantity paths it has no error override, so a failure leaves the screen as
     * it was.
     */
    private fun requestOrderConfirm(showTemplates: Boolean, updateAddresses: Boolean) {
        val params = getOrderConfirmParams(listAddressAdapter.data)
        Log.d("zxz5", JsonUtils.toJson(listAddressAdapter.data))
        ApiClient.agentOrderCalcAll(
            params,
            object : LoadingObserver<OrderConfirmInfoModel>(this, R.string.common_query) {
                override fun onSuccess(model: OrderConfirmInfoModel?) {
                    bindOrderInfo(model, showTemplates, updateAddresses)
                }
            })
    }

    private fun showErrorLayout(error: ErrorInfo?) {
        findViewById<EmptyLayout>(R.id.empty_layout).setErrorLayout(error?.errmsg)
    }

    /**
     * A null model shows the empty layout's type 3 state and stops. A loaded model is bound with
     * both flags set, which fills the template list and the addresses for the first time.
     */
    private fun handleOrderInfoResult(model: OrderConfirmInfoModel?) {
        if (model == null) {
            findViewById<EmptyLayout>(R.id.empty_layout).setErrorType(3)
            return
        }
        findViewById<EmptyLayout>(R.id.empty_layout).setErrorType(4)
        bindOrderInfo(model, true, true)
    }

    /**
     * Shown after cancelBjOrder succeeds. The dialog cannot be cancelled by touching outside it,
     * and its only button closes the activity.
     */
    private fun showAgentPayDialog(model: EditAgentOrderPayModel) {
        AlertDialog.Builder(this)
            .setCancelable(false)
            .setMessage(model.descStr + " ")
            .setPositiveButton(
                android.R.string.yes
            ) { dialog: DialogInterface?, which: Int -> finish() }
            .setOnKeyListener(BackKeyDismissListener())
            .create().show()
    }

    /**
     * Returning false consumes no key, so the dialog's default handling runs; with
     * setCancelable(false) on the dialog, back does not close it.
     */
    class BackKeyDismissListener : DialogInterface.OnKeyListener {
        override fun onKey(dialog: DialogInterface?, keyCode: Int, event: KeyEvent?): Boolean {
            return false
        }
    }

    override fun onError() {
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_purchase_order_confirm
    }

    override fun useEventBus(): Boolean {
        return true
    }

    /**
     * Fits the content to the system windows and uses light status bar text. The toolbar5 field is
     * passed as the title bar, so it should already be assigned when this runs.
     */
    override fun initImmersionBar() {
        super.initImmersionBar()
        val mImmersionBar = ImmersionBar.with(this)
        mImmersionBar.fitsSystemWindows(true)
        mImmersionBar.statusBarDarkFont(false)
        mImmersionBar.init()
        ImmersionBar.setTitleBar(this, toolbar5)
    }

    /**
     * Edit mode (OrderSource 2) changes the title and relabels the submit button; every other
     * value uses the create-order title.
     */
    override fun initView() {
        this.orderSource = this.intent.getIntExtra("OrderSource", 0)
        if (this.orderSource == 2) {
            ToolbarHelper.bindTitleWithIcons(this, "编辑订单", R.color.white)
            val txt_confirm = findViewById<TextView>(R.id.btn_submit_order)
            txt_confirm.text = "提交信息"
        }else{
            ToolbarHelper.bindTitleWithIcons(this, getString(R.string.purchase_create), R.color.white)
        }
        toolbar5 = findViewById(R.id.toolbar5)
        tvOrderTotalAmount = findViewById(R.id.tv_total_amount)
        tvSelectFile = findViewById(R.id.tv_select_file)
        btnUploadFile = findViewById(R.id.btn_ok_file)
        tvLogisticsWay = findViewById(R.id.tv_logistics_way)
        tvFreightPrice = findViewById(R.id.tv_freight_price)
        etOrderRemark2 = findViewById(R.id.et_order_remark2)
        tvGoodsAmount = findViewById(R.id.tv_goods_amount)
        val tvMonthlyAmount = findViewById<TextView>(R.id.tv_monthly_amount)
        tvDirectorDiscount = findViewById(R.id.tv_director_discount)
        tvOrderFreight = findViewById(R.id.tv_order_freight)
        tvTotalAmount = findViewById(R.id.tv_order_total_amount)
        btn_add_address = findViewById(R.id.btn_add_address)
        card_view_recipient_info = findViewById(R.id.card_view_recipient_info)
        mRVAddress = findViewById(R.id.recycler_view_recipient)
        mRVGoods = findViewById(R.id.recycler_view_goods)

        // Both lists start empty; bindOrderInfo fills them from the server.
        val addrList: MutableList<OrderAddressModel> = ArrayList()
        listAddressAdapter = PurchaseOrderConsigneeAdapter(this, addrList)
        val divider = DividerItemDecoration(this, DividerItemDecoration.VERTICAL)
        divider.setDrawable(resources.getDrawable(R.drawable.shape_corner_colorf5dec2_6dp))
        mRVAddress.addItemDecoration(divider)



        mRVAddress.layoutManager = LinearLayoutManager(this)
        mRVAddress.adapter = listAddressAdapter
        val goodsList: MutableList<OrderGoodsModel> = ArrayList()
        listGoodsAdapter = PurchaseOrderGoodsAdapter2(goodsList)
        mRVGoods.layoutManager = LinearLayoutManager(this)
        mRVGoods.adapter = listGoodsAdapter

        // Registers the activity with PayManager so that onResponse receives mini program results;
        // onDestroy removes it.
        initProgressDialog()
        PayManager.getInstance().setListener(this)
    }

    /**
     * Runs the shared click handler for the buttons registered in setListener, choosing the action
     * by view id.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_select_file -> {
                // The picker opens only when both storage permissions are already granted.
                // Otherwise the tap does nothing, and no permission request is made here.
                if (PermissionUtils.isGranted(
                        "android.permission.READ_EXTERNAL_STORAGE",
                        "android.permission.WRITE_EXTERNAL_STORAGE"
                    )
                ) {
                    openFilePicker()
                }
            }

            // Upload needs a file accepted by handleFilePicked. Exceptions thrown while building
            // or sending the request are caught and printed.
            R.id.btn_ok_file -> {
                if (selectedFile == null) {
                    ToastUtils.showShort("请选择上传的文件")
                    return
                }
                try {
                    uploadExcelFile(selectedFile!!)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            // The express chooser needs at least one consignee and at least one template name. The
            // chosen template comes back later through the LiveBus observer in initData.
            R.id.tv_logistics_way -> {
                if (listAddressAdapter.data.size == 0) {
                    ToastUtils.showShort("请先添加地址再选择快递")
                    return
                }
                if (expressNames.size == 0) {
                    ToastUtils.showShort("无快递")
                    return
                }
                SelectExpressTypeFragment.newInstance(orderConfirmInfoModel)
                    .show(supportFragmentManager, "sku")
            }
            // Temporary save and normal submit share submitNewOrder and differ only in the
            // OrderStatus value sent, 14 or 1.
            R.id.btn_temp_save ->{
                submitNewOrder("14")
            }

            // In edit mode the edited order is resubmitted; otherwise a new order is created and
            // payment follows.
            R.id.btn_submit_order -> {
                if (orderSource == 2) {
                    submitEditOrder()
                } else {
                    submitNewOrder("1")
                }
            }

            R.id.btn_add_address -> {
                this.navigateTo(SelectConsigneeActivity::class.java)
                ActivityTransitionUtils.enterActivity(this)
            }
            R.id.tv_shipping_method ->{
                this.navigateTo(SelectConsigneeActivity::class.java)
            }
            else -> {}
        }
    }

    /**
     * Clears the PayManager listener so no WeChat response is delivered to a destroyed activity.
     */
    override fun onDestroy() {
        super.onDestroy()
        PayManager.getInstance().clearListener()
    }

    /**
     * Wires clicks and adapter callbacks. It relies on initView having already assigned the
     * lateinit views and adapters.
     */
    override fun setListener() {
        tvSelectFile.setOnClickListener(this)
        tvLogisticsWay.setOnClickListener(this)
        btnUploadFile.setOnClickListener(this)
        findViewById<TextView>(R.id.btn_submit_order).setOnClickListener(this)
        findViewById<AppCompatButton>(R.id.btn_temp_save).setOnClickListener(this)
        btn_add_address.setOnClickListener(this)
        btn_add_address.visibility = View.VISIBLE
        // Both customs cards open the same identity editor. The result comes back as an
        // IdentityInfoModel event.
        findViewById<CardView>(R.id.customs_card_view).setOnClickListener {
            showIdentityEditDialog()
        }
        findViewById<CardView>(R.id.identity_card_view).setOnClickListener {
            showIdentityEditDialog()
        }

        // Previews the server's spreadsheet path, or the path cached in UserPrefs when no path has
        // been bound yet.
        findViewById<MaterialButton>(R.id.btn_preview).setOnClickListener {
            if (downloadExcelPath.isNullOrEmpty()) {
                downloadExcelPath = UserPrefs.getExcelCache()
            }
            FileDisplayActivity.start(this@PurchaseOrderConfirmActivity, downloadExcelPath)
        }
        findViewById<NestedScrollView>(R.id.scroll_view)
            .setOnScrollChangeListener { v: NestedScrollView?, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int ->
                LogUtils.debug("scroll_view:::$scrollY  $oldScrollY")
                this.scrollY = scrollY
            }
        // Row clicks first record selectedAddressIndex. The nested listener handles the goods
        // inside a consignee row and reports that row as parentPosition.
        listAddressAdapter.setOnItemChildClickListener(AddressItemClickListener(this))
        listAddressAdapter.setListener(object : OnChildClickListener {
            override fun onChildClick(
                adapter: BaseQuickAdapter<Any, BaseViewHolder>,
                view: View,
                position: Int,
                parentPosition: Int
            ) {
                // Quantities move in steps of aOrderQty. With aOrderQty 6 and quantity 18, minus
                // gives 12 and plus gives 24; at quantity 6, minus does nothing. The row's goods
                // list is written back into its consignee before the recalculation, so AddressJson
                // carries the new value.
                var goodsListBean = adapter.data[position] as OrderGoodsModel
                var quantity = goodsListBean.quantity
                val maxQty =
                    goodsListBean.aOrderQty?.toInt()
                this@PurchaseOrderConfirmActivity.parentPosition = parentPosition
                LogUtils.info("parentPosition:::$parentPosition")
                when (view.id) {
                    R.id.iv_minus -> {
                        if (quantity == maxQty) {
                            return
                        }
                        quantity -= maxQty!!
                        goodsListBean.quantity = quantity
                        adapter.data[position] = goodsListBean
                        val data = adapter.data
                        val itemListBeans = data
                        val addressListBean = listAddressAdapter.data[parentPosition]
                        addressListBean.itemList = itemListBeans as MutableList<OrderGoodsModel>
                        // A failure undoes the step on the same bean, redraws the row and clears
                        // the pending flag. Success marks a partial refresh so bindOrderInfo
                        // replaces only this consignee.
                        ApiClient.agentOrderCalcAll(
                            getOrderConfirmParams(listAddressAdapter.data),
                            object : LoadingObserver<OrderConfirmInfoModel>(this@PurchaseOrderConfirmActivity, R.string.common_query) {
                                override fun handleError(error: ErrorInfo?) {
                                    super.handleError(error)
                                    quantity += maxQty
                                    LogUtils.debug("onFailure::$quantity")
                                    goodsListBean.quantity = quantity
                                    adapter.notifyItemChanged(position, goodsListBean)
                                    this@PurchaseOrderConfirmActivity.parentPosition = 0
                                    addressRefreshPending = false
                                }

                                override fun onSuccess(model: OrderConfirmInfoModel?) {
                                    LogUtils.debug("onSuccess::$quantity--${goodsListBean.quantity}")
                                    adapter.notifyItemChanged(position, goodsListBean)
                                    addressRefreshPending = true
                                    bindOrderInfo(model, false, false)
                                }
                            })
                    }

                    // Plus has no upper limit here; the server recalculation decides. A failure
                    // subtracts the step again.
                    R.id.iv_plus -> {
                        quantity += maxQty!!
                        goodsListBean.quantity = quantity
                        adapter.data[position] = goodsListBean
                        val itemListBeans = adapter.data
                        val addressListBean = listAddressAdapter.data[parentPosition]
                        addressListBean.itemList = itemListBeans as MutableList<OrderGoodsModel>
                        ApiClient.agentOrderCalcAll(
                            getOrderConfirmParams(listAddressAdapter.data),
                            object : LoadingObserver<OrderConfirmInfoModel>(this@PurchaseOrderConfirmActivity, R.string.common_query) {
                                override fun handleError(error: ErrorInfo?) {
                                    super.handleError(error)
                                    quantity -= maxQty
                                    goodsListBean.quantity = quantity
                                    adapter.notifyItemChanged(position, goodsListBean)
                                    this@PurchaseOrderConfirmActivity.parentPosition = 0
                                    addressRefreshPending = false
                                }

                                override fun onSuccess(model: OrderConfirmInfoModel?) {
                                    adapter.notifyItemChanged(position, goodsListBean)
                                    addressRefreshPending = true
                                    bindOrderInfo(model, false, false)
                                }
                            })
                    }

                    R.id.tv_logistics_way -> {
                        if (expressNames.size == 0) {
                            ToastUtils.showShort("无快递")
                            return
                        }
                        showExpressChoiceDialog()
                    }

                    // Opens the quantity dialog with this adapter and position. The chosen value
                    // returns as a ChangeBuyQuantityEvent, which onEvent applies to the consignee
                    // at the current parentPosition.
                    R.id.tv_goods_count -> {
                        val buyQuantityEvent = ChangeBuyQuantityEvent()
                        buyQuantityEvent.setAdapter(adapter)
                        buyQuantityEvent.setPosition(position)
                        ChangeBuyQuantityFragment
                            .newInstance(buyQuantityEvent)
                            .show(supportFragmentManager, "change")
                    }
                }
            }
        })
        // Handles the flat goods list below the consignees. Every branch except logistics first
        // requires at least one consignee. Quantity steps work as in the nested listener but
        // update the consignee at the current parentPosition field, which each bind resets to 0.
        listGoodsAdapter.setOnItemChildClickListener(object : BaseQuickAdapter.OnItemChildClickListener {
            override fun onItemChildClick(
                adapter: BaseQuickAdapter<Any, BaseViewHolder>,
                view: View,
                position: Int
            ) {
                var goodsListBean = adapter.data[position] as OrderGoodsModel
                var quantity = goodsListBean.quantity
                val maxQty =
                    goodsListBean.aOrderQty?.toInt()
                this@PurchaseOrderConfirmActivity.parentPosition = parentPosition
                LogUtils.info("parentPosition:::$parentPosition")
                when (view.id) {
                    // Same step rule as the nested minus. With no consignee there is nowhere to
                    // store the change, so it returns before touching the quantity.
                    R.id.tv_minus_sign -> {
                        if (listAddressAdapter.data.isEmpty()) {
                            ToastUtils.showShort("请先添加地址或上传文件导入地址")
                            return
                        }
                        if (quantity == maxQty) {
                            return
                        }
                        quantity -= maxQty!!
                        goodsListBean.quantity = quantity
                        adapter.data[position] = goodsListBean
                        val data = adapter.data
                        val itemListBeans = data
                        val addressListBean = listAddressAdapter.data[parentPosition]
                        addressListBean.itemList = itemListBeans as MutableList<OrderGoodsModel>
                        ApiClient.agentOrderCalcAll(
                            getOrderConfirmParams(listAddressAdapter.data),
                            object : LoadingObserver<OrderConfirmInfoModel>(this@PurchaseOrderConfirmActivity, R.string.common_query) {
                                override fun handleError(error: ErrorInfo?) {
                                    super.handleError(error)
                                    quantity += maxQty
                                    LogUtils.debug("onFailure::$quantity")
                                    goodsListBean.quantity = quantity
                                    adapter.notifyItemChanged(position, goodsListBean)
                                    this@PurchaseOrderConfirmActivity.parentPosition = 0
                                    addressRefreshPending = false
                                }

                                override fun onSuccess(model: OrderConfirmInfoModel?) {
                                    LogUtils.debug("onSuccess::$quantity--${goodsListBean.quantity}")
                                    adapter.notifyItemChanged(position, goodsListBean)
                                    addressRefreshPending = true
                                    bindOrderInfo(model, false, false)
                                }
                            })
                    }

                    R.id.tv_plus_sign -> {
                        if (listAddressAdapter.data.isEmpty()) {
                            ToastUtils.showShort("请先添加地址或上传文件导入地址")
                            return
                        }
                        quantity += maxQty!!
                        goodsListBean.quantity = quantity
                        adapter.data[position] = goodsListBean
                        val itemListBeans = adapter.data
                        val addressListBean = listAddressAdapter.data[parentPosition]
                        addressListBean.itemList = itemListBeans as MutableList<OrderGoodsModel>
                        ApiClient.agentOrderCalcAll(
                            getOrderConfirmParams(listAddressAdapter.data),
                            object : LoadingObserver<OrderConfirmInfoModel>(this@PurchaseOrderConfirmActivity, R.string.common_query) {
                                override fun handleError(error: ErrorInfo?) {
                                    super.handleError(error)
                                    quantity -= maxQty
                                    goodsListBean.quantity = quantity
                                    adapter.notifyItemChanged(position, goodsListBean)
                                    this@PurchaseOrderConfirmActivity.parentPosition = 0
                                    addressRefreshPending = false
                                }

                                override fun onSuccess(model: OrderConfirmInfoModel?) {
                                    adapter.notifyItemChanged(position, goodsListBean)
                                    addressRefreshPending = true
                                    bindOrderInfo(model, false, false)
                                }
                            })
                    }

                    R.id.tv_logistics_way -> {
                        if (listAddressAdapter.data.size == 0) {
                            ToastUtils.showShort("请先添加地址再选择快递")
                            return
                        }
                        if (expressNames.size == 0) {
                            ToastUtils.showShort("无快递")
                            return
                        }
                        SelectExpressTypeFragment.newInstance(orderConfirmInfoModel)
                            .show(supportFragmentManager, "sku")
                    }

                    // Opens the same quantity dialog as the nested list, but only once a consignee
                    // exists.
                    R.id.tv_goods_quantity -> {
                        if (listAddressAdapter.data.isEmpty()) {
                            ToastUtils.showShort("请先添加地址或上传文件导入地址")
                            return
                        }
                        val buyQuantityEvent = ChangeBuyQuantityEvent()
                        buyQuantityEvent.setAdapter(adapter)
                        buyQuantityEvent.setPosition(position)
                        ChangeBuyQuantityFragment
                            .newInstance(buyQuantityEvent)
                            .show(supportFragmentManager, "change")
                    }

                    else -> {}
                }
            }
        })
        // Tapping the empty or error layout reruns initData.
        findViewById<EmptyLayout>(R.id.empty_layout).setOnLayoutClickListener {
            this.initData()
        }
    }

    /**
     * Bundles AddressJson with the current template ids and tempOrderId. Every recalculation uses
     * these four keys; unset ids are passed as null.
     */
    fun getOrderConfirmParams(datas: List<OrderAddressModel>): Map<String, String?> {
        val params = StringCache.getInstance().clearAndGet()
        params.put("AddressJson", getAddressJSONArray(datas).toString())
        params.put("TemplateId", this.templateId)
        params.put("ModeId", this.modeId)
        params.put("TempOrderId", this.tempOrderId)
        return params
    }

    /**
     * Binds a calculation result to the screen. It keeps the model for the express picker, updates
     * tempOrderId and the Excel path, and toggles the upload and customs cards. It then updates
     * the consignees fully or for one row, copies consignee details onto each goods item, and
     * rebuilds the totals. With showTemplates set it also fills the template list and picks the
     * current template.
     */
    internal fun bindOrderInfo(model: OrderConfirmInfoModel?, showTemplates: Boolean, updateAddresses: Boolean) {
        if (model != null) {
            orderConfirmInfoModel = model
        }
        // These two fields are set even when model is null; the non-null assertion on the next
        // line is reached only afterwards.
        downloadExcelPath = model?.downLoadExcelPath
        tempOrderId = model?.tempOrderId

        var rlUpLoadFile = findViewById<LinearLayout>(R.id.rl_upload_file)
        // The upload row follows isCanUpload, and both customs cards appear only when
        // customsStatus is 1.
        rlUpLoadFile.visibility = if (model!!.isCanUpload) View.VISIBLE else View.GONE
        var view = findViewById<CardView>(R.id.customs_card_view)
        view.visibility = if (model.customsStatus == 1) View.VISIBLE else View.GONE
        val view2 = findViewById<CardView>(R.id.identity_card_view);
        view2.visibility = if (model.customsStatus == 1) View.VISIBLE else View.GONE
        // The identity is rebuilt from the server on every bind with customs enabled.
        // isPerfectCustoms decides whether the correction note is shown under it.
        if (model.customsStatus == 1) {
            identityInfo =
                IdentityInfoModel(model.customsVeriName, model.customsVeriCardId, tempOrderId)
            var isShowError = model.isPerfectCustoms
            this@PurchaseOrderConfirmActivity.showIdentityInfo(
                model.customsVeriName,
                model.customsVeriCardId,
                isShowError
            )
        }
        Log.d("zxz3", JsonUtils.toJson(model))
        if (model.addressList != null && model.addressList.size > 0) {
            card_view_recipient_info.visibility = View.VISIBLE
        }
        // Without a pending quantity change, the list is replaced only when updateAddresses is
        // set. With one pending, only the row at parentPosition takes the new server data and the
        // flag is cleared. For example, with three consignees and parentPosition 1, rows 0 and 2
        // stay as they were.
        if (!addressRefreshPending) {
            if (updateAddresses) {
                listAddressAdapter.setNewData(model.addressList)
            }
        } else {
            model.addressList!!.indices.forEach { i ->
                val addressListBean = model.addressList[i]
                val itemListBeans = addressListBean.discountList
                if (i == parentPosition) {
                    this@PurchaseOrderConfirmActivity.listAddressAdapter.data[i] =
                        model.addressList[i]
                    this@PurchaseOrderConfirmActivity.listAddressAdapter.notifyItemChanged(i)
                }
            }
            addressRefreshPending = false
        }

        // Resetting here means each quantity action must set parentPosition again before its next
        // use.
        parentPosition = 0
        val goodsList = java.util.ArrayList<OrderGoodsModel>()
        // Each consignee's goods get that consignee's name, phone, region and address, and are
        // collected only so that the emptiness check below can choose a branch.
        if (model.addressList.size > 0) {
            model.addressList.indices.forEach { position ->
                val addressListBean = model.addressList[position]
                val itemListBeans = addressListBean.itemList
                itemListBeans.indices.forEach { itemPosition ->
                    model.addressList[position].itemList[itemPosition].isShowCustomInfo = true
                    model.addressList[position].itemList[itemPosition].shipTo =
                        model.addressList[position].shipTo
                    model.addressList[position].itemList[itemPosition].cellPhone =
                        model.addressList[position].cellPhone
                    model.addressList[position].itemList[itemPosition].shippingRegion =
                        model.addressList[position].shippingRegion
                    model.addressList[position].itemList[itemPosition].address =
                        model.addressList[position].address
                    goodsList.add(model.addressList[position].itemList[itemPosition])
                }
            }
            // Top-level items take the first consignee's details, which is safe because this block
            // runs only when at least one consignee exists.
            model.itemList.indices.forEach { i ->
                model.itemList[i].isShowCustomInfo = true
                model.itemList[i].shipTo = model.addressList[0].shipTo
                model.itemList[i].cellPhone = model.addressList[0].cellPhone
                model.itemList[i].shippingRegion = model.addressList[0].shippingRegion
                model.itemList[i].address = model.addressList[0].address
            }
        }
        // When no consignee has goods, the goods list is filled only if it is empty, and the total
        // text shown is recoloured without new numbers.
        if (goodsList.size == 0) {
            if (listGoodsAdapter.data.size == 0) {
                listGoodsAdapter.setNewData(model.itemList)
            }
            // The grey span covers characters 0–3 and the highlight runs from index 7 to the end,
            // so the existing text must be at least 7 characters long.
            val spannableString =
                SpannableStringBuilder.valueOf(tvOrderTotalAmount.text.toString())
            spannableString.setSpan(
                ForegroundColorSpan(resources.getColor(R.color.color_888c98)),
                0,
                4,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            spannableString.setSpan(
                ForegroundColorSpan(resources.getColor(R.color.color_f5dec2)),
                7,
                spannableString.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            tvOrderTotalAmount.text = spannableString
        } else {
            // The total counts top-level item quantities. For example, items with quantities 6 and
            // 12 give 18, which is formatted into the label before the yen amount.
            var totalQuantity = 0
            model.itemList.indices.forEach { i ->
                totalQuantity += model.itemList[i].quantity
            }
            listGoodsAdapter.setNewData(model.itemList)
            tvLogisticsWay.text=this.logisticsWay
            tvFreightPrice.text = "￥" + model.adjustedFreight.toString()
            if (!TextUtils.isEmpty(model.remark)) {
                etOrderRemark2.setText(model.remark)
            }
            val content =
                String.format(
                    getString(R.string.purchase_order_pay_amount_txt2),
                    totalQuantity
                )
            val spannableString = SpannableStringBuilder.valueOf(content)
            spannableString.append("¥").append(TextHelper.formatMoney(model.orderTotal))
            spannableString.setSpan(
                ForegroundColorSpan(resources.getColor(R.color.color_888c98)),
                0,
                4,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            spannableString.setSpan(
                ForegroundColorSpan(resources.getColor(R.color.color_f5dec2)),
                7,
                spannableString.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            tvOrderTotalAmount.text = spannableString
        }
        // The summary rows are always updated from the model, whichever branch ran above.
        tvGoodsAmount.text = "¥" + TextHelper.formatMoney(model.allItemPrice)
        tvDirectorDiscount.text = "¥" + TextHelper.formatMoney(model.chairmanMiner)
        tvOrderFreight.text = "¥" + TextHelper.formatMoney(model.adjustedFreight)
        tvTotalAmount.text = "¥" + TextHelper.formatMoney(model.orderTotal)
        findViewById<TextView>(R.id.tv_goods_total_amount_sum).text="¥"+TextHelper.formatMoney(model.orderTotal)
        // The first template is applied, then any entry with isSelected 1 overrides it, and a
        // later one wins over an earlier one. For [A, B selected, C], B ends up current; with none
        // selected, A does.
        if (showTemplates) {
            shoppingTemplates = model.shoppingTemplate
            shoppingTemplates!!.indices.forEach { i ->
                val templateBean = shoppingTemplates!![i]
                val modeName = templateBean.modeName
                val isSelected = templateBean.isSelected
                expressNames.add(modeName)
                if (i == 0) {
                    logisticsWay = modeName
                    tvLogisticsWay.text = modeName
                    modeId = templateBean.modeId.toString()
                    templateId = templateBean.templateId.toString()
                }
                if (isSelected == 1) {
                    logisticsWay = modeName
                    tvLogisticsWay.text = modeName
                    modeId = templateBean.modeId.toString()
                    templateId = templateBean.templateId.toString()
                }
            }
        }
    }

    /**
     * Takes the identity saved by the editor dialog and shows it without the error note. The next
     * bind with customs enabled replaces it with the server's values.
     */
    @Subscribe
    fun onEvent(model: IdentityInfoModel?) {
        if (model == null) return
        identityInfo = model
        showIdentityInfo(
            model.realName!!, identityInfo?.identityId,
            false
        )
    }

    /**
     * A null identityNo shows as empty. Up to 3 characters it is shown in full; from 4 on, the
     * first 4 and last 4 are kept with 10 asterisks between. An 18-character number keeps
     * characters 0–3 and 14–17, while lengths 4–7 repeat characters in both ends.
     */
    private fun showIdentityInfo(realName: String, identityNo: String?, isShowError: Boolean) {
        val spannableString = SpannableStringBuilder()
        when (identityNo?.length ?: 0) {
            in 0..3 -> {
                val textView = findViewById<TextView>(R.id.tv_identity_info)
                textView.text = "$realName   ${identityNo.orEmpty()}"
                return
            }
        }
        spannableString.apply {
            append(realName)
                .append("    ")
                .append("身份证: ")
                .append(identityNo!!.substring(0, 4))
                .append("**********")
                .append(identityNo.substring(identityNo.length - 4, identityNo.length))
        }
        // The note starts after the masked number and is styled at 0.7 size in the highlight
        // colour.
        if (isShowError) {
            val index = spannableString.length
            spannableString.append("\n")
                .append("温馨提示：身份证信息不正确，请重新完善")

            spannableString.setSpan(
                RelativeSizeSpan(0.7f),
                index,
                spannableString.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            spannableString.setSpan(
                ForegroundColorSpan(resources.getColor(R.color.color_f5dec2)),
                index,
                spannableString.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        findViewById<TextView>(R.id.tv_identity_info).text = spannableString
    }

    /**
     * A sticky subscription, so an address list posted before this activity registered is still
     * delivered once it does. The new addresses are appended to those already listed, each with an
     * empty goods array absent, and the whole list is sent for a fresh preview that replaces the
     * consignees.
     */
    @Subscribe(sticky = true)
    fun onEvent(event: AddressListEvent) {
        val addressesBeans = event.addresses
        // Existing consignees keep their skus arrays; appended ones carry only contact and region
        // fields.
        val array: JSONArray = this.getAddressJSONArray(listAddressAdapter.data)
        Log.d("zxz", JsonUtils.toJson(array))
        addressesBeans!!.indices.forEach { i ->
            val addressesBean = addressesBeans[i]
            val `object` = JSONObject()
            `object`.put("shipTo", addressesBean.shipTo)
            `object`.put("cellPhone", addressesBean.cellPhone)
            `object`.put("shippingRegion", addressesBean.regionStr)
            `object`.put("address", addressesBean.address)
            `object`.put("regionId", addressesBean.regionId)
            array.put(`object`)
        }
        val params = StringCache.getInstance().clearAndGet()
        params.put("AddressJson", array.toString())
        params.put("TemplateId", this.templateId)
        params.put("ModeId", this.modeId)
        params.put("TempOrderId", this.tempOrderId)
        ApiClient.loadOrderConfirmInfo(
            params,
            object : LoadingObserver<OrderConfirmInfoModel>(this, R.string.common_query) {
                override fun onSuccess(model: OrderConfirmInfoModel?) {
                    bindOrderInfo(model, false, true)
                }
            })
    }

    /**
     * Serialises the consignees into the AddressJson array. The loop bound comes from datas, but
     * each entry is read from the adapter list, and every caller here passes that same list. It
     * returns an empty array when the adapter has no consignees.
     */
    private fun getAddressJSONArray(datas: List<OrderAddressModel>): JSONArray {
        val array = JSONArray()
        if (listAddressAdapter.data.isNotEmpty()) {
            datas.indices.forEach { i ->
                val item = listAddressAdapter.data[i]
                val itemListBeans = item.itemList
                val addressObj = JSONObject()
                addressObj.put("shipTo", item.shipTo)
                addressObj.put("cellPhone", item.cellPhone)
                addressObj.put("shippingRegion", item.shippingRegion)
                addressObj.put("address", item.address)
                addressObj.put("regionId", item.regionId)
                // distinId and skuId are added only when present, while quantity is always
                // written.
                if (!TextUtils.isEmpty(item.distinId)) {
                    addressObj.put("distinId", item.distinId)
                }
                val itemListArr = JSONArray()
                itemListBeans.indices.forEach { j ->
                    val subList=itemListBeans[j]
                    val skuObj = JSONObject()
                    if (!TextUtils.isEmpty(subList.skuId)) {
                        skuObj.put("skuId",subList.skuId)
                    }
                    skuObj.put("quantity", subList.quantity)
                    itemListArr.put(skuObj)
                }
                addressObj.put("skus", itemListArr)
                array.put(addressObj)
            }
        }
        return array
    }

    /**
     * Applies a quantity from the change dialog to the consignee at parentPosition, then
     * recalculates. A failure restores the old quantity; success triggers a single-row refresh as
     * in the plus and minus paths.
     */
    @Subscribe
    fun onEvent(event: ChangeBuyQuantityEvent) {
        var goodsListBean = event.adapter.data[event.position] as OrderGoodsModel
        val oldQuantity = goodsListBean.quantity
        goodsListBean.quantity = event.quantity
        event.adapter.data[event.position] = goodsListBean
        val data = event.adapter.data
        val rightBean = listAddressAdapter.data[parentPosition]
        rightBean.itemList = data as MutableList<OrderGoodsModel>
        Log.d("zxz2", JsonUtils.toJson(event.adapter.data))
        ApiClient.agentOrderCalcAll(
            getOrderConfirmParams(listAddressAdapter.data),
            object : LoadingObserver<OrderConfirmInfoModel>(this@PurchaseOrderConfirmActivity, R.string.common_query) {
                override fun handleError(error: ErrorInfo?) {
                    super.handleError(error)
                    goodsListBean.quantity = oldQuantity
                    event.adapter.notifyItemChanged(event.position, goodsListBean)
                    this@PurchaseOrderConfirmActivity.parentPosition = 0
                    addressRefreshPending = false
                }

                override fun onSuccess(model: OrderConfirmInfoModel?) {
                    event.adapter.notifyItemChanged(event.position, goodsListBean)
                    addressRefreshPending = true
                    bindOrderInfo(model, false, false)
                }
            })
    }

    /**
     * The chooser accepts any type, but EXTRA_MIME_TYPES narrows it to the legacy and OpenXML
     * spreadsheet types. The result arrives in onActivityResult under fileRequestCode.
     */
    private fun openFilePicker() {
        val intent = Intent(Intent.ACTION_GET_CONTENT)
        intent.addCategory(Intent.CATEGORY_OPENABLE)
        intent.setType("*/*")
        val mimeTypes = arrayOf("application/vnd.ms-excel", "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet")
        intent.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes)
        startActivityForResult(Intent.createChooser(intent, "title"), fileRequestCode)
    }

    /**
     * Cancelled or failed picks are dropped before the request code is checked.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode != RESULT_OK) return
        if (requestCode == fileRequestCode) {
            handleFilePicked(data)
        }
    }

    /**
     * Resolves the picked Uri to a File and accepts it only if it exists, ends in xls and is no
     * larger than 2 MB. The accepted file and its name are stored for the upload button.
     */
    private fun handleFilePicked(intent: Intent?) {
        val uri = intent?.data!!
        val file = UriUtils.uri2File(uri)
        if (file == null) {
            ToastUtils.showShort("该文件不存在，请在系统目录查找文件")
            return
        }
        var end = FileUtils.getFileExtension(file.path)
        LogUtils.debug("file size::" + FileUtils.getFormattedFileSize(file) + "__" + file.length())
        // The check ignores case, so both orders.xls and ORDERS.XLS pass, while an xlsx file is
        // rejected even though the picker offers it.
        if (!end.equals("xls", ignoreCase = true)) {
            ToastUtils.showShort("请选择正确excel文件格式")
            return
        }
        // The limit is 1024 × 1024 × 2 = 2,097,152 bytes; a file of exactly that size is still
        // accepted.
        if (file.length() > 1024 * 1024 * 2) {
            ToastUtils.showShort("请选择小于2M的excel文件")
            return
        }
        selectedFile = file
        tvSelectFile.text = file.name
    }

    /**
     * Sends the current consignees, template ids, tempOrderId, token and the spreadsheet as
     * multipart parts. The response then replaces the consignee list through bindOrderInfo.
     */
    @SuppressLint("CheckResult")
    private fun uploadExcelFile(excelFile: File) {
        val map = HashMap<String, RequestBody>()
        val excelJson = getAddressJSONArray(listAddressAdapter.data).toString()
        val modeId = modeId
        val templateId = templateId
        val token = UserPrefs.getToken()
        map["AddressJson"] = createTextBody(excelJson)
        // Calling toString on a null String? in Kotlin gives the text null, so unset ids and
        // tempOrderId are sent as that word.
        map["TemplateId"] = createTextBody(templateId.toString())
        map["ModeId"] = createTextBody(modeId.toString())
        map["TempOrderId"] = createTextBody(tempOrderId.toString())
        map["token"] = createTextBody(token)
        // The key embeds a closing quote, so when it is placed inside a quoted form-data name it
        // yields the name Files plus a filename parameter carrying the file's name.
        val partName = "Files\" filename=\"${excelFile.name}"
        map[partName] = createFileBody(excelFile)
        ApiClient.submitOrderConfirmUpload(map, object : LoadingObserver<OrderConfirmInfoModel>(this, R.string.common_loading) {
            override fun onSuccess(model: OrderConfirmInfoModel?) {
                bindOrderInfo(model, false, true)
            }
        })
    }

    /**
     * Plain-text multipart value built with OkHttp 3's RequestBody.create(MediaType, String).
     */
    private fun createTextBody(text: String): RequestBody {
        return RequestBody.create(MediaType.parse("text/plain"), text)
    }

    private fun createFileBody(file: File): RequestBody {
        return RequestBody.create(MediaType.parse("multipart/form-data"), file)
    }

    /**
     * The dialog has no title, a spinner, a 0.3 dim and no dismissal by outside touch; onResponse
     * shows and dismisses it.
     */
    private fun initProgressDialog() {
        mProgressDialog = ProgressDialog(this)
        if (mProgressDialog.window != null) {
            mProgressDialog.window!!.setDimAmount(0.3f)
        }
        mProgressDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        mProgressDialog.setCanceledOnTouchOutside(false)
        mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER)
        mProgressDialog.setMessage("正在查询支付结果，请稍等...")
    }

    /**
     * Asks the server for mini program details for the order and pay type, then launches the
     * release build of that mini program through the WeChat SDK. The outcome comes back to
     * onResponse.
     */
    private fun requestMiniProgramPay(orderId: String, type: String) {
        val params = StringCache.getInstance().clearAndGet()
        params.put("out_trade_no", orderId)
        params.put("paytype", type)
        params.put("miniprogramType", "0")
        ApiClient.checkMiniProgramPay(
            params,
            object : LoadingObserver<PayAppInfo>(this, R.string.common_pay) {
                override fun onSuccess(model: PayAppInfo) {
                    val mApi: IWXAPI = WXAPIFactory.createWXAPI(
                        context,
                        "YOUR_WX_APP_ID"
                    )
                    val req: WXLaunchMiniProgram.Req = WXLaunchMiniProgram.Req()
                    req.userName = model.appId
                    req.path = model.path
                    req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE
                    mApi.sendReq(req)
                }
            })
    }

    /**
     * Only responses of type 19 are handled, and they are cast to WXLaunchMiniProgram.Resp. If
     * extMsg contains both letters o and t, the server is queried after a delay; otherwise extMsg
     * alone decides the result page, and the activity closes.
     */
    override fun onResponse(resp: BaseResp?) {
        if (resp == null) return
        if (resp.type == 19) {
            mProgressDialog.show()
            val params = HashMap<String, String>()
            val extMsg = (resp as WXLaunchMiniProgram.Resp).extMsg
            // Every o= is removed and the rest is kept, so an extMsg of o=ab,t=1 is sent as o with
            // the value ab,t=1.
            if (extMsg.contains("o") && extMsg.contains("t")) {
                params["o"] = extMsg.toString().replace("o=", "")
                // The dialog stays up for three seconds before the status query, and it is
                // dismissed just before that query is sent.
                Handler().postDelayed({
                    mProgressDialog.dismiss()
                    showPayResult(params)
                }, 3000L)
            } else {
                mProgressDialog.dismiss()
                // Success means extMsg is non-empty and does not contain fail; the result page
                // gets 1 or 0.
                val isSuccessful = !TextUtils.isEmpty(extMsg) && !extMsg.contains("fail")
                val bundle = Bundle()
                bundle.putInt("pay_status_result", if (isSuccessful) 1 else 0)
                this.navigateToWithExtras(PayForSuccessActivity::class.java, bundle)
                finish()
            }
        }
    }

    /**
     * Passes the server's isPay value straight to the result page and closes this screen. A null
     * status leaves the screen open.
     */
    private fun showPayResult(params: HashMap<String, String>) {
        ApiClient.loadPurchaseInfo(
            params,
            object : LoadingObserver<PayStatusInfo>(this, R.string.common_wait) {
                override fun onSuccess(model: PayStatusInfo?) {
                    if (model == null) return
                    val bundle = Bundle()
                    bundle.putInt("pay_status_result", model.isPay)
                    this@PurchaseOrderConfirmActivity.navigateToWithExtras(
                        PayForSuccessActivity::class.java,
                        bundle
                    )
                    finish()
                }
            })
    }

    override fun initAfterViews() {
    }


    /**
     * Overwrites the consignee at selectedAddressIndex with the chosen address, redraws it and
     * recalculates. Because updateAddresses is true, the server's list then replaces the local
     * one.
     */
    @Subscribe
    fun onEvent(event: AddressEvent) {
        if (event.address == null) return
        val addressesBean = listAddressAdapter.data[selectedAddressIndex]
        val address = event.address
        addressesBean.shipTo = address.shipTo
        addressesBean.cellPhone = address.cellPhone
        addressesBean.shippingRegion = address.regionStr
        addressesBean.address = address.address
        addressesBean.regionId = address.regionId
        listAddressAdapter.notifyItemChanged(selectedAddressIndex, addressesBean)
        Log.d("zxz4", JsonUtils.toJson(event))
        requestOrderConfirm(false, true)
    }

    /**
     * Recalculates without rebuilding templates or replacing the consignee list.
     */
    @Subscribe
    fun onEvent(event: RefreshOrderConfirmEvent) {
        this.requestOrderConfirm(false, false)
    }

    @Subscribe
    fun onEvent(event: TextEvent) {
        // payInProgress is cleared when the request fails. While a request is pending, further
        // TextEvents are ignored.
        if (payInProgress) {
            return
        }
        payInProgress = true
        val params = StringCache.getInstance().clearAndGet()
        LogUtils.debug("BJOrderId::" + event.text)
        params["BJOrderId"] = "" + event.text
        ApiClient.cancelBjOrder(
            params,
            object : LoadingObserver<EditAgentOrderPayModel>(this) {
                override fun handleError(error: ErrorInfo?) {
                    super.handleError(error)
                    payInProgress = false
                }

                override fun onSuccess(model: EditAgentOrderPayModel) {
                    showAgentPayDialog(model)
                }
            })
    }

    /**
     * Picks OrderCommonDialog when payResult is 1 and OrderCommonDialog2 otherwise. In the first
     * branch success is the only case reached, so the dialog shows the order total and its confirm
     * button opens the order list. Timeout and cancel open the order list in both dialogs.
     */
    @Subscribe
    fun onEvent(b: PayEvent) {
        if (b.payResult == 1) {
            val builder = OrderCommonDialog.Builder()
            builder.setStatus(
                when {
                    b.payResult == 1 -> OrderCommonDialog.PayStatus.PAY_SUCCESS
                    b.payResult == 0 -> OrderCommonDialog.PayStatus.PAY_FAIL
                    else -> OrderCommonDialog.PayStatus.PAY_CANCEL
                }
            )
            builder.setIconRes(
                if (b.payResult == 1) {
                    R.drawable.icon_pay_success
                } else {
                    R.drawable.icon_pay_fail
                }
            )
            builder.setTitle(
                when {
                    b.payResult == 1 -> {
                        "支付成功${b.payOrder.orderTotal}元"
                    }
                    b.payResult == 0 -> {
                        "支付失败"
                    }
                    else -> {
                        "支付取消"
                    }
                }
            )
            builder.setButtonText(
                if (b.payResult == 1) {
                    "我知道了"
                } else {
                    "重新支付"
                }
            )
            builder.setListener(object : OrderCommonDialog.ActionListener {
                override fun onConfirm() {
                    if (b.payResult == 1) {
                        openOrderListPage(b)
                    } else {
                        OrderPayFragment.newInstance(b.payOrder).show(supportFragmentManager, "pay")
                    }
                }

                override fun onTimeout() {
                    openOrderListPage(b)
                }

                override fun onCancel() {
                    openOrderListPage(b)
                }
            })
            builder.build().show(supportFragmentManager, "order_pay")
        } else {
            // Here payResult is not 1: 0 shows the failure message and any other value the cancel
            // message. Confirm reopens the pay sheet for the same order.
            val builder = OrderCommonDialog2.Builder()
            builder.setStatus(
                when {
                    b.payResult == 0 -> OrderCommonDialog2.PayStatus.PAY_FAIL
                    else -> OrderCommonDialog2.PayStatus.PAY_CANCEL
                }
            )
            builder.setMessage(
                when {
                    b.payResult == 0 -> {
                        "支付失败"
                    }
                    else -> {
                        "支付取消"
                    }
                }
            )
            builder.setButtonText(
                if (b.payResult == 1) {
                    "我知道了"
                } else {
                    "重新支付"
                }
            )
            builder.setListener(object : OrderCommonDialog2.ActionListener {
                override fun onConfirm() {
                    if (b.payResult == 1) {
                        openOrderListPage(b)
                    } else {
                        OrderPayFragment.newInstance(b.payOrder).show(supportFragmentManager, "pay")
                    }
                }

                override fun onTimeout() {
                    openOrderListPage(b)
                }

                override fun onCancel() {
                    openOrderListPage(b)
                }
            })
            builder.build().show(supportFragmentManager, "order_pay")
        }
    }

    /**
     * Opens the order list on tab 1 after a successful payment and on tab 0 otherwise, then closes
     * this screen.
     */
    private fun openOrderListPage(b: PayEvent) {
        val intent = Intent(this, PurchaseOrderActivity::class.java)
        if (b.payResult != 1) {
            intent.putExtra("currentIndex", 0)
        } else {
            intent.putExtra("currentIndex",1)
        }
        startActivity(intent)
        finish()
    }

    /**
     * Records the tapped consignee in selectedAddressIndex, then hands the click to the
     * package-level AddressItemClickListener of the same name, which the fully qualified name
     * selects.
     */
    class AddressItemClickListener(private val activity: PurchaseOrderConfirmActivity) :
        BaseQuickAdapter.OnItemChildClickListener {
        override fun onItemChildClick(
            adapter: BaseQuickAdapter<Any, BaseViewHolder>,
            view: View,
            position: Int
        ) {
            // Remember which consignee is being edited so the address event updates the right row
            activity.selectedAddressIndex = position
            com.beldano.haituangou.ui.purchase.AddressItemClickListener(activity).onItemChildClick(adapter, view, position)
        }
    }

    /**
     * Requires at least one consignee and one goods line. The server builds the order from
     * tempOrderId together with the status and remark, and on success payment starts with pay type
     * 2.
     */
    private fun submitNewOrder(orderFrom: String) {
        if (listAddressAdapter.data.isEmpty()) {
            ToastUtils.showShort("请先添加地址或上传文件导入地址")
            return
        }
        if (listGoodsAdapter.data.isEmpty()){
            ToastUtils.showShort("商品不存在")
            return
        }
        val productIdsBuilder = StringBuilder()
        listGoodsAdapter.data.indices.forEach {i ->
            val itemListBean = listGoodsAdapter.data[i]
            if (i == listGoodsAdapter.data.size - 1) {
                productIdsBuilder.append(itemListBean.skuId)
            } else {
                productIdsBuilder.append(itemListBean.skuId).append(",")
            }
        }
        // Only status, remark and tempOrderId are sent; the consignees and quantities reach the
        // server through earlier recalculations.
        val params = StringCache.getInstance().clearAndGet()
        params.put("OrderStatus", orderFrom)
        params.put("Remark", findViewById<EditText>(R.id.et_order_remark2).text.toString())
        params.put("TempOrderId", this.tempOrderId)
        ApiClient.createOrder(
            params,
            object : LoadingObserver<CreateOrderModel>(this, R.string.common_query) {
                override fun handleError(error: ErrorInfo?) {
                    super.handleError(error)
                    // Uses the same redirects for statuses 300001 and 300002 as the initial load,
                    // but without the empty layout.
                    if (error!!.status==300001) {
                        this@PurchaseOrderConfirmActivity.navigateTo(ImproveInformationActivity::class.java)
                    }else if (error.status==300002) {
                        this@PurchaseOrderConfirmActivity.navigateTo(BindBankActivity::class.java)
                    }
                }
                override fun onSuccess(model: CreateOrderModel?) {
                    requestMiniProgramPay(model!!.orderId, "2")
                }
            })
    }

    /**
     * Submits the edited order, identified by orderId and tempOrderId. The server's answer is
     * shown for confirmation before anything is saved.
     */
    private fun submitEditOrder() {
        val params = StringCache.getInstance().clearAndGet()
        params.put("OrderId", orderId)
        params.put("TempOrderId", this.tempOrderId)
        ApiClient.submitEditOrder(
            params,
            object : LoadingObserver<EditOrderSubmitModel>(this, R.string.common_query) {
                override fun onSuccess(model: EditOrderSubmitModel?) {
                    if (model == null) return
                    showSubmitConfirmDialog(model)
                }
            })
    }


    /**
     * The answer's descStr is shown with Yes and No buttons. submitType 1, 2 and 3 all save
     * through saveOrderEdit; any other value closes the dialog without a request.
     */
    private fun showSubmitConfirmDialog(b: EditOrderSubmitModel) {
        val builder = AlertDialog.Builder(this)
        builder.setCancelable(false)
            .setMessage(b.descStr + " ")
            .setNegativeButton(android.R.string.no, null)
            .setPositiveButton(android.R.string.yes, DialogInterface.OnClickListener { dialog, which ->
                when (b.submitType) {
                    1 -> {
                        saveOrderEdit(b)
                    }
                    2 -> {
                        saveOrderEdit(b)
                    }
                    3 -> {
                        saveOrderEdit(b)
                    }
                    else -> {

                    }
                }
            }).create().show()
    }

    /**
     * Sends the difference, the submit type and the remark for the edited order. Type 3 continues
     * to payment with pay type 1; other types show a toast, post OrderChangedEvent and close the
     * screen shortly after.
     */
    private fun saveOrderEdit(e: EditOrderSubmitModel) {
        val params = StringCache.getInstance().clearAndGet()
        params.put("difference", e.difference.toString())
        params.put("submitType", e.submitType.toString())
        params.put("Remark", findViewById<EditText>(R.id.et_order_remark2).text.toString())
        params.put("TempOrderId", this.tempOrderId)
        params.put("OrderId", orderId)
        ApiClient.loadAgentPayEdit(
            params,
            object : LoadingObserver<EditAgentOrderPayModel>(this, R.string.common_query) {
                override fun onSuccess(model: EditAgentOrderPayModel?) {
                    if (model == null) {
                        ToastUtils.showShort("信息不存在")
                        return
                    }
                    if (e.submitType == 3) {
                        requestMiniProgramPay(model.orderId, "1")
                        return
                    }
                    ToastUtils.showShort(model.descStr)
                    EventBus.getDefault().post(OrderChangedEvent())
                    // Finishing after 300 ms gives the toast time to appear before the screen
                    // closes.
                    findViewById<EditText>(R.id.et_order_remark2).postDelayed({ finish() }, 300)
                }
            })
    }

    /**
     * With no identity bound yet, the editor opens with blank name and number but keeps the
     * current tempOrderId.
     */
    private fun showIdentityEditDialog() {
        if (identityInfo == null) {
            identityInfo = IdentityInfoModel("", "", tempOrderId)
        }
        EditIdentityInfoDialogFragment
            .newInstance(identityInfo)
            .show(supportFragmentManager, "info")
    }

    /**
     * Lists expressNames, indexed like shoppingTemplates because bindOrderInfo appends names in
     * template order. Confirming applies the template at selectedExpressIndex and recalculates; a
     * failure keeps the new ids while the screen still shows the old figures.
     */
    private fun showExpressChoiceDialog() {
        val items = expressNames.toTypedArray()
        AlertDialog.Builder(this)
            .setTitle("选择快递")
            .setSingleChoiceItems(items, selectedExpressIndex) { dialog, which -> selectedExpressIndex = which }
            .setNegativeButton(android.R.string.no, null)
            .setPositiveButton(android.R.string.yes) { dialog, which ->
                val selectedTemplate = shoppingTemplates!![selectedExpressIndex]
                logisticsWay = selectedTemplate.modeName
                modeId = selectedTemplate.modeId.toString()
                templateId = selectedTemplate.templateId.toString()
                ApiClient.agentOrderCalcAll(getOrderConfirmParams(listAddressAdapter.data),
                    object : LoadingObserver<OrderConfirmInfoModel>(this, R.string.common_query) {
                        override fun handleError(error: ErrorInfo?) {
                            super.handleError(error)
                        }
                        override fun onSuccess(model: OrderConfirmInfoModel?) {
                            bindOrderInfo(model, false, false)
                        }
                    })
            }.create().show()
    }

}
