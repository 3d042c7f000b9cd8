/*
 * Shows one after-sale request in detail. It reads ReturnsId and OrderId from the launching intent
 * and sends both through ApiClient.loadPostSaleDetail. On success, showOrderDetails fills the
 * price, order, audit-progress, product, logistics and request-info sections from the returned
 * model. initView must run before any load, because it creates the two adapters that
 * showOrderDetails fills. orderDetailsModel and the four express fields are written by each
 * successful load and read later by click handlers, so the logistics links and the
 * customer-service dialog act on the data from the latest load.
 */
package com.beldano.haituangou.ui.post_sale;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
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
import com.beldano.haituangou.ui.post_sale.adapter.ReturnOrderReviewInfoAdapter;
import com.beldano.haituangou.ui.post_sale.dialog.LaunchPostSaleDialog;
import com.beldano.haituangou.ui.post_sale.model.ReturnOrderReviewInfoModel;
import com.beldano.haituangou.ui.post_sale.model.UserPostSaleDetailsModel;
import com.beldano.haituangou.ui.purchase.adapter.PurchaseOrderAuditAdapter;
import com.beldano.haituangou.ui.purchase.model.OrderAuditStatus;
import com.beldano.haituangou.ui.user.order.UserOrderLogisticsInfoActivity;
import com.beldano.haituangou.utils.TextHelper;
import com.beldano.haituangou.utils.ToolbarHelper2;
import com.beldano.haituangou.weight.EmptyLayout;
import com.beldano.haituangou.weight.NoScrollRecyclerView;
import com.pelvebex.base.activity.BaseActivity;
import com.pelvebex.base.image2.ImageLoader2;
import com.pelvebex.base.model.ErrorInfo;
import com.pelvebex.base.network.callback.BaseObserver;
import com.qiyukf.unicorn.api.ProductDetail;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

/**
 * 售后订单
 */
public class UserPostSalaOrderDetailsActivity extends BaseActivity {


    @BindView(R.id.iv_goods)
    ImageView ivGoods;
    @BindView(R.id.tv_goodsName)
    TextView tvGoodsName;
    @BindView(R.id.tv_goodsSKU)
    TextView tvGoodsSku;
    @BindView(R.id.tv_goodsSimplePrice)
    TextView tvGoodsSimplePrice;
    @BindView(R.id.tv_goodsCount)
    TextView tvGoodsCount;
    @BindView(R.id.tv_goods_TotalPrice)
    TextView tvGoodsTotalPrice;
    @BindView(R.id.recycler_view_info)
    NoScrollRecyclerView recyclerViewInfo;
    @BindView(R.id.tv_ReturnLogistics)
    TextView tvReturnLogistics;
    @BindView(R.id.tv_ShippingLogistics)
    TextView tvShippingLogistics;
    @BindView(R.id.tv_OrderGoodsInfo)
    TextView tvOrderGoodsInfo;
    @BindView(R.id.tv_OrderPayInfo)
    TextView tvOrderPayInfo;
    @BindView(R.id.review_progress_rv)
    RecyclerView reviewProgressRV;
    @BindView(R.id.emptyLayout)
    EmptyLayout emptyLayout;
    @BindView(R.id.tv_customer_server)
    TextView tvCustomerServer;
    @BindView(R.id.mBtnReturn)
    MaterialButton mBtnReturn;

    /**
     * Both ids are read once in initView and reused for every load, including retries, and for the
     * customer-service dialog. Each is null if the intent carries no such extra.
     */
    private String returnsId;
    private String OrderId;
    /**
     * Created empty in initView. showOrderDetails replaces the info adapter's rows with setNewData
     * but appends to the audit adapter with addData.
     */
    private ReturnOrderReviewInfoAdapter returnInfoAdapter;
    private PurchaseOrderAuditAdapter auditAdapter;
    /**
     * These four express fields are filled from the first examine-log entry in showOrderDetails
     * and read by the logistics click listeners at click time. They stay null until a load brings
     * an examine log.
     */
    private String userExpressName;
    private String userExpressOrderId;
    private String companyExpressOrder;
    private String companyExpressName;
    /**
     * Null until the first successful load. onViewClicked returns early while it is null.
     */
    private UserPostSaleDetailsModel orderDetailsModel;

