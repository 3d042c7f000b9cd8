/*
 * Shows the shopping cart as a list of groups, each holding product lines, and keeps a running
 * selected total and line count in the footer. The server load in initData replaces the list and
 * zeroes the totals. Group checkbox, product checkbox and select-all clicks change the selection
 * flags on the shared models and then adjust totalPrice and totalCount2. Checkout walks those same
 * flags to build the SKU list. Deletes, cart events, a LiveBus flag and a saved preference all
 * reload the data through onRefresh.
 */
package com.beldano.haituangou.ui.main;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.barlibrary.ImmersionBar;
import com.beldano.haituangou.R;
import com.beldano.haituangou.api.ApiClient;
import com.beldano.haituangou.api.StringCache;
import com.beldano.haituangou.bus.LiveBus;
import com.beldano.haituangou.event.CountEvent;
import com.beldano.haituangou.event.CreateOrderEvent;
import com.beldano.haituangou.event.RefreshCartEvent;
import com.beldano.haituangou.ui.base.BaseListFragment;
import com.beldano.haituangou.ui.goods.GoodsDetailsActivity;
import com.beldano.haituangou.ui.goods.fragment.SelectGoodsSKUFragment;
import com.beldano.haituangou.ui.goods.model.GoodsDetailsModel;
import com.beldano.haituangou.ui.main.adapter.ShoppingCartAdapter;
import com.beldano.haituangou.ui.main.model.ShoppingCartGoodsModel;
import com.beldano.haituangou.ui.main.model.ShoppingCartModel;
import com.beldano.haituangou.ui.purchase.PurchaseOrderConfirmActivity;
import com.beldano.haituangou.utils.TextHelper;
import com.beldano.haituangou.utils.ToolbarHelper;
import com.pelvebex.base.model.ApiResponse;
import com.pelvebex.base.model.ErrorInfo;
import com.pelvebex.base.network.callback.BaseObserver;
import com.pelvebex.base.network.callback.LoadingObserver;
import com.pelvebex.base.recyclerview.BaseRvAdapter;
import com.pelvebex.base.utils.DensityUtils;
import com.pelvebex.base.utils.LogUtils;
import com.pelvebex.base.utils.SpUtils;
import com.pelvebex.base.utils.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 购物车
 */
public class ShoppingCartFragment extends BaseListFragment<ShoppingCartGoodsModel> {

