/*
 * Drives the login screen. initView restores the last saved phone number and fetches app
 * configuration that shows or hides the WeChat, register and agreement views. setListener wires
 * the buttons, turns the agreement text into a checkbox with two clickable spans, and adds a
 * watcher that restyles the login button. Both login buttons go through startLogin, which stops
 * unless the agreement text view is selected; dispatchLogin then sends the one-time SDK signal and
 * picks the password or WeChat path. Each path calls a backend login through ApiClient, stores the
 * token and user info in UserPrefs, and ends in completeLogin, which finishes the activity and
 * posts LoginSuccessEvent.
 */
package com.beldano.haituangou.ui.login

import android.annotation.SuppressLint
import android.content.Intent
import android.text.Editable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.TextUtils
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.UnderlineSpan
import android.util.Log
import android.view.View
import android.widget.EditText
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.core.view.isVisible

import com.google.android.material.textfield.TextInputLayout
import com.beldano.haituangou.R
import com.beldano.haituangou.api.ApiClient
import com.beldano.haituangou.api.ParamsInstance
import com.beldano.haituangou.bus.LiveBus
import com.beldano.haituangou.chat.ChatHelper
import com.beldano.haituangou.event.LoginSuccessEvent
import com.beldano.haituangou.ui.login.model.AppConfigModel
import com.beldano.haituangou.ui.login.model.User
import com.beldano.haituangou.ui.login.model.UserInfo
import com.beldano.haituangou.ui.webview.WebViewActivity
import com.beldano.haituangou.utils.ActivityTransitionUtils
import com.beldano.haituangou.utils.AppConfigStore
import com.beldano.haituangou.utils.ToolbarHelper
import com.beldano.haituangou.utils.UserPrefs
import com.pelvebex.base.activity.BaseActivity
import com.pelvebex.base.loader.ValueHandler
import com.pelvebex.base.model.ErrorInfo
import com.pelvebex.base.network.callback.BaseObserver
import com.pelvebex.base.network.callback.LoadingObserver
import com.pelvebex.base.utils.SharedUtils
import com.pelvebex.base.utils.SpUtils
import com.pelvebex.base.utils.ToastUtils
import com.umeng.socialize.UMShareAPI
import com.umeng.socialize.bean.SHARE_MEDIA

import app.auth.LoginAuthListener
import app.auth.UserInfo2

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

import com.gyf.barlibrary.ImmersionBar

/**
 * 登录页
 * 负责用户登录的界面展示和逻辑处理，包括账号密码登录和微信登录
 */
class LoginActivity : BaseActivity<Any, ValueHandler<*>>() {

    /** ToolBar */
    private var toolbar3: Toolbar? = null

    /** 用户协议地址（加载后缓存） */
    var userAgreement: String? = null
    /** 隐私协议地址（加载后缓存） */
    var privacyAgreement: String? = null

    /**
     * 进入登录流程
     * - 供匿名监听器调用的登录入口
     */
    companion object {
        /**
         * Forwards to the private agreement check so the listener objects in setListener can start
         * a login; loginType 1 selects the password path and 0 selects WeChat, as dispatchLogin
         * branches.
         */
        @JvmStatic
        fun startLogin(activity: LoginActivity, loginType: Int) {
            activity.checkAgreementAndLogin(loginType)
        }

        /**
         * Shared final step for both login callbacks, given the userInfo part of the User returned
         * by the backend.
         */
        @JvmStatic
        fun completeLoginFor(activity: LoginActivity, userInfo: UserInfo?) {
            activity.completeLogin(userInfo)
        }
    }

