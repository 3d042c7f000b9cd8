/*
 * Shows one ordered product per row. It loads a thumbnail and writes the name, SKU, quantity and
 * unit price, then shows the line total with a smaller currency sign. Taps on the title and the
 * checkbox are reported through the adapter's child-click listener.
 */
package com.beldano.haituangou.ui.user.order.adapter.adapter

import android.annotation.SuppressLint
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.style.AbsoluteSizeSpan
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseViewHolder
import com.beldano.haituangou.R
import com.beldano.haituangou.ui.main.model.OrderGoodsModel
import com.beldano.haituangou.utils.TextHelper
import com.pelvebex.base.image2.ImageLoader2
import com.pelvebex.base.recyclerview.BaseRvAdapter

class UserOrderListGoodsAdapter3(data: List<OrderGoodsModel>) : BaseRvAdapter<OrderGoodsModel>(R.layout.item_user_order_item3, data) {
    private var checked = false
    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseViewHolder?, item: OrderGoodsModel?) {
        super.convert(holder, item)

        val iImgIcon = holder?.getView<View>(R.id.iImgIcon) as ImageView?
        if (!TextUtils.isEmpty(item?.getThumbnailsUrl())) ImageLoader2.loadDefault(iImgIcon, item?.getThumbnailsUrl())
        // When both URLs are present, thumbnailUrl is loaded last and wins over thumbnailsUrl;
        // when both are empty no load is made and the image is cleared.
        if (!TextUtils.isEmpty(item?.thumbnailUrl)) ImageLoader2.loadDefault(iImgIcon, item?.thumbnailUrl)
        if (TextUtils.isEmpty(item?.getThumbnailsUrl()) && TextUtils.isEmpty(item?.thumbnailUrl)) iImgIcon?.setImageDrawable(null)
        holder?.setText(R.id.iTxtName, item?.productName)
        holder?.setText(R.id.iInfo, item?.sku)
        holder?.setText(R.id.iProductCount, "x " + item?.quantity)
        // price and total are forced non-null, so a null item, price or total throws while the row
        // is bound.
        holder?.setText(R.id.iProductPrice, "¥" + TextHelper.formatMoney(item?.price!!))
        val title = holder?.getView<View>(R.id.iProductBuyInfo) as TextView?
        val spanText = SpannableStringBuilder.valueOf("¥" + TextHelper.formatMoney(item?.total!!))
        val span = AbsoluteSizeSpan(12, true)
        // Only index 0, the ¥ sign, gets the 12dp size; for "¥25.00" the digits keep the
        // TextView's own size.
        spanText.setSpan(span, 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        title?.text = spanText
        holder?.addOnClickListener(R.id.tvTitle)
        // The setGone flag means visible, so while checked is false the checkbox is gone.
        holder?.setGone(R.id.checkbox, checked)
        holder?.addOnClickListener(R.id.checkbox)
    }
}
