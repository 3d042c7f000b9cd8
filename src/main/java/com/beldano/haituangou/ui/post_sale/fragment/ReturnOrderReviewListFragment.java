/*
 * Shows one tab of return requests awaiting the seller's review, filtered by the stateType given
 * to newInstance and by a search query. For each row the seller can approve, reject, open the
 * details or start a customer-service chat. initData loads the list and the current user's
 * settings at the same time. The settings decide whether the automatic after-sales audit switch
 * row is shown, and they supply the name and phone that are resent whenever the switch is toggled.
 * Row actions store the tapped row in currentModel, which submitReview later reads, and several
 * tab instances share the static refusingModel and receive the same bus events.
 */
package com.beldano.haituangou.ui.post_sale.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Switch;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.beldano.haituangou.R;
import com.beldano.haituangou.api.ApiClient;
import com.beldano.haituangou.api.StringCache;
import com.beldano.haituangou.chat.ChatHelper;
import com.beldano.haituangou.event.MessageEvent;
import com.beldano.haituangou.event.ReturnReviewRefreshEvent;
import com.beldano.haituangou.event.TextValueEvent;
import com.beldano.haituangou.ui.base.BaseListFragment;
import com.beldano.haituangou.ui.post_sale.ReturnOrderReviewDetailsActivity;
import com.beldano.haituangou.ui.post_sale.adapter.ReturnOrderReviewListAdapter2;
import com.beldano.haituangou.ui.post_sale.dialog.AgreeDialog;
import com.beldano.haituangou.ui.post_sale.dialog.LaunchPostSaleDialog;
import com.beldano.haituangou.ui.post_sale.dialog.RefusedReturnGoodsReasonDialog;
import com.beldano.haituangou.ui.post_sale.model.LaunchPostSaleModel;
import com.beldano.haituangou.ui.post_sale.model.ReturnOrderReviewModel;
import com.beldano.haituangou.ui.user.other.favorite.AccountVerifyInfo;
import com.beldano.haituangou.utils.TextHelper;
import com.pelvebex.base.model.ApiResponse;
import com.pelvebex.base.model.ErrorInfo;
import com.pelvebex.base.network.callback.BaseObserver;
import com.pelvebex.base.network.callback.LoadingObserver;
import com.pelvebex.base.recyclerview.BaseRvAdapter;
import com.pelvebex.base.utils.ToastUtils;
import com.qiyukf.unicorn.api.ProductDetail;

import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.json.JSONObject;

public class ReturnOrderReviewListFragment extends BaseListFragment<ReturnOrderReviewModel> {

    @BindView(R.id.rl_auto_sale_after)
    RelativeLayout rl_auto_sale_after;
    @BindView(R.id.automatic_after_sales_audit)
    Switch automatic_after_sales_audit;

    /**
     * The row most recently tapped through a child view. submitReview reads its ids, so it must be
     * set before any dialog that ends in a submission is opened.
     */
    private ReturnOrderReviewModel currentModel;
    /**
     * The row whose rejection-reason dialog was opened last, across all tabs. Only the tab whose
     * currentModel is this row handles the rejection-reason event.
     */
    private static ReturnOrderReviewModel refusingModel;
    /**
     * Search text sent with each list request. It starts empty and is replaced by MessageEvent.
     */
    private String query = "";
    /**
     * Tab filter read from the fragment arguments: "0" when the key is absent, and null when there
     * are no arguments at all.
     */
    private String stateType;
    /**
     * Name and phone taken from loadUserConfig and resent with the audit switch value. Both stay
     * null until that call succeeds with a non-null info.
     */
    private String userName;
    private String cellPhone;

    // Set while the fragment is stopped so that review events are ignored
    boolean stopped = false;

    private void showAgreeDialog() {
        // Agreeing submits an empty remark, which counts as an approval. Cancelling sends nothing.
        AgreeDialog.showDialog(getChildFragmentManager())
                .setCallback(new AgreeDialog.AgreeCallback() {
                    @Override
                    public void onAgree() {
                        submitReview("");
                    }

                    @Override
                    public void onCancel() {
                    }
                });
    }

    /**
     * Saves the automatic audit setting through setMemberInfo, and that request also carries the
     * user name and phone. A missing name is sent as an empty string and a missing phone as a
     * fixed number. The switch value is sent as "true" or "false". Both success and failure end in
     * a toast.
     */
    private void submitAfterSalesConfig(boolean isChecked) {
        HashMap<String, String> configParams = new HashMap<>();
        if (!TextUtils.isEmpty(userName)) {
            configParams.put("userName", userName);
        } else {
            configParams.put("userName", "");
        }
        if (TextUtils.isEmpty(cellPhone)) {
            configParams.put("cellPhone", "18888888888");
        } else {
            configParams.put("cellPhone", cellPhone);
        }
        configParams.put("afterSalesConfig", String.valueOf(isChecked));
        ApiClient.setMemberInfo(configParams, new LoadingObserver<ApiResponse>(_mActivity, R.string.wait_save) {
            @Override
            public void handleError(ErrorInfo error) {
                super.handleError(error);
                ToastUtils.showShort(error.getErrmsg());
            }

            @Override
            public void onSuccess(ApiResponse apiResponse) {
                ToastUtils.showShort(getString(R.string.operation_complete));
            }
        });
    }

