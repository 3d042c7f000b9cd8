/*
 * Shows a team screen: a header of member counts fetched once when the view is set up, and a list
 * of members whose request carries the search box text. initView binds the views and requests the
 * counts, while initData loads the list and registers, once, a bus listener that reloads it. Every
 * text change in the search box and every "user_level_update" event go through loadMembers, which
 * writes the text into the inherited params map and drops replies for outdated text. Taps on a row
 * open a detail screen, and taps on its tv_update child open MeLevelChangeActivity.
 */
package com.beldano.haituangou.ui.me;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.appbar.AppBarLayout;
import com.gyf.barlibrary.ImmersionBar;
import com.beldano.haituangou.R;
import com.beldano.haituangou.api.ApiClient;
import com.beldano.haituangou.api.StringCache;
import com.beldano.haituangou.bus.LiveBus;
import com.beldano.haituangou.ui.base.BaseListActivity;
import com.beldano.haituangou.ui.me.adapter.MyStoreManagerAdapter;
import com.beldano.haituangou.ui.me.model.TeamMemberCount;
import com.beldano.haituangou.ui.user.team.fragment.UserMakerDetailsActivity2;
import com.beldano.haituangou.ui.user.team.model.UserMakerModel;
import com.beldano.haituangou.utils.ToolbarHelper;
import com.beldano.haituangou.utils.ToolbarHelper2;
import com.pelvebex.base.network.callback.BaseObserver;
import com.pelvebex.base.network.callback.LoadingObserver;
import com.pelvebex.base.model.ErrorInfo;
import com.pelvebex.base.recyclerview.BaseRvAdapter;

import java.util.List;

public class MyStoreManagerActivity extends BaseListActivity<UserMakerModel> {

  @BindView(R.id.toolbar)
  Toolbar toolbar;
  @BindView(R.id.et_search_key)
  EditText mEtSearchKey;
  @BindView(R.id.tv_team_total_person_sum)
  TextView tv_team_total_person_sum;
  @BindView(R.id.tv_today_add_sum)
  TextView tv_today_add_sum;
  @BindView(R.id.tv_yesterday_add_sum)
  TextView tv_yesterday_add_sum;
  @BindView(R.id.tv_month_add_sum)
  TextView tv_month_add_sum;
  @BindView(R.id.tv_last_month_add_sum)
  TextView tv_last_month_add_sum;
  @BindView(R.id.app_bar_layout)
  AppBarLayout appBarLayout;
  @BindView(R.id.swipe_refresh_layout)
  SwipeRefreshLayout mSwipeRefreshLayout;
  /**
   * Set on the first initData so later calls skip registering another bus observer, which would
   * otherwise reload the list once per registration.
   */
  private boolean levelUpdateObserved;

  @Override
  public void initImmersionBar() {
    super.initImmersionBar();
    ImmersionBar immersionBar = ImmersionBar.with(this);
    // the inherited toolbar, not the one bound in this activity
    immersionBar.titleBar(super.toolbar, false);
    immersionBar.statusBarDarkFont(true);
    immersionBar.init();
  }

  @Override
  protected void onAdapterReady() {
    super.onAdapterReady();
  }

  @Override
  protected BaseRvAdapter<UserMakerModel> createAdapter(int layoutRes, List<UserMakerModel> data) {
    return new MyStoreManagerAdapter(data);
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
    return R.layout.activity_my_store_manager;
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
    // Empty here; the visible title is set separately in initView by ToolbarHelper.bindTitleBold.
    return "";
  }

  @Override
  protected void initData() {
    super.initData();
    // loadMembers reads mEtSearchKey, so ButterKnife.bind must already have run.
    loadMembers();
    if (levelUpdateObserved) {
      return;
    }
    levelUpdateObserved = true;
    // Reloads the list when a "user_level_update" event arrives, observed once with this activity
    // as the lifecycle owner.
    LiveBus.getInstance().observe("user_level_update", Boolean.class)
            .observe(this, aBoolean -> {
              loadMembers();
            });
  }

  @Override
  public void initView() {
    super.initView();
    // Must run before loadTeamStatistics, whose success callback writes the bound count views.
    ButterKnife.bind(this);
    ToolbarHelper2.setTitle(this, getTitleText());
    ToolbarHelper.bindTitleBold(this, "我的店长", getResources().getColor(R.color.color_black), true, getResources().getColor(R.color.colorWhite), false, R.color.colorWhite);
    loadTeamStatistics();
  }

