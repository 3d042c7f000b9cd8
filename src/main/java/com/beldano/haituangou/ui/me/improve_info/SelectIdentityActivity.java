/*
 * Presents three identity choices and opens InformationWritingActivity for the one tapped. It
 * passes identity_type 1, 2 or 3 and a display name that becomes that screen's toolbar title. The
 * screen is not finished, so backing out of the form returns here to choose again. ButterKnife
 * binding in initView provides the toolbar that initImmersionBar places under the status bar.
 */
package com.beldano.haituangou.ui.me.improve_info;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gyf.barlibrary.ImmersionBar;
import com.beldano.haituangou.R;
import com.beldano.haituangou.utils.ToolbarHelper;
import com.pelvebex.base.activity.BaseActivity;

public class SelectIdentityActivity extends BaseActivity {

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
        return R.layout.activity_select_identity;
    }

    @Override
    public void initView() {
        ButterKnife.bind(this);

        ToolbarHelper.bindTitleBold(this, "选择身份", getResources().getColor(R.color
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

    /**
     * The three row ids are the only click targets, and the cases differ only in type number and
     * name. InformationWritingActivity changes its labels only for type 1, the individual choice,
     * and falls back to 1 when no type is passed.
     */
    @OnClick({R.id.rl_individual, R.id.rl_sole_proprietor, R.id.rl_enterprise})
    @SuppressLint("NonConstantResourceId")
    public void onViewClicked(View view) {
        // A new Bundle per click keeps one choice's extras from carrying into another.
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.rl_individual:
                bundle.putInt("identity_type", 1);
                bundle.putString("identity_name", "个人");
                navigateToWithExtras(InformationWritingActivity.class, bundle);
                break;
            case R.id.rl_sole_proprietor:
                bundle.putInt("identity_type", 2);
                bundle.putString("identity_name", "个体工商户");
                navigateToWithExtras(InformationWritingActivity.class, bundle);
                break;
            case R.id.rl_enterprise:
                bundle.putInt("identity_type", 3);
                bundle.putString("identity_name", "企业");
                navigateToWithExtras(InformationWritingActivity.class, bundle);
                break;
            default:
                break;
        }
    }
}
