/*
 * Binds each team member to a row of adapter_me_my_partner, the layout MeMyPartnerAdapter also
 * uses. The row shows an avatar, the user name, the phone number or 无 in tv_e_mail, the order
 * count, the formatted order total and the direct-referral count. The referral count goes through
 * buildTitleSpan, which colours and enlarges the count and leaves its label plain. Taps on
 * rl_to_detail go to the adapter's item-child click listener.
 */
package com.beldano.haituangou.ui.me.adapter;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseViewHolder;
import com.beldano.haituangou.R;
import com.beldano.haituangou.ui.user.team.model.AgentStructureModel;
import com.beldano.haituangou.utils.TextHelper;
import com.pelvebex.base.image2.ImageLoader2;
import com.pelvebex.base.recyclerview.BaseRvAdapter;

import java.util.List;

public class MyTeamAdapter extends BaseRvAdapter<AgentStructureModel.TeamListBean> {

    public MyTeamAdapter(@Nullable List<AgentStructureModel.TeamListBean> data) {
        super(R.layout.adapter_me_my_partner, data);
    }

    /**
     * Works like the one in MyStorePerformanceAdapter but colours with member_level_normal;
     * ("直推：", "3人") leaves "直推：" plain and styles "3人" at 1.2 times its size. Null parts become
     * "", and an empty left skips all styling.
     */
    private SpannableStringBuilder buildTitleSpan(String leftStr, String rightStr) {
        SpannableStringBuilder spanStr = new SpannableStringBuilder();
        String left = TextUtils.isEmpty(leftStr) ? "" : leftStr;
        String right = TextUtils.isEmpty(rightStr) ? "" : rightStr;
        spanStr.append(left).append(right);
        if (!TextUtils.isEmpty(leftStr)) {
            ForegroundColorSpan colorSpan = new ForegroundColorSpan(mContext.getResources().getColor(R.color.member_level_normal));
            spanStr.setSpan(colorSpan, left.length(), spanStr.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            RelativeSizeSpan resSpan = new RelativeSizeSpan(1.2f);
            spanStr.setSpan(resSpan, left.length(), spanStr.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spanStr;
    }

    @Override
    protected void convert(BaseViewHolder helper, AgentStructureModel.TeamListBean item) {
        super.convert(helper, item);
        ImageView iv = helper.getView(R.id.profile_image);
        ImageLoader2.loadDefault(iv, item.getUserHead());
        String username = item.getUserName();
        String phoneNumber = item.getCellPhone();
        helper.setText(R.id.tv_username, username);
        // This shared layout's tv_e_mail view shows the phone number here, or 无 when it is empty
        // or null.
        helper.setText(R.id.tv_e_mail, TextUtils.isEmpty(phoneNumber) ? "无" : phoneNumber);

        int teamCount = item.getTeamCount();
        int teamOrderCount = item.getOrderCount();
        // The raw order total goes through formatMoneyString before the 元 suffix is added.
        String teamOrderAmount = TextHelper.formatMoneyString(item.getOrderTotal());

        helper.setText(R.id.tv_all_order, "全部订单：" + teamOrderCount + "单");
        helper.setText(R.id.tv_order_amount, "订单总额：" + teamOrderAmount + "元");
        // teamCount is an int, so the right part is never empty and the count is styled whenever
        // the label is present.
        helper.setText(R.id.tv_directly_recommend_count, buildTitleSpan("直推：", teamCount + "人"));
        helper.addOnClickListener(R.id.rl_to_detail);

    }
}
