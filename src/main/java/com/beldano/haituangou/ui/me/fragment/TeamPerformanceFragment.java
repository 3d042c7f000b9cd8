/*
 * Supplies the fragment_me_team_performance layout and runs the ButterKnife binding in initView;
 * initComponents and initData do nothing, so the screen shows only what the layout itself
 * contains. newInstance attaches an empty argument Bundle.
 */
package com.beldano.haituangou.ui.me.fragment;

import android.os.Bundle;
import android.view.View;

import butterknife.ButterKnife;

import com.beldano.haituangou.R;
import com.pelvebex.base.fragment.BaseFragment;

public class TeamPerformanceFragment extends BaseFragment {


    @Override
    protected void initComponents() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_me_team_performance;
    }

    @Override
    public void initView(View view) {
        ButterKnife.bind(this, view);

    }

    @Override
    protected void initData() {

    }

    public static TeamPerformanceFragment newInstance() {
        Bundle args = new Bundle();
        TeamPerformanceFragment fragment = new TeamPerformanceFragment();
        fragment.setArguments(args);
        return fragment;
    }
}