    /**
     * 拉取 App 配置并根据配置展示/隐藏功能入口
     * - 配置包含：是否显示微信登录、是否显示注册入口、用户与隐私协议链接
     */
    private fun loadAppConfig() {
        // Runs asynchronously; until onSuccess arrives both agreement fields stay null, so a span
        // tap before then uses AgreementSpan's fallback address.
        ApiClient.loadAppConfig(object : BaseObserver<AppConfigModel?>(this) {
            public override fun onSuccess(model: AppConfigModel?) {
                // 微信登录：根据配置显示/隐藏
                val tvWechatLogin = findViewById<TextView?>(R.id.tv_wechat_login)
                // Visibility follows isShowWeChat directly: true shows the WeChat button, false
                // hides it.
                tvWechatLogin?.isVisible = model?.isShowWeChat!!

                // 注册入口与分割线：根据配置统一显示/隐藏
                val tvRegister = findViewById<TextView>(R.id.tv_register)
                // The register link and its divider read the same flag, so they appear or
                // disappear together.
                tvRegister.visibility = if (model!!.isIsShowPhoneRegister) View.VISIBLE else View.GONE
                val verticalLine = findViewById<View>(R.id.vertical_line)
                verticalLine.visibility = if (model.isIsShowPhoneRegister) View.VISIBLE else View.GONE

                // 持久化配置
                AppConfigStore.saveAppConfig(model)

                // 缓存协议链接
                this@LoginActivity.userAgreement = model.userAgreement
                this@LoginActivity.privacyAgreement = model.privacyAgreement

                // 若无协议链接，则隐藏协议文案
                val tvUserAgreement = findViewById<TextView>(R.id.tv_user_agreement)
                // Only the user agreement link decides this; an empty privacyAgreement on its own
                // leaves the text shown.
                tvUserAgreement.visibility = if (TextUtils.isEmpty(model.userAgreement)) View.GONE else View.VISIBLE
            }
        })
    }

    /**
     * 通知初始化第三方 SDK
     * - 仅在首次同意协议后执行
     */
    private fun initThirdPartySdk() {
        // The flag is a stored preference that reads false when missing, so the first login
        // attempt that passes the agreement check on a fresh install enters the block.
        val isAgreement = SpUtils.getPreference(this, "is_agreement_flag", false) as Boolean
        if (!isAgreement) {
          // Posts the SDK signal through LiveBus, then writes the flag; once the flag is true,
          // later logins skip this block entirely.
          LiveBus.getInstance().post2("is_sdk_init_flag",true)
            SpUtils.putPreference(this, "is_agreement_flag", true)
            Log.d("zxz_app_context:", "登录第三方SDK初始化成功")
        }
    }

    /**
     * 登录前协议校验
     * - 未勾选时弹出提示并返回
     * - 通过时初始化第三方 SDK 并根据类型进入对应登录流程
     */
    private fun checkAgreementAndLogin(loginType: Int) {
        val tvUserAgreement = findViewById<TextView>(R.id.tv_user_agreement)
        // isSelected is the checkbox state toggled by tapping the agreement text in setListener;
        // while it is unselected no request is made and only a toast is shown.
        if (!tvUserAgreement.isSelected) {
            ToastUtils.showShort(this.getString(R.string.txt_before_login_tip))
            return
        }
        this.dispatchLogin(loginType)
    }

    /**
     * 分发登录类型
     * - loginType=0：微信登录
     * - loginType=1：账号密码登录
     */
    private fun dispatchLogin(loginType: Int) {
        // Runs before either login path, so the SDK signal is sent even if the login request
        // itself later fails.
        this.initThirdPartySdk()
        // Any value other than 0 takes the password path; the login button passes 1.
        if (loginType == 0) {
            this.loginWithWeChat()
        } else {
            this.loginWithPassword()
        }
    }

    /** 默认输入框变化监听器，用于控制登录按钮背景 */
    private val inputWatcher: TextWatcher = object : TextWatcher {
        @SuppressLint("UseCompatLoadingForDrawables")
        override fun onTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {
            // 任一输入框有内容时切换登录按钮背景
            if (!TextUtils.isEmpty(findViewById<EditText>(R.id.et_user_name).text) || !TextUtils.isEmpty(findViewById<EditText>(R.id.et_user_password).text)) {
                // One non-empty field is enough: typing a single character in the name box while
                // the password is empty switches to the active shape.
                findViewById<TextView>(R.id.btn_login).background = this@LoginActivity.resources.getDrawable(R.drawable.login_button_shape)
            } else {
                findViewById<TextView>(R.id.btn_login).background = this@LoginActivity.resources.getDrawable(R.drawable.login_button_default_shape)
            }
        }

        override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {}
        override fun afterTextChanged(editable: Editable?) {}
    }

