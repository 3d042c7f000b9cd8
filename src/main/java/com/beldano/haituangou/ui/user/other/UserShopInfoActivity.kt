/*
 * Edits a store profile: initData loads the current store info into a logo image and text fields,
 * and the user can pick and crop a square logo with Boxing. The cropped file is renamed, shown at
 * once and uploaded as a multipart form; the server's reply becomes the logo URL. Submit checks
 * logo, name and description in that order, then posts them. logoUrl is the shared state:
 * fillStoreInfo and a successful upload set it, and both the logo preview and submit read it.
 * Listeners in setListener attach only to views that initView found, and each view is null-checked
 * first.
 */
package com.beldano.haituangou.ui.user.other

import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.Toast
import com.bilibili.boxing.Boxing
import com.bilibili.boxing.model.config.BoxingConfig
import com.bilibili.boxing.model.config.BoxingCropOption
import com.bilibili.boxing.utils.BoxingFileHelper
import com.bilibili.boxing_impl.ui.BoxingActivity
import com.beldano.haituangou.R
import com.beldano.haituangou.api.ApiClient
import com.beldano.haituangou.ui.user.other.favorite.StoreInfo
import com.beldano.haituangou.utils.AppNavUtils
import com.beldano.haituangou.utils.ToolbarHelper2
import com.beldano.haituangou.utils.UserUtils
import com.pelvebex.base.activity.BaseActivity
import com.pelvebex.base.image2.ImageLoader2
import com.pelvebex.base.loader.ValueHandler
import com.pelvebex.base.model.ApiResponse
import com.pelvebex.base.model.ErrorInfo
import com.pelvebex.base.network.callback.LoadingObserver
import com.pelvebex.base.utils.ImageUtils
import com.pelvebex.base.utils.LogUtils
import com.pelvebex.base.utils.ToastUtils
import okhttp3.MediaType
import okhttp3.RequestBody
import java.io.File
import java.util.HashMap
import java.util.Locale
import java.util.UUID

class UserShopInfoActivity : BaseActivity<Any?, ValueHandler<Any?>?>() {
    /**
     * Links the picker started in launchImagePicker to the check in onActivityResult; both must
     * use this same field.
     */
    private val pickRequestCode = 100

    override fun getLayoutId(): Int = R.layout.user_activity_shopinfo

    override fun initImmersionBar() {
        super.initImmersionBar()
        this.immersionBarWithOptions(R.color.colorPrimaryDark, true, true)
    }

    override fun initData() {
        ApiClient.loadOtherUserInfo(
            object : LoadingObserver<StoreInfo?>(this, getString(R.string.loading)) {
                // A null response leaves the fields blank and logoUrl null, so submit will ask for
                // a logo upload.
                override fun onSuccess(shopInfo: StoreInfo?) {
                    if (shopInfo == null) {
                        return
                    }
                    this@UserShopInfoActivity.fillStoreInfo(shopInfo)
                }
            }
        )
    }

    private fun fillStoreInfo(shopInfo: StoreInfo) {
        ImageLoader2.loadDefault(this.logoView, shopInfo.logo)
        storeNameEdit?.setText(shopInfo.storeName)
        phoneEdit?.setText(shopInfo.cellPhone)
        descriptionEdit?.setText(shopInfo.storeDescription)
        // Storing the loaded logo URL lets an existing logo pass the submit check without picking
        // a new image.
        this.logoUrl = shopInfo.logo
    }



    override fun initAfterViews() {
    }

    /**
     * These stay null until initView assigns them.
     */
    private var logoView: ImageView? = null
    private var storeNameEdit: EditText? = null
    private var phoneEdit: EditText? = null
    private var descriptionEdit: EditText? = null
    private var submitButton: Button? = null
    private var pickLogoButton: Button? = null
    override fun initView() {
        val title = getString(R.string.toolbar_shop_info)
        ToolbarHelper2.setTitle(this, title)
        logoView = findViewById<ImageView>(R.id.ib_logo)
        storeNameEdit = findViewById<EditText?>(R.id.et_store_name)
        phoneEdit = findViewById<EditText?>(R.id.et_phone)
        descriptionEdit = findViewById<EditText?>(R.id.et_description)
        pickLogoButton = findViewById<Button?>(R.id.btn_upload)
        submitButton = findViewById<Button?>(R.id.btn_submit)
    }


    private fun launchImagePicker() {
        val path = BoxingFileHelper.getCacheDir(this)
        // An empty cache path means there is nowhere to write the cropped image, so a toast is
        // shown and the picker is not opened.
        if (TextUtils.isEmpty(path)) {
            Toast.makeText(this.applicationContext, R.string.boxing_storage_deny, Toast.LENGTH_SHORT)
                .show()
            return
        }
        // The file is named by the current time in milliseconds plus ".png", so each pick writes a
        // new file; Locale.US keeps the digits ASCII on any device locale.
        val destUri = Uri.Builder()
            .scheme("file")
            .appendPath(path)
            .appendPath(String.format(Locale.US, "%s.png", System.currentTimeMillis()))
            .build()
        val option = BoxingCropOption(destUri)
        // A 1:1 ratio with a 150 by 150 cap yields a square logo no larger than 150 pixels per
        // side.
        option.aspectRatio(1f, 1f)
        option.withMaxResultSize(150, 150)
        val config = BoxingConfig(BoxingConfig.Mode.SINGLE_IMG)
        config.withCropOption(option)
        config.withStatusBarColor(R.color.colorPrimary)
        config.withBackIcon(R.drawable.ic_boxing_white_camera)
        val boxing = Boxing.of(config)
        boxing.withIntent(this, BoxingActivity::class.java)
        // The result comes back in onActivityResult under pickRequestCode.
        boxing.start(this, pickRequestCode)
    }


