/*
 * A fragment holding one X5WebView built in code, which loads the "url" argument once.
 * onCreateView reuses the view while the fragment lives, so a recreated view keeps its page, and
 * onDestroy releases it. Back presses step through web history first, unless a subclass returns
 * true from shouldSkipHistoryBack.
 */
package com.pelvebex.base.webview;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelvebex.base.fragment.BaseFragment;

/**
 * 显示参数 "url" 指向的网页；返回键先在网页历史中后退
 */
public class WebViewFragment extends BaseFragment {

    protected X5WebView webView;

    @Override
    protected int getLayoutId() {
        // 视图在 onCreateView 中用代码创建，不使用布局文件
        return 0;
    }

    @Override
    protected void initComponents() {
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Built only once per fragment instance, so a second onCreateView returns the same page;
        // with no url argument the view stays blank.
        if (webView == null) {
            webView = new X5WebView(requireContext());
            String url = getArguments() == null ? null : getArguments().getString("url");
            if (url != null) {
                webView.loadUrl(url);
            }
        }
        // Set by hand because getLayoutId returns 0 and no layout is inflated.
        contentView = webView;
        return webView;
    }

    /**
     * 返回 true 时返回键不在网页历史中后退
     */
    protected boolean shouldSkipHistoryBack() {
        return false;
    }

    @Override
    public boolean onBackPressedSupport() {
        // Consumes the back press only while there is web history to step back through; otherwise
        // the base class decides.
        if (!shouldSkipHistoryBack() && webView != null && webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return super.onBackPressedSupport();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (webView != null) {
            webView.destroy();
            webView = null;
        }
    }
}
