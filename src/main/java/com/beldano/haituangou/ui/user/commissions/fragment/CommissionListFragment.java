/*
 * Shows a searchable, date-bounded list of commission records for one commission type, under a
 * header that holds the keyword box, the start and end dates and the summed total. onCreate reads
 * the type from the fragment arguments, and the type decides which row adapter createAdapter
 * returns. afterAdapterBound inflates the header and keeps its views in fields, and initView fills
 * in the default dates and builds both date pickers. initData copies the header values into the
 * request parameters and calls ApiClient.loadAgentOrderCommission; the result fills the list and
 * the total. initView and initData dereference the header views, so afterAdapterBound must run
 * before them.
 */
package com.beldano.haituangou.ui.user.commissions.fragment;

import android.annotation.SuppressLint;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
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
import com.beldano.haituangou.api.ApiClient;
import com.beldano.haituangou.ui.base.BaseListFragment;
import com.beldano.haituangou.ui.user.commissions.MemberCommissionDetailsActivity;
import com.beldano.haituangou.ui.user.commissions.adapter.CommissionListAdapter;
import com.beldano.haituangou.ui.user.commissions.adapter.CommissionMemberListAdapter;
import com.beldano.haituangou.ui.user.commissions.detail.CommissionSummary;
import com.beldano.haituangou.utils.TextHelper;
import com.pelvebex.base.network.callback.BaseObserver;
import com.pelvebex.base.model.ErrorInfo;
import com.pelvebex.base.recyclerview.BaseRvAdapter;
import com.pelvebex.base.utils.DateUtils;
import com.pelvebex.base.utils.ToastUtils;

import java.util.Calendar;
import java.util.List;

public class CommissionListFragment extends BaseListFragment<CommissionSummary.CommissionItem> implements View.OnClickListener {

    private TextView totalView;
    private TextView startTimeView;
    private TextView endTimeView;
    private EditText keywordInput;
    /**
     * 1 我的佣金 2 返利总额 3 返佣总额 默认 1
     */
    private String commissionType = "1";
    /**
     * Holds the last picked start date as year, zero-based month and day, the form
     * DatePickerDialog.updateDate expects. A year of 0 means no start date has been picked yet, so
     * onClick leaves the picker on its initial date.
     */
    private int[] startDateParts = new int[3];
    private int[] endDateParts = new int[3];
    private DatePickerDialog startPicker;
    private DatePickerDialog endPicker;


    /**
     * Builds a yyyy-MM-dd string from a one-based month, zero-padding month and day. For example,
     * month 3 and day 5 give 03 and 05, while month 11 stays 11, so the text matches the pattern
     * that isValidRange parses.
     */
    private SpannableStringBuilder formatDate(int year,int month,int day){
        SpannableStringBuilder sb = new SpannableStringBuilder();
        sb.append(Integer.toString(year));
        sb.append("-");
        sb.append(month < 10 ? "0"+month : Integer.toString(month));
        sb.append("-");
        sb.append(day < 10 ? "0"+day : Integer.toString(day));
        return sb;
    }

