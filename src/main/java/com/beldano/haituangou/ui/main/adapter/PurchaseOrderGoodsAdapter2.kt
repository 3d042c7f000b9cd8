/*
 * Alternate row layout for an order line item: loads the thumbnail the same way as
 * PurchaseOrderGoodsAdapter, then fills name, SKU, quantity and unit price, with no total label,
 * divider or title handling.
 */
package com.beldano.haituangou.ui.main.adapter

import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import com.chad.library.adapter.base.BaseViewHolder
import com.beldano.haituangou.R
import com.beldano.haituangou.ui.main.model.OrderGoodsModel
import com.beldano.haituangou.utils.TextHelper
import com.pelvebex.base.image2.ImageLoader2
import com.pelvebex.base.recyclerview.BaseRvAdapter

class PurchaseOrderGoodsAdapter2(data: MutableList<OrderGoodsModel>) :
    BaseRvAdapter<OrderGoodsModel>(R.layout.item_purchase_order_goods2, data) {
    override fun convert(holder: BaseViewHolder?, model: OrderGoodsModel?) {
        super.convert(holder, model)
        //加载商品缩略图
        val view: ImageView? = (holder?.getView<View>(R.id.imgTx) as ImageView?)
        // getThumbnailsUrl is tried first and thumbnailUrl second; if both are non-empty, both
        // loads target the same ImageView.
        var url = model?.getThumbnailsUrl()
        if (!TextUtils.isEmpty(url)) {
            ImageLoader2.loadDefault(view, url)
        }
        url = model?.thumbnailUrl
        if (!TextUtils.isEmpty(url)) {
            ImageLoader2.loadDefault(view, url)
        }

        holder?.setText(R.id.tv_goods_name, model?.productName)
        holder?.setText(R.id.tv_goods_sku, model?.sku)
        holder?.setText(R.id.tv_goods_count, "x" + model?.quantity)
        // A null model or price throws at the !!.
        holder?.setText(R.id.tv_goods_price, "¥" + TextHelper.formatMoney(model?.price!!))
    }

}
