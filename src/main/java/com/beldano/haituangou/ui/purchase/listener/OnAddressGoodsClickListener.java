package com.beldano.haituangou.ui.purchase.listener;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * Takes BaseQuickAdapter's child-click parameters plus a fourth int, temp, passed through as
 * given.
 */
public interface OnAddressGoodsClickListener {

    /**
     * 显示留言
     *
     * @param adapter  BaseQuickAdapter
     * @param view     View
     * @param position int
     */
    void onItemChildClick(BaseQuickAdapter adapter, View view, int position, int temp);
}
