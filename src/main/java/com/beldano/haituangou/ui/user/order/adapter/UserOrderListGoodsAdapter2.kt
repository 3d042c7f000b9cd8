/*
 * Binds order goods rows into the item2 layout with the same thumbnail, price and total logic as
 * the first goods adapter. It also puts a placeholder in the sku field when the sku is null or
 * empty. `checkable` is private and is only set here to false, so every bound row hides its
 * checkbox. Clicks on the row root and the checkbox are still registered.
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

class UserOrderListGoodsAdapter2(data: List<OrderGoodsModel>) : BaseRvAdapter<OrderGoodsModel>(R.layout.user_order_list_goods_item2, data) {

    private var checkable: Boolean = false

    override fun convert(holder: BaseViewHolder?, item: OrderGoodsModel?) {
        super.convert(holder, item)

        val img = holder?.getView<ImageView>(R.id.img)

        // If both thumbnail fields are filled, the second load call is the last one made for this
        // view.
        if (!TextUtils.isEmpty(item?.getThumbnailsUrl())) ImageLoader2.loadDefault(img, item?.getThumbnailsUrl())
        if (!TextUtils.isEmpty(item?.thumbnailUrl)) ImageLoader2.loadDefault(img, item?.thumbnailUrl)



        holder?.setText(R.id.product_name, item?.productName)

        // `TextUtils.isEmpty` is true for null as well as for "", so a missing sku and an empty
        // sku both show "无".
        if (TextUtils.isEmpty(item?.sku))
            holder?.setText(R.id.sku,"无")
        else
            holder?.setText(R.id.sku, item?.sku)

        holder?.setText(R.id.quantity, "x " + item?.quantity)
        // Price and total must be non-null, or binding throws a NullPointerException.
        holder?.setText(R.id.price, "¥" + TextHelper.formatMoney(item?.price ?: throw NullPointerException()))
        holder?.setText(R.id.total, Html.fromHtml(mContext.getString(R.string.real_pay) + ": <span style='color:#FF3C5C'>¥" + TextHelper.formatMoney(item?.total
                ?: throw NullPointerException()) + "</span>"))

        holder?.addOnClickListener(R.id.root_goods)
        holder?.setGone(R.id.checkbox, checkable)
        holder?.addOnClickListener(R.id.checkbox)
    }
}
