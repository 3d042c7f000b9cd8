/*
 * Shows a bottom sheet where the user picks one value per product attribute and a quantity, then
 * adds the chosen SKU to the cart or opens order confirmation. The product model arrives through
 * the fragment arguments. initView fills the header and builds one row per attribute through
 * SelectTagAdapter, seeding attributeSelections with an empty choice for each row. Each tag click
 * replaces that row's entry and posts a SkuSelectionChangedEvent; onEvent then rebuilds the
 * summary strings and, once every attribute has a value, calls requestSku to fetch the matching
 * SKU's id, price, stock and picture. validateSelection checks skuId, stock and quantity before
 * either button acts.
 */
package com.beldano.haituangou.ui.goods.fragment;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseViewHolder;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.beldano.haituangou.R;
import com.beldano.haituangou.api.ApiClient;
import com.beldano.haituangou.api.StringCache;
import com.beldano.haituangou.bus.LiveBus;
import com.beldano.haituangou.event.SkuSelectionChangedEvent;
import com.beldano.haituangou.ui.goods.model.GoodsDetailsModel;
import com.beldano.haituangou.ui.goods.model.GoodsSKUModel;
import com.beldano.haituangou.ui.goods.model.SKUAttributeValue;
import com.beldano.haituangou.ui.goods.model.SKUAttributes;
import com.beldano.haituangou.ui.goods.model.SKUModel;
import com.beldano.haituangou.ui.purchase.PurchaseOrderConfirmActivity;
import com.beldano.haituangou.utils.AppNavUtils;
import com.beldano.haituangou.weight.NoScrollRecyclerView;
import com.pelvebex.base.image2.ImageLoader2;
import com.pelvebex.base.model.ApiResponse;
import com.pelvebex.base.model.ErrorInfo;
import com.pelvebex.base.network.callback.BaseObserver;
import com.pelvebex.base.network.callback.LoadingObserver;
import com.pelvebex.base.recyclerview.BaseRvAdapter;
import com.pelvebex.base.utils.LogUtils;
import com.pelvebex.base.utils.ToastUtils;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;
import com.zhy.view.flowlayout.TagView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Must be created through newInstance, because onCreate reads the model from the "model" argument
 * and would fail on a fragment without arguments.
 */
public class SelectGoodsSKUFragment extends BottomSheetDialogFragment {
    private GoodsDetailsModel goodsDetails;
    /**
     * Id of the SKU the buttons act on: it starts as the product's default skuId, each successful
     * requestSku replaces it, and a failed request sets it to an empty string.
     */
    private String skuId;
    @BindView(R.id.iv_goods_cover)
    ImageView mIvGoodsCover;
    @BindView(R.id.tv_selected_spec)
    TextView mTvSelectedSpec;
    @BindView(R.id.tv_selected_price)
    TextView mTvSelectedPrice;
    @BindView(R.id.tv_selected_stock)
    TextView mTvSelectedStock;
    /**
     * Names of the chosen values from the last SkuSelectionChangedEvent; empty while nothing is
     * chosen.
     */
    private String selectedAttributes;
    /**
     * Space-separated names of attributes that still have no value; validateSelection puts them
     * into its toast.
     */
    private String missingAttributes;
    @BindView(R.id.recyclerView)
    NoScrollRecyclerView mRecyclerView;
    @BindView(R.id.tv_inventory_nervous)
    TextView tv_inventory_nervous;
    /**
     * Looked up inside the available_quantity layout in initView; the second counter reuses the
     * same child ids, so each counter's views are searched within their own container.
     */
    View quantityLayout;
    TextView quantityMinus;
    TextView quantityText;
    TextView quantityPlus;
    @BindView(R.id.btn_add_cart)
    TextView btnAddCart;
    @BindView(R.id.btn_now_order)
    TextView btnNowOrder;
    @BindView(R.id.empty_view)
    View mEmptyView;
    @BindView(R.id.tv_select_product_name)
    TextView tvSelectProductName;


