/*
 * Runs the after-sale request form for one order, covering refund, return with refund, exchange or
 * resend. The apply type and the order come from the launching intent, and they decide the title,
 * the labels and the refund text. The reason list is loaded from the server, and the chosen reason
 * comes back through an EventBus event into selectedReason and returnReasonTypeId. Each photo is
 * compressed and then uploaded one by one, and their URLs build up in photoAdapter. One video is
 * uploaded into videoUrl. submitReturnRequest sends all of this in one request. setListener uses
 * the photoAdapter that initView creates, so initView has to run first.
 */
package com.beldano.haituangou.ui.post_sale

import android.annotation.SuppressLint
import android.app.Activity
import android.app.ProgressDialog
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.ActivityInfo
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.KeyEvent
import android.view.View
import android.view.Window
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cn.jzvd.Jzvd
import cn.jzvd.JzvdStd

import com.bilibili.boxing.Boxing
import com.bilibili.boxing.BoxingMediaLoader
import com.bilibili.boxing.model.config.BoxingConfig
import com.bilibili.boxing.model.entity.BaseMedia
import com.bilibili.boxing_impl.ui.BoxingActivity
import com.gyf.barlibrary.ImmersionBar
import com.beldano.haituangou.R
import com.beldano.haituangou.api.ApiClient
import com.beldano.haituangou.api.StringCache
import com.beldano.haituangou.event.ApplyPostSaleSuccessEvent
import com.beldano.haituangou.ui.photos.PhotoUtils
import com.beldano.haituangou.common.photo.bean.PhotoItem
import com.beldano.haituangou.ui.main.model.OrderGoodsModel
import com.beldano.haituangou.ui.photos.adapter.MultiSelectPhotosAdapter
import com.beldano.haituangou.ui.post_sale.dialog.ReturnGoodsReasonDialog
import com.beldano.haituangou.ui.post_sale.model.ReturnReasonModel
import com.beldano.haituangou.ui.user.order.model.OrderInfo
import com.beldano.haituangou.ui.user.order.adapter.UserOrderListGoodsAdapter
import com.beldano.haituangou.utils.AppNavUtils
import com.beldano.haituangou.utils.TextHelper
import com.beldano.haituangou.utils.ToolbarHelper
import com.beldano.haituangou.utils.UserPrefs
import com.pelvebex.base.activity.BaseActivity
import com.pelvebex.base.loader.ValueHandler
import com.pelvebex.base.model.ErrorInfo
import com.pelvebex.base.network.callback.LoadingObserver
import com.pelvebex.base.cache.CacheDirUtils
import com.pelvebex.base.utils.FileUtils
import com.pelvebex.base.utils.LogUtils
import com.pelvebex.base.utils.ToastUtils
import com.lzy.okgo.OkGo

import java.io.File

import okhttp3.MediaType
import okhttp3.RequestBody

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

import top.zibin.luban.Luban
import top.zibin.luban.OnCompressListener

class ApplyPostSaleActivity : BaseActivity<Any, ValueHandler<Any>>() {
    private var applyType = 0 //0:退款  1:退货退款  2:换货  3:补发
    private lateinit var photoAdapter: MultiSelectPhotosAdapter
    private var orderDetails: OrderInfo? = null
    private lateinit var toolbar4: Toolbar
    private lateinit var ll_select_reason: View
    private lateinit var ll_refund_amount: View
    private lateinit var tv_refund_amount: TextView
    private lateinit var tv_refund_reason: TextView
    private lateinit var tv_reason_title: TextView
    private lateinit var tv_reason: TextView
    private lateinit var tv_reason_dec_title: TextView
    private lateinit var et_input_reason: EditText
    private lateinit var recycler_view: RecyclerView
    private lateinit var recycler_view_icon: RecyclerView
    private lateinit var btn_submit: View
    private lateinit var iv_image2: ImageView
    private lateinit var iv_video2: ImageView
    private lateinit var iv_video: ImageView
    /**
     * Stays null until the reasons request succeeds. While it is null, tapping the reason row
     * sends the request again instead of opening the dialog.
     */
    private var returnReasons: ArrayList<ReturnReasonModel>? = null
    /**
     * The server address returned by the video upload. While it is null or empty, the request is
     * submitted with an empty VideoUrl.
     */
    private var videoUrl: String? = null
    /**
     * Local path of the chosen video. This is what the full-screen player opens, not the uploaded
     * copy.
     */
    private var videoPath: String? = null
    private var progressDialog: ProgressDialog? = null
    /**
     * Name of the reason picked in the dialog. While it is empty, submitReturnRequest refuses to
     * send.
     */
    private var selectedReason = ""
    //选中退货原因Id
    private var returnReasonTypeId: String? = ""