    /**
     * 账号密码登录
     * - 获取输入框内容（用户名、密码）
     * - 调用登录接口，成功后保存 token、用户信息与账号
     */
    private fun loginWithPassword() {
        val userName_InputLayout = findViewById<TextInputLayout>(R.id.input_user_name_layout)
        // Reads and trims the text at call time; the click handler checks emptiness before
        // trimming, so a name made only of spaces passes that check and is sent here as an empty
        // string.
        val userName = userName_InputLayout?.editText?.text?.toString()?.trim().toString()
        val userPW_InputLayout = findViewById<TextInputLayout>(R.id.input_password_layout)
        val password = userPW_InputLayout?.editText?.text?.toString()?.trim().toString()
        // The type argument fixes the response as User; LoadingObserver is given the
        // request-handling string for the duration of the call.
        ApiClient.loginUser<User>(
            userName, password,
            object : LoadingObserver<User?>(this, this.getString(R.string.common_text_request_handling)) {
              public override fun onSuccess(user: User?) {
                // 持久化 token 与用户信息
                    UserPrefs.saveToken(user?.token)
                    UserPrefs.saveUserInfo(user?.userInfo)
                    // The field is read again inside the callback, so the saved phone is whatever
                    // the name box holds when the response arrives; initView puts it back into the
                    // box on the next visit.
                    val userName_InputLayout = findViewById<TextInputLayout>(R.id.input_user_name_layout)
                    val userName = userName_InputLayout?.editText?.text?.toString()?.trim().toString()
                    UserPrefs.savePhone(userName)
                    completeLoginFor(this@LoginActivity, user?.userInfo)
                }

            })
    }

    /**
     * 登录完成后的通用流程
     * - 保存用户类型并同步用户 ID
     * - 重置登出标识
     * - 结束当前页面并发送登录成功事件
     */
    private fun completeLogin(userInfo: UserInfo?) {
        // Saves the user type first, then syncs the chat user with the userId converted to a
        // string.
        UserPrefs.saveUserType(userInfo?.userType!!)
        ChatHelper.syncUserInfo(userInfo!!.userId.toString())
        SharedUtils.getDefault().putBoolean("logout_flag", false)
        // finish runs the exit transition through the override below, and the LoginSuccessEvent is
        // posted after that call, while this screen is already closing.
        this.finish()
        EventBus.getDefault().post(LoginSuccessEvent())
    }

    /**
     * 触发微信登录
     * - 通过友盟 SDK 获取微信平台用户信息
     * - 获取成功后调用 wxLogin
     */
    private fun loginWithWeChat() {
        // Fetches WeChat platform info for this activity; the listener's handleUserInfo passes the
        // result straight to wxLogin.
        UMShareAPI.get(this).getPlatformInfo(this, SHARE_MEDIA.WEIXIN, object : LoginAuthListener(this) {
            public override fun handleUserInfo(userInfo: UserInfo2?) {
                this@LoginActivity.wxLogin(userInfo!!)
            }
        })
    }

    /**
     * wxLogin is an EventBus subscriber, so this must stay true for posted UserInfo2 events
     * to reach it.
     */
    protected override fun useEventBus(): Boolean {
        return true
    }

    protected override fun useImmersionBar(): Boolean {
        return true
    }

    public override fun initImmersionBar() {
        super.initImmersionBar()
        // Status bar icons stay light and content fits the system windows; setTitleBar then uses
        // toolbar3, which initView assigns from the layout.
        ImmersionBar.with(this).fitsSystemWindows(true).statusBarDarkFont(false).init()
        ImmersionBar.setTitleBar(this, toolbar3)
    }

    public override fun getLayoutId(): Int {
        return R.layout.activity_login
    }

    /**
     * 离开页面时的转场动画处理
     */
    public override fun finish() {
        super.finish()
        // Placed after super.finish so every finish, including the one in completeLogin, gets the
        // exit transition.
        ActivityTransitionUtils.exitActivity(this)
    }

