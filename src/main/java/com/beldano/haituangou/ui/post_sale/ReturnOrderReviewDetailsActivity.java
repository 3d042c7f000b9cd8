/*
 * Shows one after-sale return request and lets a reviewer approve or refuse it. initView reads
 * ReturnsId, OrderId and IsExamineUser from the launching intent, binds the views and creates both
 * adapters; initData depends on those ids and adapters, so it must run after initView. initData
 * requests the details, and showDetail fills the product header, an eight-row info list and the
 * review log. Approval goes through AgreeDialog, and any TextValueEvent received over EventBus is
 * submitted with its text as the remark. After a successful submit the activity posts a
 * ReturnReviewRefreshEvent, then closes 500 ms later.
 */
package com.beldano.haituangou.ui.post_sale;

import android.annotation.SuppressLint;
import android.content.pm.ActivityInfo;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.jzvd.Jzvd;

import com.google.android.material.button.MaterialButton;
import com.beldano.haituangou.R;
import com.beldano.haituangou.api.ApiClient;
import com.beldano.haituangou.api.StringCache;
import com.beldano.haituangou.chat.ChatHelper;
import com.beldano.haituangou.event.ReturnReviewRefreshEvent;
import com.beldano.haituangou.event.TextValueEvent;
import com.beldano.haituangou.ui.post_sale.adapter.ReturnOrderReviewInfoAdapter;
import com.beldano.haituangou.ui.post_sale.adapter.ReturnOrderReviewResultsAdapter;
import com.beldano.haituangou.ui.post_sale.dialog.AgreeDialog;
import com.beldano.haituangou.ui.post_sale.dialog.LaunchPostSaleDialog;
import com.beldano.haituangou.ui.post_sale.dialog.RefusedReturnGoodsReasonDialog;
import com.beldano.haituangou.ui.post_sale.model.LaunchPostSaleModel;
import com.beldano.haituangou.ui.post_sale.model.ReturnOrderReviewDetailsModel;
import com.beldano.haituangou.ui.post_sale.model.ReturnOrderReviewInfoModel;
import com.beldano.haituangou.ui.post_sale.model.ReturnOrderReviewResultsModel;
import com.beldano.haituangou.utils.TextHelper;
import com.beldano.haituangou.utils.ToolbarHelper2;
import com.beldano.haituangou.weight.EmptyLayout;
import com.beldano.haituangou.weight.NoScrollRecyclerView;
import com.pelvebex.base.activity.BaseActivity;
import com.pelvebex.base.image2.ImageLoader2;
import com.pelvebex.base.network.callback.BaseObserver;
import com.pelvebex.base.network.callback.LoadingObserver;
import com.pelvebex.base.model.ErrorInfo;
import com.pelvebex.base.utils.ToastUtils;
import com.qiyukf.unicorn.api.ProductDetail;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONObject;

public class ReturnOrderReviewDetailsActivity extends BaseActivity {


    @BindView(R.id.recyclerViewInfo)
    RecyclerView recyclerViewInfo;
    @BindView(R.id.list_review_results)
    NoScrollRecyclerView listReviewResults;
    @BindView(R.id.iv_goods)
    ImageView ivGoods;
    @BindView(R.id.tv_goods_name)
    TextView tvGoodsName;
    @BindView(R.id.tv_goods_sku)
    TextView tvGoodsSku;
    @BindView(R.id.tv_goods_simple_price)
    TextView tvGoodsSimplePrice;
    @BindView(R.id.tv_goods_count)
    TextView tvGoodsCount;
    @BindView(R.id.tv_goods_total_price)
    TextView tvGoodsTotalPrice;
    @BindView(R.id.btn_return)
    MaterialButton btnReturn;
    @BindView(R.id.btn_agree)
    MaterialButton btnAgree;
    @BindView(R.id.btn_refused)
    MaterialButton btnRefused;
    /**
     * Both adapters are created empty in initView and refilled by showDetail on each successful
     * load.
     */
    private ReturnOrderReviewInfoAdapter infoAdapter;
    private ReturnOrderReviewResultsAdapter resultsAdapter;
    @BindView(R.id.tv_refused_reason)
    TextView tvRefusedReason;
    @BindView(R.id.empty_layout)
    EmptyLayout emptyLayout;
    @BindView(R.id.tv_customer_server)
    TextView tvCustomerServer;
    @BindView(R.id.view_divider)
    View mDivider;

