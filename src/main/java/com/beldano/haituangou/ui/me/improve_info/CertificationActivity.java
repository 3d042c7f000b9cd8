/*
 * Shows a screen reached after a successful account submission and offers two exits. The bind
 * button opens BindBankActivity with is_entrance_flag set to 2. Both the toolbar's back action and
 * the hardware back key open MyWalletActivity. Each exit calls finish(), so this screen does not
 * stay behind the next one. ButterKnife binds the toolbar and the button in initView, and
 * initImmersionBar uses the toolbar to lay the title bar under the status bar with dark icons.
 */
package com.beldano.haituangou.ui.me.improve_info;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gyf.barlibrary.ImmersionBar;
import com.beldano.haituangou.R;
import com.beldano.haituangou.ui.me.bank.BindBankActivity;
import com.beldano.haituangou.ui.me.wallet.MyWalletActivity;
import com.beldano.haituangou.utils.ToolbarHelper;
import com.pelvebex.base.activity.BaseActivity;

public class CertificationActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    Toolbar mToolbar;

    @Override
    public void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar.with(this)
                .titleBar(mToolbar, false)
                .statusBarDarkFont(true)
                .init();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_certification;
    }

    @Override
    public void initView() {
        ButterKnife.bind(this);

        // The lambda is the toolbar's back callback. It matches onKeyDown, so both back routes
        // land on the wallet screen and close this one.
        ToolbarHelper.bindTitleBoldWithCallback(this, "实名认证", getResources().getColor(R.color
                .colorPrimary), true, getResources().getColor
                (R.color.main_tab_color_normal), false, v -> {
            navigateTo(MyWalletActivity.class);
            finish();
        }, R.color.main_tab_color_normal);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void setListener() {

    }

    @Override
    protected void initAfterViews() {

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes the back key, so super.onKeyDown never sees it; every other key
        // is passed through unchanged.
        if ((keyCode == KeyEvent.KEYCODE_BACK)) {
            Bundle bundle = new Bundle();
            navigateToWithExtras(MyWalletActivity.class, bundle);
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @OnClick(R.id.btn_bind)
    @SuppressLint("NonConstantResourceId")
    public void onViewClicked(View view) {
        // A new Bundle is built per click and carries only the entrance flag.
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.btn_bind:
                bundle.putInt("is_entrance_flag", 2);
                navigateToWithExtras(BindBankActivity.class, bundle);
                this.finish();
                break;
            default:
                break;
        }
    }
}
