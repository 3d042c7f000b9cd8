/*
 * Shows the cart as rows, each holding a list of products in a nested SlideRecyclerView. Binding a
 * row sets its header from the first product and its checkbox state, then gives the nested list a
 * fresh ShoppingCartGoodsAdapter. Clicks from the nested list and from the row checkbox go to one
 * CartItemListener set through setListener. Each forwarder returns early when no listener is set,
 * so those clicks are dropped.
 */
package com.beldano.haituangou.ui.main.adapter;

import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.beldano.haituangou.R;
import com.beldano.haituangou.ui.main.model.ShoppingCartGoodsModel;
import com.beldano.haituangou.views.SlideRecyclerView;
import com.pelvebex.base.image2.ImageLoader2;
import com.pelvebex.base.recyclerview.BaseRvAdapter;

import java.util.List;

public class ShoppingCartAdapter extends BaseRvAdapter<ShoppingCartGoodsModel> {
    /**
     * Used only to build the nested list's LinearLayoutManager.
     */
    private Context context;

    public ShoppingCartAdapter(Context context, @Nullable List<ShoppingCartGoodsModel> data) {
        super(R.layout.item_shopping_cart_store, data);
        this.context = context;
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    protected void convert(BaseViewHolder holder, ShoppingCartGoodsModel item) {
        super.convert(holder, item);
        
        // The header reads the first product, so getTempProducts must be non-empty; get(0) on an
        // empty list throws IndexOutOfBoundsException.
        holder.setText(R.id.tv_store_name,
                item.getTempProducts().get(0).getProductName());
        holder.setChecked(R.id.cb_store, item.isSelected());
        SlideRecyclerView mRvGoods = holder.getView(R.id.rv_goods);
        
        // A new nested adapter and layout manager are made on every bind, so a recycled row never
        // keeps a previous row's products or listeners.
        ShoppingCartGoodsAdapter adapter = new ShoppingCartGoodsAdapter(item.getTempProducts());
        mRvGoods.setFocusable(false);
        mRvGoods.setFocusableInTouchMode(false);
        // With nested scrolling off, scroll gestures are left to the outer list.
        mRvGoods.setNestedScrollingEnabled(false);
        mRvGoods.setLayoutManager(new LinearLayoutManager(context));
        mRvGoods.setAdapter(adapter);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, View view, int position) {
                if (listener == null) return;
                // holder.getAdapterPosition is read at click time, so the row position is current
                // even after rows shift; position is the product index within this row.
                listener.onChildClick(adapter, view, holder.getAdapterPosition(), position);
            }
        });
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                if (listener == null) return;
                // Only the nested product index is passed, and the adapter argument is the nested
                // adapter, so this callback does not carry the outer row position.
                listener.onItemClick(adapter, view, position);
            }
        });
        
        // select click
        holder.getView(R.id.cb_store).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener == null) return;
                // Passes the nested product adapter, not this one, together with the checkbox view
                // and the row position read at click time.
                listener.onSelectClick(adapter, holder.getView(R.id.cb_store), holder.getAdapterPosition());
            }
        });
    }

    /**
     * Binds one product row inside a cart row; its registered child clicks reach the outer adapter
     * through the listener set in convert.
     */
    public static class ShoppingCartGoodsAdapter extends BaseRvAdapter<ShoppingCartGoodsModel.TempProductsBean> {

        public ShoppingCartGoodsAdapter(@Nullable List<ShoppingCartGoodsModel.TempProductsBean> data) {
            super(R.layout.item_shopping_cart_goods, data);
        }

        @Override
        protected void convert(BaseViewHolder holder, ShoppingCartGoodsModel.TempProductsBean item) {
            super.convert(holder, item);
            holder.setText(R.id.tv_goods_name, item.getProductName()); //商品名称

            
            TextView mTvPrice = holder.getView(R.id.tv_product_price);
            // The price is concatenated raw, with no money formatting, and only the leading "¥" is
            // set to 12dp.
            SpannableStringBuilder mSpannablePrice = SpannableStringBuilder.valueOf("¥" + item.getPrice());
            mSpannablePrice.setSpan(new AbsoluteSizeSpan(12, true), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            mTvPrice.setText(mSpannablePrice);

            ((ConstraintLayout) holder.getView(R.id.cl_content)).setBackgroundColor(Color.parseColor(item.getItemColorBg()));
            holder.setText(R.id.tv_product_content, item.getSkuContent()); //规格
            holder.setText(R.id.tv_product_number, String.valueOf(item.getQuantity()));
            // In this adapter library, setVisible(false) makes the view invisible, so the
            // specification row keeps its space when the SKU text is empty.
            if (TextUtils.isEmpty(item.getSkuContent())) {
                holder.setVisible(R.id.ll_spcification, false);
            } else {
                holder.setVisible(R.id.ll_spcification, true);
            }
            // In this adapter library, passing false to setGone hides ctv_number as GONE on every
            // bind.
            holder.setGone(R.id.ctv_number, false);
            
            // The cutoff is strict: a stock of 149 shows "库存：149 (库存紧张)" with the suffix coloured,
            // while 150 shows plain "库存：150".
            if (item.getStock() < 150) {
                SpannableStringBuilder mStr = new SpannableStringBuilder();
                mStr.append("库存：").append(String.valueOf(item.getStock())).append(" ");
                int spanStart = mStr.length();
                mStr.append("(库存紧张)");
                mStr.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.color_package_mail)),
                        spanStart, mStr.length(),
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                holder.setText(R.id.tv_product_stock, mStr);
            } else {
                holder.setText(R.id.tv_product_stock, "库存：" + item.getStock());
            }
            
            ImageView imageView = holder.getView(R.id.iv_goods_picture);
            String url = item.getImg();
            if (!TextUtils.isEmpty(url)) {
                // Loads at 250×250; an empty or null url sets the placeholder colour instead,
                // which also replaces any image left on a recycled view.
                ImageLoader2.loadSized(imageView, url, 250, 250);
            } else {
                imageView.setImageResource(R.color.img_src_default_color);
            }
            holder.setChecked(R.id.cb_product, item.isSelected());
            // These registrations route clicks to the OnItemChildClickListener set in the outer
            // convert, which forwards them with the row position.
            holder.addOnClickListener(R.id.item_left_delete);
            holder.addOnClickListener(R.id.del_goods_iv);
            holder.addOnClickListener(R.id.cb_product);
            holder.addOnClickListener(R.id.fl_number);
        }
    }

    /**
     * Shared by all rows and read when a click happens, so it can be set after rows are bound.
     */
    private CartItemListener listener;

    public void setListener(CartItemListener listener) {
        this.listener = listener;
    }

    public interface CartItemListener {
        void onSelectClick(@NonNull BaseQuickAdapter adapter, View view, int position); //点击了选中框

        void onChildClick(@NonNull BaseQuickAdapter adapter, View view, int position, int childPosition); //点击商品子项

        void onItemClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position); //点击了商品列表
    }
}
