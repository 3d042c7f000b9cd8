/*
 * A WebView that enables JavaScript and DOM storage, hides the zoom buttons and sets a plain
 * WebViewClient, so links load inside the view; both constructors run the same setup.
 */
package com.pelvebex.base.webview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * 应用内网页视图：开启 JavaScript 与 DOM 存储，链接在本视图内打开
 */
public class X5WebView extends WebView {

    public X5WebView(Context context) {
        super(context);
        initSettings();
    }

    public X5WebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initSettings();
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void initSettings() {
        WebSettings settings = getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setDisplayZoomControls(false);
        setWebViewClient(new WebViewClient());
    }
}
