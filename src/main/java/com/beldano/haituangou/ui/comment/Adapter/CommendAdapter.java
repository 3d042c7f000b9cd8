/*
 * Renders a flat comment list with three row types: main comments (0), replies (1) and an
 * expand/collapse row (2), all registered with their layouts in the constructor. convert picks the
 * branch by view type and casts the item to MainCommendBean, ChildCommendBean or MoreCommendBean,
 * so each item's type must match its class. A tap on a comment or a reply goes to
 * commentClickListener with the owning MainCommendBean. A tap on the toggle row goes to
 * moreClickListener with the row's text view, progress bar and bean, and that listener is left to
 * load the replies or trim them.
 */
package com.beldano.haituangou.ui.comment.Adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.beldano.haituangou.R;
import com.beldano.haituangou.module.comment.listener.CommentActionListener;
import com.beldano.haituangou.module.comment.listener.LoadMoreClickListener;
import com.beldano.haituangou.ui.comment.bean.ChildCommendBean;
import com.beldano.haituangou.ui.comment.bean.MainCommendBean;
import com.beldano.haituangou.ui.comment.bean.MoreCommendBean;

import java.util.List;

public class CommendAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {
    private CommentActionListener moreClickListener;
    private Context context;

    public CommendAdapter(List<MultiItemEntity> data, Context context) {
        super(data);
        this.context = context;
        // 注册多类型布局
        addItemType(0, R.layout.item_main_comment);
        addItemType(1, R.layout.item_comment_reply);
        addItemType(2, R.layout.item_expand_or_trim);

    }


    /**
     * 更新"展开查看更多评论"/"收起回复"的加载状态
     */
    private void updateLoadingState(TextView textView, ProgressBar progressBar, MoreCommendBean moreCommendBean) {

        // The text and the spinner are shown one at a time, so a row whose bean is still loading
        // shows only the progress bar.
        if (moreCommendBean.isLoading) {
            textView.setVisibility(View.GONE);
            progressBar.setVisibility(View.VISIBLE);
        } else {
            textView.setVisibility(View.VISIBLE);
            progressBar.setVisibility(View.GONE);
        }
    }

    /**
     * 动态更新"展开剩余N条评论"/"收起"文本
     */
    private void updateExpandText(TextView textView, MoreCommendBean moreCommendBean)
    {
        String listSzie ;
        // When isZheDie is true the row offers to expand and shows a count; otherwise it shows the
        // collapse label.
        if (moreCommendBean.isZheDie()) {

            // 根据是否加载过更新剩余数量
            if (!moreCommendBean.isLoaded()) {
                // 未加载过子项：总子项数 - 当前已显示数
                int remain = moreCommendBean.getMainCommendBean().getChildNumber() - moreCommendBean.getMainCommendBean().getChildList().size();
                listSzie = String.valueOf(remain);
            } else {
                // 已加载过子项：使用子项列表大小
                int remain = moreCommendBean.getSubList().size();
                listSzie = String.valueOf(remain);
            }
            textView.setText("展开剩余" + listSzie + "条评论");
        } else {
            textView.setText("收起");

        }
    }

    public void setOnMoreClickListener(CommentActionListener listener) {
        this.moreClickListener = listener;
    }
    private LoadMoreClickListener commentClickListener;
    public void setOnCommentClickListener(LoadMoreClickListener listener) {
        this.commentClickListener = listener;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, MultiItemEntity bean) {
        if (holder.getItemViewType() == 0) {
            MainCommendBean mainCommendBean = (MainCommendBean) bean;
            TextView textView = holder.getView(R.id.tvContent);
            ImageView imageView = holder.getView(R.id.ivAvatar);
            RequestOptions options = new RequestOptions()
                    .transform(new CircleCrop());
            // Every avatar, main or reply, loads the same local drawable with a circle crop, not a
            // per-user image.
            Glide.with(context)
                    .load(R.drawable.grade1)
                    .apply(options)
                    .into(imageView);

            textView.setText(mainCommendBean.getContent());

            // The listener is set again on each bind, replacing the one from the row's previous
            // item.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                    if (commentClickListener != null) {
                        commentClickListener.onCommentClick(mainCommendBean);
                    }
                }
            });
        } else if (holder.getItemViewType() == 1) {
            // The nearest MainCommendBean above a reply is the one the click hands over, cast to
            // that type. It is looked up at bind time, not at click time.
            int mainPosition = holder.getAdapterPosition() - 1;
            // Example: a main comment at index 2 with replies at 3 and 4; binding index 4 starts
            // at 3, steps past the reply to 2 and stops there. The loop does not go below index 0.
            while (mainPosition > 0 && !(getData().get(mainPosition) instanceof MainCommendBean)) {
                mainPosition--;
            }
            // chang is captured by the click listener below, so a later tap still hands over the
            // main comment found at bind time.
            MultiItemEntity chang = getData().get(mainPosition);
            ChildCommendBean childCommendBean = (ChildCommendBean) bean;
            TextView textView = holder.getView(R.id.tvContent);
            ImageView imageView = holder.getView(R.id.ivAvatar);
            RequestOptions options = new RequestOptions()
                    .transform(new CircleCrop());
            Glide.with(context)
                    .load(R.drawable.grade1)
                    .apply(options)
                    .into(imageView);

            textView.setText(childCommendBean.getContent());

            holder.itemView.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                    if (commentClickListener != null) {
                        commentClickListener.onCommentClick((MainCommendBean) chang);
                    }
                }
            });
        } else if (holder.getItemViewType() == 2) {
            TextView textView = holder.getView(R.id.tvToggle);
            ProgressBar progressBar = holder.getView(R.id.pbLoading);

            MoreCommendBean moreCommendBean = (MoreCommendBean) bean;

            // The loading state is applied before the text, so a row that is still loading keeps
            // its text view hidden.
            updateLoadingState(textView, progressBar, moreCommendBean);

            updateExpandText(textView, moreCommendBean);
            textView.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                    if (moreClickListener != null) {
                        // The row's own views are passed along so that the listener can switch the
                        // spinner and text itself while it loads.
                        moreClickListener.onMoreClick(textView, progressBar, moreCommendBean);
                    }
                }
            });
        }

    }
}
