/*
 * Binds each dataset entry of a grid-menu module to a cell, loading the icon from pic and the
 * label from showtitle. HomeTemplateAdapter creates a new instance for every menu module it binds.
 * It sets the grid's span count to the entry count, so all entries share a single row.
 */
package com.beldano.haituangou.ui.template.adapter;

import android.annotation.SuppressLint;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseViewHolder;
import com.beldano.haituangou.R;
import com.beldano.haituangou.ui.template.model.HomeTemplateModel;
import com.pelvebex.base.image2.ImageLoader2;
import com.pelvebex.base.recyclerview.BaseRvAdapter;

import java.util.List;

public class HomeMenuNavAdapter extends BaseRvAdapter<HomeTemplateModel.LModulesBean.ContentBean.DatasetBean> {
    public HomeMenuNavAdapter(@Nullable List<HomeTemplateModel.LModulesBean.ContentBean.DatasetBean> data) {
        super(R.layout.item_template_menu_nav, data);
    }

    @SuppressLint("CheckResult")
    @Override
    protected void convert(BaseViewHolder helper, HomeTemplateModel.LModulesBean.ContentBean.DatasetBean item) {
        super.convert(helper, item);
        String name = item.getShowtitle();
        String icon = item.getPic();

        LinearLayout layoutRoot = helper.getView(R.id.ll_nav_parent);
        ImageView iconIm = helper.getView(R.id.iv_nav_icon);
        TextView nameTv = helper.getView(R.id.name);

        // Passes the pic string through unchanged; any empty-value handling is left to
        // ImageLoader2.
        ImageLoader2.loadDefault(iconIm, icon);
        nameTv.setText(name);
    }
}
