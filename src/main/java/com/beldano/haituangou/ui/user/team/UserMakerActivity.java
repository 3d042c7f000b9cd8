/*
 * Shows team member statistics as four two-line title and count texts, plus two cards that each
 * expand or collapse a list of grade rows. initView binds the views, sets the toolbar title,
 * builds both lists through setupRecyclerViews and then fills the stat texts. Both steps use bound
 * fields, so they must come after ButterKnife.bind. Tapping any row in either list opens
 * UserMakerListActivity, and tapping a card toggles its list's visibility using one boolean per
 * card.
 */
package com.beldano.haituangou.ui.user.team;

import android.text.SpannableStringBuilder;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.android.material.card.MaterialCardView;
import com.beldano.haituangou.R;
import com.beldano.haituangou.api.Datas;
import com.beldano.haituangou.ui.user.team.model.UserMakerGradeModel;
import com.beldano.haituangou.utils.ToolbarHelper2;
import com.beldano.haituangou.weight.NoScrollRecyclerView;
import com.pelvebex.base.activity.BaseActivity;
import com.pelvebex.base.recyclerview.BaseRvAdapter;

import java.util.List;

@Deprecated
public class UserMakerActivity extends BaseActivity {
    @BindView(R.id.iv_arrow)
    ImageView ivArrow;
    @BindView(R.id.tv_daily_increase)
    TextView tvDailyIncrease;
    @BindView(R.id.tv_yesterday_number)
    TextView tvYesterdayNumber;
    @BindView(R.id.card_view_direct)
    MaterialCardView cardViewDirect;
    @BindView(R.id.recycler_view_direct)
    NoScrollRecyclerView recyclerViewDirect;
    @BindView(R.id.card_view_not_direct)
    MaterialCardView cardViewNotDirect;
    @BindView(R.id.recycler_view_not_direct)
    NoScrollRecyclerView recyclerViewNotDirect;
    @BindView(R.id.iv_arrow_2)
    ImageView ivArrow2;
    @BindView(R.id.tv_direct_number)
    TextView tvDirectNumber;
    @BindView(R.id.tv_not_direct_number)
    TextView tvNotDirectNumber;
    @BindView(R.id.tv_direct_total_number)
    TextView tvDirectTotalNumber;
    @BindView(R.id.tv_not_direct_total_number)
    TextView tvNotDirectTotalNumber;

    /**
     * Record whether each list is currently shown; both start false, so the first tap on a card
     * makes its list VISIBLE and later taps alternate between GONE and VISIBLE.
     */
    private boolean directExpanded;
    private boolean notDirectExpanded;

    /**
     * Joins title and number with a newline so the TextView shows them on two lines, e.g. ("直属人数",
     * "150人") becomes "直属人数\n150人".
     */
    private CharSequence buildStatText(String title, String number) {
        SpannableStringBuilder builder = SpannableStringBuilder.valueOf(title);
        builder.append("\n").append(number);

        return builder;
    }

    private void setupRecyclerViews() {
        // Both adapters get their list from Datas.getData with identical arguments, so the direct
        // and non-direct lists start with the same content.
        UserMakerGradeAdapter direct = new UserMakerGradeAdapter(Datas.getData(new UserMakerGradeModel(), 1));
        // Takes each list out of nested scrolling with its parent.
        recyclerViewDirect.setNestedScrollingEnabled(false);
        recyclerViewDirect.setLayoutManager(new LinearLayoutManager(this));
        recyclerViewDirect.setAdapter(direct);

        UserMakerGradeAdapter notDirect = new UserMakerGradeAdapter(Datas.getData(new UserMakerGradeModel(), 1));
        recyclerViewNotDirect.setNestedScrollingEnabled(false);
        recyclerViewNotDirect.setLayoutManager(new LinearLayoutManager(this));
        recyclerViewNotDirect.setAdapter(notDirect);

        // The position is ignored, so every row in either list leads to the same screen.
        direct.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                navigateTo(UserMakerListActivity.class);
            }
        });

        notDirect.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                navigateTo(UserMakerListActivity.class);
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_user_maker;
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
        // Sets the bar up with white through BaseActivity's helper, after the superclass setup has
        // run.
        immersionBarWithOptions(R.color.colorWhite, true, true);
    }

    @Override
    protected void initView() {
        // Must run before any bound field is used below.
        ButterKnife.bind(this);

        ToolbarHelper2.setTitle(this, R.string.user_maker_title);

        setupRecyclerViews();

        // The four stat texts get fixed counts here, since initData loads nothing.
        tvDailyIncrease.setText(buildStatText("今日新增人数", "150人"));
        tvYesterdayNumber.setText(buildStatText("昨日新增", "150人"));
        tvDirectNumber.setText(buildStatText("直属人数", "150人"));
        tvNotDirectNumber.setText(buildStatText("非直属人数", "150人"));
    }

    @Override
    protected void initAfterViews() {

    }

    @OnClick({R.id.card_view_direct, R.id.card_view_not_direct})
    public void onViewClicked(View view) {
        // Only the two card ids listed in @OnClick reach this method, and any other id falls
        // through with no effect.
        int id = view.getId();
        if (id == R.id.card_view_direct) {
            if (!directExpanded) {
                recyclerViewDirect.setVisibility(View.VISIBLE);
            } else {
                recyclerViewDirect.setVisibility(View.GONE);
            }
            directExpanded = !directExpanded;
        } else if (id == R.id.card_view_not_direct) {
            if (!notDirectExpanded) {
                recyclerViewNotDirect.setVisibility(View.VISIBLE);
            } else {
                recyclerViewNotDirect.setVisibility(View.GONE);
            }
            notDirectExpanded = !notDirectExpanded;
        }
    }


    /**
     * Adapter for the grade rows; the row layout is item_user_maker_grade, and everything convert
     * does beyond alpha is left to BaseRvAdapter.
     */
    public static class UserMakerGradeAdapter extends BaseRvAdapter<UserMakerGradeModel> {
        public UserMakerGradeAdapter(@Nullable List<UserMakerGradeModel> data) {
            super(R.layout.item_user_maker_grade, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, UserMakerGradeModel item) {
            super.convert(helper, item);
            // Alpha is 1 - position * 0.15, counted from the top row, so positions 0, 1 and 2 get
            // 1.0, 0.85 and 0.7; it reaches 0.1 at position 6 and drops below zero after that.
            int position = helper.getLayoutPosition();
            // 设置透明度
            helper.getView(R.id.text1).setAlpha(1 - position * 0.15f);
        }
    }
}
