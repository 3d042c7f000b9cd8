/*
 * Shows one team member's profile and monthly figures above a list of that member's team orders,
 * filtered by a date range. initView reads the userId extra and sets the default range, and
 * initData then uses both to start two separate requests. loadTeamDetails fills the header through
 * bindTeamDetails, and loadOrders fills the list through the inherited setData. Tapping either
 * date label opens a picker. An accepted date updates its field and label and reloads only the
 * order list, so the header keeps its first loaded values.
 */
package com.beldano.haituangou.ui.user.team.fragment;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.beldano.haituangou.R;
import com.beldano.haituangou.api.ApiClient;
import com.beldano.haituangou.dialog.DialogHelper;
import com.beldano.haituangou.ui.base.BaseListActivity;
import com.beldano.haituangou.ui.user.order.adapter.adapter.UserMakerTeamOrderAdapter2;
import com.beldano.haituangou.ui.user.order.model.OrderDetail;
import com.beldano.haituangou.ui.user.team.model.UserMakerTeamDetailsModel;
import com.beldano.haituangou.utils.ToolbarHelper;
import com.beldano.haituangou.utils.ToolbarHelper2;
import com.pelvebex.base.image2.ImageLoader2;
import com.pelvebex.base.model.ErrorInfo;
import com.pelvebex.base.network.callback.BaseObserver;
import com.pelvebex.base.network.callback.LoadingObserver;
import com.pelvebex.base.recyclerview.BaseRvAdapter;
import com.pelvebex.base.utils.AppUtils;
import com.pelvebex.base.utils.DateUtils;
import com.pelvebex.base.utils.ToastUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.HashMap;
import java.util.List;

/**
 * List screen whose rows are OrderDetail items drawn by UserMakerTeamOrderAdapter2 in a vertical
 * LinearLayoutManager, with ButterKnife-bound header views above the list.
 */
public class UserMakerDetailsActivity2 extends BaseListActivity<OrderDetail> {