    protected override fun initData() {
        // Binds the toolbar title text and colour through ToolbarHelper.
        ToolbarHelper.bindTitleWithIcons(this, this.getString(R.string.txt_login_title), R.color.color_title_toolbar)
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    protected override fun initView() {
        this.toolbar3 = findViewById<Toolbar?>(R.id.toolbar3)
        // Only starts the request; its callback updates views later, separately from the rest of
        // initView.
        this.loadAppConfig()
        val userName_InputLayout = findViewById<TextInputLayout>(R.id.input_user_name_layout)
        val userName = userName_InputLayout.editText
        if (userName != null) {
            // Prefills the phone number saved by the last successful password login.
            userName.setText(UserPrefs.getPhone())
        }
        // The start icon clears only the user-name field; the password field is left as it is.
        findViewById<TextInputLayout>(R.id.input_user_name_layout).setStartIconOnClickListener(object : View.OnClickListener {
            public override fun onClick(v: View?) {
                val userName_InputLayout = findViewById<TextInputLayout>(R.id.input_user_name_layout)
                val userName = userName_InputLayout.editText
                if (userName != null) {
                    userName.setText("")
                }
            }
        })
        // The end icon does the same as the start icon and clears the user-name field.
        findViewById<TextInputLayout>(R.id.input_user_name_layout).setEndIconOnClickListener(object : View.OnClickListener {
            public override fun onClick(v: View?) {
                val userName_InputLayout = findViewById<TextInputLayout>(R.id.input_user_name_layout)
                val userName = userName_InputLayout.editText
                if (userName != null) {
                    userName.setText("")
                }
            }
        })
        // Sets the starting button background from the current field contents with the same rule
        // as inputWatcher: the default shape only when both fields are empty.
        if (TextUtils.isEmpty(findViewById<EditText>(R.id.et_user_name).getText().toString()) && TextUtils.isEmpty(findViewById<EditText>(R.id.et_user_password).getText().toString())) {
            findViewById<TextView>(R.id.btn_login).background = this.resources.getDrawable(R.drawable.login_button_default_shape)
        } else {
            findViewById<TextView>(R.id.btn_login).background = this.resources.getDrawable(R.drawable.login_button_shape)
        }
    }

    protected override fun onDestroy() {
        super.onDestroy()
        // Releases the UMShareAPI instance held for this activity.
        UMShareAPI.get(this).release()
    }

    protected override fun initAfterViews() {
    }

    protected override fun onPause() {
        super.onPause()
        val tvUserAgreement = findViewById<TextView>(R.id.tv_user_agreement)
        // Stores the agreement checkbox state under is_agreement on every pause; this key differs
        // from is_agreement_flag, which initThirdPartySdk uses.
        SpUtils.putPreference(this, "is_agreement", tvUserAgreement.isSelected)
    }

    protected override fun setListener() {
        findViewById<TextView>(R.id.btn_login).setOnClickListener(object : View.OnClickListener {
            public override fun onClick(v: View?) {
                val userName_InputLayout = findViewById<TextInputLayout?>(R.id.input_user_name_layout)
                // Uses the untrimmed text, so empty here means zero characters; the name is
                // checked before the password and only the first empty field is reported.
                val userName = (if ((userName_InputLayout != null)) userName_InputLayout.editText?.getText() else null)
                if (TextUtils.isEmpty(userName)) {
                    ToastUtils.showShort(this@LoginActivity.resources.getString(R.string.txt_userName_empty_tip))
                    return
                }
                val userPW_InputLayout = findViewById<TextInputLayout?>(R.id.input_password_layout)
                val password = if ((userPW_InputLayout != null)) userPW_InputLayout.editText?.getText() else null
                if (TextUtils.isEmpty(password)) {
                    ToastUtils.showShort(this@LoginActivity.resources.getString(R.string.txt_password_empty_tip))
                    return
                }
                // Goes through the same agreement check as the WeChat button.
                LoginActivity.startLogin(this@LoginActivity, 1)
            }
        })
        findViewById<TextView>(R.id.tv_register).setOnClickListener(object : View.OnClickListener {
            public override fun onClick(v: View?) {
                val intent = Intent(this@LoginActivity, RegisterActivity::class.java)
                // Opens RegisterActivity with isRegister set to true; the forgot-password link
                // below opens its screen through navigateTo instead.
                intent.putExtra("isRegister", true)
                this@LoginActivity.startActivity(intent)
                ActivityTransitionUtils.enterActivity(this@LoginActivity)
            }
        })
        findViewById<TextView>(R.id.tv_forget_password).setOnClickListener(object : View.OnClickListener {
            public override fun onClick(v: View?) {
                this@LoginActivity.navigateTo(FindPasswordActivity::class.java)
                ActivityTransitionUtils.enterActivity(this@LoginActivity)
            }
        })
        val tvWechatLogin = findViewById<TextView?>(R.id.tv_wechat_login)
        tvWechatLogin?.setOnClickListener(object : View.OnClickListener {
            public override fun onClick(v: View?) {
                LoginActivity.startLogin(this@LoginActivity, 0)
            }
        })
        val tvUserAgreement = findViewById<TextView>(R.id.tv_user_agreement)
        val str = tvUserAgreement.text.toString()
        val spannableString = SpannableStringBuilder(str)
        // Offsets count from the end of the text: for a 20-character string the underline covers
        // 9..20, the user-agreement link and colour 9..15, and the privacy link and colour 16..20,
        // leaving index 15 unlinked. The text needs at least 14 characters for these ranges to be
        // valid.
        spannableString.setSpan(UnderlineSpan(), 9, spannableString.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannableString.setSpan(AgreementSpan(0), 9, spannableString.length - 5, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannableString.setSpan(ForegroundColorSpan(this.resources.getColor(R.color.base_app_color)), 9, spannableString.length - 5, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannableString.setSpan(AgreementSpan(1), spannableString.length - 4, spannableString.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannableString.setSpan(ForegroundColorSpan(this.resources.getColor(R.color.base_app_color)), spannableString.length - 4, spannableString.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        // LinkMovementMethod makes the ClickableSpans respond to taps.
        findViewById<TextView>(R.id.tv_user_agreement).setMovementMethod(LinkMovementMethod())
        findViewById<TextView>(R.id.tv_user_agreement).setText(spannableString)
        findViewById<TextView>(R.id.tv_user_agreement).setOnClickListener(object : View.OnClickListener {
            public override fun onClick(v: View?) {
                val tvUserAgreement = findViewById<TextView>(R.id.tv_user_agreement)
                // Toggles selection, which checkAgreementAndLogin reads as the user's agreement.
                tvUserAgreement.setSelected(!findViewById<TextView>(R.id.tv_user_agreement).isSelected)
            }
        })
        // One watcher instance serves both fields, so either edit re-evaluates both.
        findViewById<EditText>(R.id.et_user_name).addTextChangedListener(inputWatcher)
        findViewById<EditText>(R.id.et_user_password).addTextChangedListener(inputWatcher)
    }

    /**
     * 协议点击处理
     * - type=0：用户协议，type=1：隐私政策
     * - 若配置为空则加载默认协议地址
     */
    private inner class AgreementSpan(private val type: Int) : ClickableSpan() {
        public override fun onClick(widget: View) {
            // 选择目标协议链接，配置为空时回退到默认地址
            val targetUrl = if (type == 0) this@LoginActivity.userAgreement else this@LoginActivity.privacyAgreement
            // The title passed to WebViewActivity follows the same type as the link.
            val title = (if (type == 0) "用户协议" else "隐私政策")
            // A null or empty link falls back to one fixed address for either type.
            val url: kotlin.String? = (if (TextUtils.isEmpty(targetUrl)) "http://m.shop.example/UserAgreement.html" else targetUrl)
            val intent = Intent(this@LoginActivity, WebViewActivity::class.java)
            intent.putExtra("url", url)
            intent.putExtra("title", title)
            this@LoginActivity.startActivity(intent)
        }

        public override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            // Sets the link colour and turns off this span's own underline.
            ds.linkColor = this@LoginActivity.resources.getColor(R.color.main_text_color)
            ds.isUnderlineText = false
        }

    }

    /**
     * 微信登录成功事件处理
     * - 组装第三方登录参数并调用后端账号登录接口
     * - 成功后持久化 token 与用户信息，失败时提示错误
     */
    @Subscribe
    fun wxLogin(userInfo: UserInfo2) {
        val paramsInstance = ParamsInstance.getInstance()
        val parameter = paramsInstance.getParamsMap()
        // Copies UserInfo2 fields into the shared parameter map: openid as openId, uid as unionId,
        // iconurl as imageUrl, plus name.
        parameter["openId"] = userInfo.openid
        parameter["unionId"] = userInfo.uid
        parameter["imageUrl"] = userInfo.iconurl
        parameter["name"] = userInfo.name
        ApiClient.weChatLogin(parameter, object : LoadingObserver<User?>(this, R.string.common_text_request_handling) {
            // Runs the base error handling first, then shows a toast with the server errmsg
            // appended.
            public override fun handleError(error: ErrorInfo?) {
                super.handleError(error)
                ToastUtils.showShort("登录失败，数据有误！" + error?.errmsg)
            }

            // Unlike the password path, this saves no phone number, so a WeChat login does not
            // change the prefilled name field.
            public override fun onSuccess(user: User?) {
                UserPrefs.saveToken(user?.token)
                UserPrefs.saveUserInfo(user?.userInfo)
                completeLoginFor(this@LoginActivity, user?.userInfo)
            }
        }
        )
    }
}