    private var logoUrl: String? = null

    @SuppressLint("CheckResult")
    private fun uploadLogo(file: File) {
        val params: MutableMap<String, RequestBody> = HashMap()
        params.put("token", buildTextPart(UserUtils.getToken()))

        // the part key carries the multipart filename of the uploaded file
        params.put("Files\"; filename=\"" + file.getName(), buildFilePart(file))
        params.put("token", buildTextPart(UserUtils.getToken()))


        // On success the server's string replaces logoUrl. Failures get LoadingObserver's default
        // handling, and logoUrl keeps its earlier value even though the new image is already
        // displayed.
        ApiClient.uploadFileForm(
            params,
            object : LoadingObserver<String>(this@UserShopInfoActivity, getString(R.string.uploading)) {
                override fun onSuccess(s: String) {
                    LogUtils.debug("head::" + s)
                    this@UserShopInfoActivity.logoUrl = s
                }
            }
        )
    }




    override fun setListener() {
        if (this.logoView != null) {
            this.logoView!!.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View) {
                    // Preview needs a known URL, so tapping the logo before any load or upload
                    // succeeds does nothing.
                    if (TextUtils.isEmpty(this@UserShopInfoActivity.logoUrl)) {
                        return
                    }
                    AppNavUtils.previewImages(
                        this@UserShopInfoActivity,
                        this@UserShopInfoActivity.logoView,
                        this@UserShopInfoActivity.logoUrl
                    )
                }
            })
        }

        if (this.pickLogoButton != null) {
            this.pickLogoButton!!.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    this@UserShopInfoActivity.launchImagePicker()
                }
            })
        }

        if (this.submitButton != null) {
            this.submitButton!!.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    // Each check stops at the first failure with its own toast; the phone field is
                    // not checked.
                    if (TextUtils.isEmpty(this@UserShopInfoActivity.logoUrl)) {
                        ToastUtils.showShort("请上传店铺logo")
                        return
                    }
                    var etv: EditText? = this@UserShopInfoActivity.storeNameEdit
                    if (TextUtils.isEmpty(etv?.getText())) {
                        ToastUtils.showShort(this@UserShopInfoActivity.getString(R.string.input_shop_name))
                        return
                    }
                    etv = this@UserShopInfoActivity.descriptionEdit
                    if (TextUtils.isEmpty(etv?.getText())) {
                        ToastUtils.showShort(this@UserShopInfoActivity.getString(R.string.input_shop_description))
                        return
                    }

                    // By this point logoUrl is non-empty and both edits exist, because
                    // TextUtils.isEmpty counts a null text as empty and returns earlier. So none
                    // of these values can become the string "null".
                    val params = HashMap<String, String>()
                    params["logo"] = logoUrl.toString()
                    params["stroeName"] = storeNameEdit?.text.toString()
                    // accountName is always sent as an empty string.
                    params["accountName"] = ""
                    params["descriptions"] = descriptionEdit?.text.toString()


                    ApiClient.setDistributorsInfo(
                        params,
                        object : LoadingObserver<ApiResponse<*>>(
                            this@UserShopInfoActivity,
                            this@UserShopInfoActivity.getString(R.string.submitting)
                        ) {
                            // Any server message is shown as a toast after the base handling.
                            public override fun handleError(errorInfo: ErrorInfo?) {
                                super.handleError(errorInfo)
                                ToastUtils.showShort(errorInfo?.errmsg)
                            }

                            override fun onSuccess(tb: ApiResponse<*>?) {
                                ToastUtils.showShort("提交成功")

                                // Closing the screen only on success keeps the entered values for
                                // a retry after a failure.
                                this@UserShopInfoActivity.finish()
                            }
                        })
                }
            })
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled or failed pick returns early, so the logo and logoUrl stay unchanged.
        if (resultCode != RESULT_OK) {
            return
        }
        if (requestCode == this.pickRequestCode) {
            val medias = Boxing.getResult(data)
            if (medias != null) {
                // Single-image mode is configured, so only the first result is used.
                val media = medias[0]
                val filePath = media.path
                // A random UUID without dashes, 32 hex characters, becomes the new file name. If
                // renameImage returns null, nothing is shown or uploaded.
                val uuid: String = UUID.randomUUID().toString().replace("-", "")
                val file = ImageUtils.renameImage(filePath, uuid)
                if (file != null) {
                    ImageLoader2.loadDefault((this.logoView), file.getPath())
                    this.uploadLogo(file)
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * The whole file becomes the part body with a multipart/form-data type. buildTextPart below
     * wraps a string as text/plain instead.
     */
    private fun buildFilePart(file: File): RequestBody {
        val requestBody = RequestBody.create(
            MediaType.parse("multipart/form-data"),
            file
        )
        return requestBody
    }

    private fun buildTextPart(str: String): RequestBody {
        val requestBody = RequestBody.create(
            MediaType.parse("text/plain"),
            str
        )
        return requestBody
    }
}
