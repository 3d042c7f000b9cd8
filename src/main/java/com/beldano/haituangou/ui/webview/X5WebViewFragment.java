/*
 * Adapts the base WebViewFragment for hosting in WebViewActivity: the three overrides return fixed
 * flags for history back, back handling and immersion setup.
 */
package com.beldano.haituangou.ui.webview;

import android.os.Bundle;

import com.pelvebex.base.webview.WebViewFragment;

public class X5WebViewFragment extends WebViewFragment {

    /**
     * Passes the url through the arguments bundle under "url", which outlives fragment recreation.
     */
    public static X5WebViewFragment newInstance(String url) {
        Bundle bundle = new Bundle();
        bundle.putString("url", url);
        X5WebViewFragment fragment = new X5WebViewFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected boolean shouldSkipHistoryBack() {
        return true;
    }

    @Override
    protected boolean shouldHandleBack() {
        return false;
    }

    @Override
    public boolean shouldInitImmersion() {
        return false;
    }

}