    @BindView(R.id.btn_now_order)
    TextView btnNowOrder;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.select_all)
    TextView selectAll;
    @BindView(R.id.select_goods_price)
    TextView selectGoodsPrice;
    //全选、全不选标示
    private boolean allSelected;
    //多选合计总价格
    private double totalPrice = 0.0;
    private GoodsDetailsModel goodsDetails;
    /**
     * Number of selected product lines, not the sum of their quantities. It is shown in the
     * checkout button label.
     */
    private int totalCount2 = 0;
    /**
     * Kept apart from the base adapter field so that onPreInit can attach the cart listener.
     * onPreInit reads it, so createAdapter must have run first.
     */
    private ShoppingCartAdapter cartAdapter;
    /**
     * Rebuilt on each checkout click, with one entry for each selected product line.
     */
    private List<Integer> templateIds = new ArrayList<>();
    /**
     * Guards against adding the same LiveBus observer again when initData runs more than once.
     */
    private boolean cartStateObserved;

    @Override
    public boolean shouldInitImmersion() {
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_shopping_cart;
    }

    private void deleteCartItem(String skuId,int position){
        HashMap<String, String> params = new HashMap<>();
        params.put("skuId", skuId);
        // On success the whole cart is reloaded rather than one row being removed, which also
        // zeroes the totals.
        ApiClient.deleteCartProduct(
                params, new LoadingObserver<ApiResponse>(_mActivity,R.string.wait_for_delete) {
                    @Override
                    public void onSuccess(ApiResponse bean) {
                        onRefresh();
                        ToastUtils.showShort("删除成功");
                    }
                });
    }

    private void showGoodsSkuDialog(String productId){
        // Takes the shared parameter map from StringCache; productId is the only key this method
        // adds.
        HashMap<String, String> params = StringCache.getInstance().clearAndGet();
        params.put("productId", productId);
        ApiClient.loadGoodsDetails(params, new BaseObserver<GoodsDetailsModel>(_mActivity) {
            @Override
            public void handleError(ErrorInfo errorInfo) {
                super.handleError(errorInfo);
            }

            @Override
            public void onFinish() {
                super.onFinish();
            }

            @Override
            public void onSuccess(GoodsDetailsModel bean) {
                goodsDetails =bean;
                if(goodsDetails!=null&&goodsDetails.getProductInfo()!=null) {
                    // Marks the details as coming from an add-to-cart flow before the SKU picker
                    // gets them.
                    goodsDetails.setAddToCart(true);
                    SelectGoodsSKUFragment selectSKU=SelectGoodsSKUFragment.newInstance(goodsDetails);
                    // Only shown when the response carries product info; otherwise the tap does
                    // nothing.
                    selectSKU.show(getFragmentManager(), "sku");
                }
            }
        });
    }

    public static ShoppingCartFragment newInstance() {
        Bundle args = new Bundle();
        ShoppingCartFragment fragment = new ShoppingCartFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private void confirmDelete(String skuId,int position) {
        new AlertDialog.Builder(_mActivity)
                .setMessage("确认删除该商品？")
                .setNegativeButton(android.R.string.no, null)
                .setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Runs only on the positive button; the negative button has no listener,
                        // so it just closes the dialog.
                        deleteCartItem(skuId,position);
                    }
                })
                .create()
                .show();
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar.with(this).init();
    }

    @Override
    protected void initComponents() {


    }

    @Override
    protected boolean isEventBusEnabled() {
        return true;
    }

    @Override
    protected void onPreInit() {
        super.onPreInit();
        // Handles clicks on the parent rows (groups) and on the product rows inside them. Each
        // handler updates the models, notifies the adapters and recomputes the footer.
        cartAdapter.setListener(new ShoppingCartAdapter.CartItemListener() {
            @Override
            public void onSelectClick(BaseQuickAdapter adapter, View view, int groupPosition) {
                ShoppingCartGoodsModel bean= (ShoppingCartGoodsModel) ShoppingCartFragment.this.adapter.getData().get(groupPosition);

                List<ShoppingCartGoodsModel.TempProductsBean> products = bean.getTempProducts();
                boolean selected=bean.isSelected();

                switch (view.getId()) {
                    case R.id.cb_store:
                        // Sums only the lines whose flag is about to change. If the group is
                        // selected, every line is about to be deselected. Otherwise only the
                        // unselected lines are counted. For example, an unselected group with a
                        // selected line at 10×2 and an unselected line at 5×1 gives itemHotPrice 5
                        // and hotCount 1, so the total rises by 5 and not by 25.
                        double itemHotPrice = 0;
                        int hotCount = 0;
                        for (int index = 0; index < products.size(); index++) {
                            ShoppingCartGoodsModel.TempProductsBean beanItem = products.get(index);
                            if (bean.isSelected()) {
                                itemHotPrice += TextHelper.toDoubleSafe(products.get(index).getPrice()) * products.get(index).getQuantity();
                                hotCount++;
                            } else {
                                if (!beanItem.isSelected()) {
                                    itemHotPrice += TextHelper.toDoubleSafe(products.get(index).getPrice()) * products.get(index).getQuantity();
                                    hotCount++;
                                }
                            }
                            beanItem.setSelected(!selected);
                            products.set(index, beanItem);
                            // Inside this callback, adapter is the method parameter, not the
                            // fragment's adapter field.
                            adapter.notifyItemChanged(index,beanItem);
                        }
                        bean.setSelected(!selected);
                        bean.setTempProducts(products);
                        ShoppingCartFragment.this.adapter.notifyItemChanged(groupPosition,bean);

                        // Reads the flag after the toggle, so a group that is now selected adds
                        // the delta and one now deselected subtracts it.
                        if (bean.isSelected()) {
                            totalPrice += itemHotPrice;
                            totalCount2 += hotCount;
                        } else {
                            totalPrice -= itemHotPrice;
                            totalCount2 -= hotCount;
                        }

                        selectGoodsPrice.setText("总计：￥" + TextHelper.formatMoney(totalPrice));
                        btnNowOrder.setText("去结算 (" + totalCount2 + ")");
                        // Select-all is lit only if every group is selected; the first unselected
                        // group ends the scan.
                        allSelected = true;

                        for (int i = 0; i <ShoppingCartFragment.this.adapter.getData().size(); i++) {
                            if (!ShoppingCartFragment.this.adapter.getData().get(i).isSelected()) {
                                allSelected = false;
                                break;
                            }
                        }
                        selectAll.setSelected(allSelected);
                        break;
                }
            }

            @Override
            public void onChildClick(BaseQuickAdapter adapter, View view, int groupPosition,int childPosition) {
                ShoppingCartGoodsModel.TempProductsBean bean= (ShoppingCartGoodsModel.TempProductsBean) adapter.getData().get(childPosition);
                String skuId=bean.getSkuId();
                boolean selected=bean.isSelected();

                switch (view.getId()) {
                    case R.id.item_left_delete:
                    case R.id.del_goods_iv:
                        confirmDelete(skuId,childPosition);
                        break;
                    case R.id.cb_product:
                        bean.setSelected(!selected);
                        adapter.notifyItemChanged(childPosition, bean);

                        ShoppingCartGoodsModel groupBean=(ShoppingCartGoodsModel)ShoppingCartFragment.this.adapter.getData().get(groupPosition);
                        List<ShoppingCartGoodsModel.TempProductsBean> beans = groupBean.getTempProducts();
                        // Makes the group selected only when all of its products are selected. A
                        // mismatch with the previous flag clears it and stops the loop. A run of
                        // all-false lines leaves it false, and a run of all-true lines leaves it
                        // true.
                        boolean firstSelected = beans.get(0).isSelected();
                        for (int i = 0; i < beans.size(); i++) {
                            boolean isCurrentSelected = beans.get(i).isSelected();

                            if (firstSelected != isCurrentSelected) {
                                groupBean.setSelected(false);
                                break;
                            } else {
                                if (!firstSelected) {
                                    groupBean.setSelected(false);
                                } else {
                                    groupBean.setSelected(true);
                                }
                            }
                            //如果两个都等于 true，继续往下走
                            firstSelected = isCurrentSelected;
                        }
                        ShoppingCartFragment.this.adapter.notifyItemChanged(groupPosition, groupBean);

                        // Uses the flag as it is after the toggle. A line of price 12.5 with
                        // quantity 2 adds 25 and one to the count when selected, and removes the
                        // same when deselected.
                        if (bean.isSelected()) {
                            totalPrice += TextHelper.toDoubleSafe(bean.getPrice()) * bean.getQuantity();
                            totalCount2++;
                        } else {
                            totalPrice -= TextHelper.toDoubleSafe(bean.getPrice()) * bean.getQuantity();
                            totalCount2--;
                        }
                        selectGoodsPrice.setText("总计：￥" + TextHelper.formatMoney(totalPrice));
                        btnNowOrder.setText("去结算 (" + totalCount2 + ")");

                        allSelected = true;
                        for (int i = 0; i < ShoppingCartFragment.this.adapter.getData().size(); i++) {
                            if (!((ShoppingCartGoodsModel)ShoppingCartFragment.this.adapter.getData().get(i)).isSelected()) {
                                allSelected = false;
                                break;
                            }
                        }
                        selectAll.setSelected(allSelected);
                        break;
                    case R.id.fl_number://查看规格
                        showGoodsSkuDialog(bean.getProductId());
                        break;
                }
            }
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int groupPosition) {
                // Here groupPosition is an index into the product-row adapter passed in, and it is
                // read as a product line.
                ShoppingCartGoodsModel.TempProductsBean bean= (ShoppingCartGoodsModel.TempProductsBean) adapter.getData().get(groupPosition);
                String id=bean.getProductId();

                Intent intent = new Intent(_mActivity, GoodsDetailsActivity.class);
                intent.putExtra("productId",id);
                startActivity(intent);
            }
        });
    }

    @Override
    protected void initData() {
        super.initData();
        ApiClient.loadShoppingCart(

                StringCache.getInstance().clearAndGet(),
                new BaseObserver<ShoppingCartModel>(_mActivity) {
                    @Override
                    public void handleError(ErrorInfo errorInfo) {
                        super.handleError(errorInfo);
                        showLoadError(R.drawable.ic_place_holder_no_records, errorInfo.getErrmsg());
                    }

                    @Override
                    public void onSuccess(ShoppingCartModel list) {
                        // A null body or a null product list shows the empty placeholder instead
                        // of the list.
                        if (list!=null&&list.getProducts()!= null) {
                            setDefaultData(list.getProducts());

                            resetSelection();
                            // The previous totals describe the old rows, so they are cleared
                            // together with the footer and the select-all state.
                            totalPrice = 0.0;
                            totalCount2 = 0;
                            allSelected = false;

                            selectAll.setSelected(allSelected);
                            selectGoodsPrice.setText("总计：￥" + TextHelper.formatMoney(totalPrice));
                            btnNowOrder.setText("去结算 (" + totalCount2 + ")");
                        } else {
                            showStatus(3, R.drawable.ic_place_holder_no_data, "暂无数据");
                        }
                    }
                });
        LiveBus.getInstance().observe("is_card_state_flag", Boolean.class).observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean isSelected) {
            }
        });
        // Passes this fragment as the lifecycle owner and registers only once. Only a true value
        // reloads the cart; false or null-free false values are ignored.
        if (!cartStateObserved) {
            cartStateObserved = true;
            LiveBus.getInstance().observe("is_card_state_flag", Boolean.class).observe(this, isSelected -> {
                if(isSelected) {
                    onRefresh();
                }
            });
        }
    }

    @Override
    public void initView(View view) {
        super.initView(view);
        ButterKnife.bind(this, view);
        // Shadows the bound toolbar field with the view returned by setupToolbar.
        Toolbar toolbar = setupToolbar(view,0, "");
        ToolbarHelper.bindTitleWithSubtitle(
                view,
                getString(R.string.app_main_shopping_cart),
                "", 0,
                R.color.textColorMain);
        toolbar.setContentInsetStartWithNavigation(DensityUtils.dp2px(20.0F));
    }
    @Override
    protected void afterAdapterBound() {
        super.afterAdapterBound();
    }
    @Override
    protected RecyclerView.LayoutManager createLayoutManager() {
        return new LinearLayoutManager(_mActivity);
    }

    @Override
    protected int getItemLayoutId() {
        return 0;
    }

    @Override
    protected BaseRvAdapter<ShoppingCartGoodsModel> createAdapter(int type, List<ShoppingCartGoodsModel> data) {
        // The assignment stores the adapter in cartAdapter and also returns it to the base class.
        return cartAdapter = new ShoppingCartAdapter(_mActivity, data);
    }

    /**
     * Sticky, so an event posted before this fragment registers is still delivered. Only a count
     * of exactly 1 triggers a reload.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(CountEvent event) {
        if (event == null) {
            return;
        }
        if (event.count == 1) {
            onRefresh();
            LogUtils.debug("shopping::MainActionEvent");
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Works as a one-shot flag: a true value reloads the cart once and is then reset to false.
        if((Boolean)SpUtils.getPreference(_mActivity, "is_shop_commodity_flag", false)) {
            onRefresh();
            SpUtils.putPreference(_mActivity,"is_shop_commodity_flag",false);
        }
    }

    private void resetSelection() {
    }

    @OnClick({R.id.btn_now_order, R.id.select_all})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_now_order:
                // Stops checkout on an empty cart before any ids are collected.
                if(adapter.getData().size()<=0){
                    ToastUtils.showShort("购物车暂无商品！");
                    return;
                }

                templateIds.clear();
                List<ShoppingCartGoodsModel> list=adapter.getData();
                String skuIds;
                StringBuilder strBuilder=new StringBuilder();

                // Appends each selected SKU id followed by a comma and records its group's
                // template id. For example, selected SKUs a and b give "a,b,".
                for(int i=0;i<list.size();i++) {
                    List<ShoppingCartGoodsModel.TempProductsBean> bean= list.get(i).getTempProducts();
                    int templateId=list.get(i).getTemplateId();
                    for(int j=0;j<bean.size();j++){
                        ShoppingCartGoodsModel.TempProductsBean bean1=bean.get(j);
                        if(bean1.isSelected()) {
                            templateIds.add(templateId);
                            strBuilder.append(bean1.getSkuId());
                            strBuilder.append(",");
                        }
                    }
                }

                boolean isSameTemplate=true;  //是否为同一模板

                // With zero or one selected line there is nothing to compare, so the template
                // check passes.
                if(templateIds.size()>1){
                    int index=templateIds.get(0);
                    for(int i=0;i<templateIds.size();i++){
                        if(templateIds.get(i)!=index){
                            isSameTemplate=false;
                            break;
                        }
                    }
                }

                // Runs after the loop, so an order with no selected lines is refused before the
                // template check.
                if(TextUtils.isEmpty(strBuilder)){
                    ToastUtils.showShort("请选择商品！");
                    return;
                }

                if(!isSameTemplate){
                    ToastUtils.showShort("运费模板不可与其他运费模板并用！");
                    return;
                }
                //删除最后一个逗号,
                skuIds = strBuilder.substring(0, strBuilder.lastIndexOf(",")).toString();

                Intent intent = new Intent(_mActivity, PurchaseOrderConfirmActivity.class);
                // OrderSource 0 is sent with the comma-joined SKU ids to the confirm screen.
                intent.putExtra("OrderSource",0);
                intent.putExtra("skuIds",skuIds);
                startActivity(intent);
                break;
            case R.id.select_all:
                // Toggles first, so the branch below follows the new state of the button.
                selectAll.setSelected(!selectAll.isSelected());
                List<ShoppingCartGoodsModel> beans = adapter.getData();
                // The totals are rebuilt from nothing instead of adjusted, because every flag is
                // overwritten.
                totalCount2=0;
                totalPrice=0.0;
                if (selectAll.isSelected()) {
                    for (int i = 0; i < beans.size(); i++) {
                        beans.get(i).setSelected(true);
                        for (int j = 0; j < beans.get(i).getTempProducts().size(); j++) {
                            beans.get(i).getTempProducts().get(j).setSelected(true);
                            totalPrice += TextHelper.toDoubleSafe(beans.get(i).getTempProducts().get(j).getPrice()) * beans.get(i).getTempProducts().get(j).getQuantity();
                            totalCount2+=1;
                        }

                    }
                    selectGoodsPrice.setText("总计：￥" + TextHelper.formatMoney(totalPrice));
                    btnNowOrder.setText("去结算 (" + totalCount2 + ")");
                } else {
                    for (int i = 0; i < beans.size(); i++) {
                        beans.get(i).setSelected(false);
                        for (int j = 0; j < beans.get(i).getTempProducts().size(); j++) {
                            beans.get(i).getTempProducts().get(j).setSelected(false);
                        }

                    }
                    // When everything is deselected the labels are set directly, and the button
                    // drops its count.
                    selectGoodsPrice.setText("总计：￥0");
                    btnNowOrder.setText("去结算");
                }
                // A full refresh because both group rows and product rows changed.
                adapter.notifyDataSetChanged();
                break;
        }
    }
    @Subscribe
    public void onEvent(CreateOrderEvent event) {
        onRefresh();
        LogUtils.debug("shopping::CreateOrderEvent");
    }

    @Subscribe
    public void onEvent(RefreshCartEvent event) {
        onRefresh();
    }
}