    override fun getLayoutId(): Int {
        return R.layout.activity_apply_post_sale
    }

    override fun initImmersionBar() {
        super.initImmersionBar()
        ImmersionBar.with(this)
            .titleBar(toolbar4, false)
            .statusBarDarkFont(true)
            .init()
    }

    override fun onBackPressedSupport() { // 监听返回，播放全屏时退出全屏
        if (Jzvd.backPress()) {
            return
        }
        super.onBackPressedSupport()
    }

    /**
     * Sends whatever applyType holds at call time as TypeId, and that stays 0 until initView reads
     * the intent extra. A failed load opens showRetryDialog, whose positive button calls this
     * method again.
     */
    override fun initData() {
        val cache = StringCache.getInstance().clearAndGet()
        cache["TypeId"] = applyType.toString()
        ApiClient.loadReturnReasons(cache, object :
            LoadingObserver<List<ReturnReasonModel>>(this, R.string.getting_return_reasons) {
            override fun onSuccess(result: List<ReturnReasonModel>?) {
                // Kept so that later taps on the reason row open the dialog straight away.
                returnReasons = result as ArrayList<ReturnReasonModel>
            }

            override fun handleError(errorInfo: ErrorInfo?) {
                super.handleError(errorInfo)
                showRetryDialog()
            }
        })
    }

    override fun initAfterViews() {

    }