    private String imageUrl;
    /**
     * Last stock value parsed by setStockText; validateSelection rejects any quantity above it.
     */
    private int stock = 0;
    /**
     * The minus button keeps this at 1 or more; the stock limit is checked only in
     * validateSelection.
     */
    private int quantity = 1;
    /**
     * Value of the second counter, kept at 0 or more by its minus button.
     */
    private int secondaryQuantity = 0;

    private ArrayList<GoodsSKUModel> skuModels = new ArrayList<>();



    /**
     * Product's own skuId, copied in initView before any attribute selection can change skuId.
     */
    public String defaultSkuId;

    /**
     * Looks up the SKU for the chosen attribute pairs and on success refreshes stock, price and
     * cover and stores the new skuId. options is the list built by getSelectedAttributes with its
     * trailing comma removed, e.g. "3:11,4:20".
     */
    private void requestSku(String options) {

        HashMap<String, String> map = StringCache.getInstance().clearAndGet();
        map.put("productId", goodsDetails.getProductInfo().getProductId());
        map.put("options", options);
        ApiClient.loadSkuModel(map, new BaseObserver<SKUModel>(getActivity()) {

            @Override
            public void handleError(ErrorInfo error) {
                super.handleError(error);
                // With skuId empty, validateSelection refuses to order until a later lookup
                // succeeds.
                skuId = "";
            }

            @Override
            public void onSuccess(SKUModel info) {
                setStockText(info.getStock());
                setPriceText(info.getSalePrice());
                setCoverImage(info.getSkuPic());
                skuId = info.getSkuId();
            }
        });
    }
    /**
     * Checks that a complete specification is chosen and the quantity fits the stock.
     *
     * @return true if an order may be placed
     */
    private boolean validateSelection() {
        // Without product info every check is skipped and the method returns true.
        if (goodsDetails != null && goodsDetails.getProductInfo() != null) {
            // For products with attributes, an empty selection or any unselected attribute blocks
            // the order before skuId is looked at.
            if (goodsDetails.getProductInfo().getHasSKU()) {
                if (TextUtils.isEmpty(selectedAttributes)) {
                    ToastUtils.showShort("请选择商品规格");
                    return false;
                }
                if (!TextUtils.isEmpty(missingAttributes)) {
                    ToastUtils.showShort("请选择" + missingAttributes);
                    return false;
                }
            }
            // Also applies to products without attributes, whose skuId comes straight from
            // productInfo.
            if (TextUtils.isEmpty(skuId)) {
                ToastUtils.showShort("请选择商品规格");
                return false;
            }

            // Example: with stock 5, quantity 6 fails here and quantity 5 passes.
            if (quantity <= 0 || quantity > stock) {
                ToastUtils.showShort("库存不足");
                return false;
            }
        }


        return true;
    }




    /**
     * Stores the model under the "model" key that onCreate reads back.
     */
    public static SelectGoodsSKUFragment newInstance(GoodsDetailsModel goodsDetailsModel) {
        Bundle args = new Bundle();
        args.putSerializable("model", goodsDetailsModel);
        SelectGoodsSKUFragment fragment = new SelectGoodsSKUFragment();
        fragment.setArguments(args);
        return fragment;
    }


    /**
     * When the view is unbound the method returns before storing the url, so imageUrl keeps its
     * previous value; imageUrl is what a tap on the cover previews.
     */
    private void setCoverImage(String url) {
        if (mIvGoodsCover == null) {
            return;
        }
        this.imageUrl = url;
        int size = 200;
        ImageLoader2.loadSized(mIvGoodsCover, url, size, size);
    }


    private void setQuantityText(int value) {
        if (quantityText == null) {
            return;
        }
        quantityText.setText(String.valueOf(value));
    }

