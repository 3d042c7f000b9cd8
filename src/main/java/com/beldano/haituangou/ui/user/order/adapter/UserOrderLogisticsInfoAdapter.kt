/*
 * Draws logistics entries as a vertical timeline. Row 0 is highlighted, and the other rows are
 * grey. Lines above and below each dot are hidden at the two ends of the list. The highlight state
 * is reset on every bind because rows are recycled. For 3 entries, row 0 is highlighted with no
 * top line. Row 1 is grey, but its top line is selected to continue the highlight. Row 2 is grey
 * with no bottom line.
 */
package com.beldano.haituangou.ui.user.order.adapter

import android.view.View
import android.widget.LinearLayout

import com.chad.library.adapter.base.BaseViewHolder
import com.beldano.haituangou.R
import com.beldano.haituangou.ui.purchase.model.OrderLogisticsInfoModel.ListItemBean
import com.pelvebex.base.recyclerview.BaseRvAdapter
import com.pelvebex.base.utils.DensityUtils

class UserOrderLogisticsInfoAdapter(list: List<ListItemBean>?) : BaseRvAdapter<ListItemBean>(R.layout.user_order_logistics_item, list) {


    override fun convert(holder: BaseViewHolder?, model: ListItemBean?) {
        super.convert(holder, model)
        // The bottom line is hidden only on the last row and the top line only on the first. With
        // one entry, both lines of row 0 are gone.
        holder?.setGone(R.id.line_view, holder.layoutPosition != data.size - 1)
        holder?.setGone(R.id.line_top_view, holder.layoutPosition != 0)

        // The `holder != null` check sends a null holder into the else branch, where its `!!`
        // would throw.
        if (holder != null && holder.layoutPosition == 0) {
            holder.setTextColor(R.id.tv_logisticsText, mContext.resources.getColor(R.color.color_s6))
            holder.setTextColor(R.id.tv_logisticsTime, mContext.resources.getColor(R.color.color_s6))
            holder.getView<View>(R.id.v_dot)!!.isSelected = true
            holder.getView<View>(R.id.line_view).isSelected = true
            holder.getView<View>(R.id.line_top_view).isSelected = true
        } else {
            // Rows are recycled, so colour and selected state must be reset on every non-first row.
            holder?.setTextColor(R.id.tv_logisticsText, mContext.resources.getColor(R.color.color999999))
            holder?.setTextColor(R.id.tv_logisticsTime, mContext.resources.getColor(R.color.color999999))
            holder?.getView<View>(R.id.v_dot)!!.isSelected = false
            holder.getView<View>(R.id.line_view).isSelected = false
            holder.getView<View>(R.id.line_top_view).isSelected = false

            // Only row 1 gets a selected top line, joining the highlighted first dot to the rest
            // of the timeline.
            if (data.size >= 2 && holder.layoutPosition == 1) {
                holder.getView<View>(R.id.line_top_view).isSelected = true
            }
        }

        val llLogisticsInfo = holder.getView<LinearLayout>(R.id.lil_wayBillNumber)
        val lp = llLogisticsInfo.layoutParams as LinearLayout.LayoutParams
        // Every row except the first is pushed down by 20dp converted to pixels. Row 0 gets a zero
        // top margin.
        val left = DensityUtils.dp2px(20f)
        if (holder.layoutPosition == 0) {
            lp.topMargin = 0
        } else {
            lp.topMargin = left
        }
        // The params object is set back on the view so that the changed margin is applied.
        llLogisticsInfo.layoutParams = lp

        holder.setText(R.id.tv_logisticsText, model?.desc)
        holder.setText(R.id.tv_logisticsTime, model?.time)
    }
}
