/*
 * Shows commission summaries as an expandable grouped list, where each CommissionSummary is a
 * group. A group's header shows its date and total, and its children are its detail items, shown
 * only while the summary's expand flag is set. The flag lives on the model objects in the groups
 * list, and getChildrenCount reads it whenever the list is laid out. Tapping the header arrow
 * toggles the flag through expandGroup or collapseGroup. These then refresh either the whole list
 * or only that group's children.
 */
package com.beldano.haituangou.ui.me.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.beldano.haituangou.R;
import com.beldano.haituangou.ui.me.model.CommissionSummary;
import com.pelvebex.base.groupedadapter.adapter.GroupedRecyclerViewAdapter;

import java.util.List;

public class IncomeDetailsAdapter2 extends GroupedRecyclerViewAdapter {
    /**
     * Kept by reference, so later changes the caller makes to this list appear after the next
     * notify call.
     */
    private List<CommissionSummary> groups;

    public IncomeDetailsAdapter2(List<CommissionSummary> groups) {
        this.groups = groups;
    }

    /**
     * The one-argument form uses no animation and refreshes the whole list.
     */
    public void collapseGroup(int groupIndex) {
        this.collapseGroup(groupIndex, false);
    }

    /**
     * The flag is cleared before either notify call, because getChildrenCount reads it when the
     * list is refreshed.
     */
    public void collapseGroup(int groupIndex, boolean animation) {
        this.groups.get(groupIndex).setExpand(false);
        if (animation) {
            this.notifyChildrenRemoved(groupIndex);
        } else {
            this.notifyDataChanged();
        }

    }

    /**
     * The one-argument form uses no animation and refreshes the whole list.
     */
    public void expandGroup(int groupIndex) {
        this.expandGroup(groupIndex, false);
    }

    /**
     * The flag is set before notifying so that getChildrenCount already reports the group's
     * children when the inserts are applied.
     */
    public void expandGroup(int groupIndex, boolean animation) {
        this.groups.get(groupIndex).setExpand(true);
        if (animation) {
            this.notifyChildrenInserted(groupIndex);
        } else {
            this.notifyDataChanged();
        }

    }

    /**
     * An index outside the groups list throws IndexOutOfBoundsException.
     */
    public boolean isGroupExpanded(int groupIndex) {
        return this.groups.get(groupIndex).isExpand();
    }

    @Override
    public int getHeaderLayout(int i) {
        return R.layout.adapter_income_details;
    }

    @Override
    public int getChildLayout(int i) {
        return R.layout.adapter_income_details_item;
    }

    @Override
    public int getGroupCount() {
        // A null list counts as zero groups.
        return this.groups == null ? 0 : this.groups.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // A collapsed group reports zero children, and so does an expanded group whose
        // getDetailModels() is null; an expanded group with three detail models gives 3.
        return this.isGroupExpanded(groupPosition) ? (this.groups.get(groupPosition).getDetailModels() != null ? this.groups.get(groupPosition).getDetailModels().size() : 0) : 0;
    }

    @Override
    public int getFooterLayout(int position) {
        // Paired with hasFooter returning false for every group.
        return 0;
    }

    @Override
    public boolean hasHeader(int groupPosition) {
        return true;
    }

    @Override
    public boolean hasFooter(int groupPosition) {
        return false;
    }

    @Override
    public void onBindHeaderViewHolder(BaseViewHolder helper, int position) {
        CommissionSummary item = this.groups.get(position);
        if (item != null) {
            // Same date layout as the header text in IncomeDetailsAdapter: four-digit year,
            // two-digit month, then the rest as the day.
            String time = item.getStaticTime().substring(0, 4) + "年" + item.getStaticTime().substring(4, 6) + "月" + item.getStaticTime().substring(6) + "日";
            String income = "收入￥" + item.getSumCommTotal();
            helper.setText(R.id.tv_income_date, time);
            helper.setText(R.id.tv_income, income);
        }
        ImageView imageView = helper.getView(R.id.iv_back_id);
        // A new listener is set on each bind so that it captures this group's position, and it
        // toggles based on the model's current flag.
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isGroupExpanded(position)) {
                    collapseGroup(position);
                } else {
                    expandGroup(position);
                }
            }
        });

        // The arrow turns 180 degrees while expanded and 0 while collapsed; both branches set it
        // because header views are reused across groups.
        if (item.isExpand()){
            imageView.setRotation(180);
        }else {
            imageView.setRotation(0);
        }
    }

    @Override
    public void onBindChildViewHolder(BaseViewHolder helper, int groupPosition, int childPosition) {
        // Only bound for expanded groups, so childPosition lies within the size that
        // getChildrenCount reported from the detail list.
        CommissionSummary.CommissionItem item = this.groups.get(groupPosition).getDetailModels().get(childPosition);
        if (item != null) {
            helper.setText(R.id.tv_desc, item.getItemDescription());
            TextView retTv = helper.getView(R.id.tv_ret);
            // The sign is chosen first and the absolute value is appended, so -5 shows as "-" then
            // 5, and a zero amount takes the "+" prefix.
            retTv.setText((item.getCommTotal() >= 0 ? "+" : "-") + Math.abs(item.getCommTotal()));
            // A zero amount matches neither branch and sets no colour.
            if (item.getCommTotal() < 0) {
                retTv.setTextColor(this.mContext.getResources().getColor(R.color.white));
            } else if (item.getCommTotal() > 0) {
                retTv.setTextColor(this.mContext.getResources().getColor(R.color.cash_type_income));
            }
            helper.setText(R.id.tv_order_id, item.getOrderId());
            helper.setText(R.id.tv_down_username, item.getUsername());
            helper.setText(R.id.tv_time, item.getTradeTime());
        }
    }

    @Override
    public void onBindFooterViewHolder(BaseViewHolder helper, int position) {

    }
}
