/*
 * Shows a date selector and hosts UserMakerListFragment below a search bar. initView shows today's
 * date in tvSelectDate as year/month/day, then loads the fragment into R.id.container. Tapping the
 * date view opens a DatePickerDialog, and the date chosen there replaces that text.
 */
package com.beldano.haituangou.ui.user.team;

import android.app.DatePickerDialog;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.beldano.haituangou.R;
import com.beldano.haituangou.ui.user.team.fragment.UserMakerListFragment;
import com.beldano.haituangou.utils.ToolbarHelper2;
import com.pelvebex.base.activity.BaseActivity;

import java.util.Calendar;

@Deprecated
public class UserMakerListActivity extends BaseActivity {
    @BindView(R.id.et_search_key)
    EditText etSearchKey;
    @BindView(R.id.tv_start_search)
    TextView tvStartSearch;
    @BindView(R.id.tv_select_date)
    TextView tvSelectDate;


    /**
     * The picker always opens on today's date, not on the date currently shown in tvSelectDate.
     */
    private void showDatePicker() {
        Calendar calendar = Calendar.getInstance();
        DatePickerDialog picker = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
            // Runs only when the user confirms a date; cancelling the dialog leaves the text
            // unchanged.
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                // month is zero-based
                tvSelectDate.setText(year + "/" + (month + 1) + "/" + dayOfMonth);
            }
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DATE));
        picker.show();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_user_maker_list;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void setListener() {

    }

    @Override
    public void initImmersionBar() {
        super.initImmersionBar();
        immersionBarWithColor(R.color.colorWhite);
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);

        ToolbarHelper2.setTitle(this, R.string.user_maker_list_title);

        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DATE);
        // Same format as the picker uses: month + 1 because Calendar.MONTH counts from 0, and no
        // zero padding, so month index 0 and day 5 appear as 1 and 5.
        tvSelectDate.setText(year + "/" + (month + 1) + "/" + day);

        // The fragment goes into R.id.container only after the views are bound and the title and
        // date are set.
        loadRootFragment(R.id.container, UserMakerListFragment.newInstance());
    }

    @Override
    protected void initAfterViews() {

    }

    @OnClick({R.id.tv_start_search, R.id.tv_select_date})
    public void onViewClicked(View view) {
        // Only the date view leads to an action here; a tap on tv_start_search reaches this method
        // but does nothing.
        if (view.getId() == R.id.tv_select_date) {
            showDatePicker();
        }
    }
}
