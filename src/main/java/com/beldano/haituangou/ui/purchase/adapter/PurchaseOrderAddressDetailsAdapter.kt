/*
 * Binds one row per sub-order of a multi-address order: each row shows the consignee, the address,
 * the joined discount descriptions and a nested list of that address's goods. The nested list gets
 * a new AddressGoodsAdapter on every bind, so it always matches the row's current item.
 */
package com.beldano.haituangou.ui.purchase.adapter

import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseViewHolder
import com.beldano.haituangou.R
import com.beldano.haituangou.ui.main.model.OrderGoodsModel
import com.beldano.haituangou.ui.purchase.model.DiscountModel
import com.beldano.haituangou.ui.purchase.model.OrderAddressDetailsModel
import com.beldano.haituangou.weight.NoScrollRecyclerView
import com.pelvebex.base.image2.ImageLoader2
import com.pelvebex.base.recyclerview.BaseRvAdapter

/**
 * 多地址订单子订单地址显示Adapter
 */
class PurchaseOrderAddressDetailsAdapter(data: MutableList<OrderAddressDetailsModel>) : BaseRvAdapter<OrderAddressDetailsModel>(R.layout.layout_order_address_details, data) {

    override fun convert(helper: BaseViewHolder?, item: OrderAddressDetailsModel?) {
        super.convert(helper, item)
        // Name and phone are joined by two spaces, so a missing value shows as the text "null".
        helper?.setText(R.id.tv_order_consignee,item?.shipTo + "  " + item?.cellPhone)
        helper?.setText(R.id.tv_order_consignee_address,item?.adress)
        val discountList: List<DiscountModel>? = item?.discountList
        // The discount line is shown only when the list has entries; the list must not be null,
        // because the `!!` throws first.
        helper?.setGone(R.id.tv_order_discount_one, discountList!!.isNotEmpty())
        if (discountList!!.isNotEmpty()) {
            val builder: StringBuilder = StringBuilder()
            // Descriptions are joined with commas and no trailing comma, for example ["A", "B",
            // "C"] becomes "A,B,C".
            for (i in discountList.indices){
                if (i == discountList.size - 1) {
                    builder.append(discountList[i].discountDesc)
                } else {
                    builder.append(discountList[i].discountDesc).append(",")
                }
            }
            helper?.setText(R.id.tv_order_discount_one, builder)
        }
        // The goods list is cast to MutableList because the base adapter takes a mutable list.
        val childData = item?.itemList as MutableList<OrderGoodsModel>
        val childAdapter: AddressGoodsAdapter = AddressGoodsAdapter(childData)
        val recyclerView = helper?.getView<NoScrollRecyclerView>(R.id.rv_order_details_goods)
        recyclerView?.layoutManager = LinearLayoutManager(mContext)
        recyclerView?.adapter = childAdapter
    }

    /**
     * Child adapter that shows each product's thumbnail and its quantity as "x 3".
     */
    class AddressGoodsAdapter(childData: MutableList<OrderGoodsModel>) : BaseRvAdapter<OrderGoodsModel>(R.layout.layout_item_purchase_order_confirm, childData) {
        override fun convert(helper: BaseViewHolder?, item: OrderGoodsModel?) {
            super.convert(helper, item)
            ImageLoader2.loadDefault(helper?.getView<ImageView>(R.id.iv_goods_icon),item?.thumbnailUrl)
            helper?.setText(R.id.tv_goods_number, "x " + item?.quantity)
        }
    }
}
