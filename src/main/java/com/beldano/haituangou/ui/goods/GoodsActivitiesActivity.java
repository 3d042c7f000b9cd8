/*
 * Shows a goods list for one navigation action. initView reads the serialized "model" extra, uses
 * its name as the toolbar title, and hosts an ActivitiesGoodsFragment built from that same model
 * in the container view.
 */
package com.beldano.haituangou.ui.goods;

import com.beldano.haituangou.R;
import com.beldano.haituangou.ui.goods.fragment.ActivitiesGoodsFragment;
import com.beldano.haituangou.ui.goods.model.NavigationAction;
import com.beldano.haituangou.utils.ToolbarHelper2;
import com.pelvebex.base.activity.BaseActivity;

public class GoodsActivitiesActivity extends BaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_goods_activities;
    }

    @Override
    public void initImmersionBar() {
        super.initImmersionBar();
        immersionBarWithColor(R.color.colorWhite);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        // The extra can be absent, leaving model null; the title then falls back to a single
        // space, and the fragment is still created with the null model.
        NavigationAction model = (NavigationAction) getIntent().getSerializableExtra("model");
        ToolbarHelper2.setTitle(this, model != null ? model.getName() : " ");
        loadRootFragment(R.id.container,
                ActivitiesGoodsFragment.newInstance(model));
    }

    @Override
    protected void initAfterViews() {

    }

    @Override
    protected void setListener() {

    }
}