    /**
     * Writes the type's label, a newline, the currency sign and the formatted sumTotal into the
     * header. A type other than 1, 2 or 3 gets no label but still gets the newline.
     */
    private void showSummary(CommissionSummary summary){
        String value = TextHelper.formatMoney(summary.getSumTotal());
        SpannableStringBuilder sb = new SpannableStringBuilder();
        switch (commissionType){
            case "1":
                sb.append("我的佣金");
                break;
            case "2":
                sb.append("返利总额");
                break;
            case "3":
                sb.append("返佣总额");
                break;

        }
        sb.append("\n");
        sb.append("¥");
        sb.append(value);
        // The 30dp span covers the last value.length() characters, which is only the amount. For a
        // value of 88.00 it covers the final five characters and leaves the label and ¥ at normal
        // size.
        sb.setSpan(new AbsoluteSizeSpan(30,true),sb.length()-value.length(),sb.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        totalView.setText(sb);
    }

    @SuppressLint("SimpleDateFormat")
    private boolean isValidRange(String startDateTime,String endDateTime){
        long startTime = DateUtils.parseToMillis(startDateTime,"yyyy-MM-dd");
        long endTime = DateUtils.parseToMillis(endDateTime,"yyyy-MM-dd");
        // Equal dates pass; only a start strictly after the end is rejected, and the rejection
        // shows a toast.
        if(startTime > endTime){
            ToastUtils.showShort("开始时间不能大于结束时间");
            return false;
        }
        return true;
    }

    public static CommissionListFragment newInstance(String commissionType){
        Bundle arguments = new Bundle();
        // This key must match the one onCreate reads; without arguments the type stays 1.
        arguments.putString("commissionType",commissionType);
        CommissionListFragment listFragment = new CommissionListFragment();
        listFragment.setArguments(arguments);
        return listFragment;
    }

    @Override
    protected void afterAdapterBound() {
        super.afterAdapterBound();
        final View headerView = View.inflate(_mActivity,R.layout.module_commission_header_layout,null);
        RelativeLayout headerLayout = headerView.findViewById(R.id.container);
        keywordInput = headerView.findViewById(R.id.input);
        TextView searchView = headerView.findViewById(R.id.search);
        totalView = headerView.findViewById(R.id.tv_commission_amount);
        startTimeView = headerView.findViewById(R.id.start_time);
        endTimeView = headerView.findViewById(R.id.end_time);
        startTimeView.setOnClickListener(this);
        endTimeView.setOnClickListener(this);
        searchView.setOnClickListener(this);
        keywordInput.setOnClickListener(this);

        keywordInput.setSelected(true);
        searchView.setSelected(true);
        keywordInput.setHint("输入关键字试试");
        keywordInput.setHintTextColor(getResources().getColor(R.color.c3));
        keywordInput.setTextColor(getResources().getColor(R.color.c3));
        searchView.setTextColor(getResources().getColor(R.color.c3));
        searchView.setBackgroundResource(R.drawable.shape_detail_color_main_border_btn);
        headerLayout.setBackgroundColor(Color.argb(0x00,0x00,0x00,0x00));
        adapter.addHeaderView(headerView);
        // Keeps the header shown together with the empty view, so the date and search controls
        // stay usable when a search returns no rows.
        adapter.setHeaderAndEmpty(true);
        headerLayout.setVisibility(View.VISIBLE);
    }

    @Override
    protected BaseRvAdapter<CommissionSummary.CommissionItem> createAdapter(int layoutResId, List<CommissionSummary.CommissionItem> data) {
        // The layoutResId argument goes unused because each adapter supplies its own row layout,
        // which is why getItemLayoutId can return 0. The choice depends on onCreate having already
        // set commissionType.
        if("3".equals(commissionType))
            return new CommissionMemberListAdapter(data);
        else
            return new CommissionListAdapter(data);
    }

    @Override
    protected void initData() {
        super.initData();
        // The request sends the date labels, not the picker arrays, so it always carries the range
        // shown in the header.
        String startDate = startTimeView.getText().toString();
        String endDate = endTimeView.getText().toString();
        String word = keywordInput.getText().toString();
        params.put("seachType",commissionType);
        params.put("seachStr",word);

        params.put("sTime",startDate);
        params.put("eTime",endDate);
        ApiClient.loadAgentOrderCommission(params,new BaseObserver<CommissionSummary>(_mActivity){

            @Override
            public void handleError(ErrorInfo error) {
                super.handleError(error);
                showLoadError(R.drawable.icon_load_error,error.getErrmsg());
            }

            @Override
            public void onSuccess(CommissionSummary summary) {
                // A null summary shows the empty-state image and leaves the list and the total as
                // they were.
                if(summary == null){
                    showStatusDefaultImage(3,"暂无数据");
                    return;
                }

                setDefaultData(summary.getList());
                showSummary(summary);
            }
        });
    }

    @Override
    public void initView(View rootView) {
        super.initView(rootView);
        final Calendar calendar = Calendar.getInstance();

        // Until a start date is picked, this dialog opens on the first day of the current month.
        this.startPicker = new DatePickerDialog(_mActivity, new DatePickerDialog.OnDateSetListener() {
            @SuppressLint("SimpleDateFormat")
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                SpannableStringBuilder builder = formatDate(year, monthOfYear + 1, dayOfMonth);
                // The new start date is checked against the current end label before anything
                // changes. A rejected date leaves the label, the stored parts and the list
                // untouched.
                if(!isValidRange(builder.toString(),endTimeView.getText().toString())) return;
                startTimeView.setText(builder);
                startDateParts[0] = year;
                // Stores the zero-based month so the next updateDate call reopens the dialog on
                // this date; only the label uses the one-based month.
                startDateParts[1] = monthOfYear;
                startDateParts[2] = dayOfMonth;
                onRefresh();
            }
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), 1);
        this.endPicker = new DatePickerDialog(_mActivity, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                SpannableStringBuilder builder = formatDate(year, monthOfYear + 1, dayOfMonth);
                if(!isValidRange(startTimeView.getText().toString(),builder.toString())) return;
                endTimeView.setText(builder);
                endDateParts[0] = year;
                endDateParts[1] = monthOfYear;
                endDateParts[2] = dayOfMonth;
                onRefresh();
            }
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));

        // 设置时间
        startTimeView.setText(formatDate(calendar.get(Calendar.YEAR),1,1));
        // The default range runs from January 1 of the current year to today. Calendar months are
        // zero-based, hence the +1 for the end label.
        endTimeView.setText(formatDate(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH)+1, calendar.get(Calendar.DAY_OF_MONTH)));
    }

    @Override
    protected RecyclerView.LayoutManager createLayoutManager() {
        return new LinearLayoutManager(_mActivity);
    }

    @Override
    protected int getItemLayoutId() {
        return 0;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.end_time:
                // Opens the end picker only when it is not already showing, and first moves it to
                // the last picked end date if there is one.
                if(endPicker != null && endPicker.isShowing() == false){
                    if(endDateParts[0] != 0){
                        endPicker.updateDate(endDateParts[0],endDateParts[1],endDateParts[2]);
                    }
                    endPicker.show();
                }
                break;
            case R.id.start_time:
                if(startPicker != null && startPicker.isShowing() == false){
                    if(startDateParts[0] != 0){
                        startPicker.updateDate(startDateParts[0],startDateParts[1],startDateParts[2]);
                    }
                    startPicker.show();
                }
                break;
            // Search only calls onRefresh; initData reads the keyword itself from the input.
            case R.id.search:
                onRefresh();
                break;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if(getArguments() == null) return;
        // getString falls back to 1 when the key is absent.
        commissionType = getArguments().getString("commissionType","1");
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        super.onItemClick(adapter, view, position);
        // Only the type 3 list opens member details, passing the clicked record's getSource value
        // as the userId extra.
        if(TextHelper.toIntSafe(commissionType) == 3){
            String userId = this.adapter.getData().get(position).getSource();
            Intent intent = new Intent(_mActivity, MemberCommissionDetailsActivity.class);
            intent.putExtra("userId",userId);
            startActivity(intent);
        }
    }

}
