/*
 * Shows one kind of commission record as a list, chosen by the commissionType argument. "3" uses
 * the member adapter and opens member details when an item is tapped; other values use the plain
 * commission adapter. A header holds a money summary, a start and end date pair and a search bar
 * that is hidden. initView builds the two date pickers and fills the date texts with the first day
 * of the current year through today, and checkDateRange checks each pick against the other end.
 * initData copies the type, the keyword and both dates into the request params; both methods read
 * views that afterAdapterBound assigns, so it must run first.
 */
package com.beldano.haituangou.ui.user.commissions.fragment;

import android.annotation.SuppressLint;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.beldano.haituangou.R;
import com.beldano.haituangou.ui.base.BaseListFragment;
import com.beldano.haituangou.ui.base.search.SearchBarStyler;
import com.beldano.haituangou.ui.user.commissions.MemberCommissionDetailsActivity;
import com.beldano.haituangou.ui.user.commissions.UserCommissionsActivity;
import com.beldano.haituangou.ui.user.commissions.detail.CommissionSummary;
import com.beldano.haituangou.ui.user.commissions.adapter.CommissionListAdapter;
import com.beldano.haituangou.ui.user.commissions.adapter.CommissionMemberListAdapter;
import com.beldano.haituangou.utils.TextHelper;
import com.pelvebex.base.recyclerview.BaseRvAdapter;
import com.pelvebex.base.utils.DateUtils;
import com.pelvebex.base.utils.ToastUtils;

import java.util.Calendar;
import java.util.List;

