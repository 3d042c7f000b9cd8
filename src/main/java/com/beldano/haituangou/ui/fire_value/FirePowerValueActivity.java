/*
 * Shows a search screen with a history of search terms as tappable tags and, below it, a ranking
 * list, both filled with fixed sample rows. initView binds the views through ButterKnife, builds
 * the tag adapter and only then calls initData, which fills the history group and the ranking
 * list. Tapping a tag copies its term into the search box. A scroll listener on the ranking list
 * allows pull-to-refresh only while that list sits at its top.
 */
package com.beldano.haituangou.ui.fire_value;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.beldano.haituangou.R;
import com.beldano.haituangou.ui.base.BaseListActivity;
import com.beldano.haituangou.ui.fire_value.adapter.FirePowerValueAdapter;
import com.beldano.haituangou.ui.fire_value.model.RankItem;
import com.beldano.haituangou.ui.fire_value.model.SearchAttribute;
import com.beldano.haituangou.utils.ToolbarHelper;
import com.beldano.haituangou.utils.ToolbarHelper2;
import com.beldano.haituangou.weight.DividerItemDecoration;
import com.beldano.haituangou.weight.NoScrollRecyclerView;
import com.pelvebex.base.recyclerview.BaseRvAdapter;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;
import com.zhy.view.flowlayout.TagView;

import java.util.ArrayList;
import java.util.List;

public class FirePowerValueActivity extends BaseListActivity<RankItem> {

    @BindView(R.id.search_commodity)
    EditText search_commodity;

    @BindView(R.id.recycler_view_search_history)
    NoScrollRecyclerView recycler_view_search_history;

    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout mSwipeRefreshLayout;

    /**
     * Backing list for powerValueAdapter; initData appends to it without clearing it, so a second
     * initData call would add twenty more rows with ranks 1 to 20 again.
     */
    List<RankItem> rankList = new ArrayList<RankItem>();
    /**
     * Shared by reference with tagAdapter from initView, so the group that initData adds lands in
     * the same list the adapter was built on.
     */
    private List<SearchAttribute> searchAttributes = new ArrayList<>();

    /**
     * Assigned in createAdapter; initData dereferences it, so createAdapter must have run before
     * initData.
     */
    private FirePowerValueAdapter powerValueAdapter;
    /**
     * Created in initView just before initData runs, because initData calls setNewData on it.
     */
    private SelectTagAdapter tagAdapter;

    @Override
    public void initImmersionBar() {
        super.initImmersionBar();
        ToolbarHelper2.applyShadow(this, toolbar);
        toolbar.setElevation(0f);
    }

    @Override
    protected void onAdapterReady() {
        super.onAdapterReady();
    }

    @Override
    protected BaseRvAdapter<RankItem> createAdapter(int pageSize, List<RankItem> listData) {
        powerValueAdapter = new FirePowerValueAdapter(this, listData);

        return powerValueAdapter;
    }

