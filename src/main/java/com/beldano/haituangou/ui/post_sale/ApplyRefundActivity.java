/*
 * Shows the goods of one order and a list of after-sale types the user can pick to start a refund.
 * The order arrives as a Serializable Intent extra, which initView reads after ButterKnife binds
 * the views. initData then feeds the order's goods to one list and its after-sale types to the
 * other. Tapping a type opens ApplyPostSaleActivity with that type's id and the same order.
 */
package com.beldano.haituangou.ui.post_sale;

import android.content.Intent;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.gyf.barlibrary.ImmersionBar;
import com.beldano.haituangou.R;
import com.beldano.haituangou.ui.post_sale.adapter.ApplyRefundAdapter;
import com.beldano.haituangou.ui.post_sale.model.ApplyPostSaleModel;
import com.beldano.haituangou.ui.user.order.model.OrderInfo;
import com.beldano.haituangou.ui.user.order.adapter.adapter.UserOrderListGoodsAdapter3;
import com.beldano.haituangou.utils.ToolbarHelper;
import com.beldano.haituangou.weight.NoScrollRecyclerView;
import com.pelvebex.base.activity.BaseActivity;

/**
 * 申请退款
 */

public class ApplyRefundActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    /**
     * Set only from the launching Intent in initView, and read by initData, which calls methods on
     * it directly.
     */
    private OrderInfo orderDetails;
    @BindView(R.id.recycler_view)
    NoScrollRecyclerView recycler_view;
    @BindView(R.id.recycler_view_type)
    NoScrollRecyclerView recycler_view_type;

    private ApplyRefundAdapter applyRefundAdapter;


    @Override
    public void initImmersionBar() {
        super.initImmersionBar();
        // titleBar offsets the toolbar below the status bar, and statusBarDarkFont makes the
        // status bar icons dark so they stay readable on a light background.
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.titleBar(toolbar, false);
        immersionBar.statusBarDarkFont(true);
        immersionBar.init();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_apply_refund;
    }

    @Override
    protected void initData() {
        UserOrderListGoodsAdapter3 goodsAdapter3 = new UserOrderListGoodsAdapter3(orderDetails.getListItem());
        recycler_view.setLayoutManager(new LinearLayoutManager(this));
        recycler_view.setAdapter(goodsAdapter3);

        // The second list shows the order's after-sale types; its rows are the targets of the
        // click handler below.
        applyRefundAdapter = new ApplyRefundAdapter(this,orderDetails.getSalePostList());
        recycler_view_type.setLayoutManager(new LinearLayoutManager(this));
        recycler_view_type.setAdapter(applyRefundAdapter);

        // Each adapter item is cast to ApplyPostSaleModel, so every entry of getSalePostList must
        // be of that type or the cast throws on tap. The next screen receives both the chosen
        // typeId and the whole order.
        applyRefundAdapter.setOnItemClickListener((adapter, view, position) -> {
            ApplyPostSaleModel applyPostSaleModel = (ApplyPostSaleModel) applyRefundAdapter.getData().get(position);
            Intent intent = new Intent(view.getContext(),ApplyPostSaleActivity.class);
            intent.putExtra("typeId",applyPostSaleModel.getTypeId());
            intent.putExtra("orderDetails",orderDetails);
            startActivity(intent);
        });
    }

    @Override
    protected void initView() {
        // Binding comes first because the toolbar and list fields are null until ButterKnife
        // assigns them.
        ButterKnife.bind(this);
        ToolbarHelper.bindTitleBold(this,"申请退款",getResources().getColor(R.color.color_black),true,getResources().getColor(R.color.colorWhite),false,R.color.colorWhite);

        try {
            getIntent().getIntExtra("typeId",0);
            // Reads the order passed under the "orderDetails" key. Any exception in this block is
            // printed and swallowed.
            orderDetails = (OrderInfo) getIntent().getSerializableExtra("orderDetails");
            orderDetails.getTypeId();


        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void setListener() {

    }

    @Override
    protected void initAfterViews() {

    }

}
