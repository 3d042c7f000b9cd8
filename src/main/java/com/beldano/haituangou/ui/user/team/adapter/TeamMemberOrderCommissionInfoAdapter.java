/*
 * Renders a member's order commission entries as a vertical timeline. The first row shows a
 * full-size dot with no line, and later rows show a half-size dot with the line visible. Each row
 * shows avatar, name, phone, ID and a grade image loaded with a transparent placeholder. It also
 * shows the commission type with the formatted total, colored by buildLabelValue, and a
 * description that falls back to a placeholder when empty.
 */
package com.beldano.haituangou.ui.user.team.adapter;

import android.annotation.SuppressLint;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseViewHolder;
import com.beldano.haituangou.R;
import com.beldano.haituangou.ui.user.team.model.UserCommissionOrderDetail;
import com.beldano.haituangou.utils.TextHelper;
import com.pelvebex.base.image2.ImageLoader2;
import com.pelvebex.base.recyclerview.BaseRvAdapter;
import com.pelvebex.base.utils.DensityUtils;

import java.util.List;

public class TeamMemberOrderCommissionInfoAdapter extends BaseRvAdapter<UserCommissionOrderDetail.AgentOrderComListBean> {
    public TeamMemberOrderCommissionInfoAdapter(@Nullable List<UserCommissionOrderDetail.AgentOrderComListBean> data) {
        super(R.layout.team_member_order_commission_info_item, data);
    }

    /**
     * Joins label and value, treating a null or empty part as empty. It then colors from the end
     * of the label to the end of the text, which is only the value; an empty label gets no color
     * at all. Example: a 5-character label and a 6-character value give a span over positions 5 to
     * 11.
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

    @SuppressLint("CheckResult")
    @Override
    protected void convert(BaseViewHolder holder, UserCommissionOrderDetail.AgentOrderComListBean item) {
        super.convert(holder, item);
        // The marker style depends on the layout position, so a row moved to or from the top
        // changes its dot and line only after it is bound again.
        int layoutPosition = holder.getLayoutPosition();
        View viewById = holder.getView(R.id.view_dot);
        ViewGroup.LayoutParams layoutParams = viewById.getLayoutParams();
        // the first item's marker is full size, the others half size
        int dimension = DensityUtils.dp2px(8.0F);
        if (layoutPosition==0){
            holder.setVisible(R.id.viewLine,false);
            layoutParams.width = dimension;
            layoutParams.height = dimension;
        }else {
            holder.setVisible(R.id.viewLine,true);
            layoutParams.width = dimension/2;
            layoutParams.height = dimension/2;
        }
        // Reassigning the params makes the view apply the new size; changing the fields alone
        // would not request a new layout.
        viewById.setLayoutParams(layoutParams);
        String userHead = item.getUserHead();
        String userName = item.getUserName();
        String cellPhone = item.getCellPhone();
        double comTotal = item.getComTotal();
        String gradeImage = item.getGradeImage();
        String comType = item.getComType();
        String comUpTake = item.getComUpTake();
        int userId = item.getUserId();

        // The transparent placeholder is applied to the grade image only, while the avatar uses
        // loadDefault. The value returned by placeholder is discarded, which is why CheckResult is
        // suppressed.
        RequestOptions requestOptions = ImageLoader2.defaultOptions();
        requestOptions.placeholder(android.R.color.transparent);

        ImageLoader2.loadDefault(holder.getView(R.id.ivAvatar), userHead);

        holder.setText(R.id.tvName, userName);
        // The phone is shown as received, with no placeholder for an empty value.
        holder.setText(R.id.tvPhone, cellPhone);

        String comTypeValue = "\u00a5" + TextHelper.formatMoney(comTotal);
        // The label always ends with the appended colon character, so it is never empty and the
        // value is always colored.
        holder.setText(R.id.tvAgentCommission, buildLabelValue(comType+"\uff1a", comTypeValue));
        // A null or empty note is replaced by a fixed placeholder after the prefix.
        holder.setText(R.id.tvCommission, "\u8bf4\u660e\uff1a" + (TextUtils.isEmpty(comUpTake)?
                "\u65e0":comUpTake));

        ImageLoader2.loadWithOptions(holder.getView(R.id.ivDegree), gradeImage, requestOptions);
        holder.setText(R.id.tvUserId, "ID" + "\uff1a" + userId);
    }
}
