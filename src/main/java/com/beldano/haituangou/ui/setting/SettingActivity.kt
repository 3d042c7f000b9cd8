/*
 * Settings screen. initView reads two push switches from preferences and shows the combined size
 * of two cache directories. setListener then wires each row to a dialog, another screen, a web
 * page or a preference write. Clearing the cache and logging out both need confirmation in a
 * dialog first. In onPause, the goods-push switch is compared with the value loaded at start, and
 * any change is broadcast on LiveBus. The web rows open WebViewActivity with URLs from
 * AppContext.app.common, using each row's label as the page title.
 */
package com.beldano.haituangou.ui.setting

import android.content.DialogInterface
import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.widget.Button
import android.widget.Switch
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.beldano.haituangou.AppContext
import com.beldano.haituangou.R
import com.beldano.haituangou.bus.LiveBus
import com.beldano.haituangou.chat.ChatHelper
import com.beldano.haituangou.ui.login.UpdatePasswordActivity
import com.beldano.haituangou.ui.webview.WebViewActivity
import com.beldano.haituangou.utils.ToolbarHelper2
import com.beldano.haituangou.utils.UserPrefs
import com.pelvebex.base.activity.BaseActivity
import com.pelvebex.base.cache.CacheDirUtils
import com.pelvebex.base.event.LoginStateEvent
import com.pelvebex.base.loader.ValueHandler
import com.pelvebex.base.utils.CleanUtils
import com.pelvebex.base.utils.FileUtils
import com.pelvebex.base.utils.SharedUtils
import com.pelvebex.base.utils.SpUtils
import com.pelvebex.base.utils.ToastUtils
import com.umeng.socialize.UMShareAPI
import com.umeng.socialize.bean.SHARE_MEDIA
import app.auth.LoginAuthListener
import app.auth.UserInfo2
import org.greenrobot.eventbus.EventBus

/**
 * 设置
 *
 *
 */
class SettingActivity : BaseActivity<Any, ValueHandler<Any>>() {
    override fun getLayoutId(): Int {
        return R.layout.activity_setting_layout
    }

    override fun initImmersionBar() {
        super.initImmersionBar()
        ToolbarHelper2.applyShadow(this,toolbar)
    }

    override fun initData() {
        // NO-OP
    }

    /**
     * Goods-push value read from preferences in initView and never updated afterwards, so onPause
     * always compares against the value the screen started with.
     */
    private var goodsPushEnabled: Boolean = false
    /**
     * Looked up in initView; the ?. calls skip any use while it is still null.
     */
    private var cacheSizeView: TextView? = null
    /**
     * Returns the combined size of the box and Glide cache directories, as the text FileUtils
     * produces; that text is shown directly in the cache row.
     */
    private fun calculateCacheSize(): String {
        val boxCacheFile = CacheDirUtils.getBoxCacheFile()
        val glideCacheFile = CacheDirUtils.getGlideCacheFile()
        return FileUtils.getDirSize(boxCacheFile, glideCacheFile)
    }

    private fun refreshCacheSizeView() {
        cacheSizeView?.text = calculateCacheSize()
    }

    override fun initView() {
        ToolbarHelper2.setTitle(this,getString(R.string.toolbar_settings))
        cacheSizeView = findViewById(R.id.tv_app_cache_size)
        val messagePushDefValue = false
        // When nothing is stored yet, message push defaults to off and goods push (below) defaults
        // to on; the switch listeners write to these same keys.
        val messageSwitch = SpUtils.getPreference(this, "switch_message_push", messagePushDefValue) as Boolean
        findViewById<Switch>(R.id.switch_message_push).isChecked = messageSwitch
        goodsPushEnabled = SpUtils.getPreference(this, "switch_goods_push", true) as Boolean
        findViewById<Switch>(R.id.switch_goods_push).isChecked = goodsPushEnabled
        refreshCacheSizeView()
    }

    override fun initAfterViews() {
        // NO-OP
    }

    /**
     * Asks for confirmation first. Only the positive button runs clearAppCache; the negative
     * button just dismisses the dialog.
     */
    private fun showClearCacheDialog() {
        AlertDialog.Builder(this)
            .setMessage(getString(R.string.setting_clear_cache_tip))
            .setNegativeButton(android.R.string.no, null)
            .setPositiveButton(android.R.string.yes
            ) { dialog: DialogInterface?, which: Int -> clearAppCache() }
            .create()
            .show()
    }

    private fun showLogoutDialog() {
        AlertDialog.Builder(this)
            .setMessage(getString(R.string.setting_logout_tip))
            .setNegativeButton(android.R.string.no, null)
            .setPositiveButton(android.R.string.yes
            ) { dialog: DialogInterface?, which: Int ->
                SharedUtils.getDefault().putBoolean("logout_flag", true)
                // Runs after logout_flag is set. The token and the chat session are cleared before
                // the LoginStateEvent goes out and the screen closes.
                UserPrefs.clearToken()
                ChatHelper.logout()
                //退出登录发通知
                EventBus.getDefault().post(LoginStateEvent(true))
                finish()
            }
            .create()
            .show()
    }

    private fun openWebView(url: String?, title: String?) {
        // TextUtils.isEmpty is true for null as well as "", so a missing URL shows a toast instead
        // of starting the web screen.
        if (TextUtils.isEmpty(url)) {
            ToastUtils.showShort("url不存在")
            return
        }
        val intent = Intent(this, WebViewActivity::class.java)
        // The url and title are passed as string extras under these two keys.
        intent.putExtra("url", url)
        intent.putExtra("title", title)
        startActivity(intent)
    }

