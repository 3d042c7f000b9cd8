/*
 * Binds one team member's performance card. It shows four icon-prefixed lines (user name, real
 * name, phone and wx account) built by buildIconLabel, and five labeled money lines built by
 * buildLabelValue. Each money value gets a fixed prefix and is colored.
 */
package com.beldano.haituangou.ui.user.team.adapter;

import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseViewHolder;
import com.beldano.haituangou.R;
import com.beldano.haituangou.ui.user.team.model.TeamCommissionModel;
import com.pelvebex.base.image2.ImageLoader2;
import com.pelvebex.base.recyclerview.BaseRvAdapter;
import com.pelvebex.base.utils.DensityUtils;

import java.util.List;

public class TeamPerformanceAdapter extends BaseRvAdapter<TeamCommissionModel.ListBean> {

    public TeamPerformanceAdapter( @Nullable List<TeamCommissionModel.ListBean> data) {
        super(R.layout.team_performance_item, data);
    }

    /**
     * Works like the commission info adapter's helper: null or empty parts become empty and only
     * the text after the label is colored. Example: a 5-character label and a 9-character value
     * give a span over positions 5 to 14.
     */
    private SpannableStringBuilder buildLabelValue(String label, String value) {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        builder.append(TextUtils.isEmpty(label) ? "" : label)
                .append(TextUtils.isEmpty(value) ? "" : value);
        if (!TextUtils.isEmpty(label)) {
            builder.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.text_color_normal)), label.length(),
                    builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return builder;
    }

    /**
     * Builds two leading characters, then the value, or a placeholder when the value is null or
     * empty. The icon span covers index 0 to 1 only, so the second leading character stays as a
     * gap between the icon and the text.
     */
    private SpannableStringBuilder buildIconLabel(@DrawableRes int iconRes, String value) {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        builder.append("\u3000 ").append(TextUtils.isEmpty(value) ? "\u65e0" : value);
        // the leading placeholder character is replaced by the icon
        int width = DensityUtils.dp2px(19.0F);
        int height = DensityUtils.dp2px(16.0F);
        Drawable drawable = mContext.getResources().getDrawable(iconRes);
        drawable.setBounds(0, 0, width, height);
        builder.setSpan(new ImageSpan(drawable), 0,1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return builder;
    }

    @Override
    protected void convert(BaseViewHolder holder, TeamCommissionModel.ListBean item) {
        super.convert(holder, item);

        String userHead = item.getUserHead();
        String userName = item.getUserName();
        String realName = item.getRealName();
        String cellPhone = item.getCellPhone();
        String wxAccount = item.getWxAccount();
        ImageLoader2.loadDefault(holder.getView(R.id.ivAvatar), userHead);
        // Each identity line has its own icon resource; an empty value still shows the icon,
        // followed by the placeholder.
        holder.setText(R.id.tv_nick_name, buildIconLabel(R.drawable.base_ic_id,  userName));
        holder.setText(R.id.tv_real_name, buildIconLabel(R.drawable.base_ic_name_small,  realName));
        holder.setText(R.id.tvPhone, buildIconLabel(R.drawable.base_ic_phone,  cellPhone));
        holder.setText(R.id.tvWeChat, buildIconLabel( R.drawable.base_ic_wx,  wxAccount));

        // These totals arrive as strings and are shown as received after the prefix, with no money
        // formatting. Since the prefixed value is never empty, buildLabelValue always colors the
        // whole value.
        String orderTotal = item.getOrderTotal();
        String getCom = item.getGetCom();
        String teamOrderTotal = item.getTeamOrderTotal();
        String teamGetCom = item.getTeamGetCom();
        String contribute = item.getContribute();
        String orderTotalValue = "\u00a5"+orderTotal;
        String getComValue = "\u00a5"+getCom;
        String teamOrderTotalValue = "\u00a5"+teamOrderTotal;
        String teamGetComValue = "\u00a5"+teamGetCom;
        String contributeValue = "\u00a5"+contribute;
        holder.setText(R.id.tvPerformance, buildLabelValue("\u4e2a\u4eba\u4e1a\u7ee9\uff1a", orderTotalValue));
        holder.setText(R.id.tv_personal_commission, buildLabelValue("\u4e2a\u4eba\u4f63\u91d1\uff1a", getComValue));
        holder.setText(R.id.tvTeamPerformance, buildLabelValue("\u56e2\u961f\u4e1a\u7ee9\uff1a", teamOrderTotalValue));
        holder.setText(R.id.tvTeamCommission, buildLabelValue("\u56e2\u961f\u603b\u4f63\u91d1\uff1a",teamGetComValue));
        holder.setText(R.id.tvContribution, buildLabelValue("\u8d21\u732e\u4f63\u91d1\uff1a", contributeValue));
    }
}
