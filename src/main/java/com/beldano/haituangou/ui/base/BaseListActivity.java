/*
 * Base activity for a paged RecyclerView list with pull-to-refresh. initView builds the toolbar,
 * the refresh layout, the RecyclerView and the subclass's adapter, and by default starts a
 * refresh. Each refresh or next-page request resets or raises pageIndex and calls initData, which
 * writes pageIndex and pageSize into params. Results come back through setData,
 * setDataWithEmptyText, applyData, replaceData or showLoadError: page 1 replaces the rows, later
 * pages append, and an empty or failed load shows one lazily inflated empty view that refreshes on
 * tap. data keeps only the latest page, and onLoadMoreRequested uses it to decide whether another
 * page exists.
 */
package com.beldano.haituangou.ui.base;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.beldano.haituangou.R;
import com.beldano.haituangou.utils.RefreshUtils;
import com.pelvebex.base.activity.BaseActivity;
import com.pelvebex.base.recyclerview.BaseRvAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 列表Activity Basic
 */
public abstract class BaseListActivity<I> extends BaseActivity
        implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemChildClickListener, BaseQuickAdapter.RequestLoadMoreListener {

    private SwipeRefreshLayout refreshLayout;

    protected BaseRvAdapter<I> adapter;
    protected RecyclerView recyclerView;

    /**
     * 1-based page number sent in params. onRefresh resets it, onLoadMoreRequested raises it, and
     * a failed next-page load steps it back.
     */
    protected int pageIndex = 1;
    /**
     * A page with fewer rows than this is taken as the last one.
     */
    protected int pageSize = 10;

    // 如果是需要加载更多，那么list应该是获取过来的list.
    private List<I> data = new ArrayList<>();

    /**
     * Called once from initView with the span count and the data list, which is still empty at
     * that point.
     */
    protected abstract BaseRvAdapter<I> createAdapter(int spanCount, List<I> data);

    protected RecyclerView.ItemDecoration getItemDecoration() {
        return null;
    }

    protected abstract int getSpanCount();

    protected abstract RecyclerView.LayoutManager getLayoutManager();

    protected abstract String getTitleText();

    /**
     * 网络请求的参数
     */
    public HashMap<String, String> params = null;

    /**
     * Empty View
     */
    private View emptyView;
    private ImageView emptyImage;
    private TextView emptyText;
    private ProgressBar emptyProgress;

    @Override
    protected void initAfterViews() {
    }

    /**
     * 是否自动刷新
     */
    public boolean isAutoRefresh() {
        return true;
    }

    /**
     * Loading is started instead from onRefresh at the end of initView, when isAutoRefresh is
     * true.
     */
    @Override
    protected boolean shouldInitData() {
        return false;
    }

    /**
     * 是否允许初始化immersionbar
     */
    public boolean isDataLoadEnabled() {
        return true;
    }

    /**
     * The RecyclerView's parent is used only for layout params. The view is not attached here but
     * handed to the adapter in showEmptyState, so recyclerView must already be set.
     */
    private View inflateEmptyView() {
        return getLayoutInflater().inflate(R.layout.public_empty_view, (ViewGroup) recyclerView.getParent(), false);
    }

    /**
     * 加载时候的错误页
     */
    private void showEmptyLoading() {
        // Inflated once and reused; later calls only reset the visibility of the image and the
        // progress bar.
        if (emptyView == null) {
            emptyView = inflateEmptyView();
            emptyImage = emptyView.findViewById(R.id.public_empty_image);
            emptyProgress = emptyView.findViewById(R.id.publish_empty_progress);
            emptyText = emptyView.findViewById(R.id.publish_empty_text);
        }
        emptyImage.setVisibility(View.VISIBLE);
        emptyProgress.setVisibility(View.GONE);
    }

    /**
     * 刷新列表，从第一页重新加载
     */
    @Override
    public void onRefresh() {
        // Posted to the RecyclerView, so the reset to page 1, the spinner and initData run on the
        // main thread after the current call returns.
        recyclerView.post(new Runnable() {
            @Override
            public void run() {
                pageIndex = 1;
                refreshLayout.setRefreshing(true);
                initData();
            }
        });
    }

    /**
     * Fills the shared empty view for the given state. An empty message falls back to a string
     * resource for that state, and an errorImageRes of 0 falls back to the default image. Tapping
     * the view then refreshes from page 1.
     */
    private void showEmptyState(int emptyState, int errorImageRes, String message) {
        if (isFinishing() || isDestroyed()) {
            return;
        }

        showEmptyLoading();
        switch (emptyState) {
            case HTTP_RESPONSE:
                if (TextUtils.isEmpty(message)) {
                    message = getResources().getString(R.string.public_empty_text_http_response);
                }
                if (pageIndex != 1) {
                    adapter.loadMoreFail();
                }
                break;

            case HTTP_NODATA:
                if (TextUtils.isEmpty(message)) {
                    message = getResources().getString(R.string.public_empty_text_http_nodata);
                }
                break;

            case HTTP_ERROR:
                if (TextUtils.isEmpty(message)) {
                    message = getResources().getString(R.string.public_empty_text_http_error);
                }
                // A failed next page steps pageIndex back so the retry asks for the same page: a
                // failed page 3 sets it to 2, and the next onLoadMoreRequested raises it to 3
                // again.
                if (pageIndex != 1) {
                    pageIndex--;
                    adapter.loadMoreFail();
                }
                break;
        }
        emptyText.setText(message);
        emptyImage.setImageResource(errorImageRes == 0 ? R.drawable.log_list_error_empty : errorImageRes);
        emptyView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onRefresh();
            }
        });
        stopRefreshing();

        if (adapter == null) {
            return;
        }

        // A view can have only one parent, so it is detached from any earlier container before the
        // adapter takes it.
        if (emptyView != null) {
            ViewGroup vp = (ViewGroup) emptyView.getParent();
            if (vp != null) {
                vp.removeView(emptyView);
            }
        }

        adapter.setEmptyView(emptyView);
    }

    @Override
    public void initImmersionBar() {
        super.initImmersionBar();
        if (isDataLoadEnabled()){
            defaultImmersionBar();
        }
    }

    @Override
    public void initView() {
        setupToolbar(R.drawable.ic_arrow_back_white_24dp, getTitleText());
        refreshLayout = (SwipeRefreshLayout) findViewById(R.id.swipe_refresh);
        recyclerView = (RecyclerView) findViewById(R.id.recyclerview);

        RefreshUtils.setRefreshColors(refreshLayout);
        recyclerView.setLayoutManager(getLayoutManager());
        if (getItemDecoration() != null){
            recyclerView.addItemDecoration(getItemDecoration());
        }

        adapter = createAdapter(getSpanCount(), data);
        // Bound before setAdapter; onAdapterReady lets subclasses configure the adapter in
        // between.
        adapter.bindToRecyclerView(recyclerView);
        onAdapterReady();

        recyclerView.setAdapter(adapter);
        if (adapter.getData().size() >= pageSize){
        }
        adapter.scrollListener();
        if (isAutoRefresh()) {
            onRefresh();
        }
    }

    /**
     * Hides the spinner 300 ms later if it is still showing; does nothing before initView has
     * found the refresh layout.
     */
    protected void stopRefreshing() {
        if (null == refreshLayout) {
            return;
        }
        refreshLayout.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (refreshLayout.isRefreshing()) {
                    refreshLayout.setRefreshing(false);
                }
            }
        }, 300);
    }

    public SwipeRefreshLayout getRefreshLayout() {
        return refreshLayout;
    }

    /**
     * 刷新列表数据，无数据时显示空页
     */
    protected void replaceData(List<I> data, int errorImage, String errorText) {
        // Replaces the rows whatever pageIndex is, and keeps the list as the latest page for
        // onLoadMoreRequested.
        adapter.setNewData(data);
        this.data = data;
        adapter.removeAllFooterView();
        // Load more stays on only after a full page: with pageSize 10, 10 rows enable it, while 7
        // rows or null disable it.
        adapter.setEnableLoadMore(data != null && data.size() >= pageSize);
        if (adapter.getData().size() == 0) {
            showEmptyState(HTTP_NODATA, errorImage, errorText);
        }
        stopRefreshing();
    }

    /**
     * 显示网络错误的请求页面
     */
    protected void showLoadError(int errorImage, String errorText) {
        if (isFinishing() || isDestroyed()) {
            return;
        }
        // On page 1 the empty view shows the error; on a later page the load-more footer is also
        // marked failed and the page is stepped back.
        showEmptyState(HTTP_ERROR, errorImage, errorText);
    }

    public void setData(List<I> data) {
        applyData(data, 0, R.drawable.log_list_error_empty, "暂无数据");
    }

    /**
     * Handles one page of results. Page 1 replaces the rows and settles the spinner; later pages
     * append and finish the adapter's load-more.
     */
    protected void applyData(List<I> data, int resultCode, int errorImage, String errorText) {
        if (isFinishing() || isDestroyed()) {
            return;
        }

        // A null first page shows the empty view with the default image and text rather than the
        // values passed in.
        if (data == null && pageIndex == 1) {
            showEmptyState(HTTP_NODATA, R.drawable.log_list_error_empty, "暂无数据");
            return;
        }
        // data holds only the latest page, not the accumulated list. onLoadMoreRequested() compares its size with
        // pageSize to decide whether another page exists.
        this.data = data;
        if (adapter == null) {
            return;
        }

        if (pageIndex == 1) {   // 刷新
            adapter.setNewData(data);
            adapter.removeAllFooterView();
            // Only non-null data reaches this point, since a null first page returned above; for
            // example, 10 rows with pageSize 10 keep load more on.
            adapter.setEnableLoadMore(this.data.size() >= pageSize);
            if (this.data == null || adapter.getData().size() == 0) {
                showEmptyState(HTTP_NODATA, errorImage, errorText);
            }
            stopRefreshing();

        } else {    //加载更多
            // A null later page appends nothing but still completes the load. data is then null,
            // so the next onLoadMoreRequested ends paging.
            if (data != null) {
                adapter.addData(data);
            }
            adapter.loadMoreComplete();
        }

        if (adapter.getData().size() >= pageSize){
        }
    }

    public void setDataWithEmptyText(List<I> data, String emptyText) {
        applyData(data, 0, R.drawable.log_list_error_empty, emptyText);
    }

    private static final int HTTP_RESPONSE = 1;
    private static final int HTTP_NODATA = 3;
    private static final int HTTP_ERROR = 7;

    @Override
    public int getLayoutId() {
        return R.layout.public_activity_recyclerview;
    }

    @Override
    protected void initData() {
        // Created on first use; each call overwrites the two page keys with the current values as
        // strings.
        if (params == null) {
            params = new HashMap<>();
        }
        params.put("pageIndex", Integer.toString(pageIndex));
        params.put("pageSize", Integer.toString(pageSize));
    }

    @Override
    protected void setListener() {
        // Uses refreshLayout and adapter from initView, so it must run after initView.
        refreshLayout.setOnRefreshListener(this);
        adapter.setOnLoadMoreListener(this, recyclerView);
        adapter.setOnItemClickListener(this);
        adapter.setOnItemChildClickListener(this);
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onPause() {
        super.onPause();
        stopRefreshing();
    }

    protected void onAdapterReady() {
    }

    /**
     * 列表滑动到最底部的时候的处理
     */
    @Override
    public void onLoadMoreRequested() {
        // Paging ends on any of three conditions: there is no latest page, the total row count is
        // below one page, or the latest page is short. For example, with pageSize 10 and pages of
        // 10, 10 and 4 rows, the third page ends it. Otherwise pageIndex rises and initData asks
        // for the next page.
        if (adapter == null) {
            return;
        }
        if (data == null) {
            adapter.loadMoreEnd();
            return;
        }

        if (adapter.getData().size() < pageSize) {
            adapter.loadMoreEnd();
        } else if (data.size() < pageSize) {
            adapter.loadMoreEnd();
        } else {
            pageIndex++;
            initData();
        }
    }

    /**
     * 列表的点击事件～
     */
    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) { }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) { }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // References are dropped after the superclass teardown, and params is emptied before it is
        // released.
        if (adapter != null) {
            adapter = null;
        }

        if (recyclerView != null) {
            recyclerView = null;
        }

        if (params != null) {
            params.clear();
            params = null;
        }
    }
}
