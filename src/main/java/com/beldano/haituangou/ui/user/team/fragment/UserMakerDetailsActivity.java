/*
 * Shows one team member's profile, five performance figures and an embedded order list filtered by
 * date range. initView reads userId and sets the range from the first of the current month to
 * today. It also loads a UserMakerOrderFragment for that range and builds the five-cell grid with
 * zero values. initData fetches the member details and fills the header and the grid built by
 * initView. Tapping either date opens a picker that updates startDate or endDate, checks the range
 * and, when it is valid, passes it to the order fragment.
 */
package com.beldano.haituangou.ui.user.team.fragment;

import android.app.DatePickerDialog;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.beldano.haituangou.R;
import com.beldano.haituangou.api.ApiClient;
import com.beldano.haituangou.ui.user.order.fragment.UserMakerOrderFragment;
import com.beldano.haituangou.ui.user.team.UserMakerTeamActivity;
import com.beldano.haituangou.ui.user.team.adapter.TeamDetailDataAdapter;
import com.beldano.haituangou.ui.user.team.model.UserMakerTeamDetailsModel;
import com.beldano.haituangou.utils.AppNavUtils;
import com.beldano.haituangou.utils.TextHelper;
import com.beldano.haituangou.utils.ToolbarHelper2;
import com.beldano.haituangou.weight.DividerGridItemDecoration;
import com.pelvebex.base.activity.BaseActivity;
import com.pelvebex.base.image2.ImageLoader2;
import com.pelvebex.base.network.callback.LoadingObserver;
import com.pelvebex.base.utils.AppUtils;
import com.pelvebex.base.utils.DateUtils;
import com.pelvebex.base.utils.ToastUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;

/**
 * @func 会员详情
 */
public class UserMakerDetailsActivity extends BaseActivity {

    @BindView(R.id.iv_maker_head)
    CircleImageView ivMakerHead;
    @BindView(R.id.tv_maker_name)
    TextView tvMakerName;

    @BindView(R.id.rv_team)
    RecyclerView mRVTeam;
    @BindView(R.id.tv_start_time)
    TextView mTvStartTime;
    @BindView(R.id.tv_end_time)
    TextView mTvEndTime;
    @BindView(R.id.tv_user_phone)
    TextView tvUserPhone;
    @BindView(R.id.btn_tag)
    ImageView btnTag;
    @BindView(R.id.tv_user_wx)
    TextView tvUserWx;
    /**
     * Member being shown, read from the launching intent's "userId" extra.
     */
    private String userId;
    private TeamDetailDataAdapter teamAdapter;
    /**
     * Holds a single order fragment; index 0 is the one updated on date changes.
     */
    private ArrayList<UserMakerOrderFragment> orderFragments;
    /**
     * Titles in grid order; each index must match the unit setDataValue picks for it: 0 and 3
     * money, 1 and 4 counts, 2 people.
     */
    private String[] dataTitles = {"当月业绩(元)", "当月数量", "下级团队数量(人)", "上月业绩(元)", "上月数量"};
    /**
     * Kept so tapping the avatar can preview it; it stays null until the details load.
     */
    private String userHeadUrl;

    /**
     * Both arrays hold year, zero-based month and day. startDate is filled in initView; endDate
     * stays all zero until picked, and showDatePicker treats a zero year as "open on today".
     */
    private int[] startDate = new int[3];
    private int[] endDate = new int[3];


    /**
     * Builds yyyy-MM-dd with zero padding and expects a one-based month, so month 3 and day 7 come
     * out as "-03-07".
     */
    private StringBuilder formatDate(int year, int month, int dayOfMonth) {
        return new StringBuilder()
                .append(year)
                .append("-")
                .append(month < 10 ? "0" + month : Integer.toString(month))
                .append("-")
                .append(dayOfMonth < 10 ? "0" + dayOfMonth : Integer.toString(dayOfMonth));
    }