    private fun clearAppCache() {
        // Removes the stored WeChat authorization through UMShare before the file caches are
        // wiped; the callback's handleUserInfo does nothing.
        UMShareAPI.get(this).deleteOauth(this, SHARE_MEDIA.WEIXIN, object : LoginAuthListener(this) {
            override fun handleUserInfo(userInfo: UserInfo2?) {
            }
        })
        val boxCacheFile = CacheDirUtils.getBoxCacheFile()
        val glideCacheFile = CacheDirUtils.getGlideCacheFile()
        // Both directories are cleared even if the first one fails, because both calls run before
        // either result is checked.
        val clearBox = CleanUtils.clearDirectory(boxCacheFile)
        val clearGlide = CleanUtils.clearDirectory(glideCacheFile)
        // The toast and the size refresh happen only when both clears report success. After a
        // partial failure there is no message and the old size stays on screen.
        if (clearBox && clearGlide) {
            ToastUtils.showShort(getString(R.string.clear_cache_tip))
            refreshCacheSizeView()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the UMShareAPI instance used by clearAppCache once the screen is destroyed.
        UMShareAPI.get(this).release()
    }

    override fun onPause() {
        super.onPause()
        // 通知其他界面查看状态改变了没
        val lastFlag = goodsPushEnabled
        val currentFlag = findViewById<Switch>(R.id.switch_goods_push)?.isChecked
        if (currentFlag == null || lastFlag != currentFlag) {
            val currentFlagNotNull = findViewById<Switch>(R.id.switch_goods_push)?.isChecked
            // Broadcasts the current switch state, or null if the switch is absent, under
            // is_goods_recommend_flag. Example: loaded as true, switched off, then the screen is
            // paused, so false is posted.
            LiveBus.getInstance()
                .post2("is_goods_recommend_flag", currentFlagNotNull)
        }
    }

    override fun setListener() {
        // 清除缓存
        cacheSizeView?.setOnClickListener {
            // A size text that contains "0.00" is treated as an empty cache, so a toast is shown
            // instead of the confirmation dialog.
            if (calculateCacheSize().contains("0.00")) {
                ToastUtils.showShort(getString(R.string.setting_no_cache_tip))
                return@setOnClickListener
            }
            showClearCacheDialog()
        }

        // 关于
        findViewById<TextView>(R.id.tv_about_app).setOnClickListener { v: View? ->
            navigateTo(
                AppVersionActivity::class.java
            )
        }

        // 退出登录
        findViewById<Button>(R.id.btn_logout).setOnClickListener {
            showLogoutDialog()
        }

        // 卡密修改
        findViewById<TextView>(R.id.tv_modify_password).setOnClickListener {
            navigateTo(UpdatePasswordActivity::class.java)
        }
        //账号注销
        findViewById<TextView>(R.id.tv_delete_account_number).setOnClickListener {
            navigateTo(DeleteAccountNumberActivity::class.java)
        }
        // 资质证明
        findViewById<TextView>(R.id.tv_license_info).setOnClickListener {
            // Each web row needs the common config to be loaded; if it is null, the tap does
            // nothing. The row's own label becomes the page title.
            if (AppContext.app.common != null) {
                openWebView(
                    AppContext.app.common.certificateInfo,
                    findViewById<TextView>(R.id.tv_license_info).text.toString()
                )
            }
        }
        // 注册协议
        findViewById<TextView>(R.id.tv_registration_agreement).setOnClickListener {
            // Same rule as the license row, but opens the user agreement URL.
            if (AppContext.app.common != null) {
                openWebView(
                    AppContext.app.common.userAgreement,
                    findViewById<TextView>(R.id.tv_registration_agreement).text.toString()
                )
            }
        }
        // 隐私政策
        findViewById<TextView>(R.id.tv_privacy_agreement).setOnClickListener {
            // Same rule again, but opens the privacy agreement URL.
            if (AppContext.app.common != null) {
                openWebView(
                    AppContext.app.common.privacyAgreement,
                    findViewById<TextView>(R.id.tv_privacy_agreement).text.toString()
                )
            }
        }
        // 应用介绍
        findViewById<TextView>(R.id.tv_app_intro).setOnClickListener {
            if (AppContext.app.common != null) {
                openWebView(
                    AppContext.app.common.beldaNoIntroduction,
                    findViewById<TextView>(R.id.tv_app_intro).text.toString()
                )
            }
        }
        // 意见反馈
        findViewById<TextView>(R.id.tv_feedback).setOnClickListener {
            navigateTo(FeedbackActivity::class.java)
        }
        // 在线客服
        findViewById<TextView>(R.id.tv_customer_service).setOnClickListener(NoOpClickListener)

        //接收消息推送开关
        findViewById<Switch>(R.id.switch_message_push).setOnClickListener {
            // Saves the toggled state under the key initView reads, so the switch opens in the
            // same position next time.
            SpUtils.putPreference(this, "switch_message_push", findViewById<Switch>(R.id.switch_message_push)?.isChecked)
        }
        // 推荐商品开关
        findViewById<Switch>(R.id.switch_goods_push).setOnClickListener {
            // Saving here does not update goodsPushEnabled, so onPause still sees the change and
            // posts it.
            SpUtils.putPreference(this, "switch_goods_push", findViewById<Switch>(R.id.switch_goods_push)?.isChecked)
        }
    }
}
