/*
 * Product search list that hands the chosen product back to the page that opened it. Every text
 * change in the header's search box, and each tap of its button_reset button, calls initData,
 * which sends the text to ApiClient.searchProducts and shows the results or an empty message. The
 * caller's source_type extra is read in initView, stamped onto the tapped item, and the item is
 * posted on the default EventBus before this page closes.
 */
package com.beldano.haituangou.ui.user.team;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.beldano.haituangou.R;
import com.beldano.haituangou.api.ApiClient;
import com.beldano.haituangou.api.StringCache;
import com.beldano.haituangou.ui.base.BaseListActivity;
import com.beldano.haituangou.ui.user.team.adapter.SearchProductAdapter;
import com.beldano.haituangou.ui.user.team.model.SearchProductItemModel;
import com.beldano.haituangou.utils.ToolbarHelper2;
import com.pelvebex.base.model.ErrorInfo;
import com.pelvebex.base.network.callback.BaseObserver;
import com.pelvebex.base.recyclerview.BaseRvAdapter;
import com.pelvebex.base.utils.KeyboardUtils;

import org.greenrobot.eventbus.EventBus;

import java.util.HashMap;
import java.util.List;

/**
 * 搜索页面
 */
public class SearchProductActivity extends BaseListActivity<SearchProductItemModel> {
	private EditText etSearch;
	/**
	 * Taken from the source_type extra, 0 if absent, and copied onto the posted item so
	 * subscribers can tell which caller it answers.
	 */
	private int sourceType;

	@Override
	public void initImmersionBar() {
		super.initImmersionBar();
		ToolbarHelper2.applyShadow(this, toolbar);
		toolbar.setElevation(0.0f);
	}

	@Override
	protected void onAdapterReady() {
		super.onAdapterReady();
		View headerView = View.inflate(this, R.layout.common_search_header_view, null);
		adapter.addHeaderView(headerView);

		adapter.setHeaderAndEmpty(true);
		etSearch = headerView.findViewById(R.id.et_search);
		// Despite its id, this button runs the search and hides the keyboard.
		headerView.findViewById(R.id.button_reset).setOnClickListener(v -> {
			initData();
			KeyboardUtils.hideKeyboard(SearchProductActivity.this);
		});
		etSearch.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {

			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {

			}

			@Override
			public void afterTextChanged(Editable s) {
				// Each edit, clearing included, starts a new request.
				initData();
			}
		});
	}


	@Override
	protected BaseRvAdapter<SearchProductItemModel> createAdapter(int spanCount,
																					  List<SearchProductItemModel> dataList) {
		return new SearchProductAdapter(dataList);
	}

	@Override
	protected RecyclerView.LayoutManager getLayoutManager() {
		return new LinearLayoutManager(this);
	}

	@Override
	protected void initData() {
		super.initData();
		String seachStr = etSearch.getText().toString();
		// Uses the map from StringCache.clearAndGet() instead of the inherited params.
		HashMap<String, String> paramsNew = StringCache.getInstance().clearAndGet();
		// Empty text is sent as a single space rather than left out.
		paramsNew.put("seachStr", TextUtils.isEmpty(seachStr) ? " " : seachStr);
		ApiClient.searchProducts(paramsNew, new BaseObserver<List<SearchProductItemModel>>(this) {
			@Override
			public void handleError(ErrorInfo error) {
				super.handleError(error);
				showLoadError(R.drawable.ic_empty_order_placeholder, error.getErrmsg());
			}

			@Override
			public void onSuccess(List<SearchProductItemModel> searchModel) {
				setDataWithEmptyText(searchModel, "暂未搜索到相关数据");
			}
		});

	}

	@Override
	public void initView() {
		// Read before super.initView so sourceType is set before the base setup runs.
		sourceType = getIntent().getIntExtra("source_type", 0);
		super.initView();
		ToolbarHelper2.setTitle(this, getTitleText());
		toolbar.setBackgroundResource(R.drawable.shape_bg_white_gradient_vt);
	}
	@Override
	protected String getTitleText() {
		return "搜索页";
	}

	@Override
	public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
		super.onItemClick(adapter, view, position);
		SearchProductItemModel itemModel = this.adapter.getData().get(position);
		itemModel.setSourceType(sourceType);
		// MyTeamPerformanceActivity2.onEvent receives this item; finish then returns to that page.
		EventBus.getDefault().post(itemModel);
		finish();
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
	public boolean isAutoRefresh() {
		return false;
	}
}
