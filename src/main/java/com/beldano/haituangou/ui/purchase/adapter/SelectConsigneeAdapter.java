/*
 * Binds each saved address into an item_select_consignee row that shows the recipient, the phone
 * number and the region joined to the street address, with the checkbox following the item's
 * selected flag. The checkbox and delete button are registered as child clicks, so the hosting
 * screen handles selection and removal.
 */
package com.beldano.haituangou.ui.purchase.adapter;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseViewHolder;
import com.beldano.haituangou.R;
import com.beldano.haituangou.ui.user.address.model.UserAddress;
import com.pelvebex.base.recyclerview.BaseRvAdapter;

import java.util.List;

public class SelectConsigneeAdapter extends BaseRvAdapter<UserAddress> {

    public SelectConsigneeAdapter(@Nullable List<UserAddress> data) {
        super(R.layout.item_select_consignee, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, UserAddress item) {
        super.convert(helper, item);
        String region = item.getRegionStr();
        // Commas between region parts become spaces, so "A,B,C" shows as "A B C". The street
        // address is then appended with no separator.
        if (!TextUtils.isEmpty(region) && region.contains(",")) {
            region = region.replaceAll(",", " ");  // 省市 区县 之间的空格
        }

        helper.setText(R.id.tv_names, item.getShipTo());
        helper.setText(R.id.tv_phone, item.getCellPhone());
        helper.setText(R.id.tv_address, region + item.getAddress());
        helper.setChecked(R.id.checkbox, item.isSelected());
        // These are registered as child clicks rather than handled here, so the adapter never
        // changes the selection or the list itself.
        helper.addOnClickListener(R.id.checkbox);
        helper.addOnClickListener(R.id.btn_delete);
    }
}
