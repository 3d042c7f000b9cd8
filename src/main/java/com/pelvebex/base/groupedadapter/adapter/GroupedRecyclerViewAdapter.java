/*
 * Flattens groups into one RecyclerView list, where each group in order adds an optional header,
 * its children, then an optional footer. Subclasses supply the counts, layouts and binding. Every
 * position lookup walks the groups from the first one and caches nothing, so rows always follow
 * the subclass's current answers. The notify methods must therefore be called after the data
 * changes.
 */
package com.pelvebex.base.groupedadapter.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseViewHolder;

/**
 * 分组列表适配器：每组依次为组头（可选）、子项、组尾（可选），子类按组提供数量、布局和绑定
 */
public abstract class GroupedRecyclerViewAdapter extends RecyclerView.Adapter<BaseViewHolder> {

    /**
     * The layout getters receive one of these constants, not a group position.
     */
    private static final int TYPE_HEADER = 1;
    private static final int TYPE_FOOTER = 2;
    private static final int TYPE_CHILD = 3;

    protected Context mContext;

    public abstract int getGroupCount();

    public abstract int getChildrenCount(int groupPosition);

    public abstract boolean hasHeader(int groupPosition);

    public abstract boolean hasFooter(int groupPosition);

    public abstract int getHeaderLayout(int viewType);

    public abstract int getFooterLayout(int viewType);

    public abstract int getChildLayout(int viewType);

    public abstract void onBindHeaderViewHolder(BaseViewHolder holder, int groupPosition);

    public abstract void onBindFooterViewHolder(BaseViewHolder holder, int groupPosition);

    public abstract void onBindChildViewHolder(BaseViewHolder holder, int groupPosition, int childPosition);

    /**
     * Rows a group takes. For example, header + 2 children + footer = 4. A group with no header,
     * footer or children takes 0 rows and is skipped.
     */
    private int groupItemCount(int groupPosition) {
        return (hasHeader(groupPosition) ? 1 : 0) + getChildrenCount(groupPosition) + (hasFooter(groupPosition) ? 1 : 0);
    }

    /**
     * 列表位置对应的 {组, 组内位置}
     */
    private int[] locate(int position) {
        // Example: group 0 has a header, 2 children and a footer (4 rows), and group 1 has 3
        // children only. Position 5 is past start 4, so it maps to {1, 1}. A position at or past
        // the total row count reaches the exception.
        int start = 0;
        for (int group = 0; group < getGroupCount(); group++) {
            int count = groupItemCount(group);
            if (position < start + count) {
                return new int[]{group, position - start};
            }
            start += count;
        }
        throw new IndexOutOfBoundsException("position " + position);
    }

    private int groupStart(int groupPosition) {
        int start = 0;
        for (int group = 0; group < groupPosition; group++) {
            start += groupItemCount(group);
        }
        return start;
    }

    @Override
    public int getItemCount() {
        int count = 0;
        for (int group = 0; group < getGroupCount(); group++) {
            count += groupItemCount(group);
        }
        return count;
    }

    @Override
    public int getItemViewType(int position) {
        int[] location = locate(position);
        int group = location[0];
        int index = location[1];
        // With a header and a footer but no children, a group has 2 rows: index 0 is the header
        // and index 1 the footer.
        if (hasHeader(group) && index == 0) {
            return TYPE_HEADER;
        }
        if (hasFooter(group) && index == groupItemCount(group) - 1) {
            return TYPE_FOOTER;
        }
        return TYPE_CHILD;
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Kept for subclasses; it is set only once the first view holder has been created.
        mContext = parent.getContext();
        int layout = viewType == TYPE_HEADER ? getHeaderLayout(viewType)
                : viewType == TYPE_FOOTER ? getFooterLayout(viewType) : getChildLayout(viewType);
        return new BaseViewHolder(LayoutInflater.from(mContext).inflate(layout, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        int[] location = locate(position);
        int group = location[0];
        int viewType = getItemViewType(position);
        if (viewType == TYPE_HEADER) {
            onBindHeaderViewHolder(holder, group);
        } else if (viewType == TYPE_FOOTER) {
            onBindFooterViewHolder(holder, group);
        } else {
            // Skips the header row so children are numbered from 0. In the example above, group 0
            // index 1 is child 0.
            onBindChildViewHolder(holder, group, location[1] - (hasHeader(group) ? 1 : 0));
        }
    }

    public void notifyDataChanged() {
        notifyDataSetChanged();
    }

    /**
     * 在子项数量变多（如展开）之后调用
     */
    public void notifyChildrenInserted(int groupPosition) {
        // Every current child is reported as newly inserted right after the header. This matches
        // the adapter's state only when the group showed no children before the change.
        int count = getChildrenCount(groupPosition);
        if (count > 0) {
            notifyItemRangeInserted(groupStart(groupPosition) + (hasHeader(groupPosition) ? 1 : 0), count);
        }
    }

    /**
     * 在子项被移除（如收起）之后调用，刷新整个列表
     */
    public void notifyChildrenRemoved(int groupPosition) {
        notifyDataSetChanged();
    }
}
