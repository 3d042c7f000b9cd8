package com.beldano.haituangou.ui.setting

import android.annotation.SuppressLint
import android.widget.TextView
import com.beldano.haituangou.R
import com.beldano.haituangou.utils.ToolbarHelper2
import com.pelvebex.base.activity.BaseActivity
import com.pelvebex.base.loader.ValueHandler
import com.pelvebex.base.utils.AppUtils
import com.pelvebex.base.utils.ToastUtils
import com.umeng.analytics.AnalyticsConfig

/**
 * APP的关于界面
 */
class AppVersionActivity : BaseActivity<Any, ValueHandler<Any>>() {
    override fun getLayoutId(): Int {
        return R.layout.activity_app_version
    }

    override fun initImmersionBar() {
        super.initImmersionBar()
        immersionBarWithColor(R.color.white)
    }

    override fun initData() {
        // NO-OP
    }

    @SuppressLint("SetTextI18n")
    override fun initView() {
        ToolbarHelper2.setLightTitle(this,getString(R.string.toolbar_version_info))
        val appVersion = AppUtils.getAppVersionName()
        val appVersionText = findViewById<TextView>(R.id.tv_app_version)
        // The string is built here rather than from a resource, so the "v" prefix is not
        // translated.
        appVersionText.text = "v$appVersion"
    }

    override fun initAfterViews() {
        // NO-OP
    }

    override fun setListener() {
        findViewById<TextView>(R.id.tv_check_version).setOnClickListener(UpgradeCheckListener)
        findViewById<TextView>(R.id.tv_copyright).setOnClickListener {
            // The channel is read from the analytics configuration each time the row is tapped.
            ToastUtils.showShort(AnalyticsConfig.getChannel(this))
        }
    }

}
