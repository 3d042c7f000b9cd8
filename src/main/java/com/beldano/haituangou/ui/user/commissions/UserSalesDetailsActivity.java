/*
 * Shows the current user's sales details as a vertical list built on BaseListActivity. initData
 * sends the inherited params unchanged to loadSalesDetails. On success the list goes to setData;
 * on failure an error view with the server's message is shown. initView only sets the toolbar
 * title from getTitleText.
 */
package com.beldano.haituangou.ui.user.commissions;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.beldano.haituangou.R;
import com.beldano.haituangou.api.ApiClient;
import com.beldano.haituangou.ui.base.BaseListActivity;
import com.beldano.haituangou.ui.user.commissions.adapter.UserSalesDetailsAdapter;
import com.beldano.haituangou.ui.user.team.model.UserSalesDetailsModel;
import com.beldano.haituangou.utils.ToolbarHelper2;
import com.pelvebex.base.model.ErrorInfo;
import com.pelvebex.base.network.callback.BaseObserver;
import com.pelvebex.base.recyclerview.BaseRvAdapter;

import java.util.List;

/**
 * 用户业绩明细
 */
public class UserSalesDetailsActivity extends BaseListActivity<UserSalesDetailsModel> {
  @Override
  public void initImmersionBar() {
    super.initImmersionBar();
    immersionBarWithColor(R.color.colorWhite);
  }

  @Override
  protected BaseRvAdapter<UserSalesDetailsModel> createAdapter(int layoutResId, List<UserSalesDetailsModel> data) {
    // layoutResId is ignored; the adapter supplies its own item layout.
    return new UserSalesDetailsAdapter(data);
  }

  @Override
  protected RecyclerView.LayoutManager getLayoutManager() {
    return new LinearLayoutManager(this);
  }

  @Override
  protected String getTitleText() {
    // The title comes from a string resource, unlike the member screen's inline text.
    return getString(R.string.my_sales_details);
  }

  @Override
  protected void initData() {
    super.initData();
    // No extra parameters are added here, so the request carries only what the base class put in
    // params.
    ApiClient.loadSalesDetails(params, new BaseObserver<List<UserSalesDetailsModel>>() {
      @Override
      public void handleError(ErrorInfo error) {
        super.handleError(error);
        // Passes 0 where the member details screen passes an error icon, alongside the server's
        // message.
        showLoadError(0, error.getErrmsg());
      }

      @Override
      public void onSuccess(List<UserSalesDetailsModel> model) {
        setData(model);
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
    ToolbarHelper2.setTitle(this, getTitleText());
  }

  @Override
  public boolean isDataLoadEnabled() {
    return false;
  }
}
