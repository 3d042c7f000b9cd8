/*
 * An abstract fragment that shows a paged list in a RecyclerView inside a SwipeRefreshLayout.
 * Pull-to-refresh, or the end of the enter animation, resets pageIndex to 1 and calls initData.
 * initData rebuilds params for a subclass to send. The subclass hands each result to
 * setDefaultData, setDataWithTotal or setEmptyData, which go through updateData to replace or
 * append adapter rows. Scrolling to the end calls onLoadMoreRequested, which uses pageIndex,
 * loadedCount and totalCount to fetch the next page or end paging. showStatus puts a shared empty
 * view on the adapter and steps pageIndex back when a later page fails.
 */
package com.beldano.haituangou.ui.base;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.beldano.haituangou.R;
import com.beldano.haituangou.utils.RefreshUtils;
import com.pelvebex.base.fragment.BaseFragment;
import com.pelvebex.base.recyclerview.BaseRvAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public abstract class BaseListFragment<I>
        extends BaseFragment
        implements SwipeRefreshLayout.OnRefreshListener,
        BaseQuickAdapter.RequestLoadMoreListener,
        BaseQuickAdapter.OnItemClickListener,
        BaseQuickAdapter.OnItemChildClickListener {
    /**
     * Row count held by the adapter after the last update; onLoadMoreRequested compares it with
     * totalCount.
     */
    protected int loadedCount = 0;
    /**
     * Total row count reported with the data. A value of 0 means no total is known, so paging
     * falls back to comparing page sizes.
     */
    protected int totalCount = 0;
    /**
     * 1-based page number; it is copied into params by initData.
     */
    protected int pageIndex = 1;
    protected int pageSize = 10;
    /**
     * The most recent page passed to updateData, not the whole list; it becomes null when a null
     * page arrives.
     */
    protected List<I> items = new ArrayList<>();
    public HashMap<String, String> params = null;
    protected SwipeRefreshLayout refreshLayout;
    protected RecyclerView recyclerView;
    protected BaseRvAdapter<I> adapter;
    protected Toolbar toolbar;
    private View emptyView;
    private ImageView emptyImage;
    private ProgressBar emptyProgress;
    private TextView emptyText;


    /**
     * Relies on initView having already set refreshLayout, recyclerView and adapter, because each
     * is dereferenced here.
     */
    @Override
    protected void onPreInit() {
        super.onPreInit();
        refreshLayout.setOnRefreshListener(this);
        adapter.setOnLoadMoreListener(this, recyclerView);
        adapter.setOnItemClickListener(this);
        adapter.setOnItemChildClickListener(this);
    }

    /**
     * Starts the first load once the enter animation ends, but only when isLoadMoreEnabled returns
     * true. A subclass returning false must start its own first load.
     */
    @Override
    public void onEnterAnimationEnd(@Nullable Bundle savedInstanceState) {
        super.onEnterAnimationEnd(savedInstanceState);
        if (isLoadMoreEnabled()) {
            onRefresh();
        }
    }

    /**
     * Turns the spinner off after 300 ms rather than at once. The isRefreshing check makes
     * repeated calls harmless.
     */
    protected void hideRefreshingDelayed() {
        if (refreshLayout == null) {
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

    public void showToolbar() {
        toolbar.setVisibility(View.VISIBLE);
    }

    /**
     * 显示加载状态
     */
    protected void showStatus(int state, int img, String msg) {
        if (!isAdded()) {
            return;
        }
        initEmptyView();
        switch (state) {
            case 7://错误
                if (TextUtils.isEmpty(msg)) {
                    msg = getResources().getString(R.string.app_error_load);
                }
                if (pageIndex != 1) {
                    adapter.loadMoreFail();
                    pageIndex--;
                }
                break;
            case 3://没有数据
                if (TextUtils.isEmpty(msg)) {
                    msg = getResources().getString(R.string.app_nothing);
                }
                break;
            case 1://网络异常
                if (TextUtils.isEmpty(msg)) {
                    msg = getResources().getString(R.string.app_no_net);
                }
                if (pageIndex != 1) {
                    adapter.loadMoreFail();
                    pageIndex--;
                }
                break;
        }
        emptyText.setText(msg);
        // An img of 0 falls back to the default no-data icon.
        emptyImage.setImageResource(img == 0 ? R.drawable.ic_no_data : img);
        // Tapping the empty view reloads from page 1.
        emptyView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onRefresh();
            }
        });
        hideRefreshingDelayed();
        if (adapter == null) {
            return;
        }
        // The empty view is reused between calls. It is detached from any earlier parent first,
        // because Android refuses to add a view that already has a parent.
        if (emptyView != null) {
            ViewGroup parent = (ViewGroup) emptyView.getParent();
            if (parent != null) {
                parent.removeView(emptyView);
            }
        }
        adapter.setEmptyView(emptyView);
    }

    protected void showStatusDefaultImage(int state, String msg) {
        showStatus(state, R.drawable.ic_no_data, msg);
    }

    @Override
    protected void initData() {
        super.initData();
        if (params == null) {
            params = new HashMap<>();
        }
        params.clear();
        params.put("pageIndex", Integer.toString(pageIndex));
        params.put("pageSize", Integer.toString(pageSize));
    }

    private View createEmptyView() {
        if (!isAdded()) {
            return null;
        }
        // Inflated against the RecyclerView's parent only so its layout params resolve;
        // attachToRoot is false and the adapter places it. Returns null when the fragment is not
        // added.
        return getLayoutInflater().inflate(R.layout.comm_empty_view_layout, (ViewGroup) recyclerView.getParent(), false);
    }

    /**
     * Creates the empty view once and caches its child views. Each call then resets it to show the
     * image and hide the progress bar.
     */
    private void initEmptyView() {
        if (emptyView == null) {
            emptyView = createEmptyView();
            if (emptyView == null) {
                return;
            }
            emptyImage = emptyView.findViewById(R.id.iv_product_image);
            emptyProgress = emptyView.findViewById(R.id.pb_loading);
            emptyText = emptyView.findViewById(R.id.tv_title);
        }
        emptyImage.setVisibility(View.VISIBLE);
        emptyProgress.setVisibility(View.GONE);
    }

    @Override
    protected void initComponents() {

    }

    protected boolean isOptionEnabled() {
        return false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.comm_ratio_refresh_layout;
    }

    @Override
    public void initView(View view) {
        super.initView(view);
        // The toolbar starts hidden; showToolbar makes it visible.
        toolbar = view.findViewById(R.id.hzw_circle_toolbar);
        toolbar.setVisibility(View.GONE);
        refreshLayout = view.findViewById(R.id.hzw_circle_refresh);
        recyclerView = view.findViewById(R.id.hzw_circle_recycler);
        RefreshUtils.setRefreshColors(refreshLayout);

        recyclerView.setLayoutManager(createLayoutManager());
        if (createItemDecoration() != null)
            recyclerView.addItemDecoration(createItemDecoration());
        // The adapter is built over the current items list. The afterAdapterBound hook runs after
        // binding and before setAdapter.
        adapter = createAdapter(getItemLayoutId(), items);
        adapter.bindToRecyclerView(recyclerView);
        afterAdapterBound();
        recyclerView.setAdapter(adapter);
        loadedCount = adapter.getData().size();
        adapter.scrollListener();
    }

    protected void showLoadError(int img, String msg) {
        showStatus(7, img, msg);
    }

    @Override
    public void onLoadMoreRequested() {
        if (adapter == null) {
            return;
        }
        if (items == null) {
            adapter.loadMoreEnd();
            return;
        }
        if (adapter.getData().size() < pageSize) {
            adapter.loadMoreEnd();
        } else {
            //如果总条数大于0
            if (totalCount > 0) {
                //如果还没有加载全部，再加非空判断
                if (loadedCount < totalCount && !items.isEmpty()) {
                    pageIndex++;
                    initData();
                } else {
                    adapter.loadMoreEnd();
                }
            } else {
                //如果数据小于每页条数，则没有加载更多
                if (items.size() < pageSize) {
                    adapter.loadMoreEnd();
                } else {
                    //没有总条数时，每当有数据就++下一页
                    pageIndex++;
                    initData();
                }
            }
        }
    }

    public boolean isLoadMoreEnabled() {
        return true;
    }

    /**
     * Passes a total of 0, so paging is judged by page size alone.
     */
    public void setDefaultData(List<I> items) {
        updateData(items, 0, R.drawable.ic_no_data, "暂无数据");
    }

    protected void setDataWithTotal(List<I> items, int totalCount) {
        updateData(items, totalCount, R.drawable.ic_no_data, "暂无数据");
    }

    public void setEmptyData(List<I> items, int img, String msg) {
        updateData(items, 0, img, msg);
    }

    /**
     * Drops references to views, the adapter and params. Any posted runnable or callback that runs
     * afterwards would find them null.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (adapter != null)
            adapter = null;
        if (recyclerView != null)
            recyclerView = null;
        if (toolbar != null)
            toolbar = null;
        if (params != null) {
            params.clear();
            params = null;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Keeps the spinner from staying on when the fragment pauses mid-request.
        hideRefreshingDelayed();
    }

    @Override
    public void onRefresh() {
        // Posted to the RecyclerView's message queue, so the reset and request run after any
        // current layout or touch handling rather than inside it.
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
     * Called after the adapter is bound to the RecyclerView.
     */
    protected void afterAdapterBound() {

    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

    }

    protected abstract BaseRvAdapter<I> createAdapter(int layoutId, List<I> items);

    /**
     * 返回ItemDecoration
     */
    protected RecyclerView.ItemDecoration createItemDecoration() {
        return null;
    }

    protected abstract int getItemLayoutId();

    /**
     * @return 返回LayoutManager
     */
    protected abstract RecyclerView.LayoutManager createLayoutManager();

    /**
     * @param items          数据
     * @param errorImgResId  错误提示图标
     * @param noNetworkError 空数据提示语
     */
    @SuppressWarnings("unchecked")
    protected void updateData(List<I> items, int totalCount, int errorImgResId, String noNetworkError) {
        // Both fields are stored before the null check. A null page therefore leaves items null,
        // and paging ends.
        this.totalCount = totalCount;
        this.items = items;
        if (adapter == null || items == null) {
            if (adapter != null && pageIndex != 1) {
                adapter.loadMoreEnd();
            }
            showStatus(3, errorImgResId, noNetworkError);
            hideRefreshingDelayed();
            return;
        }
        if (pageIndex == 1) {
            adapter.setNewData(items);
            adapter.removeAllFooterView();
            //如果每页数据大于数据源，表示不满一页，所以加载完成
            adapter.setEnableLoadMore(!(this.items.size() < pageSize));
            if (this.items == null || adapter.getData().size() == 0) {
                showStatus(3, errorImgResId, noNetworkError);
            }
            hideRefreshingDelayed();
        } else {
            adapter.addData(items);
            adapter.loadMoreComplete();
        }
        loadedCount = adapter.getData().size();
    }
}
