/*
 * Shows the details of one purchase order: it reads an order id from the launching intent, loads
 * the order through ApiClient and fills the address, goods and audit lists plus the price,
 * logistics, edit-log and identity sections. initView has to have run before initData, because the
 * load is posted on the goods list and its result goes into the adapters created there. Binding
 * the details also leaves behind state used later: the identity model for the edit dialog, and the
 * mini program path and id for sharing. An EventBus event carrying an updated identity model
 * replaces that state and redraws the identity text.
 */
package com.beldano.haituangou.ui.purchase

import android.annotation.SuppressLint
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.view.Gravity
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.LinearLayoutManager

import com.beldano.haituangou.R
import com.beldano.haituangou.api.ApiClient
import com.beldano.haituangou.api.ParamsInstance
import com.beldano.haituangou.ui.main.adapter.PurchaseOrderGoodsAdapter
import com.beldano.haituangou.ui.purchase.adapter.PurchaseOrderAddressDetailsAdapter
import com.beldano.haituangou.ui.purchase.adapter.PurchaseOrderAuditAdapter
import com.beldano.haituangou.ui.purchase.fragment.EditIdentityInfoDialogFragment
import com.beldano.haituangou.ui.purchase.model.IdentityInfoModel
import com.beldano.haituangou.ui.purchase.model.PurchaseOrderDetailsModel
import com.beldano.haituangou.utils.TextHelper
import com.beldano.haituangou.utils.ToolbarHelper2
import com.beldano.haituangou.weight.EmptyLayout
import com.beldano.haituangou.weight.NoScrollRecyclerView
import com.pelvebex.base.activity.BaseActivity
import com.pelvebex.base.loader.ValueHandler
import com.pelvebex.base.model.ErrorInfo
import com.pelvebex.base.network.callback.BaseObserver
import com.pelvebex.base.utils.ToastUtils
import com.umeng.socialize.bean.SHARE_MEDIA

import app.share.ShareHelper
import app.share.ShareListener
import app.share.ShareParams

import org.greenrobot.eventbus.Subscribe

