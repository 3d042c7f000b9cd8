/*
 * Renders each shipping template row with a TagFlowLayout of tags, labelled by mode name. Every
 * bind replaces the row's TagAdapter with a new one built over the adapter's shared tags list, not
 * over the bound item. It also replaces the tag click listener, which looks up the clicked
 * template and its TagView by position. The constructor passes layout id 0 and is protected, so a
 * subclass or same-package caller supplies the actual item layout.
 */
package com.beldano.haituangou.ui.purchase.adapter;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.beldano.haituangou.R;
import com.beldano.haituangou.ui.purchase.model.OrderConfirmInfoModel;
import com.pelvebex.base.recyclerview.BaseRvAdapter;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;
import com.zhy.view.flowlayout.TagView;

import java.util.List;

public class SelectTagAdapter extends BaseRvAdapter<OrderConfirmInfoModel.ShoppingTemplateBean> {

    private List<OrderConfirmInfoModel.ShoppingTemplateBean> tags;

    protected SelectTagAdapter() {
        super(0);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderConfirmInfoModel.ShoppingTemplateBean item) {
        super.convert(helper, item);
        // Hides the attribute label, so only the tag layout is visible in the row.
        helper.setGone(R.id.tv_tag_attr, false);
        TagFlowLayout tagLayout = helper.getView(R.id.tags);
        // A new adapter is set on each bind, so a recycled row always shows the current contents
        // of tags.
        tagLayout.setAdapter(new TagAdapter<OrderConfirmInfoModel.ShoppingTemplateBean>(tags) {
            @Override
            public View getView(FlowLayout parent, int position, OrderConfirmInfoModel.ShoppingTemplateBean t) {
                // Each tag inflates its own item_tag_layout and returns its tv_tag view, whose
                // text is the template's mode name.
                View inflate = View.inflate(mContext, R.layout.item_tag_layout, null);
                TextView tvTag = inflate.findViewById(R.id.tv_tag);
                tvTag.setText(t.getModeName());

                return tvTag;
            }
        });

        tagLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                // The clicked template comes from the layout's own adapter by position, which is
                // the same index the TagView is read at below.
                OrderConfirmInfoModel.ShoppingTemplateBean tagModel = (OrderConfirmInfoModel.ShoppingTemplateBean) tagLayout.getAdapter().getItem(position);
                TagView tagView = (TagView) parent.getChildAt(position);
                tagView.isChecked();

                return false;
            }
        });
    }
}
