/*
 * Lists product search results, one product name per row.
 */
package com.beldano.haituangou.ui.user.team.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseViewHolder;
import com.beldano.haituangou.R;
import com.beldano.haituangou.ui.user.team.model.SearchProductItemModel;
import com.pelvebex.base.recyclerview.BaseRvAdapter;

import java.util.List;

public class SearchProductAdapter extends BaseRvAdapter<SearchProductItemModel> {

    public SearchProductAdapter( @Nullable List<SearchProductItemModel> data) {
        super(R.layout.search_product_item, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, SearchProductItemModel item) {
        super.convert(holder, item);
        // Only the product name is bound here; anything else in the row comes from the layout and
        // the base adapter's convert.
        holder.setText(R.id.tvProductName,item.getProductName());
    }
}