class PurchaseOrderDetailActivity : BaseActivity<Any, ValueHandler<*>>() {
    private var orderId: String? = null
    /**
     * Identity data for the edit dialog. It is set only for orders with storeType 1 or by onEvent,
     * so otherwise it stays null and the dialog refuses to open.
     */
    private var identityInfo: IdentityInfoModel? = null
    /**
     * Sharing target taken from the loaded details. When it is empty, shareMiniProgram builds a
     * path from orderId instead.
     */
    private var miniProgramPath: String? = null
    private var miniProgramOriginalId: String? = null
    /**
     * These and the adapters are set in initView. Touching them before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mRVAddress: NoScrollRecyclerView
    private lateinit var mRVGoods: NoScrollRecyclerView
    private lateinit var mRVReviewProgress: NoScrollRecyclerView
    private lateinit var listAddressAdapter: PurchaseOrderAddressDetailsAdapter
    private lateinit var listGoodsAdapter: PurchaseOrderGoodsAdapter
    private lateinit var listAuditAdapter: PurchaseOrderAuditAdapter


    override fun initImmersionBar() {
        super.initImmersionBar()
        immersionBarWithOptions(R.color.white, true, true)
    }

    override fun getLayoutId(): Int = R.layout.activity_purchase_order_detail
    override fun initData() {
        // Sets error type 2 on the empty layout before each request, including retries from
        // setListener. The callbacks below switch it to type 3 when the body is null and to type 4
        // once data is bound.
        findViewById<EmptyLayout>(R.id.empty_layout).setErrorType(2)
        orderId = intent.getStringExtra("orderId")
        val param = ParamsInstance.getInstance().getParamsMap()
        param["orderId"] = orderId
        // The request runs 300 ms after being posted on the goods list. Since mRVGoods is
        // lateinit, initView must already have run.
        mRVGoods.postDelayed({
            ApiClient.loadPurchaseOrderDetails(param, object : BaseObserver<PurchaseOrderDetailsModel>(this) {
                override fun handleError(error: ErrorInfo?) {
                    super.handleError(error)
                    // Shows the server message on the empty layout, which is also the tap target
                    // for a retry.
                    findViewById<EmptyLayout>(R.id.empty_layout).setErrorLayout(error?.errmsg)

                }

                override fun onSuccess(data: PurchaseOrderDetailsModel?) {
                    if (data == null) {
                        findViewById<EmptyLayout>(R.id.empty_layout).setErrorType(3)
                        return
                    }
                    findViewById<EmptyLayout>(R.id.empty_layout).setErrorType(4)
                    bindDetails(data)
                }

            })
        }, 300)
    }

    override fun initView() {
        ToolbarHelper2.setTitle(this, getString(R.string.toolbar_purchase_order_detail))
        mRVAddress = findViewById(R.id.recycler_view_recipient)
        mRVGoods = findViewById(R.id.recycler_view_goods)
        mRVReviewProgress = findViewById(R.id.recycler_view_progress)
        listAddressAdapter = PurchaseOrderAddressDetailsAdapter(ArrayList())
        mRVAddress.layoutManager = LinearLayoutManager(this)
        mRVAddress.adapter = listAddressAdapter
        listGoodsAdapter = PurchaseOrderGoodsAdapter(ArrayList())
        mRVGoods.layoutManager = LinearLayoutManager(this)
        mRVGoods.adapter = listGoodsAdapter
        listAuditAdapter = PurchaseOrderAuditAdapter(ArrayList())
        mRVReviewProgress.layoutManager = LinearLayoutManager(this)
        mRVReviewProgress.adapter = listAuditAdapter
    }

    override fun initAfterViews() {
    }

    override fun setListener() {
        // Tapping the empty layout repeats the whole load, including the error-type reset and the
        // 300 ms delay.
        findViewById<EmptyLayout>(R.id.empty_layout).setOnLayoutClickListener { initData() }
        // Both cards open the same identity dialog. They are visible only for storeType 1 orders,
        // the only case where bindDetails builds identityInfo.
        findViewById<CardView>(R.id.customs_card_view).setOnClickListener { showEditIdentityDialog() }
        findViewById<CardView>(R.id.identity_card_view).setOnClickListener { showEditIdentityDialog() }
        findViewById<Button>(R.id.btn_sharing_applet).setOnClickListener { shareMiniProgram() }
    }

    override fun useImmersionBar(): Boolean = true

    /**
     * Needed so that onEvent receives posted IdentityInfoModel objects.
     */
    override fun useEventBus(): Boolean = true