public class PostSaleCompensateFragment
        extends BaseListFragment<CommissionSummary.CommissionItem> implements View.OnClickListener {
    /**
     * Defaults to "1" and is overridden by onCreate from the arguments; it picks the adapter, the
     * summary label, the seachType param and whether tapping an item opens anything.
     */
    private String commissionType="1";

    /**
     * Stores the type under the "commissionType" key that onCreate reads back, so the value
     * travels in the fragment's arguments bundle.
     */
    public static PostSaleCompensateFragment newInstance(String commissionType) {
        Bundle args = new Bundle();
        args.putString("commissionType", commissionType);
        PostSaleCompensateFragment fragment = new PostSaleCompensateFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private TextView summaryText;

    @Override
    protected int getItemLayoutId() {
        // No item layout is given here because createAdapter ignores layoutResId.
        return 0;
    }

    @Override
    protected BaseRvAdapter<CommissionSummary.CommissionItem> createAdapter(int layoutResId, List<CommissionSummary.CommissionItem> data) {
        // Only type "3" gets the member adapter; any other value, including an unknown one, falls
        // back to CommissionListAdapter.
        if("3".equals(commissionType))
        {
            return new CommissionMemberListAdapter(data);
        }
        return new CommissionListAdapter(data);
    }

    @Override
    protected void afterAdapterBound() {
        super.afterAdapterBound();
        // The header is inflated without a parent and added to the adapter, so it scrolls with the
        // list. keywordEdit, summaryText, startTimeText and endTimeText are first assigned here,
        // and initView and initData depend on them.
        View view = View.inflate(_mActivity, R.layout.post_sale_hearder, null);
        RelativeLayout bottom = view.findViewById(R.id.bottom);
        keywordEdit = view.findViewById(R.id.search_key);
        TextView searchBtn = view.findViewById(R.id.search);
        summaryText = view.findViewById(R.id.summary);
        startTimeText = view.findViewById(R.id.start_time);
        endTimeText = view.findViewById(R.id.end_time);
        // Withdrawal only shows a toast saying the feature is not open yet.
        view.findViewById(R.id.withdraw).setOnClickListener(v -> {
            ToastUtils.showShort("提现功能暂未开放");
        });
        view.findViewById(R.id.detail).setOnClickListener(v -> {
            Intent intent = new Intent(_mActivity, UserCommissionsActivity.class);
            // Opens UserCommissionsActivity with isShowCommissionList set to true.
            intent.putExtra("isShowCommissionList", true);
            startActivity(intent);
        });

        startTimeText.setOnClickListener(this);
        endTimeText.setOnClickListener(this);
        searchBtn.setOnClickListener(this);
        keywordEdit.setOnClickListener(this);

        // 设置搜索框样式
        SearchBarStyler.applySearchStyle(bottom, keywordEdit, searchBtn);

        adapter.addHeaderView(view);

        adapter.setHeaderAndEmpty(false);
        //隐藏搜索栏
        bottom.setVisibility(View.GONE);
        // Shows a zero total at once, so the header has a label and an amount before any data
        // arrives.
        CommissionSummary summary = new CommissionSummary();
        summary.setSumTotal(0.0);
        showSummary(summary);

    }

    /**
     * Builds yyyy-MM-dd with month and day padded to two digits, which is the format
     * checkDateRange parses; month must already be 1-based. For example, year Y, month 3 and day 7
     * give Y-03-07, and month 11 stays 11.
     */
    private SpannableStringBuilder formatDate(int year, int month, int day) {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        builder.append(Integer.toString(year));
        builder.append('-');
        builder.append(month < 10 ? "0" + month : Integer.toString(month));
        builder.append('-');
        builder.append(day < 10 ? "0" + day : Integer.toString(day));
        return builder;
    }

    private EditText keywordEdit;
    private TextView startTimeText;
    private TextView endTimeText;
    private DatePickerDialog startDatePicker;
    private DatePickerDialog endDatePicker;

    /**
     * Last picked date for each picker as year, 0-based month and day; a year of 0 means nothing
     * has been picked yet, and onClick then leaves the dialog on its initial date.
     */
    private int[] startDate = new int[3];
    private int[] endDate = new int[3];

    @Override
    protected void initData() {
        super.initData();
        // 初始化入参
        String startTime = startTimeText.getText().toString();
        String endTime = endTimeText.getText().toString();
        String seachStr = keywordEdit.getText().toString();
        // seachType carries commissionType directly, and the dates are the yyyy-MM-dd texts shown
        // in the header when this runs.
        params.put("seachType", commissionType);
        params.put("seachStr", seachStr);
        params.put("sTime", startTime);
        params.put("eTime", endTime);
        refreshLayout.setEnabled(false);//禁用下拉刷新
    }

    private void showSummary(CommissionSummary summary) {
        // The span below runs from the first character of the amount to just before 元, so only the
        // number is drawn at 30dip. For "余额\n12.50元" (length 9) it covers index 3 up to 8
        // exclusive, which is 12.50.
        String total = TextHelper.formatMoney(summary.getSumTotal());
        SpannableStringBuilder builder = new SpannableStringBuilder();
        // An unknown type appends no label, so the text starts with the line break.
        switch (commissionType){
            case "1":
                builder.append("余额");
                break;
            case "2":
                builder.append("返利总额");
                break;
            case "3":
                builder.append("返佣总额");
                break;
        }
        builder.append("\n");
        builder.append(total);
        builder.append("元");
        builder.setSpan(new AbsoluteSizeSpan(30, true),
                builder.length() - total.length() - 1,
                builder.length() - 1,
                SpannableStringBuilder.SPAN_EXCLUSIVE_EXCLUSIVE);
        summaryText.setText(builder);
    }

    @Override
    public void initView(View root) {
        super.initView(root);
        // One Calendar snapshot feeds both pickers' initial dates and the default texts.
        Calendar calendar = Calendar.getInstance();
        // 注意月份从0开始
        startDatePicker = new DatePickerDialog(_mActivity, new DatePickerDialog.OnDateSetListener() {
            @SuppressLint("SimpleDateFormat")
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                // The picker's month is 0-based and is shifted by one only for display; the raw
                // value is kept in startDate for updateDate.
                SpannableStringBuilder builder = formatDate(year, month + 1, dayOfMonth);
                // A start date later than the current end text is rejected with a toast, and
                // neither the text nor startDate changes.
                if (!checkDateRange(builder.toString(), endTimeText.getText().toString()))
                    return;
                startTimeText.setText(builder);
                startDate[0] = year;
                startDate[1] = month;
                startDate[2] = dayOfMonth;
            }
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), 1);

        endDatePicker = new DatePickerDialog(_mActivity, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                SpannableStringBuilder builder = formatDate(year, month + 1, dayOfMonth);
                // Same check as the start picker, with the new value on the end side; equal dates
                // pass.
                if (!checkDateRange(startTimeText.getText().toString(), builder.toString()))
                    return;
                endTimeText.setText(builder);
                endDate[0] = year;
                endDate[1] = month;
                endDate[2] = dayOfMonth;
            }
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));

        // The default range is the first day of the current year through today; Calendar.MONTH is
        // 0-based, hence the +1.
        startTimeText.setText(formatDate(calendar.get(Calendar.YEAR), 1, 1));
        endTimeText.setText(formatDate(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH)+1, calendar.get(Calendar.DAY_OF_MONTH)));
    }

    @SuppressLint("SimpleDateFormat")
    private boolean checkDateRange(String start, String end) {
        // Both strings are parsed as yyyy-MM-dd and compared in milliseconds. Only a strictly
        // later start fails, so a start and end on the same day are allowed.
        if (DateUtils.parseToMillis(start, "yyyy-MM-dd")
                > DateUtils.parseToMillis(end, "yyyy-MM-dd")) {
            ToastUtils.showShort("开始时间不能大于结束时间");
            return false;
        }
        return true;
    }

    @Override
    protected RecyclerView.LayoutManager createLayoutManager() {
        return new LinearLayoutManager(_mActivity);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.start_time:
                // The isShowing check stops a second tap from reopening a dialog that is already
                // up.
                if (startDatePicker != null && !startDatePicker.isShowing()) {
                    if (startDate[0] != 0)
                        startDatePicker.updateDate(startDate[0], startDate[1], startDate[2]);
                    startDatePicker.show();
                }
                break;
            case R.id.end_time:
                if (endDatePicker != null && !endDatePicker.isShowing()) {
                    if (endDate[0] != 0)
                        endDatePicker.updateDate(endDate[0], endDate[1], endDate[2]);
                    endDatePicker.show();
                }
                break;
            case R.id.search:
                // 搜索，刷新
                onRefresh();
                break;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments the default type "1" stays.
        if (getArguments() == null)
            return;
        // A missing key also falls back to "1".
        commissionType = getArguments().getString("commissionType", "1");
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        super.onItemClick(adapter, view, position);
        // Only type 3 items open a detail page, passing the item's source as the userId extra.
        if(TextHelper.toIntSafe(commissionType)==3)
        {
            String userId=this.adapter.getData().get(position).getSource();
            Intent intent=new Intent(_mActivity,MemberCommissionDetailsActivity.class);
            intent.putExtra("userId",userId);
            startActivity(intent);
        }
    }

}
