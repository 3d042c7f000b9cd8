/*
 * Binds OrderGoodsModel items into list rows in the post-sale area, showing a product image, name
 * and SKU, and reports taps on the row's settlement button as a child click.
 */
package com.beldano.haituangou.ui.post_sale.adapter

import android.text.TextUtils
import android.widget.ImageView
import android.view.View
import com.chad.library.adapter.base.BaseViewHolder
import com.beldano.haituangou.R
import com.beldano.haituangou.ui.main.model.OrderGoodsModel
import com.pelvebex.base.image2.ImageLoader2
import com.pelvebex.base.recyclerview.BaseRvAdapter

class ApplyReturnGoodsAdapter protected constructor() :
    BaseRvAdapter<OrderGoodsModel>(0) {

    override fun convert(holder: BaseViewHolder?, model: OrderGoodsModel?) {
        super.convert(holder, model)
        /*商品图片*/
        val ivPhoto = holder?.getView<View>(R.id.iv_image) as ImageView?
        /*商品图片*/
        if (!TextUtils.isEmpty(model?.getThumbnailsUrl())) {
            ImageLoader2.loadDefault(
                ivPhoto,
                model?.getThumbnailsUrl()
            )
        }
        /*商品图片*/
        if (!TextUtils.isEmpty(model?.thumbnailUrl)) {
            ImageLoader2.loadDefault(
                ivPhoto,
                model?.thumbnailUrl
            )
        }
        holder?.setText(R.id.tvProductName, model?.productName)
        holder?.setText(R.id.tvProductSku, model?.sku)
        // Registers tvSettlement so its taps reach the adapter's item-child click listener instead
        // of the row click.
        holder?.addOnClickListener(R.id.tvSettlement)
    }
}