    /**
     * @func name 和 时间修饰
     */
    private CharSequence buildNameSpan(String userName, String applyTime) {
        // Appends the time after a space and shrinks only that tail to 10dp. The span starts at
        // userName.length(), so for a four-character name it covers index 4 to the end and the
        // name keeps its size.
        SpannableStringBuilder name = SpannableStringBuilder.valueOf(userName);
        name.append(" ").append(applyTime);
        name.setSpan(new AbsoluteSizeSpan(10, true), userName.length(), name.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return name;
    }

    /**
     * Formats the value by grid position: 0 and 3 go through formatMoneyString with 元, 1 and 4 get
     * 单, and 2 gets 人; any other position leaves the item unchanged.
     */
    private void setDataValue(int pos, TeamDetailDataAdapter.DataItem item, String value) {
        if (pos == 0) {
            item.dataValue = String.format("%s%s", TextHelper.formatMoneyString(value), "元");
        }
        if (pos == 1) {
            item.dataValue = String.format("%s%s", value, "单");
        }
        if (pos == 2) {
            item.dataValue = String.format("%s%s", value, "人");
        }
        if (pos == 3) {
            item.dataValue = String.format("%s%s", TextHelper.formatMoneyString(value), "元");
        }
        if (pos == 4) {
            item.dataValue = String.format("%s%s", value, "单");
        }
    }

    @Override
    public void initImmersionBar() {
        super.initImmersionBar();
        immersionBarWithColor(R.color.white);
    }

    @Override
    protected void initData() {
        //获取会员详情信息
        HashMap<String, String> params = new HashMap<>();
        params.put("userId", userId);
        params.put("Version", AppUtils.getAppVersionName()); //当前app版本号

        // Only onSuccess is handled; the observer shows the submitting string while the request
        // runs.
        ApiClient.loadMakerTeamDetails(params, new LoadingObserver<UserMakerTeamDetailsModel>(UserMakerDetailsActivity.this, R.string.submitting) {
            @Override
            public void onSuccess(UserMakerTeamDetailsModel response) {

                userHeadUrl = response.getUserHead();
                //头像
                ImageLoader2.loadDefault(ivMakerHead, userHeadUrl);
                //名称
                tvMakerName.setText(buildNameSpan(response.getUserName(), "\n申请时间：" + response.getApplyDate()));

                // An empty phone number or WeChat id is shown as 无.
                tvUserPhone.setText(!TextUtils.isEmpty(response.getCellPhone()) ? response.getCellPhone() : "无");
                //微信
                tvUserWx.setText(!TextUtils.isEmpty(response.getWeChat()) ? response.getWeChat() : "无");

                // The current-month and last-month blocks supply four of the five grid values; the
                // team size comes from the response itself.
                UserMakerTeamDetailsModel.CurrentMonth currentMonth = response.getCurrentMonth();
                UserMakerTeamDetailsModel.LashMonth lashMonth = response.getLashMonth();

                //设置 5项 信息
                setDataValue(0, (TeamDetailDataAdapter.DataItem) teamAdapter.getItem(0), currentMonth.getOrderTotal());
                setDataValue(1, (TeamDetailDataAdapter.DataItem) teamAdapter.getItem(1), currentMonth.getOrderNum());
                setDataValue(2, (TeamDetailDataAdapter.DataItem) teamAdapter.getItem(2), response.getTeamPersons());
                setDataValue(3, (TeamDetailDataAdapter.DataItem) teamAdapter.getItem(3), lashMonth.getOrderTotal());
                setDataValue(4, (TeamDetailDataAdapter.DataItem) teamAdapter.getItem(4), lashMonth.getOrderNum());

                // The items were changed in place, so a full refresh is needed to redraw them.
                teamAdapter.notifyDataSetChanged();

                // The grade badge uses the same https conversion and icon options as the upgrade
                // dialog.
                ImageLoader2.loadWithOptions(btnTag, UserMakerTeamActivity.toHttpsUrl(response.getGradePic()), UserMakerTeamActivity.createIconOptions());

            }
        });
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        ToolbarHelper2.setTitle(this, R.string.maker_datail);

        userId = getIntent().getStringExtra("userId");
        // Today as yyyy-MM-dd becomes the initial end date for both the text view and the order
        // query.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        Date date = new Date();
        date.setTime(System.currentTimeMillis());
        String time = sdf.format(date);

        final Calendar calendar = Calendar.getInstance();
        // Start defaults to day 1 of the current month. Calendar.MONTH is zero-based, which is why
        // 1 is added when formatting.
        startDate[0] = calendar.get(Calendar.YEAR);
        startDate[1] = calendar.get(Calendar.MONTH);
        startDate[2] = 1;

        mTvStartTime.setText(formatDate(startDate[0], startDate[1] + 1, startDate[2]));
        mTvEndTime.setText(time);

        //订单信息
        orderFragments = new ArrayList<>();
        // The order fragment starts with the same range the two text views show.
        orderFragments.add(UserMakerOrderFragment.newInstance(userId, mTvStartTime.getText().toString(), time));
        loadRootFragment(R.id.fl_content, orderFragments.get(0));

        ArrayList<TeamDetailDataAdapter.DataItem> datas = new ArrayList<>();
        // Every cell starts at "0" with its unit, so the grid renders before the details arrive.
        for (int i = 0; i < dataTitles.length; i++) {
            TeamDetailDataAdapter.DataItem item = new TeamDetailDataAdapter.DataItem(dataTitles[i]);

            setDataValue(i, item, "0");

            datas.add(item);
        }
        teamAdapter = new TeamDetailDataAdapter(datas);
        // With three columns, the five cells fill one full row and two cells of the next.
        mRVTeam.setLayoutManager(new GridLayoutManager(this, 3));
        mRVTeam.addItemDecoration(new DividerGridItemDecoration(this, R.drawable.divider_item_decoration_line_2dp));
        mRVTeam.setAdapter(teamAdapter);
    }

    @Override
    protected void initAfterViews() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_maker_details;
    }

