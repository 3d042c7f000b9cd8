/*
 * Shows the user's orders for one status tab and turns each row's buttons into cancel, pay,
 * post-sale, logistics or receipt actions. The tab's status comes from the arguments in onCreate.
 * initData sends it with the inherited params map, using loadOrderFlows with type 1 for status 14
 * and loadUserOrderList with the search keyword for every other status. The list reloads on
 * resume, on a MessageEvent search, and on RefreshOrderEvent or OrderChangeEvent, since
 * isEventBusEnabled returns true. createAdapter stores the adapter in listAdapter so
 * CancelOrDeleteCallback can drop a row in place, while handlePostSale stores the loaded order in
 * orderDetail for the post-sale dialog.
 */
package com.beldano.haituangou.ui.user.order.fragment;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.beldano.haituangou.R;
import com.beldano.haituangou.api.ApiClient;
import com.beldano.haituangou.api.StringCache;
import com.beldano.haituangou.event.MessageEvent;
import com.beldano.haituangou.event.OrderChangeEvent;
import com.beldano.haituangou.event.RefreshOrderEvent;
import com.beldano.haituangou.ui.base.BaseListFragment;
import com.beldano.haituangou.ui.post_sale.ApplyRefundActivity;
import com.beldano.haituangou.ui.post_sale.dialog.ApplyPostSaleDialog;
import com.beldano.haituangou.ui.user.order.UserOrderDetailActivity;
import com.beldano.haituangou.ui.user.order.adapter.UserOrderListAdapter;
import com.beldano.haituangou.ui.user.order.model.LogisticsInfo2;
import com.beldano.haituangou.ui.user.order.model.OrderInfo;
import com.beldano.haituangou.ui.user.order.model.OrderSummary;
import com.pelvebex.base.model.ErrorInfo;
import com.pelvebex.base.network.callback.BaseObserver;
import com.pelvebex.base.network.callback.LoadingObserver;
import com.pelvebex.base.recyclerview.BaseRvAdapter;
import com.pelvebex.base.utils.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

public class UserOrderListFragment extends BaseListFragment<OrderSummary> {

    /**
     * Placeholder until onCreate; a Bundle without the status key yields 0 there, not 4.
     */
    private int status = 4;
    /**
     * Empty until a MessageEvent arrives, and kept across later refreshes and resumes.
     */
    private String searchKeyword = "";

