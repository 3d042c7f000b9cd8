// Stand-in for BaseRecyclerViewAdapterHelper 2.x (com.chad.library.adapter.base), not served here: only the members this app calls.
package com.chad.library.adapter.base.loadmore;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseViewHolder;

/**
 * A centred spinner and one line of text.
 */
public final class SimpleLoadMoreView extends LoadMoreView {

    @Override
    public View createView(ViewGroup parent) {
        Context context = parent.getContext();
        int padding = Math.round(12 * context.getResources().getDisplayMetrics().density);
        // The row is built in code as a spinner followed by one text view, and convert() relies on
        // that child order. The library's SimpleLoadMoreView instead inflates its own layout, with
        // separate loading, failed and end views.
        LinearLayout row = new LinearLayout(context);
        row.setGravity(Gravity.CENTER);
        row.setPadding(padding, padding, padding, padding);
        row.setLayoutParams(new RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        ProgressBar progress = new ProgressBar(context, null, android.R.attr.progressBarStyleSmall);
        row.addView(progress);
        TextView text = new TextView(context);
        text.setPadding(padding, 0, 0, 0);
        row.addView(text);
        return row;
    }

    @Override
    public void convert(BaseViewHolder holder) {
        ViewGroup row = (ViewGroup) holder.itemView;
        View progress = row.getChildAt(0);
        TextView text = (TextView) row.getChildAt(1);
        int status = getLoadMoreStatus();
        progress.setVisibility(status == STATUS_LOADING ? View.VISIBLE : View.GONE);
        text.setVisibility(status == STATUS_DEFAULT ? View.GONE : View.VISIBLE);
        if (status == STATUS_LOADING) {
            text.setText("正在加载...");
        } else if (status == STATUS_FAIL) {
            text.setText("加载失败，请点我重试");
        } else if (status == STATUS_END) {
            text.setText("没有更多数据了");
        }
    }
}