    /**
     * Opens the review details for one row, passing its refund id, order id and IsExamineUser flag
     * as extras. Both the row tap and the refund-number tap use it.
     */
    private void openReturnDetails(ReturnOrderReviewModel model) {
        Intent intent = new Intent(_mActivity, ReturnOrderReviewDetailsActivity.class);
        intent.putExtra("ReturnsId", model.getRefundId());
        intent.putExtra("OrderId", model.getRefundOrderId());
        intent.putExtra("IsExamineUser", model.getIsExamineUser());
        startActivity(intent);
    }

    /**
     * Puts the current query and tab filter into the inherited params map before each request, so
     * a new query from MessageEvent takes effect on the next load. A returned list replaces the
     * shown data through setDefaultData. An error shows the load-error view with the server
     * message.
     */
    private void loadReturnOrders() {
        params.put("query", query);
        params.put("stateType", stateType);
        ApiClient.loadReturnReviews(params, new BaseObserver<List<ReturnOrderReviewModel>>(_mActivity) {
            @Override
            public void handleError(ErrorInfo error) {
                super.handleError(error);
                showLoadError(R.drawable.ic_load_error, error.getErrmsg());
            }

            @Override
            public void onSuccess(List<ReturnOrderReviewModel> returnOrderReviewModels) {
                setDefaultData(returnOrderReviewModels);
            }
        });
    }

    /**
     * Fetches the current user's settings while a waiting indicator is shown. A null result leaves
     * the switch, its row's visibility and the stored name and phone unchanged.
     */
    private void loadUserConfig() {
        ApiClient.loadCurrentUserInfo(new LoadingObserver<AccountVerifyInfo>(_mActivity, getString(R.string.please_wait)) {
            @Override
            public void onSuccess(AccountVerifyInfo info) {
                if (info == null) {
                    return;
                }
                automatic_after_sales_audit.setChecked(info.isAfterSalesConfig());
                userName = info.getUserName();
                cellPhone = info.getCellPhone();
                // The switch row is visible only when the returned info allows this user to change
                // the setting.
                if (info.isShowAfterSalesConfig()) {
                    rl_auto_sale_after.setVisibility(View.VISIBLE);
                } else {
                    rl_auto_sale_after.setVisibility(View.GONE);
                }
            }
        });
    }