    @Override
    protected RecyclerView.ItemDecoration getItemDecoration() {
        return new DividerItemDecoration(this, R.drawable.recycler_item_divider);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        super.onItemClick(adapter, view, position);
    }

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        return new LinearLayoutManager(this);
    }

    @Override
    public boolean isAutoRefresh() {
        return false;
    }

    @Override
    public boolean isDataLoadEnabled() {
        return false;
    }

    @Override
    protected int getSpanCount() {
        return 0;
    }

    @Override
    protected String getTitleText() {
        return "";
    }

    /**
     * Builds one history group of ten terms and twenty ranking rows. The rank is the loop index
     * plus one, and even indexes give recommended rows with the first title, so ranks 1, 3, 5 and
     * so on are recommended, and ranks 1 to 3 get the adapter's medal icons.
     */
    @Override
    protected void initData() {
        super.initData();

        List<SearchAttribute.SearchTerm> searchTerms = new ArrayList<>();
        for (int i = 0; i < 10; i++) {
            // The literal already ends in 0, so appending i from 0 to 9 gives keys ending 00
            // through 09.
            searchTerms.add(new SearchAttribute.SearchTerm("搜索历史0" + i));
        }
        SearchAttribute historyCategory = new SearchAttribute("搜索历史", searchTerms);
        searchAttributes.add(historyCategory);
        tagAdapter.setNewData(searchAttributes);

        for (int i = 0; i < 20; i++) {
            if (i % 2 == 0) {
                rankList.add(new RankItem(i + 1, "“礼物”火力值数2323次", true));
            } else {
                rankList.add(new RankItem(i + 1, "“女装长裙”火力值数2323次", false));
            }
        }

        powerValueAdapter.setNewData(rankList);
    }

    @Override
    public void initView() {
        super.initView();
        // ButterKnife.bind finds FirePowerValueActivity_ViewBinding, which assigns the three
        // @BindView fields; recycler_view_search_history is used right below, so binding has to
        // come first.
        ButterKnife.bind(this);
        ToolbarHelper2.setTitle(this, getTitleText());
        ToolbarHelper.bindTitleWithIcons(this, "搜索", R.color.color_title_toolbar);
        toolbar.setBackgroundResource(R.drawable.bg_toolbar_signing);

        tagAdapter = new SelectTagAdapter(searchAttributes);
        // Keeps this inner list from taking part in nested scrolling with its parent.
        recycler_view_search_history.setNestedScrollingEnabled(false);
        recycler_view_search_history.setLayoutManager(new LinearLayoutManager(this));
        recycler_view_search_history.setAdapter(tagAdapter);


        initData();
    }

    @Override
    protected void setListener() {
        super.setListener();

        // Listens on the base class's ranking list, not on the history list.
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Only allow pull-to-refresh while the list is scrolled to its top
                int topRowVerticalPosition = (recyclerView == null || recyclerView.getChildCount() == 0) ?
                        0 : recyclerView.getChildAt(0).getTop();
                // With no children the value is 0 and refresh stays on. Once the first visible
                // child is pushed up, say to a top of -12, refresh is switched off until it is
                // back at 0 or more.
                mSwipeRefreshLayout.setEnabled(topRowVerticalPosition >= 0);
            }
        });
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        super.onItemChildClick(adapter, view, position);
    }

    /**
     * Inner rather than static so tag clicks can write into the activity's search_commodity field.
     * Each row is one SearchAttribute, and its terms are laid out as tags in a TagFlowLayout.
     */
    public class SelectTagAdapter extends BaseRvAdapter<SearchAttribute> {

        public SelectTagAdapter(@Nullable List<SearchAttribute> data) {
            super(R.layout.adapter_select_tag, data);

        }

        @Override
        protected void convert(BaseViewHolder holder, SearchAttribute item) {
            super.convert(holder, item);

            holder.setGone(R.id.check_all_box, false);

            // The cast needs getSearchContentList to return an ArrayList, as initData supplies;
            // any other List type throws ClassCastException here.
            final ArrayList<SearchAttribute.SearchTerm> searchTagList = (ArrayList<SearchAttribute.SearchTerm>) item.getSearchContentList();

            final TagFlowLayout tagFlowLayout = holder.getView(R.id.flow_layout_tag);
            // A new TagAdapter is set on every bind, so a recycled row shows this item's terms
            // rather than those of the item it showed before.
            tagFlowLayout.setAdapter(new TagAdapter<SearchAttribute.SearchTerm>(searchTagList) {
                @Override
                public View getView(FlowLayout parent, final int position, SearchAttribute.SearchTerm tag) {
                    View view = View.inflate(mContext, R.layout.adapter_single_tag, null);
                    TextView tv_tag = view.findViewById(R.id.text_tag);
                    tv_tag.setText(tag.getSearchKey());
                    return tv_tag;
                }
            });

            // The listener is replaced on each bind as well, so it always reads the adapter that
            // belongs to this row.
            tagFlowLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
                @Override
                public boolean onTagClick(View view, int position, FlowLayout parent) {

                    final int absoluteAdapterPosition = holder.getLayoutPosition();
                    SearchAttribute searchAttribute = getData().get(absoluteAdapterPosition);
                    SearchAttribute.SearchTerm searchTerm = (SearchAttribute.SearchTerm) tagFlowLayout.getAdapter().getItem(position);
                    // A tap on the fourth tag, for example, puts 搜索历史03 into the search box.
                    search_commodity.setText(searchTerm.getSearchKey());
                    ((TagView) parent.getChildAt(position)).isChecked();
                    return false;
                }
            });
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_fire_power_value;
    }
}