    @Override
    protected void initView() {
        // Binding must come first, because every later line here uses a bound view field.
        ButterKnife.bind(this);
        ToolbarHelper2.setTitle(this, "售后详情");

        returnsId = getIntent().getStringExtra("ReturnsId");
        OrderId = getIntent().getStringExtra("OrderId");

        // Both lists start empty and stay empty until showOrderDetails runs.
        returnInfoAdapter = new ReturnOrderReviewInfoAdapter(new ArrayList<>());
        recyclerViewInfo.setLayoutManager(new LinearLayoutManager(this));
        recyclerViewInfo.setAdapter(returnInfoAdapter);

        auditAdapter = new PurchaseOrderAuditAdapter(new ArrayList<>());
        reviewProgressRV.setLayoutManager(new LinearLayoutManager(this));
        reviewProgressRV.setAdapter(auditAdapter);
    }

    @Override
    protected void initAfterViews() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_user_post_sale_details_order;
    }

    @Override
    public void initImmersionBar() {
        super.initImmersionBar();
        immersionBarWithColor(R.color.white);
    }

    @Override
    public void onBackPressedSupport() {
        // When Jzvd.backPress() reports that it consumed the press, the activity stays open.
        // Otherwise normal back handling runs.
        if (Jzvd.backPress()) {
            return;
        }
        super.onBackPressedSupport();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pauses the Jzvd player with the activity; onResume resumes it.
        Jzvd.goOnPlayOnPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        Jzvd.goOnPlayOnResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // FULLSCREEN_ORIENTATION is a static field of the library, so the value written here lasts
        // beyond this activity.
        Jzvd.FULLSCREEN_ORIENTATION = 6;
    }

    @Override
    protected void initData() {
        // The empty layout is switched before the request. The callback later sets state 3 or 4,
        // or shows the error message.
        emptyLayout.setErrorType(2);
        HashMap<String, String> map = StringCache.getInstance().clearAndGet();
        // Both ids go into the request map as parameters under the same keys used for the intent
        // extras.
        map.put("ReturnsId", returnsId);
        map.put("OrderId", OrderId);

        ApiClient.loadPostSaleDetail(map, new BaseObserver<UserPostSaleDetailsModel>(this) {

            @Override
            public void handleError(ErrorInfo errorInfo) {
                super.handleError(errorInfo);
                // The server's message is shown in the empty layout. setListener makes that layout
                // reload through initData when it is clicked.
                emptyLayout.setErrorLayout(errorInfo.getErrmsg());
            }

            @Override
            public void onSuccess(UserPostSaleDetailsModel model) {
                // A null model leaves every section unchanged and only switches the empty layout
                // to state 3.
                if (model == null) {
                    emptyLayout.setErrorType(3);
                    return;
                }
                emptyLayout.setErrorType(4);
                showOrderDetails(model);
            }
        });
    }

    @SuppressLint("SetTextI18n")
    private void showOrderDetails(UserPostSaleDetailsModel model) {
        // Kept for onViewClicked, which reads the return type, product name, logo and price from
        // it.
        this.orderDetailsModel = model;
        UserPostSaleDetailsModel.PriceInfo priceInfo = model.getPriceInfo();
        // Each section's visibility follows whether its block is null. A missing block hides its
        // view instead of showing stale text.
        tvOrderGoodsInfo.setVisibility(priceInfo == null ? View.GONE : View.VISIBLE);
        tvCustomerServer.setVisibility(model.isShowCusService() ? View.VISIBLE : View.GONE);
        if (priceInfo != null) {
            SpannableStringBuilder span = new SpannableStringBuilder();
            span.append("商品金额： ¥").append(priceInfo.getItemPrice()).append("\n")
                    .append("运费金额： ¥").append(priceInfo.getAdjustedFreight()).append("\n");

            // index is the length after the first two lines. Both spans run from index to
            // span.length(), so only the third (paid amount) line is red and 1.1 times larger. For
            // example, if the first two lines take 30 characters, the spans cover characters 30 to
            // the end.
            int index = span.length();
            span.append("实付金额： ¥").append(priceInfo.getItemAdjustPrice());
            span.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.textRed)), index, span.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            span.setSpan(new RelativeSizeSpan(1.1f), index, span.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            tvOrderGoodsInfo.setText(span);
        }

        UserPostSaleDetailsModel.OrderInfo orderInfo = model.getOrderInfo();
        tvOrderPayInfo.setVisibility(orderInfo == null ? View.GONE : View.VISIBLE);
        if (orderInfo != null) {
            // Five label and value lines are joined by newlines, with no newline after the last
            // one.
            SpannableStringBuilder span = new SpannableStringBuilder();
            span.append("订单编号： ").append(orderInfo.getOrderId()).append("\n");
            span.append("支付方式： ").append(orderInfo.getPaymentType()).append("\n");
            span.append("交易单号： ").append(orderInfo.getOrderMarking()).append("\n");
            span.append("下单时间： ").append(orderInfo.getOrderDate()).append("\n");
            span.append("支付时间： ").append(orderInfo.getPayDate());
            tvOrderPayInfo.setText(span);
        }

        List<UserPostSaleDetailsModel.AuditLogBean> auditLog = model.getAuditLog();
        // A non-null but empty list still shows the RecyclerView, just with no new rows.
        reviewProgressRV.setVisibility(auditLog == null ? View.GONE : View.VISIBLE);
        if (auditLog != null) {
            // Each audit entry becomes one OrderAuditStatus. The remark comes first and the time
            // follows on a new line. For example, remark "ok" and time "t" give "ok\nt". When the
            // remark is empty, the remark text is the time alone.
            for (int i = 0; i < auditLog.size(); i++) {
                UserPostSaleDetailsModel.AuditLogBean bean = auditLog.get(i);
                OrderAuditStatus status = new OrderAuditStatus();
                status.setHistory(bean.getExamineStateName());
                if (!TextUtils.isEmpty(bean.getExamineRemake())) {
                    status.setRemarks(bean.getExamineRemake() + "\n" + bean.getAddTime());
                } else {
                    status.setRemarks(bean.getAddTime());
                }
                auditAdapter.addData(status);
            }
        }

        ImageLoader2.loadDefault(ivGoods, model.getProductLogoUrl());
        tvGoodsName.setText(model.getProductDescription());
        tvGoodsSku.setText(model.getSKUContent());
        tvGoodsSimplePrice.setText("¥" + model.getProductPrice());
        tvGoodsCount.setText("x " + model.getQuantity());
        // INVISIBLE hides the total price but keeps its space in the layout.
        tvGoodsTotalPrice.setVisibility(View.INVISIBLE);

        List<UserPostSaleDetailsModel.ExamineLogBean> examineLog = model.getExamineLog();
        // With no examine log, both logistics links are hidden. The express fields keep the values
        // from any earlier load, which are null on the first load.
        if (examineLog == null || examineLog.isEmpty()) {
            showReturnLogistics(false);
            showShippingLogistics(false);
        } else {
            // Only the first examine-log entry supplies the logistics data.
            UserPostSaleDetailsModel.ExamineLogBean exLog = examineLog.get(0);

            String companyName = exLog.getCompanyExpressName();
            companyExpressName = companyName;
            companyExpressOrder = exLog.getCompanyExpressOrder();
            String companyState = exLog.getCompanyStateName();
            // The shipping link is shown only when both the company name and the tracking number
            // are non-empty. The return link below follows the same rule with the user's express
            // data.
            showShippingLogistics(!TextUtils.isEmpty(companyName) && !TextUtils.isEmpty(companyExpressOrder));

            userExpressName = exLog.getUserExpressName();
            userExpressOrderId = exLog.getUserExpressOrderId();
            showReturnLogistics(!TextUtils.isEmpty(userExpressName) && !TextUtils.isEmpty(userExpressOrderId));
        }

        ArrayList<ReturnOrderReviewInfoModel> infoList = new ArrayList<>();
        // Builds exactly eight rows in display order. Each i from 0 to 7 has its own case, so
        // every row gets a key and a value.
        for (int i = 0; i < 8; i++) {
            ReturnOrderReviewInfoModel infoModel = new ReturnOrderReviewInfoModel();
            switch (i) {
                case 0:
                    infoModel.setKey("申请编号:");
                    infoModel.setValue(model.getReturnsId());
                    break;

                case 1:
                    infoModel.setKey("申请时间:");
                    infoModel.setValue(model.getRefundApplyForTime());
                    break;

                case 2:
                    infoModel.setKey("用户姓名:");
                    infoModel.setValue(model.getUserName());
                    break;

                case 3:
                    infoModel.setKey("申请金额:");
                    infoModel.setValue("¥" + model.getRefundMoney());
                    break;

                case 4:
                    String returnTypeName = model.getReturnTypeName();
                    infoModel.setKey("申请类型:");
                    infoModel.setValue(returnTypeName);
                    break;


                case 5:
                    infoModel.setKey("申请原因:");
                    infoModel.setValue(model.getAlertclick());
                    break;


                case 6:
                    infoModel.setKey("申请说明:");
                    infoModel.setValue(model.getRemake());
                    break;


                case 7:
                    // The evidence row combines images and video into one comma-separated string.
                    infoModel.setKey("买家凭证:");
                    String videoUrl = model.getVideoUrl();
                    String picUrls = model.getUserScreenshotImgUrls();
                    if (!TextUtils.isEmpty(videoUrl)) {  // 判断是否有视频
                        // The video URL is appended after the screenshots. For example,
                        // "a.jpg,b.jpg" and "v.mp4" give "a.jpg,b.jpg,v.mp4". With no screenshots
                        // the value is just "v.mp4".
                        picUrls = TextUtils.isEmpty(picUrls) ? videoUrl : picUrls + "," + videoUrl;
                    }
                    infoModel.setValue(picUrls);
                    break;
            }
            infoList.add(infoModel);
        }
        // The video cover is set before setNewData, which refreshes the rows, so the evidence row
        // can use the cover when it is drawn.
        returnInfoAdapter.setVideoCover(model.getVideoUrlPic());
        returnInfoAdapter.setNewData(infoList);
    }

    private void showReturnLogistics(boolean isShow) {
        tvReturnLogistics.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }

    private void showShippingLogistics(boolean isShow) {
        tvShippingLogistics.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }

    @Override
    protected void setListener() {
        // Clicking the empty or error layout repeats the whole load with the same two ids.
        emptyLayout.setOnLayoutClickListener(view -> initData());
        // The lambdas read the express fields at click time, not at registration, so each click
        // uses the values from the latest load.
        tvReturnLogistics.setOnClickListener(v -> openLogisticsInfo(userExpressOrderId, userExpressName));
        tvShippingLogistics.setOnClickListener(v -> openLogisticsInfo(companyExpressOrder, companyExpressName));
    }

    /**
     * Passes the tracking number and company name to the logistics screen. From this screen,
     * isOrder is always false.
     */
    private void openLogisticsInfo(String orderId, String name) {
        Intent intent = new Intent(this, UserOrderLogisticsInfoActivity.class);
        intent.putExtra("ExpressId", orderId);
        intent.putExtra("ExpressName", name);
        intent.putExtra("isOrder", false);
        startActivity(intent);
    }

    @OnClick(R.id.tv_customer_server)
    public void onViewClicked() {
        // Clicks are ignored until a load has succeeded, because the listener below needs the
        // model's product data.
        if (orderDetailsModel == null) {
            return;
        }

        // The dialog gets both ids. Its result listener is attached right after the dialog is
        // shown.
        LaunchPostSaleDialog launchPostSaleDialog = LaunchPostSaleDialog.newInstance(OrderId, returnsId);
        launchPostSaleDialog.showSafely(getSupportFragmentManager());
        // On a result, builds a product card for the chat. The description has three lines: the
        // order id, the return type and the handling method chosen in the dialog. The note is the
        // formatted price, and the card's url holds a JSON string.
        launchPostSaleDialog.setResultListener(viewModel -> {
            try {
                String returnType = orderDetailsModel.getReturnTypeName();
                String productName = orderDetailsModel.getProductDescription();
                String picUrl = orderDetailsModel.getProductLogoUrl();
                String cost = orderDetailsModel.getProductPrice();

                // For example, the card's url becomes {"type":0,"OrderId":"<order
                // id>","ReturnsId":"<returns id>"}.
                JSONObject obj = new JSONObject();
                obj.put("type", 0);
                obj.put("OrderId", OrderId);
                obj.put("ReturnsId", returnsId);
                ProductDetail productDetail = new ProductDetail.Builder()
                        .setTitle(productName)
                        .setDesc("订单号：" + OrderId + "\n" + "售后类型：" + returnType + "\n" + "解决方案：" + viewModel.getHandleMethod())
                        .setNote("￥" + TextHelper.formatMoneyString(cost))
                        .setUrl(obj.toString())
                        .setPicture(picUrl)
                        .setShow(1)
                        .build();
                // Opens the customer-service chat with the card attached. The same text is passed
                // for both title arguments.
                ChatHelper.openService(this, "咨询订单", "咨询订单", productDetail);

            } catch (Exception e) {
                // Any exception, such as a JSONException from put, is only printed, and the chat
                // is not opened.
                e.printStackTrace();
            }
        });
    }
}
