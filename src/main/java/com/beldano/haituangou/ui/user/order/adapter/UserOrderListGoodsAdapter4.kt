/*
 * Binds order goods rows into the item4 layout, which takes the image from `img_goods`. It fills
 * the name, sku, quantity, unit price and the coloured real-pay total the same way as the other
 * goods adapters. It registers no click listeners and has no checkbox, so the rows are
 * display-only.
 */
package com.beldano.haituangou.ui.user.order.adapter

import android.text.Html
import android.text.TextUtils
import android.widget.ImageView

import com.chad.library.adapter.base.BaseViewHolder
import com.beldano.haituangou.R
import com.beldano.haituangou.ui.main.model.OrderGoodsModel
import com.beldano.haituangou.utils.TextHelper
import com.pelvebex.base.image2.ImageLoader2
import com.pelvebex.base.recyclerview.BaseRvAdapter

class UserOrderListGoodsAdapter4(
        data: List<OrderGoodsModel>
) : BaseRvAdapter<OrderGoodsModel>(R.layout.user_order_list_goods_item4, data) {

    override fun convert(holder: BaseViewHolder?, model: OrderGoodsModel?) {
        super.convert(holder, model)

        val img = holder?.getView<ImageView>(R.id.img_goods)

        // Both thumbnail fields are checked; when both are set, `thumbnailUrl` is requested last.
        if (!TextUtils.isEmpty(model?.getThumbnailsUrl())) ImageLoader2.loadDefault(img, model?.getThumbnailsUrl())
        if (!TextUtils.isEmpty(model?.thumbnailUrl)) ImageLoader2.loadDefault(img, model?.thumbnailUrl)

        holder?.setText(R.id.product_name, model?.productName)
        // The sku is shown as given, with no placeholder when it is empty.
        holder?.setText(R.id.sku, model?.sku)
        holder?.setText(R.id.quantity, "x " + model?.quantity)
        // A null price or total throws instead of rendering blank.
        holder?.setText(R.id.price, "¥" + TextHelper.formatMoney(model?.price ?: throw NullPointerException()))
        holder?.setText(R.id.total, Html.fromHtml(mContext.getString(R.string.real_pay) + ": <span style='color:#FF3C5C'>¥" + TextHelper.formatMoney(model?.total
                ?: throw NullPointerException()) + "</span>"))
    }
}