    /**
     * Taken from intent extras in initView. Each is null when the extra is absent and is sent
     * as-is in both requests.
     */
    private String returnsId;
    private String orderId;
    private String isExamineUser;
    /**
     * Stays null until the first non-null detail response. Until then the customer-service click
     * is ignored, because the chat payload reads from this model.
     */
    private ReturnOrderReviewDetailsModel detailModel;

    @Override
    public void initImmersionBar() {
        super.initImmersionBar();
        immersionBarWithColor(R.color.colorWhite);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_return_order_review_details;
    }

    @Override
    protected void initData() {
        // Type 2 is set again on every call, including a retry from the empty layout. A null body
        // then gives type 3, and a body with data gives type 4.
        emptyLayout.setErrorType(2);
        HashMap<String, String> requestParams = StringCache.getInstance().clearAndGet();
        requestParams.put("ReturnsId", returnsId);
        requestParams.put("OrderId", orderId);
        ApiClient.loadReturnReviewDetails(requestParams, new BaseObserver<ReturnOrderReviewDetailsModel>(this) {
            @Override
            public void onSuccess(ReturnOrderReviewDetailsModel returnOrderReviewDetailsModel) {
                // With a null body showDetail is skipped, so detailModel and both lists keep
                // whatever they held before.
                if (returnOrderReviewDetailsModel == null) {
                    emptyLayout.setErrorType(3);
                } else {
                    emptyLayout.setErrorType(4);
                    showDetail(returnOrderReviewDetailsModel);
                }
            }

            @Override
            public void handleError(ErrorInfo errorInfo) {
                super.handleError(errorInfo);
                // The server's message is shown in the empty layout. Tapping it re-runs initData
                // through the listener set in setListener.
                emptyLayout.setErrorLayout(errorInfo.getErrmsg());
            }
        });
    }

