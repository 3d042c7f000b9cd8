/*
 * Binds each UserMakerModel to a store-manager applicant row with an avatar, a name, the
 * application time, phone and WeChat, direct-referral and order counts, and a total amount. An
 * empty phone or WeChat shows 无 instead of a blank, and an empty total shows 0.00. Taps on
 * tv_update go to the adapter's item-child click listener.
 */
package com.beldano.haituangou.ui.me.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseViewHolder;
import com.beldano.haituangou.R;
import com.beldano.haituangou.ui.user.team.model.UserMakerModel;
import com.beldano.haituangou.utils.TextHelper;
import com.pelvebex.base.image2.ImageLoader2;
import com.pelvebex.base.recyclerview.BaseRvAdapter;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class MyStoreManagerAdapter extends BaseRvAdapter<UserMakerModel> {

    public MyStoreManagerAdapter(List<UserMakerModel> data) {
        super(R.layout.adapter_me_store_manager, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, UserMakerModel item) {
        super.convert(helper, item);
        CircleImageView iv = helper.getView(R.id.profile_image);
        ImageLoader2.loadDefault(iv, item.getUserHead());
        helper.setText(R.id.tv_username, item.getUserName());
        helper.setText(R.id.biz_name, "申请时间：" + item.getApplyDate());
        // TextUtils.isEmpty treats null and "" alike, so both show the 无 placeholder.
        if (TextUtils.isEmpty(item.getCellPhone())) {
            helper.setText(R.id.tv_e_mail, "无");
        } else {
            helper.setText(R.id.tv_e_mail, item.getCellPhone());
        }
        if (TextUtils.isEmpty(item.getWeChat())) {
            helper.setText(R.id.tv_wechat, "无");
        } else {
            helper.setText(R.id.tv_wechat, item.getWeChat());
        }

        // The counts are joined as they are with the 人 and 单 suffixes.
        helper.setText(R.id.tv_direct_recommend_count, item.getDirectly() + "人");
        helper.setText(R.id.tv_purchase_count, item.getAgentCount() + "单");
        // An empty or null total skips formatMoneyString and shows 0.00 directly.
        if (TextUtils.isEmpty(item.getAgentTotal())) {
            helper.setText(R.id.tv_all_amount, "0.00");
        } else {
            helper.setText(R.id.tv_all_amount, TextHelper.formatMoneyString(item.getAgentTotal()));
        }
        helper.addOnClickListener(R.id.tv_update);
    }
}