    public static UserOrderListFragment newInstance(int status) {
        Bundle args = new Bundle();
        args.putInt("status", status);
        UserOrderListFragment fragment = new UserOrderListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Every registered list receives the search text, because isEventBusEnabled returns true. Only the
     * non-14 request sends it.
     */
    @Subscribe
    public void onEvent(MessageEvent message) {
        searchKeyword = message.message;
        onRefresh();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads every time the fragment resumes, so returning from a detail or refund screen
        // shows current data.
        onRefresh();
    }

    @Override
    protected BaseRvAdapter<OrderSummary> createAdapter(int itemLayoutId,
                                                        List<OrderSummary> data) {
        // This assignment is what sets listAdapter; CancelOrDeleteCallback removes rows through
        // it.
        return listAdapter = new UserOrderListAdapter(_mActivity, data);
    }



    @Override
    protected int getItemLayoutId() {
        // Returns 0 because createAdapter ignores itemLayoutId.
        return 0 ;
    }

    @Override
    protected boolean isEventBusEnabled() {
        return true;
    }

    @Override
    protected void initData() {
        super.initData();
        // The status goes as a decimal string, e.g. 3 becomes "3".
        params.put("status", Integer.toString(status));
        // Status 14 uses a different endpoint and adds type 1; no search key is sent there.
        if (status == 14) {
            params.put("type", "1");
            ApiClient.loadOrderFlows(params, new BaseObserver<List<OrderSummary>>(_mActivity) {
                @Override
                public void handleError(ErrorInfo e) {
                    super.handleError(e);
                    // 0 is passed as the image, unlike the drawable id that UserMakerOrderFragment
                    // passes.
                    showLoadError(0, e.getErrmsg());
                }

                @Override
                public void onSuccess(List<OrderSummary> result) {
                    setDefaultData(result);
                }
            });
        } else {
            // The keyword is sent under the key seachStr, as an empty string when no search has
            // arrived.
            params.put("seachStr", searchKeyword);
            ApiClient.loadUserOrderList(params, new BaseObserver<List<OrderSummary>>(_mActivity) {
                @Override
                public void handleError(ErrorInfo e) {
                    super.handleError(e);
                    showLoadError(0, e.getErrmsg());
                }

                @Override
                public void onSuccess(List<OrderSummary> result) {
                    setDefaultData(result);

                }
            });
        }


    }

    @Override
    protected RecyclerView.LayoutManager createLayoutManager() {
        return new LinearLayoutManager(_mActivity);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Replaces the default with the tab's value; getArguments() is null unless newInstance or
        // setArguments was used.
        status = getArguments().getInt("status");
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, final View view, int postion) {
        super.onItemClick(adapter, view, postion);
        // The adapter argument is cast, so this only works with UserOrderListAdapter; postion
        // indexes its current data.
        OrderSummary order = ((UserOrderListAdapter) adapter).getData().get(postion);
        String orderId = order.getOrderId();

        Intent intent = new Intent(_mActivity, UserOrderDetailActivity.class);
        // Both the summary object and its id are passed as extras.
        intent.putExtra("order_info", order);
        intent.putExtra("orderId", orderId);
        startActivity(intent);
    }

    /**
     * Set by handlePostSale's response and read by showPostSaleDialog, so it holds whichever order
     * was loaded last.
     */
    private OrderInfo orderDetail;


    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, final View view, int postion) {
        super.onItemChildClick(adapter, view, postion);
        OrderSummary order = ((UserOrderListAdapter) adapter).getData().get(postion);
        // The local status shadows the field, so the branches below depend on the row's own order
        // status, not the tab's.
        int status = order.getOrderStatus();
        final String orderId = order.getOrderId();

        // The card click is handled first, whatever the status.
        if (view.getId() == R.id.order_card) {
            Intent intent = new Intent(_mActivity, UserOrderDetailActivity.class);
            intent.putExtra("orderId", orderId);
            intent.putExtra("order_info", order);
            startActivity(intent);
            return;
        }

        // The same view id means different actions per status; order_logistic cancels under 1 or 16
        // but opens logistics under 3. Statuses not listed ignore child clicks.
        switch (status) {
            case 1:
            case 16: {
                switch (view.getId()) {
                    case R.id.order_logistic:
                        // Status 1 here selects the cancel wording and toast.
                        confirmCancelOrDelete(postion, order.getOrderId(), 1);
                        break;
                    case R.id.order_confirm:
                        confirmPayment(order.getOrderId());
                        break;
                }
                break;
            }
            case 2:
                switch (view.getId()) {
                    case R.id.order_cancel:
                        // Statuses 2 and 3 both send order_cancel to the post-sale check rather
                        // than cancelling.
                        handlePostSale(order.getOrderId());
                        break;
                    case R.id.order_logistic:
                        ToastUtils.showShort("联系商家功能在路上...");
                        break;
                }
                break;
            case 3: {
                switch (view.getId()) {
                    case R.id.order_cancel:
                        handlePostSale(order.getOrderId());
                        break;
                    case R.id.order_logistic:
                        // Put under logistics_titles, the key OrderLogisticsActivity reads to
                        // build one tab per package.
                        ArrayList<LogisticsInfo2> logisticsTitles = (ArrayList<LogisticsInfo2>) order.getLogistics();
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("logistics_titles", logisticsTitles);
                        openActivityWithExtras(OrderLogisticsActivity.class, bundle);
                        break;
                    case R.id.order_confirm:
                        confirmReceipt(orderId);
                        break;
                }
                break;
            }
            // Status 5 buttons only toast; nothing is sent.
            case 5:
                switch (view.getId()) {
                    case R.id.order_cancel:
                        ToastUtils.showShort("删除订单功能在路上...");
                        break;
                    case R.id.order_logistic:
                        ToastUtils.showShort("再次购买功能在路上...");
                        break;
                    case R.id.order_confirm:
                        ToastUtils.showShort("商品评价功能在路上...");
                        break;
                }
                break;
        }
    }

    /**
     * pos is the row index when the dialog opens, and it is removed on success. Status 1 picks the
     * cancel wording; both wordings call delAgentOrder.
     */
    private void confirmCancelOrDelete(int pos, final String orderId, final int status) {
        new AlertDialog.Builder(_mActivity)
                .setMessage(status == 1 ? "确认取消该订单？" : "确认删除该订单？")
                .setNegativeButton(android.R.string.no, null)
                .setPositiveButton(android.R.string.yes, (dialog, which) -> {
                    // The lambda captures orderId, pos and status at click time, so the request
                    // and the later row removal use those values.
                    HashMap<String, String> params = StringCache.getInstance().clearAndGet();
                    params.put("orderId", orderId);
                    ApiClient.delAgentOrder(params, new CancelOrDeleteCallback(
                            UserOrderListFragment.this, pos, status));
                }).create().show();
    }

