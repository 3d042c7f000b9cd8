/*
 * Adapter for the purchase confirm page that lists each delivery address with its consignee, its
 * discounts, an address error state and an editable nested list of goods. Clicks on a row's edit,
 * warning, edit-address and delete views go through the base adapter's child-click mechanism.
 * Plus, minus and count clicks in a nested goods row go to the OnChildClickListener given through
 * setListener, together with the goods position and the address row position. The nested adapter
 * is created again on each bind, so the listener must be set before clicks happen; until then,
 * those clicks do nothing.
 */
package com.beldano.haituangou.ui.purchase.adapter

import android.annotation.SuppressLint
import android.content.res.ColorStateList
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseViewHolder
import com.beldano.haituangou.R
import com.beldano.haituangou.ui.main.model.OrderGoodsModel
import com.beldano.haituangou.ui.purchase.PurchaseOrderConfirmActivity
import com.beldano.haituangou.ui.purchase.listener.OnChildClickListener
import com.beldano.haituangou.ui.purchase.model.DiscountModel
import com.beldano.haituangou.ui.purchase.model.OrderAddressModel
import com.beldano.haituangou.weight.NoScrollRecyclerView
import com.pelvebex.base.image2.ImageLoader2
import com.pelvebex.base.recyclerview.BaseRvAdapter
import com.pelvebex.base.utils.LogUtils
import java.lang.ref.WeakReference

/**
 * 采购单确认订单页收货人信息Adapter
 */
class PurchaseOrderConsigneeAdapter(activity: PurchaseOrderConfirmActivity, data: MutableList<OrderAddressModel>) : BaseRvAdapter<OrderAddressModel>(R.layout.layout_purchase_order_confirm_item, data) {

    private var listener: OnChildClickListener? = null

    /**
     * Holds the consignee view's default colors, taken from the first bound row, so every bind can
     * undo the u06 color that error type 2 applies.
     */
    private var consigneeTextColors: ColorStateList? = null

    init {
        WeakReference(activity).get()
    }

    @SuppressLint("SetTextI18n")
    override fun convert(helper: BaseViewHolder?, item: OrderAddressModel?) {
        super.convert(helper, item)
        val adapterPosition = helper?.layoutPosition
        // The cl_consignee_changed area is hidden on the first row and shown on every later row.
        if (adapterPosition == 0 && adapterPosition != null) {
            helper?.setGone(R.id.cl_consignee_changed, false)
        } else {
            helper?.setGone(R.id.cl_consignee_changed, true)
        }
        LogUtils.debug("adapterPosition:::$adapterPosition")
        val tvOrderConsignee = helper?.getView<TextView>(R.id.tv_order_consignee)
        if (consigneeTextColors == null) consigneeTextColors = tvOrderConsignee?.textColors
        consigneeTextColors?.let { tvOrderConsignee?.setTextColor(it) }
        tvOrderConsignee?.text = item?.shipTo + "  " + item?.cellPhone
        // Region and address are joined with no separator.
        helper?.setText(R.id.tv_order_consignee_address, item?.shippingRegion + item?.address)

        val discountList: MutableList<DiscountModel>? = item?.discountList
        // Shown only for a non-empty discount list; a null list throws at the `!!`.
        helper?.setGone(R.id.tv_order_discount_two, discountList!!.isNotEmpty())
        if (discountList!!.isNotEmpty()) {
            val builder: StringBuilder = StringBuilder()
            // Joins the descriptions with commas, for example ["A", "B"] becomes "A,B".
            for (i in discountList.indices){
                if (i == discountList.size - 1) {
                    builder.append(discountList[i].discountDesc)
                } else {
                    builder.append(discountList[i].discountDesc).append(",")
                }
            }
            helper?.setText(R.id.tv_order_discount_one, builder)
        }

        // The warning icon is visible only for error type 1.
        helper?.setGone(R.id.iv_consignee_warning, item?.errType == 1)

        // Error type 1 replaces the address with an edit-to-fix message in t05, type 2 with a
        // change-address warning in color_f35e33 and also recolors the consignee, and any other
        // value keeps the address and shows it in grey.
        when (item?.errType) {
            1 -> {
                helper?.setText(R.id.tv_order_consignee_address, "(地址有错，编辑修正)")
                helper?.setTextColor(R.id.tv_order_consignee_address, mContext.resources.getColor(R.color.t05))
            }
            2 -> {
                helper?.setText(R.id.tv_order_consignee_address, "(警告，该地址不邮寄)请更换地址")
                helper?.setTextColor(R.id.tv_order_consignee_address, mContext.resources.getColor(R.color.color_f35e33))
                tvOrderConsignee?.setTextColor(mContext.resources.getColor(R.color.u06))
            }
            else -> {
                helper?.setTextColor(R.id.tv_order_consignee_address, mContext.resources.getColor(R.color.grey))
            }
        }
        // These views report to the outer adapter's item child click listener, which the caller
        // registers.
        helper?.addOnClickListener(R.id.cl_edit_area)
        helper?.addOnClickListener(R.id.iv_consignee_warning)
        helper?.addOnClickListener(R.id.tv_edit_address)
        helper?.addOnClickListener(R.id.tv_delete_address)

        val childData = item?.itemList as MutableList<OrderGoodsModel>
        val childAdapter = EditAddressGoodsAdapter(childData)
        val recyclerView = helper?.getView<NoScrollRecyclerView>(R.id.rv_order_details_goods)
        recyclerView?.layoutManager = LinearLayoutManager(mContext)
        recyclerView?.adapter = childAdapter

        // The nested list is kept from taking focus.
        recyclerView?.isFocusable = false
        recyclerView?.isFocusableInTouchMode = false

        // The row position captured at bind time is passed on with the goods position, so the
        // listener knows both the goods item and its address row; clicks on cl_edit_area are
        // ignored.
        childAdapter.setOnItemChildClickListener { adapter, view, position ->
            val model = childAdapter.data[position]
            val quantity: Int = model.quantity
            var aOrderQty:Int? = null
            if (model.aOrderQty != null) {
                aOrderQty = model.aOrderQty?.toInt()
            }
            when (view?.id) {
                R.id.cl_edit_area -> {
                }
                R.id.iv_minus -> {
                    listener?.onChildClick(adapter, view, position, adapterPosition!!)
                }
                R.id.iv_plus -> {
                    listener?.onChildClick(adapter, view, position, adapterPosition!!)
                }
                R.id.tv_goods_count -> {
                    listener?.onChildClick(adapter, view, position, adapterPosition!!)
                }
            }
        }

    }