    @SuppressLint("SetTextI18n")
    private void showDetail(ReturnOrderReviewDetailsModel detailModel) {
        this.detailModel = detailModel;
        // Price and quantity are shown exactly as the model returns them, with only a prefix
        // added. No money formatting is applied here, unlike the chat note, which uses
        // TextHelper.formatMoneyString.
        ImageLoader2.loadDefault(ivGoods, detailModel.getProductLogoUrl());
        tvGoodsName.setText(detailModel.getProductDescription());
        tvGoodsSku.setText(detailModel.getSKUContent());
        tvGoodsSimplePrice.setText("¥" + detailModel.getProductPrice());
        tvGoodsCount.setText("x " + detailModel.getQuantity());

        // INVISIBLE rather than GONE, so the hidden total still takes up its space in the layout.
        tvGoodsTotalPrice.setVisibility(View.INVISIBLE);

        // The divider follows the same flag, so it appears only together with the customer-service
        // link.
        tvCustomerServer.setVisibility(detailModel.isShowCusService() ? View.VISIBLE : View.GONE);
        mDivider.setVisibility(detailModel.isShowCusService() ? View.VISIBLE : View.GONE);
        List<ReturnOrderReviewResultsModel> examineLog = detailModel.getExamineLog();
        // A null log leaves the results list unchanged. Otherwise setNewData replaces the rows,
        // then one extra entry, with only its user name set, is inserted at index 0. A log of two
        // entries therefore shows three rows, with the extra entry first.
        if (examineLog != null) {
            resultsAdapter.setNewData(examineLog);
            ReturnOrderReviewResultsModel resultsModel = new ReturnOrderReviewResultsModel();
            resultsModel.setUserName("审核人");
            resultsAdapter.addData(0, resultsModel);
        }


        // Always builds exactly eight rows in a fixed order. The loop index selects each row's
        // label and value, so adding a row means raising the bound and adding a case.
        List<ReturnOrderReviewInfoModel> infoModels = new ArrayList<>();
        for (int i = 0; i < 8; i++) {
            ReturnOrderReviewInfoModel model = new ReturnOrderReviewInfoModel();
            switch (i) {
                case 0:
                    model.setKey("申请编号:");
                    model.setValue(detailModel.getReturnsId());
                    break;
                case 1:
                    model.setKey("申请时间:");
                    model.setValue(detailModel.getRefundApplyForTime());
                    break;
                case 2:
                    model.setKey("用户姓名:");
                    model.setValue(detailModel.getUserName());
                    break;
                case 3:
                    model.setKey("申请金额:");
                    model.setValue("¥" + detailModel.getRefundMoney());
                    break;
                case 4:
                    model.setKey("申请类型:");
                    model.setValue(detailModel.getReturnTypeName());
                    break;
                case 5:
                    model.setKey("申请原因:");
                    model.setValue(detailModel.getAlertclick());
                    break;
                case 6:
                    model.setKey("申请说明:");
                    model.setValue(detailModel.getRemake());
                    break;
                case 7:
                    model.setKey("买家凭证:");

                    // The evidence row is one comma-joined string. Screenshots "a.jpg,b.jpg" plus
                    // video "v.mp4" give "a.jpg,b.jpg,v.mp4"; with no screenshots it is just
                    // "v.mp4"; with no video the screenshot value is kept unchanged, even if null.
                    String videoUrl = detailModel.getVideoUrl();
                    String userScreenshotImgUrls = detailModel.getUserScreenshotImgUrls();
                    if (!TextUtils.isEmpty(videoUrl)) {
                        userScreenshotImgUrls = TextUtils.isEmpty(userScreenshotImgUrls)
                                ? videoUrl : userScreenshotImgUrls + "," + videoUrl;
                    }
                    model.setValue(userScreenshotImgUrls);
                    break;
            }
            infoModels.add(model);
        }
        // The video cover is set before the new data, so rows bound by setNewData can already use
        // it.
        infoAdapter.setVideoCover(detailModel.getVideoUrlPic());
        infoAdapter.setNewData(infoModels);
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        ToolbarHelper2.setTitle(this, "售后详情");
        returnsId = getIntent().getStringExtra("ReturnsId");
        orderId = getIntent().getStringExtra("OrderId");
        isExamineUser = getIntent().getStringExtra("IsExamineUser");
        // Only the exact, case-sensitive value "True" shows the agree and refuse buttons. A
        // missing, empty or any other value hides both.
        if (TextUtils.isEmpty(isExamineUser)) {
            btnRefused.setVisibility(View.GONE);
            btnAgree.setVisibility(View.GONE);
        } else {
            if (isExamineUser.equals("True")) {
                btnRefused.setVisibility(View.VISIBLE);
                btnAgree.setVisibility(View.VISIBLE);
            } else {
                btnRefused.setVisibility(View.GONE);
                btnAgree.setVisibility(View.GONE);
            }
        }
        infoAdapter = new ReturnOrderReviewInfoAdapter(new ArrayList<ReturnOrderReviewInfoModel>());
        recyclerViewInfo.setLayoutManager(new LinearLayoutManager(ReturnOrderReviewDetailsActivity.this));
        recyclerViewInfo.setAdapter(infoAdapter);

        List<ReturnOrderReviewResultsModel> resultsModels = new ArrayList<>();
        resultsAdapter = new ReturnOrderReviewResultsAdapter(resultsModels);
        listReviewResults.setLayoutManager(new LinearLayoutManager(ReturnOrderReviewDetailsActivity.this));
        listReviewResults.setAdapter(resultsAdapter);
    }

    @Override
    protected void initAfterViews() {

    }

    @Override
    protected void setListener() {
        emptyLayout.setOnLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Retrying repeats the whole detail request with the same ids.
                initData();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Jzvd.FULLSCREEN_ORIENTATION is a static field, so this value carries over to every later
        // player in the process, not just this screen.
        Jzvd.FULLSCREEN_ORIENTATION = ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE;
    }

