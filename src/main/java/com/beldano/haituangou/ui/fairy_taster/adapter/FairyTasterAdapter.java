/*
 * Binds FriendsCirclePost items into item_fairytaster rows. Each row gets an avatar, a two-colour
 * "from nickname" line, a topic line and an audit-status badge. It also fills the content text,
 * the like count and like switch, a rectangle image, a nine-image grid and a horizontal row of
 * liker avatars. convert rebuilds every part on each bind, including a fresh grid adapter and a
 * fresh FairyTasterChildGoodsListAdapter2. Clicks on the avatar, detail, share, like, badge and
 * rectangle image are only registered through addOnClickListener; the screen that owns the adapter
 * handles them. The nested avatar adapter uses the static setViewMargins helper to reset the last
 * avatar's margins.
 */
package com.beldano.haituangou.ui.fairy_taster.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.beldano.haituangou.ui.fairy_taster.friendscircle.FriendsCirclePost;
import com.beldano.haituangou.views.ExpandTextView;
import com.beldano.haituangou.weight.NoScrollRecyclerView;
import com.pelvebex.base.image2.ImageLoader2;
import com.pelvebex.base.recyclerview.BaseRvAdapter;
import com.pelvebex.base.utils.JsonUtils;
import com.lzy.ninegrid.ImageInfo;
import com.lzy.ninegrid.NineGridView;
import com.lzy.ninegrid.preview.NineGridViewClickAdapter;
import com.beldano.haituangou.R;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class FairyTasterAdapter extends BaseRvAdapter<FriendsCirclePost> {
    /**
     * Taken from the constructor and used for every colour, drawable and layout-manager lookup in
     * convert.
     */
    private Context context;

    public FairyTasterAdapter(Context context, @Nullable List<FriendsCirclePost> data) {
        super(R.layout.item_fairytaster, data);
        this.context = context;
    }

    /**
     * Strips JSON punctuation to turn the list into one space-separated string. Assuming toJson
     * yields a JSON array, ["a","b"] gives "a","b" after dropping the brackets, then a,b after
     * removing quotes, then "a b". An empty list "[]" gives "". A comma or quote inside a topic is
     * also turned into a space or removed.
     */
    private String formatTopics(List<String> topics) {
        String jsonElements = JsonUtils.toJson(topics);
        String substring = jsonElements.substring(1, jsonElements.length() - 1);
        String all = substring.replaceAll("\"", "");
        String all2 = all.replaceAll(",", " ");
        return all2;
    }
    @SuppressLint({"UseSwitchCompatOrMaterialCode", "ResourceType", "UseCompatLoadingForDrawables"})
    @Override
    protected void convert(BaseViewHolder helper, FriendsCirclePost item) {
        super.convert(helper, item);
        CircleImageView iv_userHead = helper.getView(R.id.item_fairy_taster_icon);
        ImageLoader2.loadDefault(iv_userHead, item.getUserHead());
        TextView tv_nickName = helper.getView(R.id.item_fairy_taster_subtitle);
        // The prefix 来自 is two characters, so span 0..2 colours only the prefix and 2..length
        // colours the nickname. A null nickname is concatenated as the text "null".
        SpannableStringBuilder builder = SpannableStringBuilder.valueOf("来自" + item.getNickName());
        builder.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.c540308)),
                0, 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.c725e55)),
                2, builder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv_nickName.setText(builder);
        String strTopics = "擅长种草 " + formatTopics(item.getTopics());

        TextView tv_shenhe_status = helper.getView(R.id.tv_shenhe_status);
        // Only statuses 0, 1, 4, 5 and 100 set a background and text colour: status 5 gets the
        // green stroke and the others get the orange stroke. Any other value keeps whatever
        // styling the recycled view already had.
        if (item.isShowAuditStatus()) {
            tv_shenhe_status.setVisibility(View.VISIBLE);
            tv_shenhe_status.setText(item.getAuditStatusStr());
            if (item.getAuditStatus() == 0) {
                tv_shenhe_status.setBackground(context.getResources().getDrawable(R.drawable.bg_ff880a_stroke));
                tv_shenhe_status.setTextColor(context.getResources().getColor(R.color.address_label_select_color));
            } else if (item.getAuditStatus() == 1) {
                tv_shenhe_status.setBackground(context.getResources().getDrawable(R.drawable.bg_ff880a_stroke));
                tv_shenhe_status.setTextColor(context.getResources().getColor(R.color.address_label_select_color));
            } else if (item.getAuditStatus() == 4) {
                tv_shenhe_status.setBackground(context.getResources().getDrawable(R.drawable.bg_ff880a_stroke));
                tv_shenhe_status.setTextColor(context.getResources().getColor(R.color.address_label_select_color));
            } else if (item.getAuditStatus() == 5) {
                tv_shenhe_status.setBackground(context.getResources().getDrawable(R.drawable.bg_06b66f_stroke));
                tv_shenhe_status.setTextColor(context.getResources().getColor(R.color.c06b66f));
            } else if (item.getAuditStatus() == 100) {
                tv_shenhe_status.setBackground(context.getResources().getDrawable(R.drawable.bg_ff880a_stroke));
                tv_shenhe_status.setTextColor(context.getResources().getColor(R.color.address_label_select_color));
            }
        } else {
            tv_shenhe_status.setVisibility(View.GONE);
        }
        // Registered whether or not the badge is visible; while it is GONE it cannot receive taps.
        helper.addOnClickListener(R.id.tv_shenhe_status);

        helper.setText(R.id.item_fairy_taster_title_content, strTopics);

        ExpandTextView tv_htmlText = helper.getView(R.id.tv_htmlText);
        tv_htmlText.setText(item.getContent());
        // A count of 12 shows as "12人点赞"; the switch text below shows the bare number.
        helper.setText(R.id.item_fairy_taster_like_count, item.getLikesCount() + "人点赞");

        Switch sw_zan = helper.getView(R.id.sw_zan);
        sw_zan.setText(String.valueOf(item.getLikesCount()));
        sw_zan.setChecked(item.isMemberLike());

        helper.addOnClickListener(R.id.item_fairy_taster_icon);
        helper.addOnClickListener(R.id.item_fairy_taster_to_detail);
        helper.addOnClickListener(R.id.item_fairy_taster_share);
        helper.addOnClickListener(R.id.sw_zan);

        ImageView iv_topXunzhang = helper.getView(R.id.iv_topXunzhang);
        // A null rectangle image passes an empty URL to the loader, which avoids dereferencing
        // null.
        ImageLoader2.loadDefault(iv_topXunzhang, item.getFriendsCircleRectangleImage() == null ? "" : item.getFriendsCircleRectangleImage().getUrl());
        helper.addOnClickListener(R.id.iv_topXunzhang);

        NineGridView ngv = helper.getView(R.id.nineGridView);

        List<FriendsCirclePost.PostImage> postImageList = item.getFriendsCircleImages();
        ArrayList<ImageInfo> bigImageList = new ArrayList<>();
        // getFriendsCircleImages must return a non-null list. Each image's single URL serves as
        // both thumbnail and full-size image.
        for (FriendsCirclePost.PostImage postImage : postImageList) {
            ImageInfo instance = new ImageInfo();
            instance.setBigImageUrl(postImage.getUrl());
            instance.setThumbnailUrl(postImage.getUrl());
            bigImageList.add(instance);
        }
        // mContext is the base adapter's own context field, not the context field set in this
        // class's constructor.
        NineGridViewClickAdapter gridAdapter = new NineGridViewClickAdapter(mContext, bigImageList);
        ngv.setAdapter(gridAdapter);

        //点赞人头头像
        NoScrollRecyclerView recyclerView = helper.getView(R.id.recyclerView);
        // A new child adapter is created on every bind, so the avatar row always shows exactly
        // this item's like members.
        FairyTasterChildGoodsListAdapter2 mAdapter = new FairyTasterChildGoodsListAdapter2(item.getLikeMember());

        // The inner horizontal list does not take focus or join nested scrolling, so vertical
        // scrolling stays with the outer list.
        recyclerView.setFocusable(false);
        recyclerView.setFocusableInTouchMode(false);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        recyclerView.setAdapter(mAdapter);
    }

    //设置控件margin
    private static void setViewMargins(View view, int leftMarginInDp, int topMarginInDp, int rightMarginInDp, int bottomMarginInDp) {
        if (view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
            marginLayoutParams.setMargins(leftMarginInDp, topMarginInDp, rightMarginInDp, bottomMarginInDp);
            view.requestLayout();
        }
    }

    //点赞人头像列表
    public static class FairyTasterChildGoodsListAdapter2 extends RecyclerView.Adapter<FairyTasterChildGoodsListAdapter2.ViewHolder> {
        /**
         * May be null; getItemCount replaces null with an empty list before any bind.
         */
        private List<FriendsCirclePost.LikeMember> likeMembers;

        public FairyTasterChildGoodsListAdapter2(List<FriendsCirclePost.LikeMember> likeMembers) {
            this.likeMembers = likeMembers;
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, @SuppressLint("RecyclerView") int position) {
            FriendsCirclePost.LikeMember item = likeMembers.get(position);
            // Only the last avatar has its margins reset to zero, so no trailing gap follows it.
            // With 3 members, only position 2 is reset.
            if (position == likeMembers.size() - 1) {
                setViewMargins(holder.rootLayout, 0, 0, 0, 0);
            }
            ImageLoader2.loadDefault(holder.avatar, item.getUserHead());
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_fairy_taster_member, parent, false);
            return new ViewHolder(view);
        }


        @Override
        public int getItemCount() {
            // Swapping null for an empty list makes the count 0 instead of throwing.
            if (null == likeMembers){
                likeMembers = new ArrayList<>();
            }
            return likeMembers.size();
        }


        public static class ViewHolder extends RecyclerView.ViewHolder {
            CircleImageView avatar;
            LinearLayout rootLayout;

            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                // rootLayout must be a LinearLayout in item_fairy_taster_member for setViewMargins
                // to change its margins.
                rootLayout = itemView.findViewById(R.id.root);
                avatar = itemView.findViewById(R.id.item_brand_special_child_like_member_img);
            }
        }
    }
}
