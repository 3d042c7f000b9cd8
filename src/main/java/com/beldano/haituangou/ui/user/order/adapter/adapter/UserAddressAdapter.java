/*
 * Binds one saved shipping address per row, showing the recipient and phone on one line and the
 * region plus street address on another, and forwards edit and delete taps to the adapter's child
 * click listener.
 */
package com.beldano.haituangou.ui.user.order.adapter.adapter;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseViewHolder;
import com.beldano.haituangou.R;
import com.beldano.haituangou.ui.user.address.model.UserAddress;
import com.pelvebex.base.recyclerview.BaseRvAdapter;

import java.util.List;

public class UserAddressAdapter extends BaseRvAdapter<UserAddress> {

    public UserAddressAdapter(@Nullable List<UserAddress> data) {
        super(R.layout.adapter_my_address, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, UserAddress item) {
        super.convert(helper, item);
        String regionStr = item.getRegionStr();
        // Region parts arrive comma-separated and are shown space-separated, so "A,B,C" becomes "A
        // B C"; an empty region is used unchanged.
        if (!TextUtils.isEmpty(regionStr)) {
            if (regionStr.contains(",")) {
                regionStr = regionStr.replaceAll(",", " ");
            }
        }
        helper.setText(R.id.user_info, item.getShipTo() + "   " + item.getCellPhone());
        // The region is joined to the street address without a separator.
        helper.setText(R.id.user_address, regionStr + item.getAddress());
        helper.addOnClickListener(R.id.address_edit);
        helper.addOnClickListener(R.id.address_delete);
    }
}