    @BindView(R.id.tv_item_head_time)
    TextView tvItemHeadTime;
    @BindView(R.id.civ_head_icon)
    CircleImageView civHeadIcon;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_realPhone)
    TextView tvRealPhone;
    @BindView(R.id.tv_wxNumber)
    TextView tvWxNumber;
    @BindView(R.id.personalCommissionSum)
    TextView personalCommissionSum;
    @BindView(R.id.teamCommissionSum)
    TextView teamCommissionSum;
    @BindView(R.id.totalSalesGoodsSum)
    TextView totalSalesGoodsSum;
    @BindView(R.id.tv_last_month_num)
    TextView tvLastMonthNum;
    @BindView(R.id.tv_last_month_sum_num)
    TextView tvLastMonthSumNum;
    @BindView(R.id.tv_startDate)
    TextView tvStartDate;
    @BindView(R.id.tv_endDate)
    TextView tvEndDate;

    /**
     * Member whose details and orders are requested, read from the intent in initView and sent as
     * userId in both requests; getStringExtra yields null when the caller passed no such extra.
     */
    private String userId;
    /**
     * The two range bounds are kept in step with tvStartDate and tvEndDate and passed to every
     * loadOrders call; after a pick they hold yyyy-MM-dd text.
     */
    private String startDate;
    private String endDate;

    @Override
    protected boolean shouldInitData() {
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_maker_team_details;
    }

    /**
     * The empty title is returned here because the visible title is set with icons by
     * ToolbarHelper in initView.
     */
    @Override
    protected String getTitleText() {
        return "";
    }

    @Override
    protected int getSpanCount() {
        return 0;
    }

    /**
     * Data loading is reported off and auto refresh on; loadOrders hands the whole response to one
     * setData call and stops refreshing in onFinish.
     */
    @Override
    public boolean isDataLoadEnabled() {
        return false;
    }

    @Override
    public boolean isAutoRefresh() {
        return true;
    }

    @Override
    public void initImmersionBar() {
        super.initImmersionBar();
        // The elevation is zeroed after applyShadow runs, so the toolbar ends at elevation 0
        // whatever the helper set.
        ToolbarHelper2.applyShadow(this, toolbar);
        toolbar.setElevation(0);
    }

    @Override
    protected void onAdapterReady() {
        super.onAdapterReady();
    }

    @Override
    protected BaseRvAdapter<OrderDetail> createAdapter(int layoutId, List<OrderDetail> data) {
        return new UserMakerTeamOrderAdapter2(data);
    }

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        return new LinearLayoutManager(this);
    }

    @Override
    protected void initData() {
        // super.initData runs first, then the header and the order list are requested one after
        // the other, and each request fills only its own views on success.
        super.initData();
        loadTeamDetails();
        loadOrders(startDate, endDate);
    }

    @Override
    public void initView() {
        super.initView();
        // Binding must happen before anything touches the annotated fields, such as tvStartDate a
        // few lines below.
        ButterKnife.bind(this);
        ToolbarHelper.bindTitleWithIcons(this, "团队详情", R.color.color_title_toolbar);
        userId = getIntent().getStringExtra("userId");

        // The default range comes from DateUtils.getCurrentMonthDate, with false for the start
        // bound and true for the end bound; these strings are shown as they are and sent as
        // startTime and endTime on the first load.
        startDate = DateUtils.getCurrentMonthDate(false);
        endDate = DateUtils.getCurrentMonthDate(true);
        tvStartDate.setText(startDate);
        tvEndDate.setText(endDate);
    }

    @OnClick({R.id.tv_startDate, R.id.tv_endDate})
    @SuppressLint("NonConstantResourceId")
    public void onViewClicked(View view) {
        // Both pickers check the new date against the other bound with DateUtils.daysBetween and
        // accept it only when the result is above zero; zero or less shows a toast, keeps the old
        // range and reloads nothing.
        switch (view.getId()) {
            case R.id.tv_endDate:
                // 结束时间
                DialogHelper.showTimePicker(this, "终止时间", (date, v) -> {
                    // The picked date is formatted as yyyy-MM-dd before it is compared and stored.
                    String formatDate = DateUtils.formatDate(date, "yyyy-MM-dd");
                    long l = DateUtils.daysBetween(startDate, formatDate);
                    if (l > 0) {
                        endDate = formatDate;
                        tvEndDate.setText(endDate);
                        loadOrders(startDate, endDate);
                    }else{
                        ToastUtils.showShort("结束时间必须大于起始时间");
                    }
                });
                break;
            case R.id.tv_startDate:
                // 开始时间
                DialogHelper.showTimePicker(this, "起始时间", (date, v) -> {
                    String formatDate = DateUtils.formatDate(date, "yyyy-MM-dd");
                    // Here the arguments are the picked date then endDate, the reverse of the end
                    // picker, so in both checks the earlier bound comes first.
                    long l = DateUtils.daysBetween(formatDate, endDate);
                    if (l > 0) {
                        startDate = formatDate;
                        tvStartDate.setText(startDate);
                        loadOrders(startDate, endDate);
                    }else{
                        ToastUtils.showShort("起始时间必须小于终止时间");
                    }
                });
                break;
        }
    }

    /**
     * 团队详情
     */
    private void loadTeamDetails() {
        // Only userId and the app version name are sent, so the chosen date range never affects
        // the header.
        HashMap<String, String> map = new HashMap<>();
        map.put("userId", userId);
        map.put("Version", AppUtils.getAppVersionName());
        // LoadingObserver is given this activity and the mes_loading string; errors go only to the
        // base handler, so the header views stay unchanged on failure.
        ApiClient.loadMakerTeamDetails(map, new LoadingObserver<UserMakerTeamDetailsModel>(this, R.string.mes_loading) {
            @Override
            public void handleError(ErrorInfo error) {
                super.handleError(error);
            }

            @Override
            public void onSuccess(UserMakerTeamDetailsModel data) {
                bindTeamDetails(data);
            }
        });
    }

    /**
     * 日期筛选
     */
    private void loadOrders(String startDate, String endDate) {
        // params is inherited and reused, so each call overwrites the same three keys rather than
        // adding new ones; the arguments shadow the fields of the same names.
        params.put("userId", userId);
        params.put("startTime", startDate);
        params.put("endTime", endDate);
        ApiClient.loadTeamAllOrders(params, new BaseObserver<List<OrderDetail>>(this) {
            @Override
            public void handleError(ErrorInfo error) {
                super.handleError(error);
                // On error the list area shows the load-error icon with the message from
                // ErrorInfo.
                showLoadError(R.drawable.icon_load_error, error.getErrmsg());
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // Refreshing is stopped in onFinish rather than in the success or error method.
                stopRefreshing();
            }

            @Override
            public void onSuccess(List<OrderDetail> data) {
                // The whole response list is handed to setData.
                setData(data);
            }
        });
    }

    @SuppressLint("SetTextI18n")
    private void bindTeamDetails(UserMakerTeamDetailsModel data) {
        // A null model leaves every header view as it was.
        if (data == null) {
            return;
        }
        tvItemHeadTime.setText("申请时间：" + data.getApplyDate());
        ImageLoader2.loadDefault(civHeadIcon, data.getUserHead());
        tvName.setText(data.getUserName());
        // A null or empty phone or WeChat value shows the placeholder 无 instead of a blank label.
        if (TextUtils.isEmpty(data.getCellPhone())) {
            tvRealPhone.setText("无");
        } else {
            tvRealPhone.setText(data.getCellPhone());
        }
        if (TextUtils.isEmpty(data.getWeChat())) {
            tvWxNumber.setText("无");
        } else {
            tvWxNumber.setText(data.getWeChat());
        }

        // Whatever their names say, these three views show the current month's order total, its
        // order count with the 单 suffix, and the getTeamPersons value.
        personalCommissionSum.setText(data.getCurrentMonth().getOrderTotal());
        teamCommissionSum.setText(data.getCurrentMonth().getOrderNum() + "单");
        totalSalesGoodsSum.setText(data.getTeamPersons());

        // The getLashMonth block fills the two tvLastMonth views in the same form: the total, then
        // the count with the 单 suffix.
        tvLastMonthNum.setText(data.getLashMonth().getOrderTotal());
        tvLastMonthSumNum.setText(data.getLashMonth().getOrderNum() + "单");
    }
}
