/*
 * Shows a product's rich-text description in an X5WebView. Content arrives as a NoticeEvent on the
 * main thread. A non-empty notice is decoded by UrlUtils, wrapped into a minimal page by buildHtml
 * and loaded, while an empty one loads a bundled empty page. onDestroy tears the web view down and
 * clears the field, after which loadContent ignores calls.
 */
package com.beldano.haituangou.ui.goods.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.beldano.haituangou.R;
import com.beldano.haituangou.event.NoticeEvent;
import com.beldano.haituangou.utils.UrlUtils;
import com.pelvebex.base.fragment.BaseFragment;
import com.pelvebex.base.utils.LogUtils;
import com.pelvebex.base.webview.X5WebView;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.Subscribe;

public class GoodsGraphicDetailsFragment extends BaseFragment {
    public static GoodsGraphicDetailsFragment newInstance() {
        final Bundle args = new Bundle();
        final GoodsGraphicDetailsFragment fragment = new GoodsGraphicDetailsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private X5WebView webView;

    @Override
    protected void initComponents() {
    }

    /**
     * The viewport tag fits the page to the device width with user zoom off. The style caps each
     * image at the page width with automatic height, so large images scale down and keep their
     * proportions. desc is inserted into the body unchanged.
     */
    private String buildHtml(String desc) {
        return "<html><head>" +
                "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\"> " +
                "<style>img{max-width: 100%; width:auto; height:auto!important;}" +
                "</style></head><body>" + desc + "</body></html>";
    }

    @SuppressWarnings("WeakerAccess")
    public void loadContent(String url) {
        // Skips the load before initView has set the view and after onDestroy has cleared it.
        if (this.webView == null) return;
        // The null base URL and the explicit text/html type with utf-8 make the decoded markup
        // render as page content rather than be fetched as an address.
        webView.loadDataWithBaseURL(null, buildHtml(UrlUtils.decodeUrl(url)), "text/html", "utf-8", null);
    }

    @Override
    public void initView(View view) {
        super.initView(view);
        this.webView = view.findViewById(R.id.x5_webView);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setUseWideViewPort(true);
        //设置是否使用 WebView 内置的缩放机制
        webView.getSettings().setBuiltInZoomControls(true);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.sub_goods_details_webview;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (webView != null) {
            webView.removeAllViews();
            webView.destroyDrawingCache();
            webView.destroy();
            webView = null;
        }
    }

    @Override
    protected boolean isEventBusEnabled() {
        return true;
    }

    @SuppressWarnings("unused")
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(NoticeEvent event){
        if (event == null) return;
        if (!TextUtils.isEmpty(event.notice)) {
            loadContent(event.notice);
        } else {
            webView.loadUrl("file:///android_asset/empty.html");
        }
        LogUtils.debug(event.notice);
    }
}
