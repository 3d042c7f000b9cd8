/*
 * Shows one commission order: its goods in one list and its per-agent commission rows in another.
 * initView reads the orderId extra, binds the two NoScrollRecyclerViews and gives each an empty
 * adapter; initData then requests the order detail by that id and replaces both adapters' data on
 * success.
 */
package com.beldano.haituangou.ui.user.team;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.beldano.haituangou.R;
import com.beldano.haituangou.api.ApiClient;
import com.beldano.haituangou.api.StringCache;
import com.beldano.haituangou.ui.main.model.OrderGoodsModel;
import com.beldano.haituangou.ui.user.order.adapter.UserOrderListGoodsAdapter;
import com.beldano.haituangou.ui.user.team.adapter.TeamMemberOrderCommissionInfoAdapter;
import com.beldano.haituangou.ui.user.team.model.UserCommissionOrderDetail;
import com.beldano.haituangou.utils.ToolbarHelper2;
import com.beldano.haituangou.weight.NoScrollRecyclerView;
import com.pelvebex.base.activity.BaseActivity;
import com.pelvebex.base.network.callback.LoadingObserver;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

// 团队成员业绩详情
public class TeamMemberOrderPerformanceActivity extends BaseActivity {
	@BindView(R.id.recycler_view_product)
	NoScrollRecyclerView mRecyclerViewProduct;
	@BindView(R.id.recycler_view_commission)
	NoScrollRecyclerView mRecyclerViewCommission;
	private String orderId;
	private UserOrderListGoodsAdapter goodsAdapter;
	private TeamMemberOrderCommissionInfoAdapter commissionAdapter;

	@Override
	public void initImmersionBar() {
		super.initImmersionBar();
		ToolbarHelper2.applyShadow(this, toolbar);
	}

	@Override
	protected void initData() {
		// Relies on initView having set orderId and both adapters; a missing extra leaves orderId
		// null and it is put into the map as it is.
		HashMap<String, String> paramsNew = StringCache.getInstance().clearAndGet();
		paramsNew.put("orderId", orderId);
		ApiClient.loadCommissionOrderDetail(paramsNew, new LoadingObserver<UserCommissionOrderDetail>(this) {
			@Override
			public void onSuccess(UserCommissionOrderDetail detail) {
				// A null detail leaves both lists as the empty lists set in initView.
				if (detail == null) {
					return;
				}
				List<OrderGoodsModel> goods = detail.getListOrderItem();
				goodsAdapter.setNewData(goods);
				List<UserCommissionOrderDetail.AgentOrderComListBean> commissions = detail.getAgentOrderComList();
				commissionAdapter.setNewData(commissions);
			}
		});

	}

	@Override
	protected void initView() {
		orderId = getIntent().getStringExtra("orderId");
		// Binding must come before the two recycler fields are used below.
		ButterKnife.bind(this);
		ToolbarHelper2.setTitle(this, "业绩订单");
		goodsAdapter = new UserOrderListGoodsAdapter(new ArrayList<>());
		mRecyclerViewProduct.setLayoutManager(new LinearLayoutManager(this));
		mRecyclerViewProduct.setAdapter(goodsAdapter);
		commissionAdapter = new TeamMemberOrderCommissionInfoAdapter(new ArrayList<>());
		mRecyclerViewCommission.setLayoutManager(new LinearLayoutManager(this));
		mRecyclerViewCommission.setAdapter(commissionAdapter);
	}

	@Override
	protected void initAfterViews() {
	}

	@Override
	protected void setListener() {
	}

	@Override
	public int getLayoutId() {
		return R.layout.activity_team_member_order_performance;
	}
}