    /**
     * Builds one tab for the given stateType, which onCreate reads back from the arguments.
     */
    public static ReturnOrderReviewListFragment newInstance(String s) {
        Bundle args = new Bundle();
        args.putString("stateType", s);
        ReturnOrderReviewListFragment fragment = new ReturnOrderReviewListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            stateType = getArguments().getString("stateType", "0");
        }
    }

    /**
     * Sends the review decision for currentModel, so currentModel must be non-null. The request
     * map comes from StringCache, not from the inherited params. An empty text gives ExamineState
     * "1" and any reason gives "0". stateType is always sent as "0", whatever this tab's filter
     * is. On success the list is refreshed, so the reviewed row shows its new state.
     */
    private void submitReview(String text) {
        HashMap<String, String> postParams = StringCache.getInstance().clearAndGet();
        postParams.put("ReturnsId", currentModel.getRefundId());
        postParams.put("OrderId", currentModel.getRefundOrderId());
        postParams.put("Remake", text);
        // An empty remark approves the return, a given reason rejects it
        if (!TextUtils.isEmpty(text)) {
            postParams.put("ExamineState", "0");
        } else {
            postParams.put("ExamineState", "1");
        }
        postParams.put("stateType", "0");
        ApiClient.examineOrderReturn(postParams, new LoadingObserver<String>(_mActivity, R.string.wait_post) {
            @Override
            public void onSuccess(String s) {
                ToastUtils.showShort("提交成功");
                onRefresh();
            }
        });
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        super.onItemChildClick(baseQuickAdapter, view, i);
        // Every child action first records the tapped row, so later callbacks such as agree or the
        // rejection reason act on that row.
        currentModel = ((ReturnOrderReviewModel) adapter.getData().get(i));
        final String orderId = currentModel.getRefundOrderId();
        final String refundId = currentModel.getRefundId();
        final String isExamineUser = currentModel.getIsExamineUser();
        switch (view.getId()) {
            case R.id.item_return_order_list_tv_agree:
                showAgreeDialog();
                break;
            case R.id.item_return_order_list_tv_refuse:
                // Marks this row as the one awaiting a reason, so only the fragment showing it
                // submits in onEvent(TextValueEvent).
                refusingModel = currentModel;
                RefusedReturnGoodsReasonDialog.showDialog(getChildFragmentManager());
                break;
            case R.id.tv_refund_number:
                openReturnDetails(currentModel);
                break;
            case R.id.item_return_order_list_tv_customer_service:
                if (currentModel == null) {
                    return;
                }
                // orderId, refundId and isExamineUser were captured above, so the chat card
                // carries the ids of the row tapped here.
                LaunchPostSaleDialog dialog = LaunchPostSaleDialog.newInstance(orderId, refundId);
                dialog.showSafely(getChildFragmentManager());
                dialog.setResultListener(new LaunchPostSaleDialog.ResultListener() {
                    @Override
                    public void onResult(LaunchPostSaleModel model) {
                        // Builds a product card from the first order item and opens the service
                        // chat with it. An empty item list or a JSON failure throws; the exception
                        // is caught and printed, and no chat opens.
                        try {
                            String alertName = currentModel.getAlertclickName();
                            ReturnOrderReviewModel.OrderItemListBean item = currentModel.getOrderItemList().get(0);
                            String description = item.getProductDescription();
                            String imgUrl = item.getProductLogoUrl();
                            String price = item.getProductPrice();

                            // Serialised and passed as the card's url. This list sends type 1 plus
                            // IsExamineUser, while the user's own list sends type 0 with no flag.
                            JSONObject jo = new JSONObject();
                            jo.put("type", 1);
                            jo.put("OrderId", orderId);
                            jo.put("ReturnsId", refundId);
                            jo.put("IsExamineUser", isExamineUser);
                            // Example: for order A1 with alert name X and handle method Y, the
                            // description has three lines (订单号：A1, 售后类型：X, 解决方案：Y), and the note
                            // is ￥ followed by the formatted price.
                            ProductDetail productDetail = new ProductDetail.Builder()
                                    .setTitle(description)
                                    .setDesc("订单号：" + orderId + "\n售后类型：" + alertName + "\n解决方案" + "：" + model.getHandleMethod())
                                    .setNote("￥" + TextHelper.formatMoneyString(price))
                                    .setUrl(jo.toString())
                                    .setPicture(imgUrl)
                                    .setShow(1)
                                    .build();
                            ChatHelper.openService(_mActivity, "咨询订单", "咨询订单", productDetail);
                        } catch (Exception e1) {
                            e1.printStackTrace();
                        }
                    }
                });
                break;
        }
    }

    @Override
    protected BaseRvAdapter<ReturnOrderReviewModel> createAdapter(int localDisplayPagerSize, List<ReturnOrderReviewModel> dataList) {
        return new ReturnOrderReviewListAdapter2(dataList);
    }

    @Override
    protected int getItemLayoutId() {
        return 0;
    }

    @Override
    protected void initData() {
        super.initData();
        // The list and settings requests start together, and neither waits for the other.
        loadReturnOrders();
        loadUserConfig();
    }

    @Override
    public int getLayoutId() {
        return R.layout.base_list;
    }

    @Override
    public void initView(View view) {
        super.initView(view);
        // Binds the switch and its row, which loadUserConfig and onViewClicked write to and read.
        ButterKnife.bind(this, view);
    }

    @Override
    protected RecyclerView.LayoutManager createLayoutManager() {
        return new LinearLayoutManager(_mActivity);
    }

    @Subscribe
    public void onEvent(TextValueEvent event) {
        // Acts only while the fragment is not stopped and its last tapped row is the very object
        // marked in refusingModel. Clearing the mark first means a repeated event cannot submit
        // the same rejection twice. The event text becomes the rejection reason.
        if (event != null && currentModel != null && !stopped && currentModel == refusingModel) {
            refusingModel = null;
            submitReview(event.getText());
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Cleared on resume and set on stop, so a tab that is not in front ignores rejection
        // events.
        stopped = false;
    }

    @Override
    public void onStop() {
        super.onStop();
        stopped = true;
    }

    /**
     * The Switch has already toggled when the click arrives, so isChecked is the new value that
     * gets saved.
     */
    @OnClick(R.id.automatic_after_sales_audit)
    public void onViewClicked() {
        submitAfterSalesConfig(automatic_after_sales_audit.isChecked());
    }

    @Override
    public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        super.onItemClick(baseQuickAdapter, view, i);
        openReturnDetails((ReturnOrderReviewModel) adapter.getData().get(i));
    }

    @Subscribe
    public void onEvent(MessageEvent event) {
        // Every subscribed tab receives the same query and reloads with it.
        query = event.message;
        onRefresh();
    }

    @Subscribe
    public void onEvent(ReturnReviewRefreshEvent event) {
        onRefresh();
    }

    @Override
    protected boolean isEventBusEnabled() {
        return true;
    }
}
