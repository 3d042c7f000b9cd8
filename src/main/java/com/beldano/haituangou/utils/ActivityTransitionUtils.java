package com.beldano.haituangou.utils;

import android.app.Activity;

import com.beldano.haituangou.R;

public class ActivityTransitionUtils {

    public static void enterActivity(Activity activity) {
        // Call straight after startActivity or finish, since the transition applies only to that
        // pending change.
        activity.overridePendingTransition(R.anim.anim_from_bottom_enter, R.anim.anim_no);
    }

    public static void exitActivity(Activity activity) {
        // 0 means the incoming screen gets no animation.
        activity.overridePendingTransition(0, R.anim.anim_from_top_out);
    }

}
