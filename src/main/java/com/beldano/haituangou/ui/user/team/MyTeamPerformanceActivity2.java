/*
 * Shows a team performance list under a header that holds filters (keyword, product, order id,
 * start and end date) and three summary figures. onAdapterReady inflates the header and wires its
 * clicks, and initData copies each non-empty filter into the inherited params map, calls
 * ApiClient.loadTeamCommission, then fills the summary and the list. The picked dates are also
 * kept in startDate and endDate, so the picker reopens on them, and a pick that puts the end
 * before the start is undone. Tapping the product field opens SearchProductActivity with
 * source_type 0, and its chosen item comes back through onEvent. Tapping a row opens
 * TeamMemberPerformanceActivity with that row.
 */
package com.beldano.haituangou.ui.user.team;

import android.annotation.SuppressLint;
import android.app.DatePickerDialog;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.button.MaterialButton;
import com.beldano.haituangou.R;
import com.beldano.haituangou.api.ApiClient;
import com.beldano.haituangou.ui.base.BaseListActivity;
import com.beldano.haituangou.ui.user.team.adapter.TeamPerformanceAdapter;
import com.beldano.haituangou.ui.user.team.model.SearchProductItemModel;
import com.beldano.haituangou.ui.user.team.model.TeamCommissionModel;
import com.beldano.haituangou.utils.ToolbarHelper2;
import com.pelvebex.base.model.ErrorInfo;
import com.pelvebex.base.network.callback.BaseObserver;
import com.pelvebex.base.recyclerview.BaseRvAdapter;
import com.pelvebex.base.utils.DateUtils;
import com.pelvebex.base.utils.KeyboardUtils;
import com.pelvebex.base.utils.ToastUtils;

import java.util.Calendar;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

/**
 * 我的团队业绩2
 */
public class MyTeamPerformanceActivity2 extends BaseListActivity<TeamCommissionModel.ListBean> implements View.OnClickListener {
	TextView tvStartTime;
	TextView tvEndTime;
	TextView tvPersonalCommission;
	TextView tvTeamCommission;
	TextView tvTotalQuantity;
	// 重置
	MaterialButton resetButton;
	EditText etProductName;
	EditText etSearch;
	EditText etOrderId;
	// 选择的时间
	private int[] startDate = new int[3];
	private int[] endDate = new int[3];

	@Override
	public void initImmersionBar() {
		super.initImmersionBar();
		ToolbarHelper2.applyShadow(this, toolbar);
	}

	@Override
	protected void onAdapterReady() {
		super.onAdapterReady();
		// Filters and summary views live in a list header, so they scroll with the rows and are
		// found through headerView rather than the activity layout.
		View headerView = View.inflate(this, R.layout.layout_team_commission_header, null);
		adapter.addHeaderView(headerView);

		tvPersonalCommission = headerView.findViewById(R.id.tv_personal_commission);
		tvTeamCommission = headerView.findViewById(R.id.tv_team_commission);
		tvTotalQuantity = headerView.findViewById(R.id.tv_total_quantity);
		tvStartTime = (headerView.findViewById(R.id.tv_start_time));
		tvEndTime = (headerView.findViewById(R.id.tv_end_time));
		resetButton = (headerView.findViewById(R.id.button_reset));

		etProductName = (headerView.findViewById(R.id.et_product_name));
		etSearch = (headerView.findViewById(R.id.et_search));
		etOrderId = (headerView.findViewById(R.id.et_order_id));
		// Not focusable, so a tap fires onClick and opens the product search instead of the
		// keyboard; the text is set only by onEvent.
		etProductName.setFocusable(false);

		tvStartTime.setOnClickListener(this);
		tvEndTime.setOnClickListener(this);
		etProductName.setOnClickListener(this);
		resetButton.setOnClickListener(this);
		headerView.findViewById(R.id.tv_search).setOnClickListener(this);

		// Keeps the header with its filters visible while the empty or error view is shown, so the
		// user can still change filters after a search with no results.
		adapter.setHeaderAndEmpty(true);
		// Zero placeholders until the first response arrives.
		showSummary("0.00", "0.00", "0");
	}

	@Override
	protected BaseRvAdapter<TeamCommissionModel.ListBean> createAdapter(int spanCount,
																					List<TeamCommissionModel.ListBean> dataList) {
		return new TeamPerformanceAdapter(dataList);
	}

