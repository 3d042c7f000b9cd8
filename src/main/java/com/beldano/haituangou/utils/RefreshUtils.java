/*
 * Small SwipeRefreshLayout helpers for spinner state and colors. The start and stop helpers ignore
 * a null layout.
 */
package com.beldano.haituangou.utils;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.beldano.haituangou.R;

public class RefreshUtils {

    public static void stopRefreshDelayed(final SwipeRefreshLayout layout) {
        if (layout == null) {
            return;
        }
        // After 500 ms the spinner is hidden only if it is still refreshing, so an earlier stop
        // makes this do nothing.
        layout.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (layout.isRefreshing()) {
                    layout.setRefreshing(false);
                }
            }
        }, 500);
    }

    public static void setRefreshColors(SwipeRefreshLayout layout) {
        // Three color resources cycle in the spinner. A null layout is not guarded here.
        layout.setColorSchemeResources(
                R.color.refreshColor1,
                R.color.refreshColor2,
                R.color.refreshColor3
        );
    }

    public static void startRefreshing(SwipeRefreshLayout layout) {
        if (layout == null) {
            return;
        }
        if (!layout.isRefreshing()) {
            layout.setRefreshing(true);
        }
    }

}
