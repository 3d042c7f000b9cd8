/*
 * Carries one WebView page event: an event type plus the page title, whether back navigation is
 * possible, and a current index.
 */
package com.pelvebex.base.webview;

/**
 * 类描述：WebView页面各种监听，暂定
 */
public class WebViewEvent {
    public static final int PAGE_FINISHED = 0x1;
    public static final int UPDATE_URL = 0x2;
    public static final int GET_CURRENT_INDEX = 0x3;

    /**
     * Meant to hold PAGE_FINISHED, UPDATE_URL or GET_CURRENT_INDEX; nothing here checks it, and
     * the other fields are set independently of it.
     */
    public int eventType;
    private String title;
    private boolean canGoBack; // 更新返回按钮是否显示

    private int currentIndex;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public boolean isCanGoBack() {
        return canGoBack;
    }

    public void setCanGoBack(boolean canGoBack) {
        this.canGoBack = canGoBack;
    }

    public int getCurrentIndex() {
        return currentIndex;
    }

    public void setCurrentIndex(int currentIndex) {
        this.currentIndex = currentIndex;
    }
}
