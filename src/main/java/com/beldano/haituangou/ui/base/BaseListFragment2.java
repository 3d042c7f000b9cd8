/*
 * An abstract fragment with the same refresh and paging flow as BaseListFragment, over a
 * BaseMultiItemQuickAdapter. Rows implement MultiItemEntity, so each can pick its own view type. A
 * refresh resets pageIndex to 1 and calls initData to fill params. The subclass hands results to
 * setDefaultData, which passes them to updateData to replace or append rows. onLoadMoreRequested
 * decides from pageIndex, loadedCount and totalCount whether to fetch another page. showStatus
 * manages a shared empty view and rolls pageIndex back when a later page fails.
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

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.beldano.haituangou.R;
import com.beldano.haituangou.utils.RefreshUtils;
import com.pelvebex.base.fragment.BaseFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public abstract class BaseListFragment2<I extends MultiItemEntity>
        extends BaseFragment
        implements SwipeRefreshLayout.OnRefreshListener,
        BaseQuickAdapter.RequestLoadMoreListener,
        BaseQuickAdapter.OnItemClickListener,
        BaseQuickAdapter.OnItemChildClickListener {
    /**
     * Rows held by the adapter after the last update, used by the paging check.
     */
    protected int loadedCount = 0;
    /**
     * Reported total; 0 means unknown, so paging compares page sizes instead.
     */
    protected int totalCount = 0;
    protected int pageIndex = 1;
    protected int pageSize = 10;
    /**
     * Only the most recently received page, or null after a null page.
     */
    protected List<I> items = new ArrayList<>();
    public HashMap<String, String> params = null;
    protected SwipeRefreshLayout refreshLayout;
    protected RecyclerView recyclerView;
    protected BaseMultiItemQuickAdapter<I, BaseViewHolder> adapter;
    protected Toolbar toolbar;
    private View emptyView;
    private ImageView emptyImage;
    private ProgressBar emptyProgress;
    private TextView emptyText;


    /**
     * Expects initView to have set refreshLayout, recyclerView and adapter first.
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
     * The first load starts here only when isLoadMoreEnabled returns true.
     */
    @Override
    public void onEnterAnimationEnd(@Nullable Bundle savedInstanceState) {
        super.onEnterAnimationEnd(savedInstanceState);
        if (isLoadMoreEnabled()) {
            onRefresh();
        }
    }

    /**
     * Hides the spinner 300 ms later if it is still showing.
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
        emptyImage.setImageResource(img == 0 ? R.drawable.ic_no_data : img);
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
        // The shared empty view is removed from its old parent before being handed to the adapter,
        // since a view cannot have two parents.
        if (emptyView != null) {
            ViewGroup parent = (ViewGroup) emptyView.getParent();
            if (parent != null) {
                parent.removeView(emptyView);
            }
        }
        adapter.setEmptyView(emptyView);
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
        return getLayoutInflater().inflate(R.layout.comm_empty_view_layout, (ViewGroup) recyclerView.getParent(), false);
    }

    /**
     * Builds and caches the empty view on first use. Each call then shows the image and hides the
     * progress bar.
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
        toolbar = view.findViewById(R.id.hzw_circle_toolbar);
        toolbar.setVisibility(View.GONE);
        refreshLayout = view.findViewById(R.id.hzw_circle_refresh);
        recyclerView = view.findViewById(R.id.hzw_circle_recycler);
        RefreshUtils.setRefreshColors(refreshLayout);

        recyclerView.setLayoutManager(createLayoutManager());
        if (createItemDecoration() != null)
            recyclerView.addItemDecoration(createItemDecoration());
        // The adapter's layout id comes from getItemLayoutId. The multi-item adapter may also map
        // types to layouts itself.
        adapter = createAdapter(getItemLayoutId(), items);
        adapter.bindToRecyclerView(recyclerView);
        afterAdapterBound();
        recyclerView.setAdapter(adapter);
        loadedCount = adapter.getData().size();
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

    public void setDefaultData(List<I> items) {
        updateData(items, 0, R.drawable.ic_no_data, "暂无数据");
    }

    /**
     * Clears view, adapter and params references; later callbacks would see null fields.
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
        hideRefreshingDelayed();
    }

    @Override
    public void onRefresh() {
        // Runs on the RecyclerView's queue, resetting to page 1 and showing the spinner before
        // requesting.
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

    protected abstract BaseMultiItemQuickAdapter<I, BaseViewHolder> createAdapter(int layoutId, List<I> items);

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
        this.totalCount = totalCount;
        this.items = items;
        if (adapter == null || items == null) {
            showStatus(3, errorImgResId, noNetworkError);
            hideRefreshingDelayed();
            if (adapter != null && pageIndex != 1) {
                adapter.loadMoreComplete();
            }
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
