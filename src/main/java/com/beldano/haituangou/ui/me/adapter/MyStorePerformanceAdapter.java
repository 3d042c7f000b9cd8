/*
 * Binds each team member's commission record to a performance card. The card shows an avatar, the
 * user and real names, and phone and WeChat with 无 when missing. It then shows personal and team
 * order totals and earnings as ¥-prefixed text. Only the contribution line goes through
 * buildTitleSpan, which keeps the label plain and colours and enlarges the value. The amounts are
 * shown as the model returns them, with no money formatting.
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
import com.beldano.haituangou.ui.user.team.model.TeamCommissionModel;
import com.pelvebex.base.image2.ImageLoader2;
import com.pelvebex.base.recyclerview.BaseRvAdapter;

import java.util.List;

public class MyStorePerformanceAdapter extends BaseRvAdapter<TeamCommissionModel.ListBean> {

    public MyStorePerformanceAdapter(@Nullable List<TeamCommissionModel.ListBean> data) {
        super(R.layout.adapter_me_store_performance, data);
    }

    /**
     * Appends left and then right, and styles only from the end of left to the end of the whole
     * string, which is the right part. For example, ("贡献收益：", "¥8") colours "¥8" and scales it by
     * 1.2. Null parts become "" so that append gets no null, and an empty left skips all styling.
     */
    private SpannableStringBuilder buildTitleSpan(String leftStr, String rightStr) {
        SpannableStringBuilder spanStr = new SpannableStringBuilder();
        String left = TextUtils.isEmpty(leftStr) ? "" : leftStr;
        String right = TextUtils.isEmpty(rightStr) ? "" : rightStr;
        spanStr.append(left).append(right);
        if (!TextUtils.isEmpty(leftStr)) {
            // mContext comes from the base adapter; this older Resources.getColor(int) call takes
            // no theme.
            ForegroundColorSpan colorSpan = new ForegroundColorSpan(mContext.getResources().getColor(R.color.color_price_bg));
            spanStr.setSpan(colorSpan, left.length(), spanStr.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            RelativeSizeSpan resSpan = new RelativeSizeSpan(1.2f);
            spanStr.setSpan(resSpan, left.length(), spanStr.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spanStr;
    }

    @Override
    protected void convert(BaseViewHolder helper, TeamCommissionModel.ListBean item) {
        super.convert(helper, item);
        String head = item.getUserHead();
        String userName = item.getUserName();
        String realName = item.getRealName();
        String cellPhone = item.getCellPhone();
        String wxNumber = item.getWxAccount();
        ImageView civ = helper.getView(R.id.profile_image);
        ImageLoader2.loadDefault(civ, head);
        helper.setText(R.id.tv_username, userName);
        helper.setText(R.id.tv_real_name, realName);
        // A missing phone or WeChat shows 无 so that the card has no blank contact field.
        if (TextUtils.isEmpty(cellPhone)) {
            helper.setText(R.id.tv_cell_phone, "无");
        } else {
            helper.setText(R.id.tv_cell_phone, cellPhone);
        }
        if (TextUtils.isEmpty(wxNumber)) {
            helper.setText(R.id.tv_wechat, "无");
        } else {
            helper.setText(R.id.tv_wechat, wxNumber);
        }
        //个人业绩
        String orderTotal = item.getOrderTotal();
        //个人收益
        String getCom = item.getGetCom();
        //团队业绩
        String teamOrderTotal = item.getTeamOrderTotal();
        //团队收益
        String teamGetCom = item.getTeamGetCom();
        //贡献收益
        String contribute = item.getContribute();

        helper.setText(R.id.tv_personal_performance, "个人业绩： " + "\u00A5" + orderTotal);
        helper.setText(R.id.tv_personal_earnings, "个人收益： " + "\u00A5" + getCom);
        helper.setText(R.id.tv_team_performance, "团队业绩：" + "\u00A5" + teamOrderTotal);
        helper.setText(R.id.tv_team_earnings, "团队总收益：" + "\u00A5" + teamGetCom);
        // Only the contribution line is styled, with its value in color_price_bg and enlarged by
        // 1.2.
        helper.setText(R.id.tv_contribution_income, buildTitleSpan("贡献收益：", "\u00A5" + contribute));
    }
}