    @Override
    protected void setListener() {

    }

    @OnClick({R.id.iv_maker_head
            , R.id.tv_start_time, R.id.tv_end_time})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_maker_head:
                // There is nothing to preview until the details have supplied a URL.
                if (TextUtils.isEmpty(userHeadUrl)) {
                    return;
                }
                AppNavUtils.previewImages(this, view, userHeadUrl);
                break;
            case R.id.tv_start_time:
                showDatePicker(true, startDate);
                break;
            case R.id.tv_end_time:
                showDatePicker(false, endDate);
                break;
        }
    }

    /**
     * Opens a picker on the date stored in dateInfo, or on today when dateInfo is null or its year
     * is 0. The callback writes the pick into startDate or endDate, depending on start.
     */
    private void showDatePicker(final boolean start, int[] dateInfo) {
        int year;
        int month;
        int dayOfMonth;

        if (dateInfo == null || dateInfo[0] == 0) {
            final Calendar calendar = Calendar.getInstance();
            year = calendar.get(Calendar.YEAR);
            month = calendar.get(Calendar.MONTH);
            dayOfMonth = calendar.get(Calendar.DAY_OF_MONTH);
        } else {
            year = dateInfo[0];
            month = dateInfo[1];
            dayOfMonth = dateInfo[2];
        }
        new DatePickerDialog(UserMakerDetailsActivity.this,
                (datePicker, year1, month1, dayOfMonth1) -> {
                    if (start) {
                        startDate[0] = year1;
                        startDate[1] = month1;
                        startDate[2] = dayOfMonth1;
                        //设置起始时间
                        mTvStartTime.setText(formatDate(year1, month1 + 1, dayOfMonth1));
                    } else {
                        endDate[0] = year1;
                        endDate[1] = month1;
                        endDate[2] = dayOfMonth1;
                        //设置终点时间
                        mTvEndTime.setText(formatDate(year1, month1 + 1, dayOfMonth1));
                    }

                    //选择日期
                    final String startTime = mTvStartTime.getText().toString();
                    // Reads both dates back from the text views; if either is empty, for example
                    // after a failed check cleared it, nothing is sent.
                    final String endTime = mTvEndTime.getText().toString();

                    if (TextUtils.isEmpty(endTime) || TextUtils.isEmpty(startTime)) {
                        return;
                    }
                    //判断结束时间是否大于起始时间
                    final long startValue = DateUtils.parseToMillis(startTime, "yyyy-MM-dd");
                    final long endValue = DateUtils.parseToMillis(endTime, "yyyy-MM-dd");

                    // If the end falls before the start, only the field just picked is cleared,
                    // but its array keeps the picked date, so the next picker opens there. Picking
                    // start on the 10th and end on the 5th clears the end text, while equal dates
                    // pass.
                    if (endValue < startValue) {
                        if (start) {
                            mTvStartTime.setText("");
                        } else {
                            mTvEndTime.setText("");
                        }
                        ToastUtils.showShort("结束时间必须大于起始时间");
                        return;
                    }
                    //更新时间范围
                    mRVTeam.postDelayed(() -> orderFragments.get(0).updateDateRange(startTime, endTime), 600);

                }, year, month, dayOfMonth).show();
    }
}
