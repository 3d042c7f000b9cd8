/*
 * Sets the transition for an Activity's next switch: a slide up from the bottom, or a slide down
 * on exit.
 */
package com.beldano.haituangou.utils;

import android.app.Activity;

import com.beldano.haituangou.R;

public class AnimationUtils {

    public static void activityBottomSlideToTop(Activity mActivity) {
        mActivity.overridePendingTransition(R.anim.anim_from_bottom_enter, R.anim.anim_no);
    }

    public static void activityTopSlideToBottom(Activity mActivity) {
        // 0 means no enter animation, so only the leaving screen animates.
        mActivity.overridePendingTransition(0, R.anim.anim_from_top_out);
    }
}
