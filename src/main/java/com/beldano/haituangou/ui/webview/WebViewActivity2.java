/*
 * Shows a web page directly in an Android WebView rather than in a fragment. initView reads the
 * "url" and "title" extras, titles the toolbar, enables JavaScript, attaches the two inner clients
 * and loads the url. onKeyDown then lets the back key step through the page history before the
 * activity handles it.
 */
package com.beldano.haituangou.ui.webview;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.beldano.haituangou.R;
import com.beldano.haituangou.utils.ToolbarHelper2;
import com.pelvebex.base.activity.BaseActivity;

public class WebViewActivity2 extends BaseActivity  {

    @Override
    public void initImmersionBar() {
        super.initImmersionBar();
        immersionBarWithColor(R.color.colorWhite);
    }

    @Override
    @SuppressLint("SetJavaScriptEnabled")
    protected void initView() {
        String url = getIntent().getStringExtra("url");
        String title = getIntent().getStringExtra("title");
        ToolbarHelper2.setTitle(this,
                TextUtils.isEmpty(title) ? "" : title);

        webView = findViewById(R.id.web_view);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new PageLoadClient());
        // TitleChromeClient copies each page's document title into the activity title.
        webView.setWebChromeClient(new TitleChromeClient());
        webView.loadUrl(url);
    }

    /**
     * Assigned only in initView, but onKeyDown dereferences it, so it must be set before any key
     * event reaches this activity.
     */
    private WebView webView;

    @Override
    protected void initAfterViews() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_web_view2;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void setListener() {

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // While the page has history, back goes to the previous page and the event is consumed.
        // With no history, or for any other key, the inherited handling runs.
        if (keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 处理页面加载
     */
    class PageLoadClient extends WebViewClient {
        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            // 返回false意味着由WebView自行加载每一个url
            return false;
        }
    }

    /**
     * 处理Title
     */
    class TitleChromeClient extends WebChromeClient {
        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
            // Goes through Activity.setTitle, which is a different path from the ToolbarHelper2
            // call in initView.
            WebViewActivity2.this.setTitle(title);
        }

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
        }
    }

}
