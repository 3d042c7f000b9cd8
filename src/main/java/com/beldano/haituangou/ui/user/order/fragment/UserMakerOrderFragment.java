/*
 * Lists team orders for one user within a start and end time and opens the purchase order detail
 * on tap. The three values travel through fragment arguments, are read in onCreate, and are put
 * into the inherited params map by initData before loadTeamAllOrders runs. Its result goes to
 * setDefaultData and its errors to showLoadError. updateDateRange replaces only the two times and
 * then refreshes.
 */
package com.beldano.haituangou.ui.user.order.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.beldano.haituangou.R;
import com.beldano.haituangou.api.ApiClient;
import com.beldano.haituangou.ui.base.BaseListFragment;
import com.beldano.haituangou.ui.purchase.PurchaseOrderDetailActivity;
import com.beldano.haituangou.ui.user.order.adapter.adapter.UserMakerTeamOrderAdapter;
import com.beldano.haituangou.ui.user.order.model.OrderDetail;
import com.pelvebex.base.model.ErrorInfo;
import com.pelvebex.base.network.callback.BaseObserver;
import com.pelvebex.base.recyclerview.BaseRvAdapter;

import java.util.List;

public class UserMakerOrderFragment extends BaseListFragment<OrderDetail> {

    private String startTime;
    private String endTime;
    private String userId;

    /**
     * Arguments survive fragment recreation, so the values are passed here and read back in
     * onCreate instead of through a constructor.
     */
    public static UserMakerOrderFragment newInstance(String  userId, String startTime, String endTime) {
        Bundle args = new Bundle();
        args.putString("userId", userId);
        args.putString("startTime", startTime);
        args.putString("endTime", endTime);
        UserMakerOrderFragment fragment = new UserMakerOrderFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected BaseRvAdapter<OrderDetail> createAdapter(int itemLayoutId,
                                                       List<OrderDetail> data) {
        return new UserMakerTeamOrderAdapter(data);
    }
    @Override
    protected int getItemLayoutId() {
        // No item layout is needed because createAdapter ignores itemLayoutId.
        return 0 ;
    }

    @Override
    protected void afterAdapterBound() {
        super.afterAdapterBound();
    }

    @Override
    protected void initData() {
        super.initData();
        params.put("userId", userId);
        params.put("startTime", startTime);
        params.put("endTime", endTime);
        ApiClient.loadTeamAllOrders(params, new BaseObserver<List<OrderDetail>>(_mActivity) {
            @Override
            public void handleError(ErrorInfo e) {
                super.handleError(e);
                // Shows the error drawable with the server's message instead of an empty list.
                showLoadError(R.drawable.icon_load_error, e.getErrmsg());
            }

            @Override
            public void onSuccess(List<OrderDetail> result) {
                setDefaultData(result);
            }
        });
    }

    @Override
    protected RecyclerView.LayoutManager createLayoutManager() {
        return new LinearLayoutManager(_mActivity);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Assumes creation through newInstance; without arguments getArguments() returns null and
        // this line throws.
        userId = getArguments().getString("userId");
        startTime = getArguments().getString("startTime");
        endTime = getArguments().getString("endTime");
    }

    /**
     * initData reads these fields, so they are set before onRefresh; userId keeps its value.
     */
    public void updateDateRange(String startTime,String endTime) {
        this.startTime = startTime;
        this.endTime = endTime;
        onRefresh();
    }



    @Override
    public void onItemClick(BaseQuickAdapter adapter, final View view, int postion) {
        super.onItemClick(adapter, view, postion);
        // Reads from the fragment's adapter field rather than the adapter argument; a null row is
        // skipped.
        OrderDetail order = this.adapter.getData().get(postion);
        if (order == null) return;

        String orderId = order.getOrderId();
        Intent intent = new Intent(_mActivity, PurchaseOrderDetailActivity.class);
        // Only the order id is passed to the detail screen.
        intent.putExtra("orderId", orderId);
        startActivity(intent);

    }

}
