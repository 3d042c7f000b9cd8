/*
 * Bottom-anchored dialog that shows a site notice made of one top notice and up to three notice
 * items, each a title and content pair. onActivityCreated looks up every TextView, then reads a
 * GoodsDetailsModel.SiteNotice from the "announcement_info" argument and fills or hides each pair
 * according to what the notice contains. The close text is the only interactive view and dismisses
 * the dialog through onClick.
 */
package com.beldano.haituangou.ui.goods.fragment;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.beldano.haituangou.R;
import com.beldano.haituangou.ui.goods.model.GoodsDetailsModel;
import com.pelvebex.base.fragment.AbsDialogFragment;

public class AnnouncementFragmentDialog extends AbsDialogFragment implements View.OnClickListener {
    private TextView closeButton;

    private TextView topTitle;
    private TextView topContent;

    /**
     * There are three fixed title and content pairs, so notice items past the third are never
     * shown.
     */
    private TextView firstItemTitle;
    private TextView firstItemContent;

    private TextView secondItemTitle;
    private TextView secondItemContent;

    private TextView thirdItemTitle;
    private TextView thirdItemContent;

    @Override
    protected int getThemeResId() {
        return R.style.DialogStyle;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_fragment_announcement;
    }

    @Override
    protected boolean isDismissible() {
        return true;
    }

    /**
     * Stretches the window to the full screen width, sizes its height to the content and pins it
     * to the bottom edge.
     */
    @Override
    protected void configureWindow(Window window) {
        final WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.BOTTOM;
        window.setAttributes(lp);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        closeButton = (TextView) findView(R.id.dialog_fragment_close);
        closeButton.setOnClickListener(this);

        topTitle = (TextView) findView(R.id.tv_announcement_item_top_title);
        topContent = (TextView) findView(R.id.tv_announcement_item_top_content);

        firstItemTitle = (TextView) findView(R.id.tv_announcement_item_one_title);
        firstItemContent = (TextView) findView(R.id.tv_announcement_item_one_content);

        secondItemTitle = (TextView) findView(R.id.tv_announcement_item_two_title);
        secondItemContent = (TextView) findView(R.id.tv_announcement_item_two_content);

        thirdItemTitle = (TextView) findView(R.id.tv_announcement_item_three_title);
        thirdItemContent = (TextView) findView(R.id.tv_announcement_item_three_content);

        // Without arguments or without a notice, every view keeps the text and visibility from its
        // layout.
        Bundle arguments = getArguments();
        if (arguments == null) return;
        GoodsDetailsModel.SiteNotice announceMent = (GoodsDetailsModel.SiteNotice) arguments.getSerializable("announcement_info");
        if(announceMent==null)return;
        // A missing top notice hides both top views instead of leaving them blank.
        if (announceMent.getTopNotice()!=null){
            topTitle.setText(announceMent.getTopNotice().getTitle());
            topContent.setText(announceMent.getTopNotice().getContent());
        }else {
            topTitle.setVisibility(View.GONE);
            topContent.setVisibility(View.GONE);
        }

        // Each of the three pairs is filled only when the list is long enough to reach its index.
        // For example, with two items the first and second pairs show items 0 and 1 and the third
        // pair is hidden. An empty list hides all three pairs, and a null list leaves them as laid
        // out.
        if (announceMent.getNoticeItems()!=null){
            if (announceMent.getNoticeItems().size()>0){
                firstItemTitle.setText(announceMent.getNoticeItems().get(0).getTitle());
                firstItemContent.setText(announceMent.getNoticeItems().get(0).getContent());
            }else {
                firstItemTitle.setVisibility(View.GONE);
                firstItemContent.setVisibility(View.GONE);
            }

            if (announceMent.getNoticeItems().size()>1){
                secondItemTitle.setText(announceMent.getNoticeItems().get(1).getTitle());
                secondItemContent.setText(announceMent.getNoticeItems().get(1).getContent());
            }else {
                secondItemTitle.setVisibility(View.GONE);
                secondItemContent.setVisibility(View.GONE);
            }

            if (announceMent.getNoticeItems().size()>2){
                thirdItemTitle.setText(announceMent.getNoticeItems().get(2).getTitle());
                thirdItemContent.setText(announceMent.getNoticeItems().get(2).getContent());
            }else {
                thirdItemTitle.setVisibility(View.GONE);
                thirdItemContent.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onClick(View v) {
        // Only the close view is registered with this listener, so no other id reaches this
        // switch.
        switch (v.getId()){
            case R.id.dialog_fragment_close:
                dismiss();
                break;
        }
    }
}
