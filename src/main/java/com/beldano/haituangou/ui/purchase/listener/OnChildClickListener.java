/*
 * Callback for a click inside a nested list, reporting both the outer item position and the index
 * of the child within it.
 */
package com.beldano.haituangou.ui.purchase.listener;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

public interface OnChildClickListener {
    void onChildClick(BaseQuickAdapter adapter, View view, int position, int childPosition);
}
