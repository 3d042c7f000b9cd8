/*
 * Binds a list of promoted brands, one row each: the row takes the brand's background colour, its
 * top picture shows the brand's first propaganda image, and a nested three-column grid shows the
 * brand's products through a child adapter built anew on every bind. Taps from the grid and from
 * the top picture go to one BrandSpecialClickListener set by the screen. Each tap carries the
 * outer row position read at tap time, so a row that has since moved reports where it now sits.
 * Taps made before setListener is called, or after it is given null, are dropped.
 */
package com.beldano.haituangou.ui.brand_special.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.beldano.haituangou.R;
import com.beldano.haituangou.ui.brand_special.bean.BrandSpecialResponse;
import com.beldano.haituangou.weight.NoScrollRecyclerView;
import com.pelvebex.base.image2.ImageLoader2;
import com.pelvebex.base.recyclerview.BaseRvAdapter;

import java.util.List;

public class BrandSpecialListAdapter extends BaseRvAdapter<BrandSpecialResponse.PromoteBrand> {

    /**
     * Single receiver for all three kinds of tap. It is read when a tap happens, not when the row
     * is bound, so setting it after the list is shown still takes effect.
     */
    private BrandSpecialClickListener listener;

    public BrandSpecialListAdapter(Context context, @Nullable List<BrandSpecialResponse.PromoteBrand> data) {
        super(R.layout.recyclerview_brand_special_list_item_layout, data);
    }

    @SuppressLint("ResourceType")
    @Override
    protected void convert(BaseViewHolder helper, BrandSpecialResponse.PromoteBrand item) {
        super.convert(helper, item);
        LinearLayout linearLayout = helper.getView(R.id.ll_brand_special_list_bg);
        // Set on every bind, so a recycled row never keeps another brand's colour. The string must
        // be a form Color.parseColor accepts, such as #RRGGBB or #AARRGGBB.
        linearLayout.setBackgroundColor(Color.parseColor(item.getPromoteBgColour()));
        //品牌顶部宣传图
        ImageView ivTopImg = helper.getView(R.id.iv_brand_special_list_top);
        // Only the first propaganda image is shown. With a null or empty list no load is made, and
        // the image is cleared so a recycled row does not keep the one it last showed.
        if (item.getPropagandaImage() != null && item.getPropagandaImage().size() > 0) {
            ImageLoader2.loadDefault(ivTopImg,item.getPropagandaImage().get(0).getUrl());
        } else {
            ivTopImg.setImageDrawable(null);
        }

        NoScrollRecyclerView mRecyclerView = helper.getView(R.id.rv_brand_special_list);
        // A fresh child adapter on each bind holds this brand's product list, so the grid always
        // matches the bound item even when the row view is recycled.
        BrandSpecialChildGoodsListAdapter mAdapter = new BrandSpecialChildGoodsListAdapter(item.getShowProducts());
        // Keeping the inner grid out of focus and out of nested scrolling leaves scrolling to the
        // outer list.
        mRecyclerView.setFocusable(false);
        mRecyclerView.setFocusableInTouchMode(false);
        mRecyclerView.setNestedScrollingEnabled(false);
        // Built from the adapter's inherited mContext with three products per line. For example,
        // seven products fill three lines, and the last line holds one.
        mRecyclerView.setLayoutManager(new GridLayoutManager(mContext, 3));
        mRecyclerView.setAdapter(mAdapter);
        // A tap on a child view inside a grid cell reaches onChildClick with the outer row
        // position and the product's index within this brand's grid.
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (listener != null) {
                // Read at tap time. RecyclerView returns NO_POSITION (-1) here if the row was
                // removed and not yet laid out again.
                listener.onChildClick(adapter, view, helper.getAdapterPosition(), position);
            }
        });
        // A tap on a whole grid cell goes to onItemClick with the same pair of positions.
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (listener != null) {
                    listener.onItemClick(adapter, view, helper.getAdapterPosition(), position);
                }
            }
        });
        helper.getView(R.id.iv_brand_special_list_top).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    // Passes the brand's child product adapter and the top picture view, with only
                    // the outer row position.
                    listener.onImageClick(mAdapter, helper.getView(R.id.iv_brand_special_list_top), helper.getAdapterPosition());
                }
            }
        });
    }


    /**
     * Replaces any earlier listener. The closures set in convert read this field, so rows already
     * on screen pick up the new one.
     */
    public void setListener(BrandSpecialClickListener listener) {
        this.listener = listener;
    }

    /**
     *  event listeners
     */
    public interface BrandSpecialClickListener {
        void onImageClick(BaseQuickAdapter adapter, View view, int position);
        /**
         * position is the brand row and childPosition is the product's index within that brand's
         * grid; the same pair is passed to onChildClick.
         */
        void onItemClick(BaseQuickAdapter adapter, View view, int position,int childPosition);
        void onChildClick(BaseQuickAdapter adapter, View view, int position,int childPosition);
    }

    /**
     * Binds one product cell of a brand's grid: the sale price with a resized currency sign, the
     * name, and the thumbnail.
     */
    public static class BrandSpecialChildGoodsListAdapter extends BaseRvAdapter<BrandSpecialResponse.PromoteBrand.PromoteProduct> {

        public BrandSpecialChildGoodsListAdapter(@Nullable List<BrandSpecialResponse.PromoteBrand.PromoteProduct> data) {
            super(R.layout.recyclerview_brand_special_list_item_good_layout, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, BrandSpecialResponse.PromoteBrand.PromoteProduct item) {
            super.convert(helper, item);
            TextView cashierPrice = helper.getView(R.id.tv_brand_special_list_item_good_sale_price);
            // The double is joined as Java prints it, so 12.5 shows as ¥12.5 and 12.0 shows as
            // ¥12.0.
            String rmb = "¥"+item.getSalePrice();
            SpannableStringBuilder rmb_Span = SpannableStringBuilder.valueOf(rmb);
            // Only index 0 to 1, the ¥ sign, is set to 12dp (true means the size is in dp). The
            // digits keep the layout's text size.
            rmb_Span.setSpan(new AbsoluteSizeSpan(12, true),0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            cashierPrice.setText(rmb_Span);
            //商品名
            helper.setText(R.id.tv_brand_special_list_item_good_name,item.getProductName());
            //商品图
            ImageView iv_product_pic = helper.getView(R.id.iv_product_img);
            ImageLoader2.loadDefault(iv_product_pic,item.getThumbnailUrl60());
        }
    }



}
