/*
 * Binds AttentionUser items into item_my_attention rows with avatar, name and description. A
 * follow button's text, colour and background depend on whether the user is already followed. Taps
 * on the button are registered for the owning screen to act on.
 */
package com.beldano.haituangou.ui.fairy_taster.adapter;

import android.content.Context;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseViewHolder;
import com.beldano.haituangou.ui.fairy_taster.friendscircle.AttentionUser;
import com.pelvebex.base.image2.ImageLoader2;
import com.pelvebex.base.recyclerview.BaseRvAdapter;
import com.beldano.haituangou.R;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class MyAttentionAdapter extends BaseRvAdapter<AttentionUser> {
    /**
     * Used to resolve the button's colours and drawables.
     */
    private Context context;

    public MyAttentionAdapter(Context context, @Nullable List<AttentionUser> data) {
        super(R.layout.item_my_attention, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, AttentionUser item) {
        super.convert(helper, item);
        CircleImageView iv_userHead = helper.getView(R.id.user_icon);
        ImageLoader2.loadDefault(iv_userHead, item.getUserImg());
        helper.setText(R.id.user_name, item.getUserName());
        helper.setText(R.id.tv_content, item.getDescription());

        TextView tv_attentionStatus = helper.getView(R.id.tv_attentionStatus);
        // Not followed shows "关注" in white on bg_ff880a; followed shows "已关注" in boxing_gray on
        // bg_ffe9d7. Both branches set all three properties, so recycled rows never mix styles.
        if (!item.isAttention()){
            tv_attentionStatus.setText("关注");
            tv_attentionStatus.setTextColor(context.getResources().getColor(R.color.cffffff));
            tv_attentionStatus.setBackground(context.getResources().getDrawable(R.drawable.bg_ff880a));
        } else {
            tv_attentionStatus.setText("已关注");
            tv_attentionStatus.setTextColor(context.getResources().getColor(R.color.boxing_gray));
            tv_attentionStatus.setBackground(context.getResources().getDrawable(R.drawable.bg_ffe9d7));
        }
        // Registered in both states, so the same tap can serve both follow and unfollow.
        helper.addOnClickListener(R.id.tv_attentionStatus) ;
    }
}