  /**
   * 我的店长
   */
  private void loadTeamStatistics() {
    ApiClient.loadTeamStatistic(StringCache.getInstance().clearAndGet(), new LoadingObserver<TeamMemberCount>() {
      @Override
      public void handleError(ErrorInfo error) {
        super.handleError(error);
        // On failure this callback shows the load error image with the server message and does not
        // touch the count views.
        showLoadError(R.drawable.icon_load_error, error.getErrmsg());
      }

      @Override
      public void onFinish() {
        super.onFinish();
      }

      @Override
      public void onSuccess(TeamMemberCount member) {
        showTeamStatistics(member);
      }
    });
  }

  /**
   * 团队成员列表
   */
  private void loadMembers() {
    // The text is captured here so onSuccess can compare it with the box's current text when the
    // reply arrives; typing "a" then "ab" sends two requests, and a reply for "a" that lands after
    // "ab" was typed is ignored.
    String query = mEtSearchKey.getText().toString();
    // Put on every call, replacing the previous value, so an empty box sends an empty string
    // rather than dropping the key.
    params.put("seachStr", query);
    ApiClient.loadMakers(params, new BaseObserver<List<UserMakerModel>>(this) {
      @Override
      public void handleError(ErrorInfo error) {
        super.handleError(error);
        showLoadError(R.drawable.icon_load_error, error.getErrmsg());
      }

      @Override
      public void onFinish() {
        super.onFinish();
        // Stopping the refresh indicator here rather than in onSuccess means the early return for
        // stale text there does not bypass it.
        stopRefreshing();
      }

      @Override
      public void onSuccess(List<UserMakerModel> goodsModels) {
        // Replies for text that has since changed are dropped so they cannot replace newer results.
        if (!query.equals(mEtSearchKey.getText().toString())) {
          return;
        }
        setData(goodsModels);
      }
    });
  }

  @Override
  protected void setListener() {
    super.setListener();
    // Pull-to-refresh is enabled only while the app bar is fully expanded (offset 0) and disabled
    // whenever it is partly or fully collapsed.
    appBarLayout.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (appBarLayout, verticalOffset) -> mSwipeRefreshLayout.setEnabled(verticalOffset == 0));
    mEtSearchKey.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {

      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Sends a request on every character typed or deleted, with no delay; out-of-order replies
        // are handled by the text check in loadMembers.
        loadMembers();
      }

      @Override
      public void afterTextChanged(Editable s) {

      }
    });
  }

  @Override
  public void onItemChildClick(BaseQuickAdapter adapter, View itemView, int position) {
    super.onItemChildClick(adapter, itemView, position);
    // Row data comes from the adapter's list at the tapped position; a null entry is ignored.
    UserMakerModel item = (UserMakerModel) adapter.getData().get(position);
    if (item == null) {
      return;
    }
    String userId = item.getUserId();
    int distributorGradeId = item.getDistributorGradeId();
    int id = itemView.getId();
    // Only the tv_update child is handled; it passes the member's user id and current grade id to
    // the level change screen under "user_id" and "user_current_id".
    if (id == R.id.tv_update) {
      Bundle bundle = new Bundle();
      bundle.putString("user_id", userId);
      bundle.putInt("user_current_id", distributorGradeId);
      navigateToWithExtras(MeLevelChangeActivity.class, bundle);
    }
  }

  @Override
  public void onItemClick(BaseQuickAdapter adapter, View itemView, int position) {
    super.onItemClick(adapter, itemView, position);
    UserMakerModel item = (UserMakerModel) adapter.getData().get(position);
    if (item == null) {
      return;
    }
    String userId = item.getUserId();
    // Opens the member detail screen with the id under the "userId" extra, a different key from
    // the one the level change screen receives.
    Intent intent = new Intent(MyStoreManagerActivity.this, UserMakerDetailsActivity2.class);
    intent.putExtra("userId", userId);
    startActivity(intent);
  }

  @SuppressLint("SetTextI18n")
  private void showTeamStatistics(TeamMemberCount memberCount) {
    // A null reply leaves the header counts unchanged.
    if (memberCount == null) {
      return;
    }
    // Appending "" turns each count into text for setText.
    tv_team_total_person_sum.setText(memberCount.getTotalMemberCount() + "");
    tv_today_add_sum.setText(memberCount.getTodayMemberCount() + "");
    tv_yesterday_add_sum.setText(memberCount.getYesterdayMemberCount() + "");
    tv_month_add_sum.setText(memberCount.getCurrentMonthMemberCount() + "");
    tv_last_month_add_sum.setText(memberCount.getLastMonthMemberCount() + "");
  }
}
