/*
 * Shows the entry screen of the information-completion flow. Its start button opens
 * SelectIdentityActivity, which in turn leads to InformationWritingActivity. ButterKnife binds the
 * toolbar and the button in initView, and initImmersionBar uses the toolbar to lay the title bar
 * under the status bar with dark icons. The screen is not finished on start, so backing out of
 * identity selection returns here.
 */
package com.beldano.haituangou.ui.me.improve_info;

import android.annotation.SuppressLint;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gyf.barlibrary.ImmersionBar;
import com.beldano.haituangou.R;
import com.beldano.haituangou.utils.ToolbarHelper;
import com.pelvebex.base.activity.BaseActivity;

public class ImproveInformationActivity extends BaseActivity {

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
        return R.layout.activity_improve_information;
    }

    @Override
    public void initView() {
        ButterKnife.bind(this);

        ToolbarHelper.bindTitleBold(this, "完善信息", getResources().getColor(R.color
                .colorPrimary), true, getResources().getColor
                (R.color.main_tab_color_normal), false, R.color.main_tab_color_normal);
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

    @OnClick(R.id.btn_start)
    @SuppressLint("NonConstantResourceId")
    public void onViewClicked(View view) {
        // Only btn_start is bound to this handler, so the default branch just ends the switch. The
        // annotation silences the lint warning that resource ids may not be constants inside a
        // switch.
        switch (view.getId()) {
            case R.id.btn_start:
                navigateTo(SelectIdentityActivity.class);
                break;
            default:
                break;
        }
    }
}