    @Override
    public void onBackPressed() {
        // When the video player consumes the back press, the activity stays open.
        if (Jzvd.backPress()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Playback is paused and resumed along with the activity.
        Jzvd.goOnPlayOnPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        Jzvd.goOnPlayOnResume();
    }

    @Override
    protected boolean useEventBus() {
        // Returning true opts the activity into EventBus, so the @Subscribe method below can
        // receive events.
        return true;
    }

    @Subscribe
    public void onEvent(TextValueEvent event) {
        // A delivered event with empty text is submitted as an approval, because submitExamine
        // treats an empty remark that way.
        if (event == null) {
            return;
        }
        submitExamine(event.getText());
    }

    /**
     * Submits the review result; an empty remark approves, a non-empty one refuses.
     */
    private void submitExamine(String Remake) {
        HashMap<String, String> requestParams = StringCache.getInstance().clearAndGet();
        requestParams.put("ReturnsId", returnsId);
        requestParams.put("OrderId", orderId);
        requestParams.put("Remake", Remake);
        // TextUtils.isEmpty treats null and "" alike, so both send ExamineState "1". Any other
        // text sends "0".
        if (!TextUtils.isEmpty(Remake)) {
            requestParams.put("ExamineState", "0");
        } else {
            requestParams.put("ExamineState", "1");
        }
        // Only success is handled here. Failures fall through to LoadingObserver's own handling,
        // and the activity stays open.
        ApiClient.examineOrderReturn(requestParams, new LoadingObserver<String>(ReturnOrderReviewDetailsActivity.this, R.string.common_text_request_handling) {
            @Override
            public void onSuccess(String s) {
                ToastUtils.showShort("提交成功");
                // The refresh event is posted before finishing, so subscribers are notified even
                // though this screen is closing. finish is then delayed by 500 ms through the info
                // list's view.
                EventBus.getDefault().post(new ReturnReviewRefreshEvent());
                recyclerViewInfo.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        finish();
                    }
                }, 500);
            }
        });
    }

    @OnClick({R.id.tv_customer_server, R.id.btn_agree, R.id.btn_refused})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_customer_server:
                if (detailModel == null) {
                    return;
                }
                LaunchPostSaleDialog dialog = LaunchPostSaleDialog.newInstance(orderId,returnsId);
                dialog.showSafely(getSupportFragmentManager());
                // The listener is attached after showSafely. When the dialog returns a result, its
                // handle method is added to the chat card description.
                dialog.setResultListener(new LaunchPostSaleDialog.ResultListener() {
                    @Override
                    public void onResult(LaunchPostSaleModel model) {
                        try {
                            String comments = detailModel.getReturnTypeName();
                            String description = detailModel.getProductDescription();
                            String picSrc = detailModel.getProductLogoUrl();
                            String amount = detailModel.getProductPrice();
                            // The JSON carries type 1, both ids and the examine flag. It is stored
                            // as a string in the product card's URL field.
                            JSONObject json = new JSONObject();
                            json.put("type", 1);
                            json.put("OrderId", orderId);
                            //售后
                            json.put("ReturnsId",returnsId);
                            json.put("IsExamineUser",isExamineUser);
                            ProductDetail productDetail = new ProductDetail.Builder()
                                    .setTitle(description)
                                    .setDesc("订单号：" + orderId + "\n售后类型："
                                            + comments + "\n解决方案：" + model.getHandleMethod())
                                    .setNote("￥" + TextHelper.formatMoneyString(amount))
                                    .setUrl(json.toString())
                                    .setPicture(picSrc)
                                    .setShow(1)
                                    .build();

                            ChatHelper.openService(ReturnOrderReviewDetailsActivity.this,
                                    "咨询订单","咨询订单",productDetail);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
                break;
            case R.id.btn_agree:
                // Confirming in the dialog submits an empty remark, which is sent as ExamineState
                // "1". Cancelling does nothing.
                AgreeDialog.showDialog(getSupportFragmentManager()).setCallback(new AgreeDialog.AgreeCallback() {
                    @Override
                    public void onAgree() {
                        submitExamine("");
                    }

                    @Override
                    public void onCancel() {
                    }
                });
                break;
            case R.id.btn_refused:
                // This only shows the dialog and submits nothing itself. Within this activity, a
                // refusal can be submitted only through onEvent with a non-empty remark.
                RefusedReturnGoodsReasonDialog.showDialog(getSupportFragmentManager());
                break;
        }
    }
}
