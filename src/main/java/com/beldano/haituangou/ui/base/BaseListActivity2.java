/*
 * Base activity for a paged list with pull-to-refresh whose rows come from a multi-item adapter;
 * each element implements MultiItemEntity and reports its own item type. initView builds the
 * toolbar, the refresh layout, the RecyclerView and the adapter, then by default refreshes.
 * Refresh sets pageIndex to 1, scrolling to the end raises it, and either path calls initData to
 * put the page numbers into params. Results arrive through setData or applyData: the first page
 * replaces the rows, later pages append, and an empty first page shows a tap-to-refresh empty
 * view. Only the latest page is kept in data for the next-page decision.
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

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.beldano.haituangou.R;
import com.beldano.haituangou.utils.RefreshUtils;
import com.pelvebex.base.activity.BaseActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 列表Activity Basic
 */
public abstract class BaseListActivity2<I extends MultiItemEntity> extends BaseActivity
        implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemChildClickListener, BaseQuickAdapter.RequestLoadMoreListener {

    private SwipeRefreshLayout refreshLayout;

    protected BaseMultiItemQuickAdapter<I, BaseViewHolder> adapter;
    protected RecyclerView recyclerView;

    /**
     * 1-based page number; onRefresh sets it to 1 and onLoadMoreRequested increments it.
     */
    protected int pageIndex = 1;
    /**
     * The threshold for a full page; a shorter page ends paging.
     */
    protected int pageSize = 10;

    // 如果是需要加载更多，那么list应该是获取过来的list.
    private List<I> data = new ArrayList<>();

    /**
     * Called once in initView with the span count and the data field's list, which is empty at
     * that time.
     */
    protected abstract BaseMultiItemQuickAdapter<I, BaseViewHolder> createAdapter(int spanCount, List<I> data);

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

    /**
     * 是否自动刷新
     */
    public boolean isAutoRefresh() {
        return true;
    }

    /**
     * Initial loading comes from onRefresh at the end of initView when isAutoRefresh is true.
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
     * Not attached to the parent; the parent only supplies layout params. recyclerView must be set
     * before this is called.
     */
    private View inflateEmptyView() {
        return getLayoutInflater().inflate(R.layout.public_empty_view, (ViewGroup) recyclerView.getParent(), false);
    }

    /**
     * 加载时候的错误页
     */
    private void showEmptyLoading() {
        // Built on first use only; afterwards the same view and child references are reused.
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
        // The reset and initData run later, on the main thread, via the RecyclerView's message
        // queue.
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
     * Picks a default message per state when none is given and the default image when
     * errorImageRes is 0, then wires a tap on the empty view to onRefresh.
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
                // For a failed later page, the adapter's load-more is marked failed.
                if (pageIndex != 1) {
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

        // The view is detached from any container it joined earlier, because it can have only one
        // parent.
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
        // Bound to the RecyclerView before setAdapter; the onAdapterReady hook runs in between.
        adapter.bindToRecyclerView(recyclerView);
        onAdapterReady();

        recyclerView.setAdapter(adapter);
        if (adapter.getData().size() >= pageSize){
        }
        if (isAutoRefresh()) {
            onRefresh();
        }
    }

    /**
     * Turns the spinner off after 300 ms if it is still on; does nothing until initView has set
     * refreshLayout.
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

    /**
     * Reports a page with the default empty image and text.
     */
    public void setData(List<I> data) {
        applyData(data, 0, R.drawable.log_list_error_empty, "暂无数据");
    }

    protected void applyData(List<I> data, int resultCode, int errorImage, String errorText) {
        if (isFinishing() || isDestroyed()) {
            return;
        }

        // A null first page goes straight to the empty view with default image and text; the
        // errorImage and errorText arguments are not applied.
        if (data == null && pageIndex == 1) {
            showEmptyState(HTTP_NODATA, R.drawable.log_list_error_empty, "暂无数据");
            return;
        }
        // Holds only the latest page; onLoadMoreRequested() uses its size to detect the last page.
        this.data = data;
        if (adapter == null) {
            return;
        }

        if (pageIndex == 1) {   // 刷新
            adapter.setNewData(data);
            adapter.removeAllFooterView();
            // Load more is enabled only when this page is full: 10 rows with pageSize 10 enable
            // it, 6 rows do not.
            adapter.setEnableLoadMore(this.data.size() >= pageSize);
            if (this.data == null || adapter.getData().size() == 0) {
                showEmptyState(HTTP_NODATA, errorImage, errorText);
            }
            stopRefreshing();

        } else {    //加载更多
            // A null later page adds nothing; loadMoreComplete still runs, and the null data makes
            // the next onLoadMoreRequested stop.
            if (data != null) {
                adapter.addData(data);
            }
            adapter.loadMoreComplete();
        }

        if (adapter.getData().size() >= pageSize){
        }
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
        // The map is created lazily; each call replaces the page values with decimal strings.
        if (params == null) {
            params = new HashMap<>();
        }
        params.put("pageIndex", Integer.toString(pageIndex));
        params.put("pageSize", Integer.toString(pageSize));
    }

    @Override
    protected void setListener() {
        // refreshLayout and adapter come from initView, so this must run after it.
        refreshLayout.setOnRefreshListener(this);
        adapter.setOnLoadMoreListener(this, recyclerView);
        adapter.setOnItemClickListener(this);
        adapter.setOnItemChildClickListener(this);
    }

    @Override
    protected void initAfterViews() {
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
        // Stops if there is no latest page, if all rows together are fewer than pageSize, or if
        // the latest page is short. For example, with pageSize 10, pages of 10 then 3 rows stop
        // after the second; two full pages move on to page 3 through initData.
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

        // Fields are cleared after the superclass's onDestroy; params is emptied and then dropped.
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
