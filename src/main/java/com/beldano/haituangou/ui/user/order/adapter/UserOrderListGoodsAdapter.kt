/*
 * Binds order goods rows in a list. Each bound row loads a thumbnail and fills in the name, sku,
 * quantity, unit price and an HTML real-pay total. It also registers clicks on the row and on its
 * checkbox. The one-argument constructor uses the default item layout and the two-argument one
 * uses item3. `checkable` is read on every bind, so a change shows only on rows bound after it.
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

class UserOrderListGoodsAdapter : BaseRvAdapter<OrderGoodsModel> {

    /**
     * When true, each row bound later shows its checkbox; when false, the checkbox is GONE.
     */
    var checkable: Boolean = false

    constructor(data: List<OrderGoodsModel>) : super(R.layout.user_order_list_goods_item, data)

    // the type argument only selects the alternative layout
    constructor(type: Int, data: List<OrderGoodsModel>) : super(R.layout.user_order_list_goods_item3, data)

    override fun convert(holder: BaseViewHolder?, model: OrderGoodsModel?) {
        super.convert(holder, model)

        val img = holder?.getView<ImageView>(R.id.img)

        // Both thumbnail fields are tried in turn, so when both are non-empty the `thumbnailUrl`
        // load is issued last on the same view.
        if (!TextUtils.isEmpty(model?.getThumbnailsUrl())) ImageLoader2.loadDefault(img, model?.getThumbnailsUrl())
        if (!TextUtils.isEmpty(model?.thumbnailUrl)) ImageLoader2.loadDefault(img, model?.thumbnailUrl)

        holder?.setText(R.id.product_name, model?.productName)
        holder?.setText(R.id.sku, model?.sku)
        holder?.setText(R.id.quantity, "x " + model?.quantity)
        // A null price throws rather than leaving the field blank, and so does a null total below.
        holder?.setText(R.id.price, "¥" + TextHelper.formatMoney(model?.price ?: throw NullPointerException()))
        // `Html.fromHtml` turns the span into styled text, so only the "¥" amount after the
        // real-pay label is coloured.
        holder?.setText(R.id.total, Html.fromHtml(mContext.getString(R.string.real_pay) + ": <span style='color:#FF3C5C'>¥" + TextHelper.formatMoney(model?.total
                ?: throw NullPointerException()) + "</span>"))

        holder?.addOnClickListener(R.id.root_goods)
        // `setGone` shows the checkbox for true and sets it GONE for false, and it runs on every
        // bind so recycled rows never keep a stale state.
        holder?.setGone(R.id.checkbox, checkable)
        holder?.addOnClickListener(R.id.checkbox)
    }
}