	@Override
	protected RecyclerView.LayoutManager getLayoutManager() {
		return new LinearLayoutManager(this);
	}

	@Override
	protected void initData() {
		super.initData();
		String seachStr = etSearch.getText().toString();
		String productName = etProductName.getText().toString();
		String orderId = etOrderId.getText().toString();
		// The date texts are already in yyyy-MM-dd form from formatDate and are sent as they are.
		String startTime = tvStartTime.getText().toString();
		String endTime = tvEndTime.getText().toString();
		// Each filter is put when non-empty and removed otherwise, so a filter cleared since the
		// last search is not sent again from the shared params map.
		if (!TextUtils.isEmpty(seachStr)) {
			params.put("seachStr", seachStr);
		} else {
			params.remove("seachStr");
		}
		if (!TextUtils.isEmpty(productName)) {
			params.put("productName", productName);
		} else {
			params.remove("productName");
		}
		if (!TextUtils.isEmpty(startTime)) {
			params.put("sTime", startTime);
		} else {
			params.remove("sTime");
		}
		if (!TextUtils.isEmpty(endTime)) {
			params.put("eTime", endTime);
		} else {
			params.remove("eTime");
		}
		if (!TextUtils.isEmpty(orderId)) {
			params.put("orderId", orderId);
		} else {
			params.remove("orderId");
		}
		ApiClient.loadTeamCommission(params, new BaseObserver<TeamCommissionModel>(this) {
			@Override
			public void handleError(ErrorInfo error) {
				super.handleError(error);
				showLoadError(R.drawable.ic_empty_order_placeholder, error.getErrmsg());
			}

			@Override
			public void onSuccess(TeamCommissionModel commissionModel) {
				// A null model leaves the earlier summary and list on screen.
				if (commissionModel == null) {
					return;
				}
				String personalCommission = commissionModel.getSingleCom();
				String teamCommission = commissionModel.getTeamGetCom();
				String totalQuantity = commissionModel.getTeamQuantity();
				showSummary(personalCommission, teamCommission, totalQuantity);
				setData(commissionModel.getList());
			}
		});

	}

	private void showSummary(String personalCommission, String teamCommission, String totalQuantity) {
		tvPersonalCommission.setText(buildLabelValueText("个人佣金(元)", personalCommission));
		tvTeamCommission.setText(buildLabelValueText("团队佣金(元)", teamCommission));
		tvTotalQuantity.setText(buildLabelValueText("商品总销量", totalQuantity));
	}

