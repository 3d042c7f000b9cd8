/*
 * Draws an order's review history as a vertical timeline, with one row per status entry. Row
 * position decides which connector lines are shown and selected, the status text color and the
 * icon's top margin, so every bind resets these values to keep recycled rows correct.
 */
package com.beldano.haituangou.ui.purchase.adapter

import android.view.View
import android.content.res.ColorStateList
import android.widget.LinearLayout
import android.widget.TextView
import com.chad.library.adapter.base.BaseViewHolder
import com.beldano.haituangou.R
import com.beldano.haituangou.ui.purchase.model.OrderAuditStatus
import com.pelvebex.base.recyclerview.BaseRvAdapter
import com.pelvebex.base.utils.DensityUtils

/**
 * 订单审核状态适配器
 */
class PurchaseOrderAuditAdapter(list: MutableList<OrderAuditStatus>?) : BaseRvAdapter<OrderAuditStatus>(R.layout.layout_order_audit_status, list) {

    override fun convert(helper: BaseViewHolder?, item: OrderAuditStatus?) {
        super.convert(helper, item)
        // Row 0 is the current status, so its icon and lower line are selected; row 1 selects its
        // upper line so that it joins the first row's line.
        helper?.getView<View>(R.id.siv_status_icon)!!.isSelected = helper.layoutPosition == 0
        helper.getView<View>(R.id.line_view).isSelected = helper.layoutPosition == 0
        helper.getView<View>(R.id.line_top_view).isSelected = helper.layoutPosition == 1

        // A single row shows both lines and selects the upper one; in the library, setGone with
        // true keeps a view visible.
        if (data.size == 1) {
            helper?.setGone(R.id.line_view, true)
            helper?.setGone(R.id.line_top_view, true)
            helper.getView<View>(R.id.line_top_view).isSelected = true
        } else {
            // With three rows, row 0 shows only the lower line, row 1 shows both lines and row 2
            // shows only the upper line.
            helper?.setGone(R.id.line_view, helper.layoutPosition != data.size - 1)
            helper?.setGone(R.id.line_top_view, helper.layoutPosition != 0)
        }

        val tvStatus = helper.getView<TextView>(R.id.tv_order_audit_status)
        // The view's default text colors are stored once in a tag, so a recycled row that was row
        // 0 can be set back from t05.
        if (tvStatus.getTag(R.id.tv_order_audit_status) == null) {
            tvStatus.setTag(R.id.tv_order_audit_status, tvStatus.textColors)
        }
        if (helper?.layoutPosition == 0) {
            helper.setTextColor(R.id.tv_order_audit_status, mContext.resources.getColor(R.color.t05))
        } else {
            tvStatus.setTextColor(tvStatus.getTag(R.id.tv_order_audit_status) as ColorStateList)
        }
        helper?.setText(R.id.tv_order_audit_status, item?.history)
        // An empty remark is removed from layout on the last row but only made invisible on other
        // rows, which keeps their spacing.
        if (item?.remarks.isNullOrEmpty()){
            if (helper?.layoutPosition == data.size - 1){
                helper.setGone(R.id.tv_order_audit_reason, false)
            }else {
                helper?.setVisible(R.id.tv_order_audit_reason, false)
            }
        }else{
            item?.remarks?.let { helper?.setText(R.id.tv_order_audit_reason, it) }
            helper?.setVisible(R.id.tv_order_audit_reason, true)
        }

        //设置Icon上边距
        val llLogisticsInfo = helper.getView<LinearLayout>(R.id.layout_cl)
        val layoutParams: LinearLayout.LayoutParams = llLogisticsInfo.layoutParams as LinearLayout.LayoutParams
        val margin: Int = DensityUtils.dp2px(15.0f)
        // Row 0 uses -5 raw pixels, not dp, and every other row uses 15dp converted to pixels.
        if (helper.layoutPosition == 0){
            val margin1: Int = -5
            layoutParams.topMargin = margin1
        }else{
            layoutParams.topMargin = margin
        }
        llLogisticsInfo.layoutParams = layoutParams

    }

}