    @SuppressLint("SetTextI18n")
    override fun initView() {
        ll_select_reason = findViewById(R.id.ll_select_reason)
        ll_refund_amount = findViewById(R.id.ll_refund_amount)
        tv_refund_amount = findViewById(R.id.tv_refund_amount)
        tv_refund_reason = findViewById(R.id.tv_refund_reason)
        tv_reason_title = findViewById(R.id.tv_reason_title)
        tv_reason = findViewById(R.id.tv_reason)
        tv_reason_dec_title = findViewById(R.id.tv_reason_dec_title)
        et_input_reason = findViewById(R.id.et_input_reason)
        recycler_view = findViewById(R.id.recycler_view)
        recycler_view_icon = findViewById(R.id.recycler_view_icon)
        btn_submit = findViewById(R.id.btn_submit)
        iv_image2 = findViewById(R.id.iv_image2)
        iv_video2 = findViewById(R.id.iv_video2)
        iv_video = findViewById(R.id.iv_video)
        // A missing or mistyped orderDetails extra makes the cast throw. The exception is caught
        // and logged, and orderDetails stays null.
        try {
            applyType = intent.getIntExtra("typeId", 0)
            orderDetails = intent.getSerializableExtra("orderDetails") as OrderInfo
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Types 0 and 1 prefill the amount with the full order total, and the hint repeats that
        // total along with the postage. Type 2 only changes the input hint. Type 3 keeps the
        // layout defaults.
        when (applyType) {
            0 -> {
                ll_select_reason.visibility = View.VISIBLE
                tv_refund_amount.text = "¥" + TextHelper.formatMoney(orderDetails!!.total)
                tv_refund_reason.text =
                    "可修改金额，最多能退￥" + TextHelper.formatMoney(orderDetails!!.total) + "（实付款￥" + TextHelper.formatMoney(
                        orderDetails!!.total
                    ) + "，包含邮费￥" + TextHelper.formatMoney(orderDetails!!.postage) + ")"
            }
            1 -> {
                ll_select_reason.visibility = View.VISIBLE
                tv_refund_amount.text = "¥" + TextHelper.formatMoney(orderDetails!!.total)
                tv_refund_reason.text =
                    "可修改金额，最多能退￥" + TextHelper.formatMoney(orderDetails!!.total) + "（实付款￥" + TextHelper.formatMoney(
                        orderDetails!!.total
                    ) + "，包含邮费￥" + TextHelper.formatMoney(orderDetails!!.postage) + ")"
            }
            2 -> {
                ll_select_reason.visibility = View.VISIBLE
                et_input_reason.hint = "在这里描述换货原因"
            }
        }

        // Only the title differs between types 0 and 1, which share the refund-reason label. Types
        // 2 and 3 share the generic "choose a reason" label.
        when (applyType) {
            0 -> {
                ToolbarHelper.bindTitleBold(
                    this, "退款申请", resources.getColor(R.color.color_black), true,
                    resources.getColor(R.color.app_text_333333), false, R.color.app_text_333333
                )
                tv_reason_title.text = "退款原因"
            }
            1 -> {
                ToolbarHelper.bindTitleBold(
                    this, "退货退款申请", resources.getColor(R.color.color_black), true,
                    resources.getColor(R.color.app_text_333333), false, R.color.app_text_333333
                )
                tv_reason_title.text = "退款原因"
            }
            2 -> {
                ToolbarHelper.bindTitleBold(
                    this, "换货申请", resources.getColor(R.color.color_black), true,
                    resources.getColor(R.color.app_text_333333), false, R.color.app_text_333333
                )
                tv_reason_title.text = "请选择原因"
            }
            3 -> {
                ToolbarHelper.bindTitleBold(
                    this, "补发申请", resources.getColor(R.color.color_black), true,
                    resources.getColor(R.color.app_text_333333), false, R.color.app_text_333333
                )
                tv_reason_title.text = "请选择原因"
            }
        }
        // The refund amount row appears only for the two refund types.
        ll_refund_amount.visibility =
            if (applyType == 0 || applyType == 1) View.VISIBLE else View.GONE
        // Without an order, the goods list, the photo grid and the toolbar field are never set up.
        if (orderDetails == null) return
        toolbar4 = findViewById(R.id.toolbar)
        val listItem: List<OrderGoodsModel> = orderDetails!!.listItem
        // Lists every goods line of the order, but submission sends fields only from the first
        // one.
        val listAdapter = UserOrderListGoodsAdapter(0, listItem)
        recycler_view.layoutManager = LinearLayoutManager(this)
        recycler_view.adapter = listAdapter

        // The photo grid starts empty and shows four columns. The same count of 4 is passed to the
        // margin decoration.
        photoAdapter =
            MultiSelectPhotosAdapter(ArrayList())
        recycler_view_icon.layoutManager = GridLayoutManager(this, 4)
        recycler_view_icon.adapter = photoAdapter
        //间距
        recycler_view_icon.addItemDecoration(
            photoAdapter.createMarginDecoration(
                recycler_view_icon, 4
            )
        )

        // Greys the label text from character index 4 to the end, so the first four characters
        // keep their normal colour.
        val ssb = SpannableStringBuilder.valueOf(tv_reason_dec_title.text.toString())
        val styleSpan = ForegroundColorSpan(resources.getColor(R.color.app_text_CCCCCC))
        ssb.setSpan(styleSpan, 4, tv_reason_dec_title.text.toString().length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        tv_reason_dec_title.text = ssb
    }


    override fun setListener() {
        photoAdapter.setOnPhotoActionListener(object : MultiSelectPhotosAdapter.PhotoActionListener {
            override fun onAddClick() {
                // The picker limit is the free slots, at least one: with a maxCount of 6 and 3
                // photos, up to 3 can be picked.
                val needCount = (MultiSelectPhotosAdapter.maxCount - photoAdapter.photoUrls.size).coerceAtLeast(1)
                PhotoUtils.openPhotoSelector(this@ApplyPostSaleActivity, needCount)
            }

            override fun onPhotoClick(photos: List<String>?, view: View, pos: Int) {
                AppNavUtils.previewImageList(this@ApplyPostSaleActivity, view, pos, photos)
            }

            override fun removePhoto(photoId: Int) {
                photoAdapter.remove(photoId)
            }

        })

        // Opens the reason dialog. The choice comes back through onEvent rather than through a
        // callback.
        ll_select_reason.setOnClickListener {
            if (returnReasons == null) {
                initData()
                return@setOnClickListener
            }
            ReturnGoodsReasonDialog.newInstance(returnReasons!!)
                .show(supportFragmentManager, "reason")
        }

        btn_submit.setOnClickListener {
            submitReturnRequest()
        }

        // Gives the picker the same free-slot limit as the grid's add button.
        iv_image2.setOnClickListener {
            val needCount = (MultiSelectPhotosAdapter.maxCount - photoAdapter.photoUrls.size).coerceAtLeast(1)
            PhotoUtils.openPhotoSelector(this@ApplyPostSaleActivity, needCount)
        }

        // Shows the play view only when an earlier video upload succeeded. It then starts the
        // Boxing video picker with request code 101, and onActivityResult handles the result.
        iv_video2.setOnClickListener {
            if (!TextUtils.isEmpty(videoUrl)) {
                iv_video.visibility = View.VISIBLE
            } else {
                iv_video.visibility = View.GONE
            }
            val config = BoxingConfig(BoxingConfig.Mode.VIDEO).withVideoDurationRes(R.mipmap.icon_photo_close)
            Boxing.of(config).withIntent(this@ApplyPostSaleActivity, BoxingActivity::class.java)
                .start(this@ApplyPostSaleActivity, 101)
        }

        // Plays the local file full screen in portrait. onDestroy puts the library's global
        // fullscreen orientation back afterwards.
        iv_video.setOnClickListener {
            Jzvd.FULLSCREEN_ORIENTATION = ActivityInfo.SCREEN_ORIENTATION_USER_PORTRAIT

            //直接全屏
            Jzvd.startFullscreenDirectly(
                this, JzvdStd::class.java,
                videoPath, " "
            )
        }
    }

    /**
     * Results that are not RESULT_OK, including cancelled pickers, are ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode != Activity.RESULT_OK) return
        // Code 100 compresses and uploads every returned image separately. Code 101 uses only the
        // first returned video.
        val datas: ArrayList<BaseMedia>? = Boxing.getResult(data)
        if (requestCode == 100) {
            //选择图片返回
            for (x in datas!!.indices) {
                val path = datas[x].path
                compressImage(path)
            }
        }

        if (requestCode == 101) {
            //选择视频返回
            val file = File(datas?.get(0)?.path)
            processVideo(file, datas!![0]?.path.toString())
        }
    }

    /**
     * Builds a multipart map whose file key folds a filename attribute into the part name. On
     * success the returned URL becomes a new PhotoItem.
     */
    @SuppressLint("CheckResult")
    private fun uploadPhoto(file: File) {
        LogUtils.debug("uploadAvatar:::" + file.path)

        val map: MutableMap<String, RequestBody> = HashMap()
        val token = UserPrefs.getToken()
        map["token"] = buildTextBody(token)
        map["Files\"; filename=\"" + file.name] = buildFileBody(file)
        val token2 = UserPrefs.getToken()
        map["token"] = buildTextBody(token2)
        ApiClient.uploadFileForm(map, object : LoadingObserver<String>(this, getString(R.string.tips_uploading)) {
            override fun onSuccess(photoPath: String) {
                val photoItem = PhotoItem()
                photoItem.photoUrl = photoPath
                // The first photo replaces the adapter data, and later ones are appended. Because
                // each image uploads separately, photos appear in the order their uploads finish.
                if (photoAdapter.data.size == 0) {
                    val photoItems: ArrayList<PhotoItem>? = ArrayList()
                    photoItems!!.add(photoItem)
                    photoAdapter.setNewData(photoItems)
                } else {
                    photoAdapter.addData(photoItem)
                }
            }
        })
    }

    @SuppressLint("CheckResult")
    private fun processVideo(file: File, videoPath: String) {
        LogUtils.debug("uploadVideo::" + FileUtils.getFileLength(file) / (1024 * 1024))
        if (FileUtils.getFileLength(file) / (1024 * 1024) >= 100) {
            ToastUtils.showShort("请上传小于100M的视频文件")
            return
        }
        // The local path is stored before the upload, so playback does not depend on it.
        this.videoPath = file.path
        showUploadProgress(file, videoPath)
    }

    /**
     * The dialog is created once and reused. Its back key dismisses it and cancels the OkGo
     * requests tagged with this activity.
     */
    private fun showUploadProgress(file: File, videoPath: String) {
        if (progressDialog == null) {
            progressDialog = ProgressDialog(this)
            progressDialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
            progressDialog?.setCanceledOnTouchOutside(false)
            progressDialog?.setProgressStyle(ProgressDialog.STYLE_SPINNER)
            progressDialog?.setMessage("处理中...")
            progressDialog?.setOnKeyListener(DialogInterface.OnKeyListener { dialog, keyCode, event ->
                if (event.keyCode == KeyEvent.KEYCODE_BACK) {
                    progressDialog?.dismiss()
                    OkGo.getInstance().cancelTag(this@ApplyPostSaleActivity)
                    return@OnKeyListener true
                }
                false
            })
        }
        progressDialog?.show()
        uploadVideo(file)
    }

    /**
     * On success the server path goes into videoUrl, and the thumbnail is drawn from the local
     * file.
     */
    private fun uploadVideo(e: File) {
        progressDialog?.dismiss()

        val map: MutableMap<String, RequestBody> = HashMap()
        map["Files\"; filename=\"" + e.name] = buildFileBody(e)
        val token = UserPrefs.getToken()
        map["token"] = buildTextBody(token)
        ApiClient.uploadVideo(
            map,
            object : LoadingObserver<String>(this, getString(R.string.tips_uploading)) {
                override fun onSuccess(photoPath: String) {
                    videoUrl = photoPath
                    loadVideoThumbnail(e.path)
                    // progressDialog was already created by showUploadProgress before this upload
                    // began.
                    progressDialog!!.dismiss()
                    iv_video.visibility = View.VISIBLE
                }

                override fun onFinish() {
                    super.onFinish()
                }

            })
    }

    private fun loadVideoThumbnail(path: String?) {
        // Draws a 150 by 150 thumbnail into the same view that starts playback.
        BoxingMediaLoader.getInstance().displayThumbnail(iv_video, path, 150, 150)
    }

    private fun compressImage(imagePath: String?) {
        // Luban skips images under 70 KB and any NotGifFilter rejects, passing them on
        // uncompressed. On a failed compression that image is dropped and a message is shown.
        Luban.with(this)
            .load(imagePath)
            .ignoreBy(70)
            .setTargetDir(CacheDirUtils.getCacheDir().toString())
            .filter(NotGifFilter)
            .setCompressListener(object : OnCompressListener {
                override fun onStart() {
                }

                // A null file or an exception thrown by uploadPhoto is caught here. The user then
                // sees the same failure toast as in onError.
                override fun onSuccess(file: File?) {
                    try {
                        uploadPhoto(file!!)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        ToastUtils.showShort("图片处理失败，请重新选择")
                    }
                }

                override fun onError(e: Throwable?) {
                    ToastUtils.showShort("图片处理失败，请重新选择")
                }
            })
            .launch()
    }


    /**
     * The dialog cannot be dismissed by tapping outside. Yes reloads the reasons, and No just
     * closes it.
     */
    private fun showRetryDialog() {
        androidx.appcompat.app.AlertDialog.Builder(this)
            .setMessage(R.string.data_error_dialog_message)
            .setCancelable(false)
            .setNegativeButton(android.R.string.no, null)
            .setPositiveButton(android.R.string.yes,
                DialogInterface.OnClickListener { dialog, which -> initData() }).create()
            .show()
    }

    /**
     * Without a selected reason, this shows a toast that matches applyType and sends nothing.
     * Otherwise it joins the photo URLs and sends one request.
     */
    private fun submitReturnRequest() {
        if (TextUtils.isEmpty(selectedReason)) {
            var tipText = ""
            when (applyType) {
                0, 1 -> tipText = "请先选择退款原因"
                2 -> tipText = "请先选择换货原因"
                3 -> tipText = "请先选择补发原因"
            }
            ToastUtils.showShort(tipText)
            return
        }

        // Joins the URLs with commas and no trailing comma. For example, [a, b, c] becomes
        // "a,b,c", and an empty list gives "".
        val picturesBuilder = StringBuilder()
        for (i in photoAdapter.photoUrls.indices) {
            if (i != photoAdapter.photoUrls.size - 1) {
                picturesBuilder.append(photoAdapter.photoUrls[i]).append(",")
            } else {
                picturesBuilder.append(photoAdapter.photoUrls[i])
            }
        }
        photoAdapter.photoUrls
        // The amount sent is the order total, not the text in the amount field. Quantity, SkuId,
        // ProductId and OrderItemID all come from the first goods line only.
        val cache = StringCache.getInstance().clearAndGet()
        //总金额
        cache["Money"] = orderDetails?.total.toString()
        //选中的商品数量
        cache["Quantity"] = orderDetails?.listItem?.get(0)?.quantity.toString()
        //退货退款申请原因
        cache["alertclick"] = tv_reason.text.toString()
        //退货原因Id
        cache["ReturnReasonTypeId"] = returnReasonTypeId
        //订单编号
        cache["orderid"] = orderDetails?.orderId
        //申请原因
        cache["Reason"] = et_input_reason.text.toString()
        //提交申请商品的ID
        cache["SkuId"] = orderDetails?.listItem?.get(0)?.skuId.toString()
        //提交申请商品的ProductId
        cache["ProductId"] = orderDetails?.listItem?.get(0)?.productId
        //提交申请商品的OrderItemID
        cache["OrderItemID"] = orderDetails?.listItem?.get(0)?.orderItemId
        //订单状态
        cache["OrderStatus"] = orderDetails?.orderStatus.toString()
        //图片
        cache["UserScreenshotImgUrls"] = if (!TextUtils.isEmpty(picturesBuilder.toString())) picturesBuilder.toString() else ""
        //视频
        cache["VideoUrl"] = if (!TextUtils.isEmpty(videoUrl)) videoUrl.toString() else ""

        // On success it shows a toast, posts ApplyPostSaleSuccessEvent for any subscribers, and
        // closes the screen after 400 ms.
        ApiClient.requestReturn(cache, object : LoadingObserver<String>(this, R.string.submiting_apply) {
            override fun onSuccess(result: String?) {
                ToastUtils.showShort("提交成功，等待审核！")
                EventBus.getDefault().post(ApplyPostSaleSuccessEvent())
                btn_submit.postDelayed({ finish() }, 400)
            }
        })
    }

    /**
     * Receives the ReturnReasonModel posted on the EventBus. Delivery depends on useEventBus
     * returning true.
     */
    @Subscribe
    fun onEvent(model: ReturnReasonModel) {
        selectedReason = model.returnReasonName
        tv_reason.text = model.returnReasonName
        // 选中退货原因Id
        returnReasonTypeId = model.returnReasonTypeId
    }

    /**
     * Turns on the base class's EventBus registration, which onEvent needs in order to receive
     * reasons.
     */
    override fun useEventBus(): Boolean {
        return true
    }

    override fun onDestroy() {
        // FULLSCREEN_ORIENTATION is a static field of Jzvd. It is set back here so that other
        // screens do not inherit the portrait setting from iv_video.
        Jzvd.FULLSCREEN_ORIENTATION = ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        // Pauses any playing video while the screen is hidden, and onResume picks it up again.
        Jzvd.goOnPlayOnPause()
    }

    override fun onResume() {
        super.onResume()
        Jzvd.goOnPlayOnResume()
    }


    /**
     * Wraps the whole file under a multipart/form-data media type for the upload maps.
     */
    private fun buildFileBody(file: File): RequestBody {
        return RequestBody.create(MediaType.parse("multipart/form-data"), file)
    }

    /**
     * Wraps text values such as the token as text/plain parts.
     */
    private fun buildTextBody(content: String): RequestBody {
        return RequestBody.create(MediaType.parse("text/plain"), content)
    }
}
