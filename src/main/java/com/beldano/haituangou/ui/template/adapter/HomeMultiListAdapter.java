/*
 * Binds dataset entries to image-only cells, loading each entry's pic into the photo view.
 * HomeTemplateAdapter uses it for the grids of the multi-grid and fixed-column grid modules. It
 * creates a new instance on each bind and may add a header photo view.
 */
package com.beldano.haituangou.ui.template.adapter;

import android.annotation.SuppressLint;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseViewHolder;
import com.beldano.haituangou.R;
import com.beldano.haituangou.ui.template.model.HomeTemplateModel;
import com.pelvebex.base.image2.ImageLoader2;
import com.pelvebex.base.recyclerview.BaseRvAdapter;

import java.util.List;

public class HomeMultiListAdapter extends BaseRvAdapter<HomeTemplateModel.LModulesBean.ContentBean.DatasetBean> {
    public HomeMultiListAdapter(@Nullable List<HomeTemplateModel.LModulesBean.ContentBean.DatasetBean> data) {
        super(R.layout.item_template_multi_list, data);
    }

    @SuppressLint("CheckResult")
    @Override
    protected void convert(BaseViewHolder helper, HomeTemplateModel.LModulesBean.ContentBean.DatasetBean item) {
        super.convert(helper, item);
        String icon = item.getPic();
        FrameLayout layoutRoot = helper.getView(R.id.ll_multi);
        ImageView imageIv = helper.getView(R.id.iv_multi_photo);
        // Only the picture is bound here; clicks are attached by
        // HomeTemplateAdapter.bindItemClick, not in this adapter.
        ImageLoader2.loadDefault(imageIv, icon);
    }
}
