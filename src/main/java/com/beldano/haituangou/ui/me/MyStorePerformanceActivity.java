/*
 * Shows a team commission summary with three totals and a list of commission rows, filtered by
 * customer text, product name, order number and a date range. initData and the btn_filter button
 * both call loadPerformance, which copies each non-empty filter into the inherited params map,
 * removes empty ones, and fills the totals and list from the reply. The two date fields open a
 * date picker that records the chosen date in startDate or endDate, writes it as yyyy-MM-dd, and
 * clears it again if the range ends before it starts; picking a date does not itself reload the
 * list.
 */
package com.beldano.haituangou.ui.me;

import android.annotation.SuppressLint;
import android.app.DatePickerDialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.beldano.haituangou.R;
import com.beldano.haituangou.api.ApiClient;
import com.beldano.haituangou.ui.base.BaseListActivity;
import com.beldano.haituangou.ui.me.adapter.MyStorePerformanceAdapter;
import com.beldano.haituangou.ui.user.team.model.TeamCommissionModel;
import com.beldano.haituangou.utils.ToolbarHelper;
import com.beldano.haituangou.utils.ToolbarHelper2;
import com.pelvebex.base.network.callback.BaseObserver;
import com.pelvebex.base.model.ErrorInfo;
import com.pelvebex.base.recyclerview.BaseRvAdapter;
import com.pelvebex.base.utils.DateUtils;
import com.pelvebex.base.utils.ToastUtils;

import java.util.Calendar;
import java.util.List;

public class MyStorePerformanceActivity extends BaseListActivity<TeamCommissionModel.ListBean> {

  @BindView(R.id.personal_commission_sum)
  TextView personal_commission_sum;
  @BindView(R.id.team_commission_sum)
  TextView team_commission_sum;
  @BindView(R.id.total_sales_goods_sum)
  TextView total_sales_goods_sum;
  @BindView(R.id.et_commodity_name)
  EditText et_commodity_name;
  @BindView(R.id.et_customer_name)
  EditText et_customer_name;
  @BindView(R.id.et_order_number_name)
  EditText et_order_number_name;
  @BindView(R.id.tv_start_time)
  TextView tv_start_time;
  @BindView(R.id.tv_end_time)
  TextView tv_end_time;

  /**
   * Each holds {year, zero-based month, day}, the form DatePickerDialog uses, so a stored date can
   * be fed back to reopen the picker on it; a year of 0 means no date is set.
   */
  private final int[] startDate = new int[3];
  private final int[] endDate = new int[3];

  /**
   * month here is one-based; month and day under 10 get a leading zero, so 3 and 7 become "03" and
   * "07", giving the fixed-width text that is parsed back with "yyyy-MM-dd". The year is not
   * padded.
   */
  private StringBuilder formatDate(int year, int month, int day) {
    return new StringBuilder().append(Integer.toString(year)).append("-").append((month < 10) ? "0" + month : Integer.toString(month)).append("-").append((day < 10) ? "0" + day : Integer.toString(day));
  }