    /**
     * Replaces any earlier listener; only one is held.
     */
    fun setListener(listener: OnChildClickListener) {
        this.listener = listener
    }

    /**
     * Goods row with plus, minus and count controls whose clicks are picked up by the outer
     * adapter's handler.
     */
    inner class EditAddressGoodsAdapter(childData: MutableList<OrderGoodsModel>) : BaseRvAdapter<OrderGoodsModel>(R.layout.layout_edit_purchase_order_confirm, childData){

        override fun convert(helper: BaseViewHolder?, item: OrderGoodsModel?) {
            super.convert(helper, item)
            // Thumbnails are loaded at 100x100.
            ImageLoader2.loadSized(helper?.getView<ImageView>(R.id.iv_goods_icon),item?.thumbnailUrl,100,100)
            helper?.addOnClickListener(R.id.cl_edit_area)
            helper?.addOnClickListener(R.id.iv_plus)
            helper?.addOnClickListener(R.id.iv_minus)
            helper?.addOnClickListener(R.id.tv_goods_count)

            // Both aOrderQty and quantity must be non-null, because the `!!` in the comparison
            // throws otherwise.
            val aOrderQty: Int? = item?.aOrderQty?.toInt()
            val quantity = item?.quantity

            // Plus is greyed when quantity is at or below aOrderQty, for example 3 against 5 gives
            // grey and 6 against 5 gives t01; minus always uses t01.
            if(quantity !!<= aOrderQty !!){
                helper?.setTextColor(R.id.iv_plus, mContext.resources.getColor(R.color.color_cccccc))
            }else{
                helper?.setTextColor(R.id.iv_plus, mContext.resources.getColor(R.color.t01))
            }
            helper?.setTextColor(R.id.iv_minus, mContext.resources.getColor(R.color.t01))

            helper?.setText(R.id.tv_goods_count, quantity.toString())
            helper?.setText(R.id.tv_goods_detail, item?.productName)
            helper?.setText(R.id.tv_goods_price, "¥" + item?.price)

        }
    }
}
