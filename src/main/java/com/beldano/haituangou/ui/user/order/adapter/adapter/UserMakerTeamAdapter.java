/*
 * Binds one team member per row: avatar, name, phone and WeChat with "无" fallbacks, a level-up
 * marker, the application time, three two-line statistics and a grade icon. buildStyledText puts a
 * plain label above a bold, colored value for the downline count, the purchase count and the
 * purchase total. The grade icon's URL and load options come from static helpers on
 * UserMakerTeamActivity. Taps on the level-up marker go to the adapter's child click listener.
 */
package com.beldano.haituangou.ui.user.order.adapter.adapter;

import android.graphics.Color;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseViewHolder;
import com.beldano.haituangou.R;
import com.beldano.haituangou.ui.user.team.UserMakerTeamActivity;
import com.beldano.haituangou.ui.user.team.model.UserMakerModel;
import com.beldano.haituangou.utils.TextHelper;
import com.pelvebex.base.image2.ImageLoader2;
import com.pelvebex.base.recyclerview.BaseRvAdapter;

import java.util.List;

public class UserMakerTeamAdapter extends BaseRvAdapter<UserMakerModel> {

    public UserMakerTeamAdapter(@Nullable List<UserMakerModel> data) {
        super(R.layout.adapter_maker_team_item, data);
    }

    // 构建两行 SpannableStringBuilder，第二行加粗并着色
    private CharSequence buildStyledText(String line1, String line2, int color2) {
        // The span starts at the label's length, so it also covers the newline. With "进货数量" and
        // "3单", the bold colored range is 4 to 7, end exclusive.
        SpannableStringBuilder ssb = SpannableStringBuilder.valueOf(line1);
        int start = ssb.length();
        ssb.append("\n").append(line2);
        ssb.setSpan(new ForegroundColorSpan(color2), start, ssb.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ssb.setSpan(new StyleSpan(Typeface.BOLD), start, ssb.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return ssb;
    }


    @Override
    protected void convert(BaseViewHolder helper, UserMakerModel item) {
        super.convert(helper, item);

        // 头像
        String headUrl = item.getUserHead();
        ImageView avatar =  helper.getView(R.id.avator);

        // A non-empty head URL loads at 80 by 80; otherwise a color resource is set as the image,
        // so no avatar from a recycled row stays on screen.
        if (!TextUtils.isEmpty(headUrl)) {
            ImageLoader2.loadSized(avatar, headUrl, 80, 80);
        } else {
            avatar.setImageResource(R.color.default_avatar);
        }

        // 用户名
        helper.setText(R.id.user_name, item.getUserName());
        // 手机
        String phone = item.getCellPhone();
        helper.setText(R.id.tv_phone, !TextUtils.isEmpty(phone) ? phone : "无");
        // 微信号
        String wechat = item.getWeChat();
        helper.setText(R.id.tv_wechat, !TextUtils.isEmpty(wechat) ? wechat : "无");
        // 是否可升级
        boolean canLevelUp = item.isCanLevelUp();
        // The marker is shown only when the member can level up, and the click registered below
        // fires only while it is visible.
        helper.setGone(R.id.tv_can_level_up, canLevelUp);
        // 申请时间
        helper.setText(R.id.tv_apply_time, "申请时间: " + item.getApplyDate());


        String agentTotal = item.getAgentTotal();

        // 下级团队数量
        CharSequence downlineText = buildStyledText(
                "下级团队数量",
                item.getDirectly() + "人",
                Color.parseColor("#FF3C5C") // 数字颜色红色
        );
        helper.setText(R.id.tv_share, downlineText);

        // 进货数量
        CharSequence purchaseCountText = buildStyledText(
                "进货数量",
                item.getAgentCount() + "单",
                Color.parseColor("#FF3C5C") // 数字颜色红色
        );
        helper.setText(R.id.tv_bottle, purchaseCountText);

        // 进货单总额
        CharSequence purchaseAmountText = buildStyledText(
                "进货单总额",
                agentTotal != null ? TextHelper.formatMoney(TextHelper.toDoubleSafe(agentTotal).doubleValue()) + "元":"0.00元",
                Color.parseColor("#3C98FF") // 数字颜色蓝色
        );
        helper.setText(R.id.tv_order_amount, purchaseAmountText);

        helper.addOnClickListener(R.id.tv_can_level_up);
        // The options and the https conversion are shared with UserMakerTeamActivity, so changing
        // them there also changes this icon.
        RequestOptions options = UserMakerTeamActivity.createIconOptions();
        ImageView iconView = helper.getView(R.id.image);
        String url = UserMakerTeamActivity.toHttpsUrl(item.getGradePic());
        ImageLoader2.loadWithOptions(iconView, url, options);
    }

}