    @SuppressLint("SetTextI18n")
    private fun bindDetails(data: PurchaseOrderDetailsModel) {
        // Saved for shareMiniProgram, which runs later when the share button is tapped.
        miniProgramPath = data.miniProgamPath
        miniProgramOriginalId = data.miniProgamOriginalId
        findViewById<CardView>(R.id.customs_card_view).visibility = if (data.storeType == 1) View.VISIBLE else View.GONE
        findViewById<CardView>(R.id.identity_card_view).visibility = if (data.storeType == 1) View.VISIBLE else View.GONE
        // isShowMiniProgam must be non-null here, or the !! throws before the rest of the screen
        // is bound.
        findViewById<Button>(R.id.btn_sharing_applet).visibility = if (data.isShowMiniProgam!!) View.VISIBLE else View.GONE
        if (data.storeType == 1) {
            // The model carries the name and ID card from the details together with this
            // activity's orderId.
            identityInfo = IdentityInfoModel(data.name, data.idCard, orderId)
            identityInfo?.customsVeriStatus = data.customsVeriStatus
            showIdentityInfo(data.name, data.idCard, data.customsVeriStatus)
        }
        listGoodsAdapter.setNewData(data.listOrderItem)
        findViewById<TextView>(R.id.tv_logistics_name).text = String.format("%s      %s", resources.getString(R.string.purchase_logistics_name), data.modeName)
        findViewById<TextView>(R.id.tv_order_remark).text = String.format("%s      %s", resources.getString(R.string.purchase_order_remark), data.marking)
        findViewById<TextView>(R.id.tv_order_date).text = String.format("%s      %s", resources.getString(R.string.purchase_order_date), data.orderDate)
        // Money fields are formatted by TextHelper.formatMoney behind a yuan sign. amount must be
        // non-null.
        findViewById<TextView>(R.id.tv_goods_amount).text = "¥" + TextHelper.formatMoney(data.amount!!)
        // The discount text is fixed and its row is hidden a few lines below, so the screen shows
        // no discount value from the model.
        findViewById<TextView>(R.id.tv_director_discount).text = "¥0.00"
        findViewById<TextView>(R.id.tv_order_freight).text = "¥" + TextHelper.formatMoney(data.postage)
        findViewById<TextView>(R.id.tv_order_total_amount).text = "¥" + TextHelper.formatMoney(data.total)
        findViewById<FrameLayout>(R.id.fl_director_discount).visibility = View.GONE
        listAddressAdapter.setNewData(data.listAddressItem)
        bindEditLog(data)

        // agentOrderHistList must be non-null. An empty list hides both the title view and the
        // audit list. The adapter is refilled only when entries exist, so an empty reply leaves
        // older entries in the hidden list.
        findViewById<View>(R.id.tv_review_title).visibility = if (data.agentOrderHistList!!.isNotEmpty()) View.VISIBLE else View.GONE
        findViewById<NoScrollRecyclerView>(R.id.recycler_view_progress).visibility = if (data.agentOrderHistList!!.isNotEmpty()) View.VISIBLE else View.GONE
        if (data.agentOrderHistList!!.isNotEmpty()) {
            listAuditAdapter.setNewData(data.agentOrderHistList!!.toMutableList())
        }

    }