    /**
     * Sets "¥" plus the price, then rebuilds the text as a Spannable so a 16dp span can cover
     * index 0 only; e.g. price "99.00" gives "¥99.00" with just the "¥" sized.
     */
    private void setPriceText(String price) {

        if (mTvSelectedPrice == null) {
            return;
        }
        mTvSelectedPrice.setText("¥" + price);
        Spannable spannable = SpannableStringBuilder.valueOf(mTvSelectedPrice.getText().toString());
        AbsoluteSizeSpan sizeSpan = new AbsoluteSizeSpan(16, true);
        // shrink the currency symbol
        spannable.setSpan(sizeSpan, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        mTvSelectedPrice.setText(spannable);
    }

    /**
     * Updates the stock field that validateSelection reads as well as the label. A value that is
     * not a plain integer makes Integer.parseInt throw NumberFormatException, and with the view
     * unbound stock stays unchanged.
     */
    private void setStockText(String value) {
        if (mTvSelectedStock == null) {
            return;
        }
        stock = Integer.parseInt(value);
        mTvSelectedStock.setText("库存：" + value);
    }

    private void setSecondaryText(int value) {
        if (secondaryText == null) {
            return;
        }
        secondaryText.setText(String.valueOf(value));
    }

    View secondaryCountLayout;
    TextView secondaryMinus;
    TextView secondaryText;
    TextView secondaryPlus;

    /**
     * Called from onCreateView, after onCreate has set goodsDetails, which most of this setup
     * reads.
     */
    @SuppressLint("SetTextI18n")
    private void initView(View view) {
        ButterKnife.bind(this, view);
        // Balanced by the unregister in onDestroyView; onEvent is delivered only between the two
        // calls.
        EventBus.getDefault().register((this));


        // Both counters include the same layout, so each child is searched inside its own
        // container.
        quantityLayout = view.findViewById(R.id.available_quantity);
        secondaryCountLayout = view.findViewById(R.id.available_treasure_coins);
        quantityMinus = quantityLayout.findViewById(R.id.count_minus);
        quantityText = quantityLayout.findViewById(R.id.count_text);
        quantityPlus = quantityLayout.findViewById(R.id.count_plus);


        // Stops at 1 so this button never takes the quantity to zero.
        quantityMinus.setOnClickListener((View v) -> {

            if (quantity == 1) {
                return;
            }
            quantity--;
            setQuantityText(quantity);
        });
        quantityPlus.setOnClickListener((View v) -> {
            quantity++;
            setQuantityText(quantity);
        });



        secondaryMinus = secondaryCountLayout.findViewById(R.id.count_minus);
        secondaryText = secondaryCountLayout.findViewById(R.id.count_text);
        secondaryPlus = secondaryCountLayout.findViewById(R.id.count_plus);


        secondaryMinus.setOnClickListener((View v) -> {

            if (secondaryQuantity == 0) {
                return;
            }
            secondaryQuantity--;
            setSecondaryText(secondaryQuantity);
        });
        secondaryPlus.setOnClickListener((View v) -> {
            secondaryQuantity++;
            setSecondaryText(secondaryQuantity);
        });


        // Without a model the counters still work, but the buttons, attribute list and header keep
        // their layout defaults.
        if (goodsDetails == null) {
            return;
        }


        // Only one of the two action buttons is shown, chosen by the model's isAddToCart flag.
        if (goodsDetails.isAddToCart()) {
            btnAddCart.setVisibility(View.VISIBLE);
            btnNowOrder.setVisibility(View.GONE);

        }else {
            btnAddCart.setVisibility(View.GONE);
            btnNowOrder.setVisibility(View.VISIBLE);
        }



         // An empty list shows the empty view and hides the spec label; getSkuinfo must not return
         // null, or size() throws.
         skuModels = goodsDetails.getSkuinfo();
        if (skuModels.size()>0){
            mEmptyView.setVisibility(View.GONE);
            // The adapter keeps this fragment so each tag click can write into
            // attributeSelections.
            SelectTagAdapter adapter = new SelectTagAdapter(this,skuModels);
            mRecyclerView.setNestedScrollingEnabled(false);
            mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            mRecyclerView.setAdapter(adapter);


            // one entry per attribute, nothing selected yet
            for (int i = 0; i < skuModels.size(); i++) {
                GoodsSKUModel attribute = skuModels.get(i);
                LinkedHashMap<SKUAttributes, SKUAttributeValue> attributeIdSelection = new LinkedHashMap<>();
                // Entry i matches adapter position i, which onTagClick uses as the index to
                // replace; the null value marks the attribute as unselected.
                attributeIdSelection.put(new SKUAttributes(attribute.getAttributeName(), "" + attribute.getAttributeId()), null);
                attributeSelections.add(attributeIdSelection);
            }

        }else {
            mEmptyView.setVisibility(View.VISIBLE);
            mTvSelectedSpec.setVisibility(View.GONE);
        }


        // The first product image serves as the cover until a SKU lookup supplies its own picture.
        if (goodsDetails.getImg()!=null && goodsDetails.getImg().size()>0){
            setCoverImage(goodsDetails.getImg().get(0));
        }
        GoodsDetailsModel.ProductInfoBean productInfo = goodsDetails.getProductInfo();

        if (productInfo == null) {
            return;
        }
        tvSelectProductName.setText(productInfo.getProductName());
        // Starting from the product's default SKU lets a product without attributes be ordered
        // with no lookup.
        skuId = productInfo.getSkuId();
        defaultSkuId = skuId;
        setPriceText(productInfo.getSalePrice());
        setSpecText("选择规格");
        setStockText(productInfo.getStock()+"");
        setQuantityText(quantity);
        // Example: stock 149 shows the low-stock notice and 150 does not; nothing here hides it
        // again.
        if (productInfo.getStock()<150){
            tv_inventory_nervous.setVisibility(View.VISIBLE);
        }
    }



    /**
     * One single-entry map per attribute row, in adapter order; the key is the attribute and the
     * value is the chosen value or null.
     */
    public List<LinkedHashMap<SKUAttributes, SKUAttributeValue>> attributeSelections = new ArrayList<>();


    /**
     * [0] names of the selected values,
     * [1] names of the attributes still unselected,
     * [2] selected pairs as "attrId:valueId," for the SKU request.
     */
    public String[] getSelectedAttributes() {
        String[] content = new String[3];
        StringBuilder topSelections = new StringBuilder();
        StringBuilder lossSelections = new StringBuilder();
        StringBuilder selections = new StringBuilder();

        // Example: rows {Colour 3 → Red 11} and {Size 4 → null} give ["Red  ", "Size ", "3:11,"],
        // so onEvent sends no lookup while Size is missing.
        for (int i = 0; i < attributeSelections.size(); i++) {
            LinkedHashMap<SKUAttributes, SKUAttributeValue> attributeSelection = attributeSelections.get(i);
            for (Map.Entry<SKUAttributes, SKUAttributeValue> entry : attributeSelection.entrySet()) {
                SKUAttributes attribute = entry.getKey();
                SKUAttributeValue value = entry.getValue();
                if (value != null) {
                    topSelections.append(value.valueName);
                    topSelections.append("  ");

                    selections.append(attribute.attrId);
                    selections.append(":");
                    selections.append(value.valueId);
                    selections.append(",");
                } else {
                    lossSelections.append(attribute.attrName);
                    lossSelections.append(" ");
                }

            }
        }

        content[0] = topSelections.toString();
        content[1] = lossSelections.toString();
        content[2] = selections.toString();

        for (int i = 0; i < content.length; i++) {
            LogUtils.debug("content::" + i + "-->" + content[i]);
        }


        return content;
    }

    /**
     * For a product with attributes, empty text is ignored and the label keeps its current text;
     * for a product without attributes, the label is hidden whatever text is passed. Assumes
     * goodsDetails and its product info are set.
     */
    public void setSpecText(String text) {
        if (mTvSelectedSpec == null) {
            return;
        }
        if (goodsDetails.getProductInfo().getHasSKU()){
            if (!TextUtils.isEmpty(text)) {
                mTvSelectedSpec.setText(text);
            }
        }else {
            mTvSelectedSpec.setVisibility(View.GONE);
        }
    }


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {

        super.onActivityCreated(savedInstanceState);
        // requireNonNull throws if the fragment has no view; the container the view sits in is
        // made transparent so only the inflated layout's own background is drawn.
        ViewGroup parent = (ViewGroup) Objects.requireNonNull(getView()).getParent();

        if (parent != null) {
            parent.setBackgroundColor(Color.TRANSPARENT);
        }


    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments() returns null when the fragment was not built through newInstance, and
        // this line then throws.
        goodsDetails = (GoodsDetailsModel) getArguments().getSerializable("model");

    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return super.onCreateDialog(savedInstanceState);
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_select_goods_attribute, container, false);
        if (getDialog()!=null){
            getDialog().setOnShowListener(new DialogInterface.OnShowListener() {
                @Override
                public void onShow(DialogInterface dialogInterface) {
                    FrameLayout bottomSheetView = ((BottomSheetDialog) dialogInterface).findViewById(R.id.design_bottom_sheet);
                    if (bottomSheetView == null) {
                        return;
                    }
                    // show the sheet at its full height
                    CoordinatorLayout coordinatorLayout = (CoordinatorLayout) bottomSheetView.getParent();
                    BottomSheetBehavior bottomSheetBehavior = BottomSheetBehavior.from(bottomSheetView);
                    // Height is read in onShow, after the sheet has been laid out, so getHeight()
                    // returns its real size rather than 0.
                    bottomSheetBehavior.setPeekHeight(bottomSheetView.getHeight());
                    coordinatorLayout.getParent().requestLayout();
                }
            });
        }


        initView(view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the register call in initView; without it the bus would keep delivering
        // events to this fragment after its views are gone.
        EventBus.getDefault().unregister(this);

    }


    /**
     * Runs on the main thread because it updates TextViews.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(SkuSelectionChangedEvent event) {
        if (getSelectedAttributes() == null) {
            return;
        }

        String[] selectedAttributes = getSelectedAttributes();

        if (!TextUtils.isEmpty(selectedAttributes[0])) {
            setSpecText("已选：" + selectedAttributes[0]);
            this.selectedAttributes = selectedAttributes[0];
        } else {
            setSpecText("请选择规格");
            this.selectedAttributes = "";
        }
        this.missingAttributes = selectedAttributes[1];


        // A lookup is sent only when something is chosen, no attribute is missing and pairs exist;
        // e.g. ["Red  M  ", "", "3:11,4:20,"] leads to requestSku("3:11,4:20").
        if (!TextUtils.isEmpty(selectedAttributes[0]) && TextUtils.isEmpty(selectedAttributes[1])&&!TextUtils.isEmpty(selectedAttributes[2])) {
            // every attribute is chosen: request the SKU without the trailing comma
            requestSku(selectedAttributes[2].substring(0, selectedAttributes[2].length() - 1));
        }
    }

    @Override
    public void onStart() {
        super.onStart();


    }

    /**
     * count_minus and count_plus are listed but have no case below, so those clicks do nothing
     * here; the counting is done by the listeners set in initView.
     */
    @OnClick({R.id.count_minus, R.id.count_plus, R.id.btn_add_cart, R.id.btn_now_order, R.id.iv_goods_cover})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_goods_cover:
                AppNavUtils.previewImages(getActivity(),mIvGoodsCover,imageUrl);
                break;
            case R.id.btn_add_cart:
                if (!validateSelection()) {
                    return;
                }

                // Sends the validated skuId and quantity together with the product's category and
                // template ids.
                HashMap<String, String> map = StringCache.getInstance().clearAndGet();
                map.put("skuId", skuId);
                map.put("quantity", Integer.toString(quantity));
                map.put("categoryid", goodsDetails.getProductInfo().getCategoryId());
                map.put("templateid", goodsDetails.getProductInfo().getTemplateId());


                ApiClient.addToShopCart(map, new LoadingObserver<ApiResponse>(getActivity(), R.string.plea_wait) {
                    @Override
                    public void onSuccess(ApiResponse model) {
                        try {
                            ToastUtils.showShort("已加入购物车");
                            // Posts true under the "is_card_state_flag" LiveBus key for any
                            // observer of that key.
                            LiveBus.getInstance().post2("is_card_state_flag",true);
                            // Dismissal waits one second, after the toast is shown. The isAdded
                            // check skips fragments removed during that second, and
                            // dismissAllowingStateLoss still works after state has been saved.
                            btnAddCart.postDelayed(() -> {
                                if (isAdded()) {
                                    SelectGoodsSKUFragment.this.dismissAllowingStateLoss();
                                }
                            }, 1000);

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
                break;

            case R.id.btn_now_order:
                if (!validateSelection()) {
                    return;
                }

                // Passes quantity, OrderSource 1 and the single skuId under "skuIds" to the
                // confirmation screen, then closes the sheet.
                Intent intent = new Intent(getActivity(), PurchaseOrderConfirmActivity.class);
                intent.putExtra("quantity",quantity);
                intent.putExtra("OrderSource",1);
                intent.putExtra("skuIds",skuId);

                startActivity(intent);
                dismiss();
                break;

        }





    }

    @Override
    public void setupDialog(@NonNull Dialog dialog, int style) {
        super.setupDialog(dialog, style);

    }

    /**
     * Skips show when the fragment is already added, so calling it again while the sheet is open
     * does not add it twice.
     */
    @Override
    public void show(FragmentManager manager, String tag) {
        if (!this.isAdded()) {
            super.show(manager, tag);

        } else {
            LogUtils.debug("has add");
        }
    }


    /**
     * Binds one row per attribute, with the attribute's values shown as a tag flow; each click
     * writes into the fragment's attributeSelections at the row's position.
     */
    public static class SelectTagAdapter extends BaseRvAdapter<GoodsSKUModel> {
        private final SelectGoodsSKUFragment fragment;

        public SelectTagAdapter(SelectGoodsSKUFragment fragment,@Nullable List<GoodsSKUModel> data) {
            super(R.layout.item_select_goods_attribute, data);
            WeakReference<SelectGoodsSKUFragment> weakReference = new WeakReference<>(fragment);
            this.fragment = weakReference.get();
        }

        @Override
        protected void convert(BaseViewHolder helper, GoodsSKUModel item) {
            super.convert(helper, item);
            helper.setText(R.id.tv_sku_attribute_name, item.getAttributeName());

            List<GoodsSKUModel.SkusBean> titles = item.getSkus();
            TagFlowLayout flowLayout = helper.getView(R.id.mine_tag_flow_layout);
            // The raw cast throws ClassCastException if getSkus() returns a List that is not an
            // ArrayList.
            TagAdapter tagAdapter = new TagAdapter<GoodsSKUModel.SkusBean>((ArrayList) titles) {

                @Override
                public View getView(FlowLayout parent, int position, GoodsSKUModel.SkusBean skusBean) {

                    skusBean.getSkuId();
                    View inflate = View.inflate(mContext, R.layout.item_mine_select_tag_view,null);
                    TextView tv = inflate.findViewById(R.id.tv_attribute_value_name);
                    tv.setText(skusBean.getValueStr());
                    return tv;
                }
            };
            flowLayout.setAdapter(tagAdapter);

            flowLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {

                @Override
                public boolean onTagClick(View view, int position, FlowLayout parent) {

                    // Reads the row position at click time, so the index matches the entry that
                    // initView seeded for this attribute.
                    int index = helper.getLayoutPosition();
                    GoodsSKUModel selectedAttribute = getData().get(index);
                    GoodsSKUModel.SkusBean attributeValue = (GoodsSKUModel.SkusBean) flowLayout.getAdapter().getItem(position);
                    // The tag's checked state decides between storing the clicked value and
                    // resetting the row to null.
                    boolean isContains = ((TagView) parent.getChildAt(position)).isChecked();
                    LinkedHashMap<SKUAttributes, SKUAttributeValue> attributeIdSelection = new LinkedHashMap<>();
                    SKUAttributes attributes = new SKUAttributes(selectedAttribute.getAttributeName(), selectedAttribute.getAttributeId()+"");
                    if (isContains) {
                        attributeIdSelection.put(attributes, new SKUAttributeValue(attributeValue.getValueStr(), attributeValue.getValueId()));
                        // Replaces the row's map rather than editing it, so each row still holds
                        // exactly one single-entry map.
                        fragment.attributeSelections.set(index, attributeIdSelection);
                    } else {
                        attributeIdSelection.put(attributes, null);
                        fragment.attributeSelections.set(index, attributeIdSelection);
                    }
                    // Delivered to the fragment's onEvent, which rebuilds the summary and may
                    // start the SKU lookup.
                    EventBus.getDefault().post(new SkuSelectionChangedEvent());

                    LogUtils.debug(fragment.getSelectedAttributes().toString());
                    return false;
                }
            });
        }
    }
}
