/*
 * Binds FriendsCircleComment items into item_friends_circle_comment rows. Each row shows the
 * commenter's avatar, name, content and time, plus a like switch and a like count whose colour
 * depends on whether the member liked the comment. Taps on the avatar and the switch are
 * registered for the owning screen to handle.
 */
package com.beldano.haituangou.ui.fairy_taster.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseViewHolder;
import com.beldano.haituangou.ui.fairy_taster.friendscircle.FriendsCircleComment;
import com.pelvebex.base.image2.ImageLoader2;
import com.pelvebex.base.recyclerview.BaseRvAdapter;
import com.beldano.haituangou.R;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class FriendsCircleCommentAdapter extends BaseRvAdapter<FriendsCircleComment> {
    /**
     * Needed to resolve the two like-count colours in convert.
     */
    private Context context;

    public FriendsCircleCommentAdapter(Context context, @Nullable List<FriendsCircleComment> data) {
        super(R.layout.item_friends_circle_comment, data);
        this.context = context;
    }

    @SuppressLint({"UseSwitchCompatOrMaterialCode", "SetTextI18n"})
    @Override
    protected void convert(BaseViewHolder helper, FriendsCircleComment item) {
        super.convert(helper, item);
        CircleImageView iv_userHead = helper.getView(R.id.item_friends_circle_comment_icon);
        ImageLoader2.loadDefault(iv_userHead, item.getUserHead());

        helper.setText(R.id.item_friends_circle_comment_name, item.getNickName());
        helper.setText(R.id.tv_comment, item.getCommentContent());
        helper.setText(R.id.tv_commentTime, item.getCommentTime());
        Switch sw_zan = helper.getView(R.id.sw_zan);
        // Set from the item on every bind, so a recycled row does not carry over another comment's
        // like state.
        sw_zan.setChecked(item.isMemberLike());
        TextView tv_zan = helper.getView(R.id.item_fairy_taster_like_count);
        // Appending "" turns the count into a String, so setText(CharSequence) is called rather
        // than setText(int), which would treat the number as a resource id.
        tv_zan.setText(item.getCommentLikeNum() + "");
        // A liked comment shows its count in the highlight colour and an unliked one in c353535,
        // so 5 liked and 5 unliked differ only in colour.
        if (item.isMemberLike()) {
            tv_zan.setTextColor(context.getResources().getColor(R.color.address_label_select_color));
        } else {
            tv_zan.setTextColor(context.getResources().getColor(R.color.c353535));
        }

        helper.addOnClickListener(R.id.item_friends_circle_comment_icon);
        helper.addOnClickListener(R.id.sw_zan);
    }
}
