/*
 * Shows a category screen with a list of categories on the left and a content fragment on the
 * right. initView creates leftAdapter and the fragment, and initData and setListener both use
 * leftAdapter, so initView must run first. initData loads the categories through ApiClient, fills
 * the left list and marks the first row as checked. The icon URL and category id of the selected
 * category are posted as a PairEvent on the default EventBus, first on load and then whenever a
 * different row is tapped. Tapping the empty layout runs the load again.
 */
package com.beldano.haituangou.ui.goods;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.beldano.haituangou.R;
import com.beldano.haituangou.api.ApiClient;
import com.beldano.haituangou.api.StringCache;
import com.beldano.haituangou.event.PairEvent;
import com.beldano.haituangou.ui.goods.adapter.GoodsCategoryLeftAdapter;
import com.beldano.haituangou.ui.goods.fragment.GoodsCategoryContentFragment;
import com.beldano.haituangou.ui.goods.model.GoodsCategoryModel;
import com.beldano.haituangou.utils.ToolbarHelper2;
import com.beldano.haituangou.weight.EmptyLayout;
import com.pelvebex.base.activity.BaseActivity;
import com.pelvebex.base.model.ErrorInfo;
import com.pelvebex.base.network.callback.BaseObserver;

import java.util.ArrayList;
import java.util.List;

public class GoodsCategoryActivity extends BaseActivity {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.emptyLayout)
    EmptyLayout emptyLayout;
    private GoodsCategoryLeftAdapter leftAdapter;


    @Override
    public int getLayoutId() {
        return R.layout.activity_goods_category;
    }

    @Override
    public void initImmersionBar() {
        super.initImmersionBar();
        immersionBarWithColor(R.color.colorWhite);
    }

    @Override
    protected void initData() {
        // Sets the empty layout to an initial state before the request. The callback later
        // replaces it with another state or with an error message.
        emptyLayout.setErrorType(2);
        ApiClient.loadGoodsCategories(StringCache.getInstance().clearAndGet(),
                new BaseObserver<java.util.List<GoodsCategoryModel>>(this) {
                    @Override
                    public void handleError(ErrorInfo error) {
                        super.handleError(error);
                        // The base handling runs first. Only a non-null error carries a message to
                        // show.
                        if (error == null) return;
                        emptyLayout.setErrorLayout(error.getErrmsg());
                    }

                    @Override
                    public void onSuccess(List<GoodsCategoryModel> models) {
                        if (models == null || models.size() == 0) {
                            //暂无数据
                            emptyLayout.setErrorType(3);
                            return;
                        }
                        emptyLayout.setErrorType(4);
                        //默认选中第一个
                        GoodsCategoryModel m = models.get(0);
                        // The first category is pre-selected, so the left list shows a checked row
                        // and the right side gets a category without any tap.
                        m.setChecked(true);
                        models.set(0, m);

                        // Replaces the empty list that initView gave the adapter.
                        leftAdapter.setNewData(models);

                        //设置右边商品
                        org.greenrobot.eventbus.EventBus.getDefault().post(new PairEvent(m.getIconUrl(),
                                m.getCategoryId()));

                    }
                });
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        ToolbarHelper2.setTitle(this, "分类");
        loadRootFragment(R.id.container, GoodsCategoryContentFragment.newInstance());
        // The list starts empty; rows arrive in onSuccess.
        List<GoodsCategoryModel> models = new ArrayList<>();

        leftAdapter = new GoodsCategoryLeftAdapter(models);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(leftAdapter);

    }

    @Override
    protected void initAfterViews() {

    }

    @Override
    protected void setListener() {
        emptyLayout.setOnLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Retries by running the whole load again, which also resets the empty layout
                // state.
                initData();
            }
        });

        leftAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                //设置选中的商品
                //是否重复点击
                boolean hasChecked = false;
                // A single pass checks the tapped row and unchecks every other row. If the tapped
                // row is already checked, the loop breaks there and nothing is posted or
                // refreshed. For example, with rows A, B, C and B checked, tapping B unchecks A
                // and stops at B. Tapping C instead unchecks A and B, checks C, posts C's
                // PairEvent, and then refreshes.
                for (int i = 0; i < adapter.getData().size(); i++) {
                    GoodsCategoryModel m = (GoodsCategoryModel) adapter.getData().get(i);
                    if (i == position) {
                        if (m.isChecked()) {
                            hasChecked = true;
                            break;
                        }
                        m.setChecked(true);
                        //选中第几个
                        org.greenrobot.eventbus.EventBus.getDefault().post(new PairEvent(m.getIconUrl(),
                                m.getCategoryId()));
                    } else {
                        m.setChecked(false);
                    }
                    adapter.getData().set(i, m);
                }
                //点击同一个分类不处理
                if (hasChecked) return;
                // Refreshes the whole list, because both the old row and the new row change.
                adapter.notifyDataSetChanged();
            }
        });


    }
}
