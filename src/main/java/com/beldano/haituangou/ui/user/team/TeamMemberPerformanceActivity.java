/*
 * Shows one team member's commission records as a list, with a header that holds summary figures
 * and filter fields. initView reads the member from the intent. onAdapterReady inflates the
 * header, binds its views and routes their clicks to onClick. initData copies the filter fields
 * into the inherited params map and calls loadCommissionDetail, whose response fills the summary
 * and the list. The product name arrives from the search screen through an EventBus event. The two
 * date pickers record picks in startDate/endDate and blank a field whose date would put the end
 * before the start.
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
import com.beldano.haituangou.ui.user.commissions.detail.CommissionSummary;
import com.beldano.haituangou.ui.user.commissions.adapter.CommissionListAdapter;
import com.beldano.haituangou.ui.user.team.model.SearchProductItemModel;
import com.beldano.haituangou.ui.user.team.model.TeamCommissionModel;
import com.beldano.haituangou.ui.user.team.model.UserCommissionDetailModel;
import com.beldano.haituangou.utils.ToolbarHelper2;
import com.pelvebex.base.network.callback.BaseObserver;
import com.pelvebex.base.recyclerview.BaseRvAdapter;
import com.pelvebex.base.utils.DateUtils;
import com.pelvebex.base.utils.KeyboardUtils;
import com.pelvebex.base.utils.ToastUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

public class TeamMemberPerformanceActivity extends BaseListActivity<CommissionSummary.CommissionItem> implements View.OnClickListener {

    TextView tvPersonalCommission;
    TextView tvTeamCommission;
    TextView tvTotalQuantity;
    TextView tvStartTime;
    TextView tvEndTime;

    MaterialButton btnReset;

    EditText etProductName;
    EditText etSearch;
    EditText etOrderId;

    /**
     * Each array holds year, zero-based month and day, as DatePicker reports them; a year of 0
     * means nothing has been picked yet, so showDatePicker opens on today instead.
     */
    private int[] startDate = new int[3];
    private int[] endDate = new int[3];

    /**
     * Read from the intent extra in initView; while it is null, initData returns without building
     * params or sending a request.
     */
    private TeamCommissionModel.ListBean teamMember;

    @Override
    public void initImmersionBar() {
        super.initImmersionBar();
        ToolbarHelper2.applyShadow(this,toolbar);
    }

    /**
     * Puts the title on one line and the value on the next, colouring only the value yellow and
     * enlarging it 1.3 times; for title "商品总销量" (5 chars) plus the newline, start is 6, and value
     * "0" gives end 7, so the spans cover just that character.
     */
    private SpannableStringBuilder buildHighlightText(String title, String value) {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        builder.append(title).append("\n");

        int start = builder.length();
        builder.append(value);
        int end = builder.length();

        builder.setSpan(
                new ForegroundColorSpan(ContextCompat.getColor(this, R.color.Yellow)),
                start,
                end,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        );

        builder.setSpan(
                new RelativeSizeSpan(1.3f),
                start,
                end,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        );
        return builder;
    }

    /**
     * Expects a one-based month and pads month and day below 10 with a zero, so month 3 and day 7
     * become "03" and "07"; the year is not padded, and the result matches the "yyyy-MM-dd"
     * pattern that showDatePicker parses.
     */
    private StringBuilder formatDate(int year, int month, int day) {
        return new StringBuilder()
                .append(Integer.toString(year))
                .append("-")
                .append((month < 10) ? "0" + month : Integer.toString(month))
                .append("-")
                .append((day < 10) ? "0" + day : Integer.toString(day));

    }


    /**
     * The header views are only assigned here, and initData and updateSummary dereference them, so
     * this must run before any load or summary update.
     */
    @Override
    protected void onAdapterReady() {
        super.onAdapterReady();
        View headerViews = View.inflate(TeamMemberPerformanceActivity.this, R.layout.header_team_member_performance, null);
        adapter.addHeaderView(headerViews);
        tvPersonalCommission = headerViews.findViewById(R.id.tvPersonalCommission);
        tvTeamCommission = headerViews.findViewById(R.id.tvTeamCommission);
        tvTotalQuantity = headerViews.findViewById(R.id.tvTotalQuantity);
        tvStartTime = headerViews.findViewById(R.id.tvStartTime);
        tvEndTime = headerViews.findViewById(R.id.tvEndTime);
        btnReset = headerViews.findViewById(R.id.btnReset);

        etProductName = headerViews.findViewById(R.id.etProductName);
        etSearch = headerViews.findViewById(R.id.etSearch);
        etOrderId = headerViews.findViewById(R.id.etOrderId);

        // Not focusable, so a tap fires the click listener that opens product search instead of
        // the keyboard; the text is filled by onEvent.
        etProductName.setFocusable(false);

        tvStartTime.setOnClickListener(this);
        tvEndTime.setOnClickListener(this);
        etProductName.setOnClickListener(this);
        btnReset.setOnClickListener(this);
        headerViews.findViewById(R.id.tvProductConfirmed).setOnClickListener(this);
        // Keeps the header shown together with the empty view, so the filters stay reachable when
        // the list has no rows.
        adapter.setHeaderAndEmpty(true);
        // Zero placeholders until the first response replaces them.
        updateSummary("0.00", "0.00", "0");
    }

    /**
     * The second argument fills the team line and the first the personal line; initData passes
     * singleCom and teamGetCom in that order.
     */
    private void updateSummary(String grabCommission, String directCommission, String confirmedCount) {
        tvPersonalCommission.setText(buildHighlightText("个人佣金(元)", grabCommission));
        tvTeamCommission.setText(buildHighlightText("团队佣金(元)", directCommission));
        tvTotalQuantity.setText(buildHighlightText("商品总销量", confirmedCount));
    }

    @Override
    protected BaseRvAdapter<CommissionSummary.CommissionItem> createAdapter(int spanCount, List<CommissionSummary.CommissionItem> data) {
        // spanCount is ignored; rows use the linear layout manager.
        return new CommissionListAdapter(data);
    }

    @Override
    protected int getSpanCount() {
        return 0;
    }

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        return new LinearLayoutManager(this);
    }

    @Override
    protected String getTitleText() {
        return "用户业绩明细";
    }

    /**
     * params keeps its entries between calls, so each filter is put when its field has text and
     * removed when empty; without the removes, a cleared field would still filter the next
     * request. The dates are the yyyy-MM-dd texts of the two time views, not the arrays.
     */
    @Override
    protected void initData() {
        super.initData();
        if (teamMember == null) {
            return;
        }
        String userId = teamMember.getUserId();
        // A member with a null or empty user id is still sent, with an empty "userId".
        params.put("userId", TextUtils.isEmpty(userId) ? "" : userId);
        String seachStr = etSearch.getText().toString();
        String productName = etProductName.getText().toString();
        String ordernum = etOrderId.getText().toString();
        String sTime = tvStartTime.getText().toString();
        String eTime = tvEndTime.getText().toString();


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

        if (!TextUtils.isEmpty(sTime)) {
            params.put("sTime", sTime);
        } else {
            params.remove("sTime");
        }

        if (!TextUtils.isEmpty(eTime)) {
            params.put("eTime", eTime);
        } else {
            params.remove("eTime");
        }

        if (!TextUtils.isEmpty(ordernum)) {
            params.put("orderId", ordernum);
        } else {
            params.remove("orderId");
        }

        // A null body or null list clears the rows but leaves the summary figures from the
        // previous response; otherwise the summary is set before the list.
        ApiClient.loadCommissionDetail(params, new BaseObserver<UserCommissionDetailModel>(this) {
            @Override
            public void onSuccess(UserCommissionDetailModel bean) {
                if (bean == null || bean.getList() == null) {
                    setData(new ArrayList<>());
                    return;
                }
                updateSummary(bean.getSingleCom(), bean.getTeamGetCom(), bean.getTeamQuantity());
                setData(bean.getList());
            }
        });

    }

    @Override
    public void initView() {
        // 获取intent传来的参数
        this.teamMember = (TeamCommissionModel.ListBean) getIntent().getSerializableExtra("TeamCommissionModel");

        // teamMember is assigned before this call.
        super.initView();
        ToolbarHelper2.setTitle(this,"用户业绩明细");
        toolbar.setBackgroundResource(R.drawable.bg_gradient_white_to_transparent);
        toolbar.setElevation(0);
    }

    /**
     * Only events with source type 1, the value onClick sends as "source_type" to
     * SearchProductActivity, are taken; others are ignored. Setting the name does not reload; the
     * confirm button does.
     */
    @Subscribe
    public void onEvent(SearchProductItemModel model) {
        if (model.getSourceType() == 1) {
            etProductName.setText(model.getProductName());
        }
    }


    @Override
    protected boolean useEventBus() {
        return true;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        super.onItemClick(adapter, view, position);
        // Reads the clicked row's order id from the adapter data and opens the order detail screen
        // with it.
        CommissionSummary.CommissionItem item = (CommissionSummary.CommissionItem) this.adapter.getData().get(position);
        String orderId = item.getOrderId();
        Bundle bundle = new Bundle();
        bundle.putString("orderId", orderId);
        navigateToWithExtras(TeamMemberOrderPerformanceActivity.class, bundle);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tvStartTime:
                showDatePicker(true, startDate);
                break;

            case R.id.tvEndTime:
                showDatePicker(false, endDate);
                break;

            case R.id.etProductName:
                Bundle bundle = new Bundle();
                bundle.putInt("source_type", 1);
                navigateToWithExtras(SearchProductActivity.class, bundle);
                break;

            // Reloads with whatever the filter fields currently hold, then hides the keyboard.
            case R.id.tvProductConfirmed:
                onRefresh();
                KeyboardUtils.hideSoftInput(this);
                break;

            // Clears the filter fields and removes their keys before refreshing.
            case R.id.btnReset:
                etSearch.setText("");
                etProductName.setText("");
                etOrderId.setText("");
                tvStartTime.setText("");
                tvEndTime.setText("");
                params.remove("seachStr");
                params.remove("productName");
                params.remove("sTime");
                params.remove("eTime");
                params.remove("orderId");
                onRefresh();
                KeyboardUtils.hideSoftInput(this);
                break;
        }
    }


    @Override
    public boolean isDataLoadEnabled() {
        return false;
    }

    /**
     * Starts from today when d is null or unset, else from the last pick; Calendar.MONTH is
     * zero-based like DatePicker, so both sources feed the dialog the same way.
     */
    private void showDatePicker(final boolean isStart, int[] d) {
        int year, month, day;

        if (d == null || d[0] == 0) {
            Calendar calendar = Calendar.getInstance();
            year = calendar.get(Calendar.YEAR);
            month = calendar.get(Calendar.MONTH);
            day = calendar.get(Calendar.DAY_OF_MONTH);
        } else {
            year = d[0];
            month = d[1];
            day = d[2];
        }

        DatePickerDialog datePickerDialog = new DatePickerDialog(TeamMemberPerformanceActivity.this, new DatePickerDialog.OnDateSetListener() {
            @SuppressLint({"SimpleDateFormat", "SetTextI18n"})
            @Override
            public void onDateSet(DatePicker datePicker, int year, int month, int day) {

                // isStart, not d, decides which array and text view take the pick; the month is
                // shifted by one only for display.
                if (isStart) {
                    startDate[0] = year;
                    startDate[1] = month;
                    startDate[2] = day;
                    tvStartTime.setText(formatDate(year, month + 1, day));
                } else {
                    endDate[0] = year;
                    endDate[1] = month;
                    endDate[2] = day;

                    tvEndTime.setText(formatDate(year, month + 1, day));
                }

                String strTimeStart = tvStartTime.getText().toString();
                String strTimeEnd = tvEndTime.getText().toString();

                // Checks only when both dates are set; equal dates pass since only an end strictly
                // before the start is rejected, and then only the field just changed is blanked,
                // e.g. picking end 05 against start 09 of the same month clears the end text.
                if (!TextUtils.isEmpty(strTimeEnd) && !TextUtils.isEmpty(strTimeStart)) {
                    long lTimeStart = DateUtils.parseToMillis(strTimeStart, "yyyy-MM-dd");
                    long lTimeEnd = DateUtils.parseToMillis(strTimeEnd, "yyyy-MM-dd");
                    if (lTimeEnd < lTimeStart) {
                        if (isStart) {
                            tvStartTime.setText("");
                        } else {
                            tvEndTime.setText("");
                        }
                        ToastUtils.showShort("结束时间必须大于开始时间");
                    }
                }
            }
        }, year, month, day);
        datePickerDialog.show();
    }
}
