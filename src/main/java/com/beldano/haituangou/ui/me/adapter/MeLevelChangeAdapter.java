/*
 * Lists membership grades, each row showing a grade image loaded by URL and the grade name. Two
 * flags on the model drive the look: isCurrentFlag decides the visibility of the grade icon, the
 * due-date icon and the value text, and isSelected picks the row background. Clicks on the
 * due-date icon go to the adapter's item-child click listener, so the screen that hosts the list
 * decides what they do.
 */
package com.beldano.haituangou.ui.me.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseViewHolder;
import com.beldano.haituangou.R;
import com.beldano.haituangou.ui.user.team.model.MemberGradeModel;
import com.pelvebex.base.image2.ImageLoader2;
import com.pelvebex.base.recyclerview.BaseRvAdapter;

import java.util.List;

public class MeLevelChangeAdapter extends BaseRvAdapter<MemberGradeModel.GradeListBean> {

    private Context context;

    public MeLevelChangeAdapter(Context context, @Nullable List<MemberGradeModel.GradeListBean> data) {
        super(R.layout.adapter_me_level_change, data);
        this.context = context;
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    @Override
    protected void convert(BaseViewHolder helper, MemberGradeModel.GradeListBean item) {
        super.convert(helper, item);
        ImageView iv = helper.getView(R.id.iv_head);
        ImageLoader2.loadDefault(iv, item.getGradePic());
        RelativeLayout rl = helper.getView(R.id.rl_content);
        helper.setText(R.id.tv_title, item.getGradeName());
        // Both branches set all three views, giving the current grade the opposite visibility
        // pattern from the others, so a reused row never keeps the previous grade's state.
        if (item.isCurrentFlag()) {
            helper.setGone(R.id.iv_grade, true);
            helper.setGone(R.id.iv_due_date, false);
            helper.setGone(R.id.tv_valued, true);
        } else {
            helper.setGone(R.id.iv_grade, false);
            helper.setGone(R.id.iv_due_date, true);
            helper.setGone(R.id.tv_valued, false);
        }
        // The background is set in both branches for the same reason: rows are reused across
        // grades.
        if (item.isSelected()) {
            rl.setBackground(context.getResources().getDrawable(R.drawable.shape_me_is_level_bg));
        } else {
            rl.setBackground(context.getResources().getDrawable(R.drawable.round_gray_white_bg));
        }
        // Registers iv_due_date so that its taps reach the item-child click callback with this
        // row's position.
        helper.addOnClickListener(R.id.iv_due_date);
    }
}
