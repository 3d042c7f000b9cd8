/*
 * Binds one order line item per row: quantity, name, SKU, unit price and a coloured line-total
 * label, plus a thumbnail loaded from each of two URL fields that is non-empty. getPriceStyle
 * builds the total label. convert also hides the divider on the last row and toggles tv_title from
 * isShowCustomInfo.
 */
package com.beldano.haituangou.ui.main.adapter

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.view.View
import android.text.style.ForegroundColorSpan
import android.widget.ImageView
import com.chad.library.adapter.base.BaseViewHolder
import com.beldano.haituangou.R
import com.beldano.haituangou.ui.main.model.OrderGoodsModel
import com.beldano.haituangou.utils.TextHelper
import com.pelvebex.base.image2.ImageLoader2
import com.pelvebex.base.recyclerview.BaseRvAdapter

class PurchaseOrderGoodsAdapter(data: MutableList<OrderGoodsModel>) :
    BaseRvAdapter<OrderGoodsModel>(R.layout.item_purchase_order_goods, data) {
    /**
     * Returns preStr + ": ¥" + price and colours everything after the colon and space with
     * color_title; e.g. preStr "Total" (length 5) starts the span at 7, so "¥12.00" is coloured
     * and "Total: " keeps the default colour.
     */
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

    override fun convert(holder: BaseViewHolder?, model: OrderGoodsModel?) {
        super.convert(holder, model)
        holder?.setText(R.id.tv_count, "x" + model?.quantity)
        holder?.setText(R.id.tv_goods_name, model?.productName)
        holder?.setText(R.id.tv_goods_id, model?.sku)
        // price and total must be non-null: the !! here and below throws on a null model or
        // amount.
        holder?.setText(R.id.tv_goods_price, "¥" + TextHelper.formatMoney(model?.price!!))
        holder?.setText(
            R.id.tv_order_goods_price,
            getPriceStyle(mContext.getString(R.string.purchase_order_total_price), TextHelper.formatMoney(model?.total!!))
        )
        //加载商品缩略图
        val view: ImageView? = (holder?.getView<View>(R.id.imgTx) as ImageView?)
        // Both URL fields are tried in turn; when both are non-empty, two loads are issued into
        // the same view, thumbnailUrl last.
        var url = model?.getThumbnailsUrl()
        if (!TextUtils.isEmpty(url)) {
            ImageLoader2.loadDefault(view, url)
        }
        url = model?.thumbnailUrl
        if (!TextUtils.isEmpty(url)) {
            ImageLoader2.loadDefault(view, url)
        }
        //最后一条不显示底部分割线
        holder?.setGone(R.id.view_line, (holder?.getAdapterPosition() != data.size - 1))
        // tv_title is shown when the flag is true and hidden otherwise.
        if (model != null && model.isShowCustomInfo && holder != null) {
            holder.setVisible(R.id.tv_title, true)
        } else {
            holder?.setGone(R.id.tv_title, false)
        }
    }
}
