/*
 * Shows one member's commission details as a vertical list built on BaseListActivity. initView
 * reads the userId extra and sets the toolbar title. initData then adds that userId to the
 * inherited params map and requests the commission list. On success the list goes to setData; on
 * failure an error view with the server's message is shown. initData depends on userId having been
 * set by initView first, otherwise the request carries a null userId.
 */
package com.beldano.haituangou.ui.user.commissions;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.beldano.haituangou.R;
import com.beldano.haituangou.api.ApiClient;
import com.beldano.haituangou.ui.base.BaseListActivity;
import com.beldano.haituangou.ui.user.commissions.adapter.MemberCommissionDetailsAdapter;
import com.beldano.haituangou.ui.user.commissions.detail.CommissionDetail;
import com.beldano.haituangou.utils.ToolbarHelper2;
import com.pelvebex.base.model.ErrorInfo;
import com.pelvebex.base.network.callback.BaseObserver;
import com.pelvebex.base.recyclerview.BaseRvAdapter;

import java.util.List;

/**
 * 会员业绩明细
 */
public class MemberCommissionDetailsActivity extends BaseListActivity<CommissionDetail> {
  /**
   * 从 Intent 获取的用户 id
   */
  private String userId;

  @Override
  public void initImmersionBar() {
    super.initImmersionBar();
    immersionBarWithColor(R.color.colorWhite);
  }

  @Override
  protected BaseRvAdapter<CommissionDetail> createAdapter(int layoutResId, List<CommissionDetail> data) {
    // layoutResId is ignored; the adapter supplies its own item layout.
    return new MemberCommissionDetailsAdapter(data);
  }

  @Override
  protected RecyclerView.LayoutManager getLayoutManager() {
    return new LinearLayoutManager(this);
  }

  @Override
  protected String getTitleText() {
    return "业绩明细";
  }

  @Override
  protected void initData() {
    super.initData();
    // The put replaces any earlier userId in the shared params map, so repeated loads do not pile
    // up values.
    params.put("userId", userId);
    // The observer is given this activity, unlike the sales details screen, which builds its
    // observer without one.
    ApiClient.loadCommissionList(params, new BaseObserver<List<CommissionDetail>>(this) {
      @Override
      public void handleError(ErrorInfo error) {
        super.handleError(error);
        // Shows the error icon together with the server's message in place of the list.
        showLoadError(R.drawable.icon_load_error, error.getErrmsg());
      }

      @Override
      public void onSuccess(List<CommissionDetail> modelList) {
        setData(modelList);
      }
    });
  }

  @Override
  protected int getSpanCount() {
    return 0;
  }

  @Override
  public void initView() {
    super.initView();
    // The value is null when the launching intent did not include the userId extra.
    userId = getIntent().getStringExtra("userId");
    ToolbarHelper2.setTitle(this, getTitleText());
  }

  @Override
  public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
    super.onItemClick(adapter, view, position);
  }

  @Override
  public boolean isDataLoadEnabled() {
    return false;
  }
}