  private void loadPerformance() {
    // The date filters are read from the text fields, not the arrays, so a date cleared by the
    // range check is also dropped from the request.
    String custom = et_customer_name.getText().toString();
    String commodity = et_commodity_name.getText().toString();
    String orderNumber = et_order_number_name.getText().toString();
    String startTime = tv_start_time.getText().toString();
    String endTime = tv_end_time.getText().toString();
    // A filled filter box is put into params; an emptied one is taken out, as params keeps its entries.
    if (!TextUtils.isEmpty(custom)) {
      // Customer text is sent under the "seachStr" key.
      params.put("seachStr", custom);
    } else {
      params.remove("seachStr");
    }
    if (!TextUtils.isEmpty(commodity)) {
      params.put("productName", commodity);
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
    if (!TextUtils.isEmpty(orderNumber)) {
      params.put("orderId", orderNumber);
    } else {
      params.remove("orderId");
    }
    ApiClient.loadTeamCommission(params, new BaseObserver<TeamCommissionModel>(this) {
      @Override
      public void handleError(ErrorInfo error) {
        super.handleError(error);
        showLoadError(R.drawable.icon_load_error, error.getErrmsg());
      }

      @Override
      public void onFinish() {
        super.onFinish();
        stopRefreshing();
      }

      @Override
      public void onSuccess(TeamCommissionModel baseResponse) {
        // A null reply leaves the totals and the list as they were.
        if (baseResponse == null) {
          return;
        }
        String singleCom = baseResponse.getSingleCom();
        String teamGetCom = baseResponse.getTeamGetCom();
        String teamQuantity = baseResponse.getTeamQuantity();
        showSummary(singleCom, teamGetCom, teamQuantity);
        // The totals are shown as the server's strings without any formatting.
        setData(baseResponse.getList());
      }
    });
  }

  private void showSummary(String personal_sum, String team_sum, String total_sum) {
    personal_commission_sum.setText(personal_sum);
    team_commission_sum.setText(team_sum);
    total_sales_goods_sum.setText(total_sum);
  }

  private void showDatePicker(boolean isStarts, int[] currentDate) {
    int year, monthOfYear, dayOfMonth;
    // With no stored date, either a null array or a year of 0 after a reset, the picker starts on
    // today's date.
    if (currentDate == null || currentDate[0] == 0) {
      final Calendar c = Calendar.getInstance();
      year = c.get(Calendar.YEAR);
      monthOfYear = c.get(Calendar.MONTH);
      dayOfMonth = c.get(Calendar.DAY_OF_MONTH);
    } else {
      year = currentDate[0];
      monthOfYear = currentDate[1];
      dayOfMonth = currentDate[2];
    }
    DatePickerDialog dialog = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
      @SuppressLint({"SimpleDateFormat", "SetTextI18n"})
      @Override
      public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        // isStarts picks which array and text field receive the date; month + 1 converts the
        // picker's zero-based month for display.
        if (isStarts) {
          startDate[0] = year;
          startDate[1] = month;
          startDate[2] = dayOfMonth;
          tv_start_time.setText(formatDate(year, month + 1, dayOfMonth));
        } else {
          endDate[0] = year;
          endDate[1] = month;
          endDate[2] = dayOfMonth;
          tv_end_time.setText(formatDate(year, month + 1, dayOfMonth));
        }
        String startTime = tv_start_time.getText().toString();
        String endTime = tv_end_time.getText().toString();
        // Ordering is checked only when both ends are set; equal dates pass, since only an end
        // strictly earlier than the start is rejected.
        if (!TextUtils.isEmpty(endTime) && !TextUtils.isEmpty(startTime)) {
          long startMillis = DateUtils.parseToMillis(startTime, "yyyy-MM-dd");
          long endMillis = DateUtils.parseToMillis(endTime, "yyyy-MM-dd");
          // The check runs after the new date has already been stored and shown. An end before the
          // start clears the date just picked and produces the warning toast.
          if (endMillis < startMillis) {
            if (isStarts) {
              // Zeroing the year marks the date unset, so the next picker opens on today instead
              // of the rejected date, and the emptied text makes loadPerformance drop that filter.
              startDate[0] = 0;
              tv_start_time.setText("");
              tv_start_time.setHint("开始时间");
            } else {
              endDate[0] = 0;
              tv_end_time.setText("");
              tv_end_time.setHint("结束时间");
            }
            ToastUtils.showShort("结束时间必须大于开始时间");
          }
        }
      }
    }, year, monthOfYear, dayOfMonth);
    dialog.show();
  }

  @Override
  public void initImmersionBar() {
    super.initImmersionBar();
    // toolbar is the inherited field, as this activity binds none of its own; elevation is set to
    // 0 after applyShadow, so it overrides any elevation that call sets.
    ToolbarHelper2.applyShadow(this, toolbar);
    toolbar.setElevation(0);
  }

  @Override
  protected void onAdapterReady() {
    super.onAdapterReady();
  }

  @Override
  protected BaseRvAdapter<TeamCommissionModel.ListBean> createAdapter(int layoutRes, List<TeamCommissionModel.ListBean> data) {
    return new MyStorePerformanceAdapter(data);
  }

  @Override
  protected RecyclerView.LayoutManager getLayoutManager() {
    return new LinearLayoutManager(this);
  }

  @Override
  protected boolean useImmersionBar() {
    return true;
  }

  @Override
  public int getLayoutId() {
    return R.layout.activity_my_store_performance;
  }

  @Override
  public boolean isAutoRefresh() {
    return true;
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
    // The shown title is set in initView by ToolbarHelper.bindTitleWithIcons instead.
    return "";
  }

  @Override
  protected void initData() {
    super.initData();
    loadPerformance();
  }

  @Override
  public void initView() {
    super.initView();
    ButterKnife.bind(this);
    ToolbarHelper.bindTitleWithIcons(this, "店铺业绩", R.color.color_title_toolbar);
  }

  @SuppressLint("NonConstantResourceId")
  @OnClick({R.id.tv_start_time, R.id.tv_end_time, R.id.btn_filter})
  public void onViewClicked(View view) {
    // Dispatches clicks from the three views wired in the binding class; any other id is ignored.
    switch (view.getId()) {
      case R.id.tv_start_time:
        showDatePicker(true, startDate);
        break;
      case R.id.tv_end_time:
        showDatePicker(false, endDate);
        break;
      case R.id.btn_filter:
        loadPerformance();
        break;
    }
  }
}
