/*
 * Paging snapshot: hasMore and refreshing are fixed at construction, and only page can change
 * afterwards, through setPage.
 */
package com.pelvebex.base.state;

public class PageState {

    private boolean hasMore;
    private boolean refreshing;
    private int page;

    public PageState(boolean hasMore, boolean refreshing, int page) {
        this.hasMore = hasMore;
        this.refreshing = refreshing;
        this.page = page;
    }

    public int getPage() {
        return page;
    }

    public boolean isRefreshing() {
        return refreshing;
    }

    public boolean isHasMore() {
        return hasMore;
    }

    public void setPage(int page) {
        this.page = page;
    }
}
