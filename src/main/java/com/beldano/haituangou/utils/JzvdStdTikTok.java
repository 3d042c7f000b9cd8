package com.beldano.haituangou.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import cn.jzvd.JzvdStd;

/**
 * Full-screen feed style player: no top or bottom control bars and no bottom progress line; a tap
 * on the picture starts, pauses or resumes, and the start button shows only while not playing.
 */
public class JzvdStdTikTok extends JzvdStd {

    public JzvdStdTikTok(Context context) {
        super(context);
    }

    public JzvdStdTikTok(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onClickUiToggle() {
        clickStart();
    }

    @Override
    public void setAllControlsVisiblity(int topCon, int bottomCon, int startBtn, int loadingPro,
                                        int posterImg, int bottomPro, int retryLayout) {
        super.setAllControlsVisiblity(View.INVISIBLE, View.INVISIBLE,
                state == STATE_PLAYING ? View.INVISIBLE : startBtn,
                loadingPro, posterImg, View.GONE, retryLayout);
    }
}
