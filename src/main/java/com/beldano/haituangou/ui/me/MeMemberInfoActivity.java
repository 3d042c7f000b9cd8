/*
 * Shows a member-info screen with a toolbar and three buttons. The generated binding sends clicks
 * on all three to onViewClicked: two of them only show a toast, and the level-change button opens
 * MeLevelChangeActivity.
 */
package com.beldano.haituangou.ui.me;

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
import com.pelvebex.base.utils.ToastUtils;

public class MeMemberInfoActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @Override
    public void initImmersionBar() {
        super.initImmersionBar();
        immersionBarWithColor(R.color.blue_027BFF);
        ImmersionBar.with(this)
                .titleBar(toolbar, false)
                .statusBarDarkFont(true)
                .init();
    }


    @Override
    protected void initAfterViews() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_me_member_info;
    }

    @Override
    public void initView() {
        // Binding must happen before the toolbar is styled, because initImmersionBar and
        // ToolbarHelper work with the bound toolbar.
        ButterKnife.bind(this);

        ToolbarHelper.bindTitleStyled(this, "成员信息",
                getResources().getColor(R.color.white),
                getResources().getColor(R.color.blue_027BFF), false,
                R.color.white);
    }


    @Override
    protected void initData() {

    }

    @Override
    protected void setListener() {

    }

    @OnClick({R.id.btn_level_change, R.id.btn_complaint, R.id.btn_out_of_contact})
    public void onViewClicked(View view) {

        // Only the three ids registered in @OnClick reach this switch; any other id matches no
        // case and does nothing.
        switch (view.getId()) {
            case R.id.btn_complaint://暂未开发
                ToastUtils.showShort("功能还在路上......");
                break;
            case R.id.btn_out_of_contact://暂未开发
                ToastUtils.showShort("功能还在路上......");
                break;
            case R.id.btn_level_change:

                Bundle bundle = new Bundle();
                bundle.putString("member_info2", "");
                // Opens the grade screen with this bundle as its extras; that screen reads
                // "user_id" and "user_current_id" from its intent.
                navigateToWithExtras(MeLevelChangeActivity.class, bundle);
                break;
        }
    }
}
