/*
 * Single-layout list adapter base on BaseQuickAdapter, with empty binding for subclasses to fill.
 * An optional scroll hook pauses ImageLoader2 requests while the list moves.
 */
package com.pelvebex.base.recyclerview;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelvebex.base.image2.ImageLoader2;

import java.util.List;

/**
 * 列表适配器基类；layoutResId 为 0 时由子类自行创建 ViewHolder
 */
public class BaseRvAdapter<T> extends BaseQuickAdapter<T, BaseViewHolder> {

    public BaseRvAdapter(int layoutResId, @Nullable List<T> data) {
        super(layoutResId, data);
    }

    public BaseRvAdapter(int layoutResId) {
        super(layoutResId);
    }

    /**
     * 子类覆盖并绑定数据
     */
    @Override
    protected void convert(BaseViewHolder helper, T item) {
    }

    /**
     * 列表滚动时暂停图片加载，停止后恢复；需在 bindToRecyclerView 之后调用
     */
    public void scrollListener() {
        // Each call adds another listener, so call it once per list.
        getRecyclerView().addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                // Only the idle state resumes; dragging and settling both pause.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    ImageLoader2.resumeRequests2(recyclerView.getContext());
                } else {
                    ImageLoader2.pauseRequests2(recyclerView.getContext());
                }
            }
        });
    }
}
