/*
 * Binds one purchase order per row, choosing visible controls from the adapter-wide type and
 * status fields as well as from the row's own flags. type 1 takes the cart branch, keyed on status
 * 2 and 14 and on each order's orderType and orderStatus; any other type takes the detail branch,
 * keyed on status 1 and on isEdit, isSubmit and isComfirm. Every row then gets id, postage and
 * total labels, a fresh nested PurchaseOrderGoodsAdapter for its items, child-click registration
 * and a checked state from isSelected.
 */
package com.beldano.haituangou.ui.main.adapter

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.CheckBox
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseViewHolder
import com.beldano.haituangou.R
import com.beldano.haituangou.ui.main.model.OrderGoodsModel
import com.beldano.haituangou.ui.main.model.PurchaseOrderModel
import com.beldano.haituangou.utils.TextHelper
import com.beldano.haituangou.weight.NoScrollRecyclerView
import com.pelvebex.base.recyclerview.BaseRvAdapter

class PurchaseOrderInfoAdapter(list: MutableList<PurchaseOrderModel>?) :
    BaseRvAdapter<PurchaseOrderModel>(R.layout.item_purchase_order_info, list) {

    /**
     * Shared by every row; its meaning depends on type: 14 and 2 matter in the cart branch, 1 in
     * the detail branch.
     */
    private var status: Int = 0
    private var type: Int = 0 //1购物车进的
    fun getPriceStyle(preStr: String, price: String): CharSequence? {
        val builder = SpannableStringBuilder(preStr)
        builder.append(": ")
        builder.append("¥")
        builder.append(price)
        builder.setSpan(
            ForegroundColorSpan(mContext.resources.getColor(R.color.color_title)),
            preStr.length + 2,
            builder.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        return builder
    }

    /**
     * status and type are only read inside convert, so a new value shows only on rows bound after
     * the call.
     */
    fun setStatus(status: Int) {
        this.status = status
    }

    fun setType(type: Int) {
        this.type = type
    }
    override fun convert(holder: BaseViewHolder?, model: PurchaseOrderModel?) {
        super.convert(holder, model)
        if (type == 1) {
            // In the cart flow, status 14 shows both the checkbox and the delete button; any other
            // status hides both here.
            holder?.setGone(R.id.cb_buy, status == 14)
            holder?.setGone(R.id.tv_state, true)
            holder?.setGone(R.id.btn_del, status == 14)
            // ll_edit is set here from orderType 0 and isEdit, then set again below from isEdit
            // alone, so that later call decides; isEdit and isSubmit must be non-null.
            if (status == 2) {
                holder?.setGone(R.id.ll_edit, model?.orderType == 0 && model?.isEdit!!)
                holder?.setGone(R.id.btn_edit, model?.isEdit!!)
                holder?.setGone(R.id.btn_submit, model?.isSubmit!!)
                if (model?.isEdit!!) {
                    holder?.setText(R.id.tv_edit_time, "截止编辑时间：" + model?.editTime)
                    holder?.setGone(R.id.ll_edit, true)
                } else {
                    holder?.setGone(R.id.ll_edit, false)
                }
            } else {
                // Any status other than 2: the edit row and submit are hidden, and the edit and
                // delete buttons show only for orderType 0, replacing the delete visibility set
                // above.
                holder?.setGone(R.id.ll_edit, false)
                holder?.setGone(R.id.btn_submit, false)
                (holder?.getView<View>(R.id.cb_buy) as CheckBox?)?.isEnabled = (model?.orderType == 0|| model?.orderType == 3) && model?.orderStatus!= 14//非临时订单且未审核订单在购物车可以进行编辑或者付款
                holder?.setGone(R.id.btn_edit, model?.orderType == 0 )
                holder?.setGone(R.id.btn_del,model?.orderType == 0)
                if (model?.orderType == 0 ||model?.orderType == 3) {
                    (holder?.getView<View>(R.id.cb_buy) as CheckBox?)?.text="选中订单"

                } else  if (model?.orderType == 1) {
                    (holder?.getView<View>(R.id.cb_buy) as CheckBox?)?.text="退款订单，不可操作"

                }
                // Checked after the orderType labels, so orderStatus 14 replaces them; e.g.
                // orderType 0 with orderStatus 14 leaves the checkbox disabled, labelled as a
                // temporary order and tinted color_title.
                if (model?.orderStatus == 14){
                    (holder?.getView<View>(R.id.cb_buy) as CheckBox?)?.text="临时订单，不能立即付款"
                    (holder?.getView<View>(R.id.cb_buy) as CheckBox?)?.setTextColor(mContext.resources.getColor(R.color.color_title))
                }else{
                    (holder?.getView<View>(R.id.cb_buy) as CheckBox?)?.setTextColor(mContext.resources.getColor(R.color.color_3))
                }
            }
        } else {
            // Detail flow: the checkbox and delete button are always hidden and the state label
            // always shown.
            holder?.setGone(R.id.cb_buy, false)
            holder?.setGone(R.id.btn_del, false)
            holder?.setGone(R.id.tv_state, true)
            //订单详情
            holder?.setGone(R.id.btn_edit, status == 0)
            if (status == 1) {
                holder?.setGone(R.id.btn_edit, model?.isEdit!!)
                holder?.setGone(R.id.btn_submit, model?.isSubmit!!)
                if (model?.isEdit!!) {
                    holder?.setGone(R.id.ll_edit, true)
                    holder?.setText(R.id.tv_edit_time, "截止编辑时间：" + model?.editTime)
                } else {
                    holder?.setGone(R.id.ll_edit, false)
                }
            } else {
                // Any status other than 1: isComfirm (must be non-null) shows the review deadline
                // from comfigTime and relabels btn_edit as the review action; otherwise both are
                // hidden.
                holder?.setGone(R.id.btn_submit, false)
                if (model?.isComfirm!!) {
                    holder?.setGone(R.id.btn_edit, true)
                    holder?.setGone(R.id.ll_edit, true)
                    holder?.setText(R.id.tv_edit_time, "截止审核时间：" + model?.comfigTime)
                    holder?.setText(R.id.btn_edit, "审核订单")
                } else {
                    holder?.setGone(R.id.btn_edit, false)
                    holder?.setGone(R.id.ll_edit, false)
                }
            }
        }

        holder?.setText(R.id.tv_id, "订单号：" + model?.orderId)
        // postage and orderTotal must be non-null; each label colours only the ¥ amount via
        // getPriceStyle.
        holder?.setText(
            R.id.tv_transport_order,
            getPriceStyle(mContext.getString(R.string.purchase_order_postage), TextHelper.formatMoney(model?.postage!!))
        )
        holder?.setText(
            R.id.tv_total_price,
            getPriceStyle(mContext.getString(R.string.purchase_order_amount), TextHelper.formatMoney(model?.orderTotal!!))
        )
        val rvGoods: NoScrollRecyclerView? = (holder?.getView<View>(R.id.rv_goods) as NoScrollRecyclerView?)
        // A new inner adapter is built on every bind from a copy of listItem; when listItem is
        // null, the inner list gets a null adapter and shows no items.
        var goodsAdapter: PurchaseOrderGoodsAdapter? = null
        var data: MutableList<OrderGoodsModel> = ArrayList()
        if (model?.listItem != null) {
            data = model?.listItem!!.toMutableList()
            goodsAdapter = PurchaseOrderGoodsAdapter(data)
        }
        rvGoods?.layoutManager = LinearLayoutManager(mContext)
        rvGoods?.adapter = goodsAdapter
        //内部列表不获取焦点并冻结布局
        rvGoods?.isFocusable = false
        rvGoods?.isFocusableInTouchMode = false;
        rvGoods?.setLayoutFrozen(true);
        // These registrations route taps on the buttons and checkbox to the host's child-click
        // listener.
        holder?.addOnClickListener(R.id.btn_edit)
        holder?.addOnClickListener(R.id.btn_del)
        holder?.addOnClickListener(R.id.cb_buy)
        holder?.addOnClickListener(R.id.btn_submit_comfrim)
        holder?.addOnClickListener(R.id.btn_submit)
        // The checkbox is cleared when isSelected is null.
        if (model?.isSelected!=null){
            holder?.setChecked(R.id.cb_buy, model?.isSelected!!)
        } else {
            holder?.setChecked(R.id.cb_buy, false)
        }

    }

    /**
     * Both window hooks only forward to the base adapter.
     */
    override fun onViewAttachedToWindow(holder: BaseViewHolder) {
        super.onViewAttachedToWindow(holder)

    }

    override fun onViewDetachedFromWindow(holder: BaseViewHolder) {
        super.onViewDetachedFromWindow(holder)
    }

}
