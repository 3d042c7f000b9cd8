/*
 * Binds one AccountInfo per row, loading the icon from remark and writing bankName, accountName
 * and the balance. Taps on the delete icon are reported as child clicks to the screen that hosts
 * the list.
 */
package com.beldano.haituangou.ui.user.order.adapter.adapter

import android.view.View
import android.widget.ImageView
import com.chad.library.adapter.base.BaseViewHolder
import com.beldano.haituangou.R
import com.beldano.haituangou.ui.user.other.favorite.AccountInfo
import com.pelvebex.base.image2.ImageLoader2
import com.pelvebex.base.recyclerview.BaseRvAdapter

class UserFavoritesAdapter(data: List<AccountInfo?>?) : BaseRvAdapter<AccountInfo?>(R.layout.item_user_favorites, data) {
    override fun convert(helper: BaseViewHolder?, item: AccountInfo?) {
        super.convert(helper, item)
        helper?.addOnClickListener(R.id.iv_delete)
        ImageLoader2.loadDefault(helper?.getView<View>(R.id.iImgIcon) as ImageView?, item?.remark)
        helper?.setText(R.id.iTxtName, item?.bankName)
        helper?.setText(R.id.iInfo, item?.accountName)
        // A null item or balance shows as "¥null", since string concatenation prints null.
        helper?.setText(R.id.money, "¥" + item?.balance)
    }

}
