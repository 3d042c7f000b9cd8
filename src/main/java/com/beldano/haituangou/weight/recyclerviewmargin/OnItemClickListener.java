/*
 * Callback for a click on a decorated item, given its position and span index.
 */
package com.beldano.haituangou.weight.recyclerviewmargin;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public interface OnItemClickListener {
    void onItemClick(Context context, View view, int position, int spanIndex, RecyclerView.State state);
}
