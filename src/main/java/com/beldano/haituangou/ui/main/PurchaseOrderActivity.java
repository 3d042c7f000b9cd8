/*
 * Hosts a PurchaseOrderFragment in R.id.container, passing it the "currentIndex" extra from the
 * starting intent.
 */
package com.beldano.haituangou.ui.main;

import com.beldano.haituangou.R;
import com.pelvebex.base.activity.BaseActivity;

public class PurchaseOrderActivity extends BaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_purchase_order;
    }

    @Override
    protected void initData() {


    }

    @Override
    protected void setListener() {

    }

    @Override
    protected void initView() {
        // A missing extra becomes 0; the value and true go straight to
        // PurchaseOrderFragment.newInstance.
        int currentIndex = getIntent().getIntExtra("currentIndex", 0);
        loadRootFragment(R.id.container, PurchaseOrderFragment.newInstance(true, currentIndex));
    }

    @Override
    protected void initAfterViews() {

    }
}
