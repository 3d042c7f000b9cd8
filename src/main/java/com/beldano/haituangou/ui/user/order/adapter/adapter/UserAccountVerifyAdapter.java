/*
 * Binds one account-verification row: the user's name, phone, head image and grade picture. The
 * verify button and the verify-times view are shown only while the status set on the adapter is 0.
 * Taps on both verify and unverify are forwarded to the adapter's child click listener.
 */
package com.beldano.haituangou.ui.user.order.adapter.adapter;

import android.annotation.SuppressLint;
import android.graphics.drawable.ColorDrawable;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseViewHolder;
import com.beldano.haituangou.R;
import com.beldano.haituangou.ui.user.team.model.AccountVerifyModel;
import com.pelvebex.base.image2.ImageLoader2;
import com.pelvebex.base.recyclerview.BaseRvAdapter;

import java.util.List;

public class UserAccountVerifyAdapter extends BaseRvAdapter<AccountVerifyModel> {

    /**
     * Shared by every row. A value of 0 shows the verify controls and any other value hides them.
     * Rows already bound keep their state until they are rebound, so call setStatus before
     * refreshing.
     */
    private int status;

    public UserAccountVerifyAdapter(@Nullable List<AccountVerifyModel> data) {
        super(R.layout.adapter_account_verify, data);
    }


    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * Silences lint about return values ignored in this method, such as those of the options
     * calls.
     */
    @SuppressLint("CheckResult")
    @Override
    protected void convert(BaseViewHolder helper, AccountVerifyModel item) {
        super.convert(helper, item);

        helper.setText(R.id.user_name, item.getUserName());
        helper.setText(R.id.user_phone, "手机号码: " + item.getCellPhone());

        item.getIsCanVerify();
        ImageLoader2.loadDefault((ImageView) helper.getView(R.id.user_head), item.getUserHead());
        helper.setGone(R.id.btn_verify, status == 0);
        helper.setGone(R.id.user_verify_times, status == 0);

        helper.addOnClickListener(R.id.btn_verify);
        helper.addOnClickListener(R.id.btn_unverify);


        // With transparent placeholder and error drawables, the grade picture area stays empty
        // while the image loads or when the load fails.
        RequestOptions options =ImageLoader2.defaultOptions();
        options.placeholder(new ColorDrawable(mContext.getResources().getColor(android.R.color.transparent)));
        options.error(new ColorDrawable(mContext.getResources().getColor(android.R.color.transparent)));
        ImageLoader2.loadWithOptions((ImageView) helper.getView(R.id.image), item.getGradePic(), options);
    }

}