	private SpannableStringBuilder buildLabelValueText(String label, String value) {
		SpannableStringBuilder builder = new SpannableStringBuilder();
		builder.append(label).append("\n");
		int start = builder.length();
		builder.append(TextUtils.isEmpty(value) ? "" : value);
		// For label 个人佣金(元) (7 chars) plus the newline, start is 8, so a value of 12.50 gets both
		// spans over chars 8 to 13 and only the figure is darker and 1.3 times larger.
		builder.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, R.color.color_222)), start, builder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		builder.setSpan(new RelativeSizeSpan(1.3f), start, builder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		return builder;
	}

	@Override
	public void initView() {
		super.initView();
		ToolbarHelper2.setTitle(this, "我的团队业绩");
		toolbar.setBackgroundResource(R.drawable.shape_bg_white_gradient_vt);
		toolbar.setElevation(0.0f);
	}
	@Override
	protected String getTitleText() {
		return "我的团队业绩";
	}

	@Override
	public void onClick(View view) {
		switch (view.getId()) {
			case R.id.tv_start_time:
				// The same method serves both dates; isStart picks which field and array the
				// result goes to.
				showDatePicker(true, startDate);
				break;
			case R.id.tv_end_time:
				showDatePicker(false, endDate);
				break;
			case R.id.tv_search:
				// Searches again with whatever the header fields hold now.
				onRefresh();
				KeyboardUtils.hideKeyboard(this);
				break;
			case R.id.button_reset:
				etSearch.setText("");
				etProductName.setText("");
				etOrderId.setText("");
				tvStartTime.setText("");
				tvEndTime.setText("");
				// Params are cleared as well as the fields, so the refresh below sends no old
				// filter.
				params.remove("seachStr");
				params.remove("productName");
				params.remove("sTime");
				params.remove("eTime");
				params.remove("orderId");
				onRefresh();
				KeyboardUtils.hideKeyboard(this);
				break;
			case R.id.et_product_name:
				Bundle bundle = new Bundle();
				// SearchProductActivity copies this 0 onto the item it posts back, and onEvent
				// only accepts 0.
				bundle.putInt("source_type", 0);
				navigateToWithExtras(SearchProductActivity.class, bundle);
				break;
			default:
				break;
		}
	}

	/**
	 * Zero-pads month and day to two digits, so month 3 and day 5 become 03 and 05 while 11 stays
	 * 11, giving the yyyy-MM-dd text the range check and request use.
	 */
	private StringBuilder formatDate(int year, int month, int day) {
		return new StringBuilder().append(Integer.toString(year)).append("-")
				.append(month < 10 ? "0" + month : Integer.toString(month)).append("-")
				.append(day < 10 ? "0" + day : Integer.toString(day));
	}

	/**
	 * The startDate parameter shadows the field and may be either array; it only seeds the
	 * dialog's first date.
	 */
	private void showDatePicker(boolean isStart, int[] startDate) {
		int mYear;
		int mMonth;
		int mDay;
		if (startDate == null || startDate[0] == 0) {
			Calendar calendar = Calendar.getInstance();
			mYear = calendar.get(Calendar.YEAR); // 当前年份
			mMonth = calendar.get(Calendar.MONTH);// 当前月份
			mDay = calendar.get(Calendar.DAY_OF_MONTH);// 当前月份的日期号码
		} else {
			mYear = startDate[0];
			// Stored months are zero-based, the same as Calendar.MONTH and the dialog expect, so
			// no shift is needed here.
			mMonth = startDate[1];
			mDay = startDate[2];
		}
		DatePickerDialog dialog = new DatePickerDialog(this,
				new DatePickerDialog.OnDateSetListener() {
					@SuppressLint({"SimpleDateFormat", "SetTextI18n"})
					@Override
					public void onDateSet(DatePicker dp, int year, int month, int day) {
						if (isStart) {
							// Qualified with the outer class so the field is written, not the
							// parameter of the same name.
							MyTeamPerformanceActivity2.this.startDate[0] = year;
							MyTeamPerformanceActivity2.this.startDate[1] = month;
							MyTeamPerformanceActivity2.this.startDate[2] = day;
							// The picker gives a zero-based month, so 1 is added for display.
							tvStartTime.setText(formatDate(year, month + 1, day));
						} else {
							MyTeamPerformanceActivity2.this.endDate[0] = year;
							MyTeamPerformanceActivity2.this.endDate[1] = month;
							MyTeamPerformanceActivity2.this.endDate[2] = day;
							tvEndTime.setText(formatDate(year, month + 1, day));
						}
						String startStr = tvStartTime.getText().toString();
						String endStr = tvEndTime.getText().toString();
						// The order check runs only once both dates are set.
						if (!TextUtils.isEmpty(endStr) && !TextUtils.isEmpty(startStr)) {
							long start = DateUtils.parseToMillis(startStr, "yyyy-MM-dd");
							long end = DateUtils.parseToMillis(endStr, "yyyy-MM-dd");
							// The test is strict, so the same day for start and end is allowed;
							// only the field just picked is cleared, keeping the other choice.
							if (end < start) {
								if (isStart) {
									tvStartTime.setText("");
								} else {
									tvEndTime.setText("");
								}
								ToastUtils.showShort("结束时间必须大于开始时间");
							}

						}
					}
				},
				mYear, mMonth , mDay);
		dialog.show();
	}

	@Override
	public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
		super.onItemClick(adapter, view, position);
		// Uses the activity's adapter field, not the adapter parameter, to read the tapped row.
		TeamCommissionModel.ListBean listBean = this.adapter.getData().get(position);
		Bundle bundle = new Bundle();
		bundle.putSerializable("TeamCommissionModel", listBean);
		navigateToWithExtras(TeamMemberPerformanceActivity.class, bundle);
	}

	@Override
	protected boolean useEventBus() {
		return true;
	}

	@Subscribe
	public void onEvent(SearchProductItemModel event) {
		// Only events stamped 0, the value sent from onClick, fill the product field.
		if (event.getSourceType() == 0) {
			etProductName.setText(event.getProductName());
		}
	}

	@Override
	public boolean isDataLoadEnabled() {
		return false;
	}

	@Override
	protected int getSpanCount() {
		return 0;
	}
}
