/*
 * Hint dialog sized to 80% of the screen width, with a button that calls ShareUtils.openWeChat and
 * a cancel button. An access_type argument of 1 hides the first title and rewrites the third.
 * newInstance supplies an empty bundle, so dialogs built that way keep the first title visible.
 * Both buttons notify cancelListener when it is set and then dismiss.
 */
package com.beldano.haituangou.ui.fairy_taster.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.button.MaterialButton;
import com.beldano.haituangou.R;
import com.beldano.haituangou.ui.base.BaseDialogFragment;
import com.beldano.haituangou.utils.ShareUtils;

public class ShareWxCircleHintFrgament extends BaseDialogFragment {

    @BindView(R.id.tv_hint_title1)
    TextView mTvHintTitle1;
    @BindView(R.id.tv_hint_title2)
    TextView mTvHintTitle2;
    @BindView(R.id.tv_hint_title3)
    TextView mTvHintTitle3;
    @BindView(R.id.btn_cancel)
    MaterialButton mBtnCancel;
    @BindView(R.id.btn_open_wx)
    MaterialButton mBtnOpenWx;
    /**
     * Null unless assigned, which is why both buttons check it before calling.
     */
    private CancelListener cancelListener;

    public static ShareWxCircleHintFrgament newInstance() {
        Bundle args = new Bundle();
        ShareWxCircleHintFrgament fragment = new ShareWxCircleHintFrgament();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public int getLayoutId() {
        return R.layout.fragment_share_wx_circle_hint;
    }



    @Override
    public void initView(View view) {
        ButterKnife.bind(this, view);

        if (getArguments() != null) {
            // access_type defaults to 0, so any value other than 1 shows the first title and keeps
            // the third title's layout text.
            int intData = getArguments().getInt("access_type",0);
            if (intData==1){
                mTvHintTitle1.setVisibility(View.GONE);
                mTvHintTitle3.setText("前往朋友圈选择图片");
            }else {
                mTvHintTitle1.setVisibility(View.VISIBLE);
            }
        }
    }


    @Override
    public int getDialogWidth() {
        // For example, a screen 1080 pixels wide gives an 864-pixel dialog; the cast drops any
        // fraction.
        return (int) (getScreenWidth(activity) * 0.8);
    }


    @OnClick({R.id.btn_cancel, R.id.btn_open_wx})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_cancel:
                if (cancelListener != null) {
                    cancelListener.onCancel();
                }
                dismissDialog();
                break;
            case R.id.btn_open_wx:
                // Opens the app first, then notifies the listener and dismisses, the same way
                // cancel does.
                ShareUtils.openWeChat(activity);
                if (cancelListener != null) {
                    cancelListener.onCancel();
                }
                dismissDialog();
                break;
            default:
                break;
        }
    }



    public interface CancelListener {
        void onCancel();
    }
}