    /**
     * Rebuilds the edit-log card with one TextView per entry. A header entry is inserted at index
     * 0 of the model's own list, so the loop styles it as the title (14sp, icon, c_333) and the
     * rest as 13sp lines in c_44a9. For example, two edits give three views: the header, edit 1
     * and edit 2. A null or empty list hides the card. Any exception is printed and swallowed,
     * which keeps whatever views were already added.
     */
    private fun bindEditLog(data: PurchaseOrderDetailsModel) {
        try {
            if (!data.listAoeEditItem.isNullOrEmpty()) {
                findViewById<View>(R.id.card_view_edit_log).visibility = View.VISIBLE
                // Clears views from a previous load so that retries don't stack entries.
                findViewById<LinearLayout>(R.id.ll_edit_log).removeAllViews()
                data.listAoeEditItem!!.add(0, "编辑记录")
                for (i in 0 until data.listAoeEditItem!!.size) {
                    val textView = TextView(this)
                    // The padding and the drawable padding are raw pixel values, not dp.
                    textView.setPadding(0, 10, 0, 10)
                    textView.text = data.listAoeEditItem!![i]
                    textView.gravity = Gravity.LEFT
                    if (i == 0) {
                        textView.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_edit_log_title, 0, 0, 0)
                        textView.compoundDrawablePadding = 6
                        textView.textSize = 14f
                        textView.setTextColor(resources.getColor(R.color.c_333))
                    } else {
                        textView.textSize = 13f
                        textView.setTextColor(resources.getColor(R.color.c_44a9))
                        textView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0)
                    }
                    findViewById<LinearLayout>(R.id.ll_edit_log).addView(textView)
                }
            } else {
                findViewById<View>(R.id.card_view_edit_log).visibility = View.GONE
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Returns without sharing when no goods are bound, since the first item supplies the title,
     * description and thumbnail.
     */
    private fun shareMiniProgram() {
        val list = listGoodsAdapter.data
        if (list.isEmpty()) {
            return
        }
        val firstModel = listGoodsAdapter.getItem(0)
        // When the details gave no path, this falls back to one built from orderId with role=1.
        // For example, orderId A1 gives pages/index/index?orderId=A1&role=1.
        val path = if (!TextUtils.isEmpty(miniProgramPath)) {
            miniProgramPath!!
        } else {
            "pages/index/index?orderId=" + orderId + "&role=1"
        }
        val miniOriginId = if (!TextUtils.isEmpty(miniProgramOriginalId)) {
            miniProgramOriginalId!!
        } else {
            "YOUR_MINI_PROGRAM_ORIGINAL_ID"
        }
        val params = ShareParams()
        params.url = path
        params.title = firstModel?.productName
        params.desc = firstModel?.productName
        params.thumb = firstModel?.thumbnailUrl
        // The same path is passed both as params.url and as the mini program path. The result
        // callback does nothing.
        ShareHelper(this).shareMiniProgram(params, path, miniOriginId,
            object : ShareListener(this) {
                override fun onResult(platform: SHARE_MEDIA) {
                }
            })

    }

    /**
     * identityInfo is null until details for a storeType 1 order arrive or an event sets it. In
     * that case only a toast is shown.
     */
    private fun showEditIdentityDialog() {

        if (identityInfo == null) {
            ToastUtils.showShort("订单信息有错")
            return
        }
        val dialog = EditIdentityInfoDialogFragment.newInstance(identityInfo!!)
        dialog.show(supportFragmentManager, "info")
    }

    /**
     * Builds the identity text: the name, the masked ID number and, on a smaller second line in
     * c_222, the customs status. State 0, 1 and -1 map to the in-progress, success and failure
     * texts; any other value leaves the status line empty. An 18-character ID such as
     * 110101199001011234 shows as 1101**********1234. An ID that is null or shorter than four
     * characters skips both the masking and the second line, and the view shows the name and the
     * raw value separated by spaces.
     */
    private fun showIdentityInfo(realName: String, identityId: String?, state: Int) {
        val spannableStr = SpannableStringBuilder()
        var customsStr = if (state == 0) {
            "清关验证中"
        } else {
            ""
        }
        if (state == 1) {
            customsStr = "清关验证成功"
        }
        if (state == -1) {
            customsStr = "清关验证失败"
        }
        if (identityId != null && identityId.length >= 4) {
            // Mask the middle of the ID number, keeping the first and last four characters
            spannableStr.append(realName).append("    ").append("身份证: ")
                .append(identityId.substring(0, 4)).append("**********").append(
                    identityId.substring(
                        identityId.length - 4,
                        identityId.length
                    )
                )
            // The spans start after the masked ID, so they cover only the newline and the status
            // text.
            val index = spannableStr.length
            spannableStr.append("\n")
            spannableStr.append(customsStr)
            spannableStr.setSpan(
                RelativeSizeSpan(0.9f),
                index,
                spannableStr.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            spannableStr.setSpan(
                ForegroundColorSpan(resources.getColor(R.color.c_222)),
                index,
                spannableStr.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            findViewById<TextView>(R.id.tv_identity_info).text = spannableStr
        } else {
            findViewById<TextView>(R.id.tv_identity_info).text = realName + "   " + identityId
        }

    }


    /**
     * Receives identity models posted on the EventBus, which requires useEventBus to return true.
     * It replaces identityInfo so the next dialog opens with the new values, then redraws the
     * text. realName must be non-null.
     */
    @Subscribe
    fun onEvent(data: IdentityInfoModel?) {
        if (data == null) return
        identityInfo = data
        showIdentityInfo(
            data.realName!!,
            identityInfo?.identityId,
            data.customsVeriStatus
        )
    }
}
