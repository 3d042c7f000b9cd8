/*
 * Binds one Order row inside a group card: the order number checkbox, the postage and total lines,
 * a nested goods list and several labels and buttons that depend on status. When status is 1, the
 * edit controls follow isEdit and isSubmit; any other value uses isComfirm to drive the review
 * controls. Four views are registered as child-click targets, and UserOrderVerifyAdapter forwards
 * them to its listener with the group position.
 */
package com.beldano.haituangou.ui.user.order.adapter

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.CheckBox
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseViewHolder
import com.beldano.haituangou.R
import com.beldano.haituangou.ui.main.adapter.PurchaseOrderGoodsAdapter
import com.beldano.haituangou.ui.main.model.OrderGoodsModel
import com.beldano.haituangou.ui.user.order.model.Order
import com.beldano.haituangou.utils.XTextUtils
import com.beldano.haituangou.weight.NoScrollRecyclerView
import com.pelvebex.base.recyclerview.BaseRvAdapter
import java.io.Serializable

class UserOrderVerifyInfoAdapter(list: MutableList<Order>?) : BaseRvAdapter<Order>(R.layout.item_myorder,list), Serializable {

    var type: Int = 0
    var status: Int = 0

    // Each position gets its own view type, so the goods list below is built once per row
    override fun getItemViewType(position: Int): Int {
        return position
    }

    override fun convert(helper: BaseViewHolder?, item: Order?) {
        super.convert(helper, item)
        // setGone(id, true) makes the view visible and false makes it gone; tv_info starts visible
        // and the branches below may hide it.
        helper?.setGone(R.id.tv_info, true)
        helper?.setGone(R.id.btn_order_operate, status == 0)
        helper?.setText(R.id.tv_order_code, "订单号：" + item?.orderId)
        if (status == 0) {
            item?.isSelected?.let { helper?.setChecked(R.id.tv_order_code, it) }
        } else {
            // Once status is nonzero, only editable orders keep a selectable checkbox; the others
            // lose the box graphic.
            if (item?.isEdit!!) {
                item?.isSelected?.let { helper?.setChecked(R.id.tv_order_code, it) }
            } else {
                val cb = helper?.getView<View>(R.id.tv_order_code) as CheckBox?
                cb?.buttonDrawable = ColorDrawable(Color.TRANSPARENT)
            }
        }
        // With status 1, the operate button and the edit deadline appear only for editable orders,
        // and tv_info is hidden when the order is neither editable nor submitted.
        if (status == 1) {
            helper?.setGone(R.id.btn_order_operate, item?.isEdit!!)
            helper?.setGone(R.id.tv_bottom, item?.isSubmit!!)
            if (item?.isEdit!!) {
                helper?.setGone(R.id.tv_remind, true)
                helper?.setText(R.id.tv_remind, "截止编辑时间：" + item?.editTime)
                helper?.setText(R.id.btn_order_operate, "编辑订单")
            } else {
                helper?.setGone(R.id.tv_remind, false)
            }
            if (!item!!.isEdit!! && !item!!.isSubmit!!) {
                helper?.setGone(R.id.tv_info, false)
            } else {
                helper?.setGone(R.id.tv_info, true)
            }
        } else {
            // Every status other than 1, including 0, reaches here, so the button visibility set
            // earlier for status 0 is replaced by the isComfirm check.
            helper?.setGone(R.id.tv_bottom, item?.isSubmit!!)
            if (item?.isComfirm!!) {
                helper?.setGone(R.id.btn_order_operate, true)
                helper?.setGone(R.id.tv_remind, true)
                helper?.setText(R.id.tv_remind, "截止审核时间：" + item?.comfigTime)
                helper?.setText(R.id.btn_order_operate, "审核订单")
            } else {
                helper?.setGone(R.id.btn_order_operate, false)
                helper?.setGone(R.id.tv_remind, false)
            }
            if (!item?.isComfirm!!) {
                helper?.setGone(R.id.tv_info, false)
            } else {
                helper?.setGone(R.id.tv_info, true)
            }
        }
        if (helper != null) {
            val tvPriceInit = mContext.getString(R.string.purchase_order_postage)
            val tvPrice = XTextUtils.getFormatPrice(item?.postage!!)

            helper?.setText(R.id.tv_freight, getPriceStyle(tvPriceInit, tvPrice))
        }


        if (helper != null) {
            val tvTotalInit = mContext.getString(R.string.purchase_order_amount)
            val tvTotal = XTextUtils.getFormatPrice(item?.orderTotal!!)
            helper?.setText(R.id.tv_order_amount, getPriceStyle(tvTotalInit, tvTotal))
        }

        // The goods adapter is created only while the view's tag is empty; the tag is then set to
        // the row position, so a later bind of the same view keeps its goods list, which the
        // per-position view types keep tied to one order.
        val rv = helper?.getView<View>(R.id.rv) as NoScrollRecyclerView?
        if (rv?.getTag() == null) {
            val orderGoodsAdapter = PurchaseOrderGoodsAdapter(item?.listItem as MutableList<OrderGoodsModel>)
            rv?.layoutManager = LinearLayoutManager(mContext)
            rv?.adapter = orderGoodsAdapter
        }
        rv?.tag = helper?.layoutPosition
        helper?.addOnClickListener(R.id.tv_detail)
        helper?.addOnClickListener(R.id.btn_order_operate)
        helper?.addOnClickListener(R.id.tv_order_code)
        helper?.addOnClickListener(R.id.tv_bottom)
    }

    /**
     * Builds "label: ¥price" and colours only the currency sign and amount; for a 4-character
     * label and price "5.00", the text is "abcd: ¥5.00" and the span runs from index 6 to the end.
     */
    fun getPriceStyle(preStr: String, price: String): CharSequence? {
        val builder = SpannableStringBuilder(preStr)
        builder.append(": ")

        builder.append("¥")
        builder.append(price)
        val color = mContext!!.resources.getColor(R.color.col_cc5e44)
        builder.setSpan(ForegroundColorSpan(color), preStr.length + 2, builder.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        return builder
    }

}