    // 确认付款
    private void confirmPayment(final String orderId) {
        // The order id goes as out_trade_no with paytype 1; OrderPayCallback shows a loading
        // message and then the pay sheet.
        new AlertDialog.Builder(_mActivity).setMessage("确认付款？")
                .setNegativeButton(android.R.string.no, null)
                .setPositiveButton(android.R.string.yes, (dialog, which) -> {
                    HashMap<String, String> prarms2 = StringCache.getInstance().clearAndGet();
                    prarms2.put("out_trade_no", orderId);
                    prarms2.put("paytype", "1");
                    ApiClient.loadPayInfo(prarms2, new OrderPayCallback(UserOrderListFragment.this, _mActivity, R.string.mes_loading));
                }).create().show();
    }

    // 确认收货
    private void confirmReceipt(final String orderId) {
        new AlertDialog.Builder(_mActivity).setMessage("是否确认收货？")
                .setNegativeButton(android.R.string.no, null)
                .setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        HashMap<String, String> params = StringCache.getInstance().clearAndGet();
                        params.put("orderId", orderId);
                        // On success the whole list is reloaded rather than one row edited, so the
                        // order's new state comes from the server.
                        ApiClient.finishOrder(params, new LoadingObserver<Object>(_mActivity) {
                            @Override
                            public void onSuccess(Object result) {
                                ToastUtils.showShort("已成功提交确认信息");
                                onRefresh();
                            }
                        });
                    }
                }).create().show();
    }


    private void showPostSaleDialog(String content, boolean isShowAlert) {
        // With isShowAlert false the no label is empty, which leaves the dialog with only the yes
        // button.
        String cancelTip = isShowAlert ? getResources().getString(android.R.string.no) : "";
        new AlertDialog.Builder(_mActivity)
                .setTitle("温馨提示：")
                .setMessage(content)
                .setNegativeButton(cancelTip, null)
                .setPositiveButton(android.R.string.yes, (dialog, which) -> {
                    // Yes opens the post-sale sheet only for the alert form, using the orderDetail
                    // set by handlePostSale.
                    if (isShowAlert) {
                        ApplyPostSaleDialog.show2(getChildFragmentManager(), orderDetail);
                    }
                    dialog.dismiss();
                })
                .create().show();
    }

    private void handlePostSale(final String orderId) {
        HashMap<String, String> params = StringCache.getInstance().clearAndGet();
        params.put("orderId", orderId);
        ApiClient.loadUserOrderPage(params, new BaseObserver<OrderInfo>() {
            @Override
            public void onSuccess(OrderInfo orderInfo) {
                // A null body ends here and leaves orderDetail at its previous value.
                if (orderInfo == null) return;
                orderDetail = orderInfo;
                // If the response lacks an id, the requested one is filled in so the later screens
                // get it.
                if (TextUtils.isEmpty(orderDetail.getOrderId())) {
                    orderDetail.setOrderId(orderId);
                }
                // postSaleStatusNew decides the path: 0 shows the message alone, 1 shows it with a
                // way on to ApplyPostSaleDialog, 2 opens ApplyRefundActivity, and any other value
                // does nothing.
                if (orderDetail.getPostSaleStatusNew() == 0) {
                    showPostSaleDialog(orderDetail.getPostSaleMsg(), false);
                } else if (orderDetail.getPostSaleStatusNew() == 1) {
                    showPostSaleDialog(orderDetail.getPostSaleMsg(), true);
                } else if (orderDetail.getPostSaleStatusNew() == 2) {
                    Intent intent = new Intent(_mActivity, ApplyRefundActivity.class);
                    // typeId and the full order go to the refund screen as extras.
                    intent.putExtra("typeId", orderDetail.getTypeId());
                    intent.putExtra("orderDetails", orderDetail);
                    startActivity(intent);
                }
            }
        });
    }

    /**
     * Package-private so CancelOrDeleteCallback can reach it; null until createAdapter runs.
     */
    UserOrderListAdapter listAdapter;

    @Subscribe
    public void onEvent(RefreshOrderEvent message) {
        // RefreshOrderEvent and OrderChangeEvent both trigger a plain reload with the current
        // status and keyword.
        onRefresh();

    }

    @Subscribe
    public void onEvent(OrderChangeEvent message) {
        onRefresh();
    }

}
