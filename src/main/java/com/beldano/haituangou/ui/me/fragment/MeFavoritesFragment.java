/*
 * Shows the user's favorites as a two-column grid of AccountInfo items, built on BaseListFragment.
 * initData starts loadFavorites, which calls ApiClient.getFavorites with the inherited params and
 * hands any non-null result to setEmptyData, so an empty list shows the empty-favorites drawable
 * and its message. onResume calls onRefresh each time the fragment comes back. Tapping a cell
 * opens goods details with the item's account id. The layout, adapter, decorations and layout
 * manager are supplied through the base class's factory hooks.
 */
package com.beldano.haituangou.ui.me.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.beldano.haituangou.R;
import com.beldano.haituangou.api.ApiClient;
import com.beldano.haituangou.ui.base.BaseListFragment;
import com.beldano.haituangou.ui.main.adapter.NewHomeFavoritesGoodsAdapter;
import com.beldano.haituangou.ui.user.other.favorite.AccountInfo;
import com.beldano.haituangou.utils.AppNavUtils;
import com.beldano.haituangou.views.SpaceItemDecoration;
import com.beldano.haituangou.weight.DividerItemDecoration;
import com.pelvebex.base.model.ErrorInfo;
import com.pelvebex.base.network.callback.BaseObserver;
import com.pelvebex.base.recyclerview.BaseRvAdapter;
import com.pelvebex.base.utils.DensityUtils;

import java.util.List;

public class MeFavoritesFragment extends BaseListFragment<AccountInfo> {

    /**
     * 加载收藏列表
     */
    private void loadFavorites() {
        // Unlike the recommend list, the observer is built without an activity argument, and error
        // and finish handling are left entirely to BaseObserver.
        ApiClient.getFavorites(params, new BaseObserver<List<AccountInfo>>() {
            @Override
            public void handleError(ErrorInfo errorInfo) {
                super.handleError(errorInfo);
            }

            @Override
            public void onFinish() {
                super.onFinish();
            }

            @Override
            public void onSuccess(List<AccountInfo> accountInfo) {
                showFavorites(accountInfo);
            }
        });
    }


    @SuppressLint("CheckResult")
    private void showFavorites(List<AccountInfo> accountInfo) {
        // A null response is ignored and the current list stays as it is; an empty list still goes
        // through setEmptyData so the empty state can appear.
        if (accountInfo == null) return;
        setEmptyData(accountInfo, R.drawable.icon_empty_favorites, "暂无收藏");
    }


    public static MeFavoritesFragment newInstance() {
        Bundle args = new Bundle();
        MeFavoritesFragment fragment = new MeFavoritesFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getItemLayoutId() {
        // Returns 0 because createAdapter ignores itemLayoutId and builds
        // NewHomeFavoritesGoodsAdapter from the bean list alone.
        return 0;
    }

    @Override
    protected BaseRvAdapter<AccountInfo> createAdapter(int itemLayoutId, final List<AccountInfo> beans) {
        return new NewHomeFavoritesGoodsAdapter(beans);
    }

    @Override
    protected void initData() {
        super.initData();
        loadFavorites();
    }


    @Override
    public void initView(View view) {
        super.initView(view);
        // Only the left side gets 10dp of padding, turned into pixels by dp2px; the decoration on
        // the next line also passes 2, the same column count createLayoutManager uses.
        recyclerView.setPadding(DensityUtils.dp2px(10.0F), 0, 0, 0);
        recyclerView.addItemDecoration(new SpaceItemDecoration(0, 0, DensityUtils.dp2px(10.0F), 0, 2));
        recyclerView.setBackgroundColor(_mActivity.getResources().getColor(R.color.c_F6EEED));
    }

    @Override
    protected RecyclerView.ItemDecoration createItemDecoration() {
        return new DividerItemDecoration(_mActivity, R.drawable.shape_divider_10dp_transparent);
    }

    @Override
    protected RecyclerView.LayoutManager createLayoutManager() {
        // Two columns; if this count changes, keep it in step with the 2 passed to
        // SpaceItemDecoration in initView.
        return new GridLayoutManager(_mActivity, 2);
    }

    @Override
    public int getLayoutId() {
        // Shares the fragment_me_mine_order layout with MeRecommendFragment.
        return R.layout.fragment_me_mine_order;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // newInstance stores an empty Bundle, so when the fragment is created through it
        // getArguments is non-null here and getInt("status") yields 0.
        Bundle arguments = getArguments();
        arguments.getInt("status");

    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every resume, including the first one, so the list is fetched again after the
        // user returns from a details screen.
        onRefresh();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        super.onItemClick(adapter, view, position);
        // Looks the item up by position in the adapter field, not the callback parameter; the
        // account id becomes a string (e.g. 42 becomes "42") and is passed on as the product id.
        String productId = String.valueOf(((AccountInfo) this.adapter.getData().get(position)).getAccountId());
        AppNavUtils.startGoodsDetails(_mActivity, productId);
    }

    @Override
    public boolean isLoadMoreEnabled() {
        // Turns on the base list's load-more behaviour.
        return true;
    }


}
