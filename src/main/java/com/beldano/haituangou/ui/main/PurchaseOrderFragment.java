/*
 * Android fragment that lists purchase orders in two tabs, pending payment and all, and pays for
 * the selected orders through a WeChat mini program. onCreate reads the arguments, initView finds
 * the views, builds the pager and registers this fragment as the PayManager callback, and
 * onPreInit then attaches listeners to those views. A PurchaseOrdersEvent refills selectedOrders
 * and the total, and the pay button later reads that list. Page changes set the shared pageState
 * flag, which animateContainer reads to expand or collapse the bottom bar. The mini program's
 * response (onResponse) and PayEvent lead to a result screen, a result dialog or a tab switch.
 */
package com.beldano.haituangou.ui.main;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.gyf.barlibrary.ImmersionBar;
import com.beldano.haituangou.R;
import com.beldano.haituangou.api.ApiClient;
import com.beldano.haituangou.api.StringCache;
import com.beldano.haituangou.event.CreateOrderEvent;
import com.beldano.haituangou.event.FlagEvent;
import com.beldano.haituangou.event.PurchaseOrdersEvent;
import com.beldano.haituangou.ui.base.CommonViewPagerAdapter;
import com.beldano.haituangou.ui.main.model.PurchaseOrderModel;
import com.beldano.haituangou.ui.pay.OrderPayFragment;
import com.beldano.haituangou.ui.pay.PayForSuccessActivity;
import com.beldano.haituangou.ui.pay.PayEvent;
import com.beldano.haituangou.ui.purchase.payment.PayAppInfo;
import com.beldano.haituangou.ui.purchase.payment.PayStatusInfo;
import com.beldano.haituangou.ui.user.order.OrderCommonDialog;
import com.pelvebex.base.fragment.BaseFragment;
import com.pelvebex.base.network.callback.LoadingObserver;
import com.pelvebex.base.utils.DensityUtils;
import com.pelvebex.base.utils.LogUtils;
import com.pelvebex.base.utils.ToastUtils;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import app.pay.PayManager;
import app.pay.WxPayCallback;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.Subscribe;

public class PurchaseOrderFragment extends BaseFragment implements WxPayCallback {

    /**
     * Tab to open first, read from the "currentIndex" argument: 0 is the pending-payment tab and 1
     * is the all-orders tab.
     */
    private int initialTabIndex = 0;

    /**
     * Read from the "isHasBackArrow" argument; it picks the toolbar icon and also decides whether
     * initView applies the state for starting on tab 1.
     */
    private boolean hasBackArrow;
    /**
     * Orders marked selected in the most recent PurchaseOrdersEvent; the pay button joins their
     * ids, and onDestroyView empties the list.
     */
    private List<PurchaseOrderModel> selectedOrders = new ArrayList<>();
    /**
     * Spinner created in initProgressDialog; onResponse dismisses it either at once or after its
     * 3-second delay.
     */
    private ProgressDialog progressDialog;

    // ========== 待支付 全部 view ==========
    private TabLayout tabLayout;
    private ViewPager viewPager;
    private Button payButton;
    private RelativeLayout collapsibleContainer;   // 要被动画展开/收起的容器
    private TextView totalAmountView;
    /**
     * Full height of the bottom container in pixels, captured on the first animation that measures
     * it; 0 means it has not been measured yet.
     */
    private int containerHeight;
    /**
     * True after onResume or onSupportVisible and false after onSupportInvisible; it is only
     * written to the debug log.
     */
    private boolean isVisibleToUser;

    /**
     * Shared flag: enabled means the bottom bar should be expanded (pending tab) and disabled
     * means collapsed; page changes write it and animateContainer reads it when it runs.
     */
    FlagEvent pageState = new FlagEvent();


    @Override
    protected boolean shouldLazyInit() {
        return true;
    }

    @Override
    protected boolean isEventBusEnabled() {
        return true;
    }



    /**
     * Requires a tab whose custom view comes from createTabView. The underline becomes INVISIBLE
     * rather than GONE, so it keeps its space after the first toggle.
     */
    private void updateTabState(TabLayout.Tab tab, boolean isSelected) {
        View customView = tab.getCustomView();
        TextView tabText = customView.findViewById(R.id.tab_text);
        View tabUnderline = customView.findViewById(R.id.tab_underline);

        tabText.setSelected(isSelected);

        // 控制 underline 的显示/隐藏
        tabUnderline.setVisibility(isSelected ? View.VISIBLE : View.INVISIBLE);
    }

    /**
     * Position 0 gets the pending label, already selected, with a visible underline; any other
     * position gets the all-orders label with the underline GONE. This matches the pager opening
     * on page 0 unless initView corrects it.
     */
    private View createTabView(int position) {
        // 加载自定义Tab的布局文件
        View tabView = LayoutInflater.from(_mActivity).inflate(R.layout.custom_tab_item, null);
        TextView tabText = tabView.findViewById(R.id.tab_text);
        View tabUnderline = tabView.findViewById(R.id.tab_underline);
        tabText.setClickable(false);
        if (position == 0) {
            tabText.setSelected(true);
            tabText.setText(getString(R.string.pending_payment_order));
            tabUnderline.setVisibility(View.VISIBLE);
        } else {
            tabText.setSelected(false);
            tabText.setText(getString(R.string.all_order));
            tabUnderline.setVisibility(View.GONE);
        }
        return tabView;
    }

    /**
     * The title feature is requested before the dialog is shown, as the framework requires. The
     * dialog dims the screen by 0.3 and ignores touches outside it.
     */
    private void initProgressDialog() {
        progressDialog = new ProgressDialog(_mActivity);
        Window window = progressDialog.getWindow();
        if (window != null) {
            window.setDimAmount(0.3F);
        }
        progressDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDialog.setMessage("正在查询支付结果，请稍等...");
    }

    /**
     * 获取支付状态
     */
    private void fetchPayStatus(HashMap<String, String> params) {
        // On success, info.getIsPay() is passed unchanged as "pay_status_result" to
        // PayForSuccessActivity; a null result opens nothing.
        ApiClient.loadPurchaseInfo(params, new LoadingObserver<PayStatusInfo>(_mActivity, R.string.method_get_pay_status) {
            @Override
            public void onSuccess(PayStatusInfo info) {
                if (info == null) {
                    return;
                }
                Bundle bundle = new Bundle();
                bundle.putInt("pay_status_result", info.getIsPay());
                openActivityWithExtras(PayForSuccessActivity.class, bundle);


            }
        });
    }

    /**
     * The two keys are read back in onCreate. For example, newInstance(true, 1) shows a back arrow
     * and starts on the all-orders tab with the bottom bar collapsed.
     */
    public static PurchaseOrderFragment newInstance(boolean isHasBackArrow, int currentIndex) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("isHasBackArrow", isHasBackArrow);
        bundle.putInt("currentIndex", currentIndex);

        PurchaseOrderFragment fragment = new PurchaseOrderFragment();

        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Animates after 500 ms using pageState as it is when the runnable fires, not when it was
     * scheduled, so rapid page switches end on the latest state.
     */
    private void scheduleContainerUpdate() {
        collapsibleContainer.postDelayed(new Runnable() {
            @Override
            public void run() {
                animateContainer(pageState);
            }
        }, 500);
    }

    /**
     * Updates only the custom tab visuals so that just currentPage looks selected; it does not
     * move the pager, and it skips null tabs.
     */
    private void selectTab(int currentPage) {
        for (int i = 0, count = tabLayout.getTabCount(); i < count; i++) {
            TabLayout.Tab tab = tabLayout.getTabAt(i);
            if (tab == null) {
                continue;
            }
            updateTabState(tab, i == currentPage);
        }
    }

    /**
     * Result 1 (success) moves the pager and the tab visuals to the all-orders page; any other
     * result goes back to the pending page.
     */
    private void onPayFinished(PayEvent event) {
        if (event.getPayResult() == 1) {
            viewPager.setCurrentItem(1);
            selectTab(1);
        } else {
            viewPager.setCurrentItem(0);
            selectTab(0);
        }
    }

    /**
     * Puts the amount after the label in red bold with a yuan sign; for example, "12.50" shows as
     * the label followed by ¥12.50.
     */
    private void setTotalAmount(String amount) {
        totalAmountView.setText(Html.fromHtml(
                getString(R.string.total_amount)
                        + "<span style='color:#F10824'> <strong>¥"
                        + amount
                        + "</strong></span>"
        ));
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar.with(this)
                .init();
    }

    @Override
    public boolean shouldInitImmersion() {
        return true;
    }

    /**
     * The tabLayout, viewPager and payButton fields are assigned in initView, so this must run
     * after it or these calls fail on null.
     */
    @Override
    protected void onPreInit() {
        super.onPreInit();

        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Keeps the custom text and underline in step with TabLayout's own selection,
                // including selections made by swiping the pager.
                updateTabState(tab, true);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                updateTabState(tab, false);

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {

                // Page 0 expands the bottom bar and any other page collapses it; the animation
                // itself is delayed.
                if (position == 0) {
                    pageState.setEnabled(true);
                } else {
                    pageState.setEnabled(false);
                }
                scheduleContainerUpdate();
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        payButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With nothing selected, no request is sent and only a toast is shown.
                if (selectedOrders.isEmpty()) {
                    ToastUtils.showShort("请选择订单");
                    return;
                }
                // Joins the ids with commas and no trailing comma: ids A, B and C become "A,B,C".
                StringBuilder tids = new StringBuilder();
                for (int i = 0; i < selectedOrders.size(); i++) {
                    String orderId = selectedOrders.get(i).getOrderId();
                    if (i == selectedOrders.size() - 1) {
                        tids.append(orderId);
                    } else {
                        tids.append(orderId).append(",");
                    }
                }
                // Request parameters: the joined ids as out_trade_no, paytype "1" and
                // miniprogramType "0".
                HashMap<String, String> params = StringCache.getInstance().clearAndGet();
                params.put("out_trade_no", tids.toString());
                params.put("paytype", "1");
                params.put("miniprogramType", "0");
                // The server returns the mini program's id and page path; the outcome comes back
                // later through PayManager to onResponse.
                ApiClient.checkMiniProgramPay(params, new LoadingObserver<PayAppInfo>(_mActivity, R.string.method_prepare_pay) {
                    @Override
                    public void onSuccess(PayAppInfo payAppInfo) {

                        IWXAPI wxapi = WXAPIFactory.createWXAPI(_mActivity, "YOUR_WECHAT_APP_ID");
                        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                        req.userName = payAppInfo.getAppId(); // 小程序原始id
                        req.path = payAppInfo.getPath(); // 拉起小程序页面的路径
                        // Same mini program type as the "miniprogramType" value sent to the server
                        // above.
                        req.miniprogramType = 0;

                        wxapi.sendReq(req);
                    }
                });


            }
        });
    }


    @Override
    protected void initComponents() {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_order_pending;
    }

    @Override
    public void initView(View view) {
        super.initView(view);

        // An icon of 0 means no navigation icon when there is no back arrow.
        setupToolbar(view, hasBackArrow ? R.drawable.left_arrow : 0, getString(R.string.order)).setContentInsetStartWithNavigation(DensityUtils.dp2px(20.0F));
        // 获取 TabLayout
        tabLayout = view.findViewById(R.id.tabLayout);

        // 获取 ViewPager
        viewPager = view.findViewById(R.id.viewPager);

        payButton = view.findViewById(R.id.btnPay);


        viewPager.setBackgroundColor(getResources().getColor(android.R.color.transparent));
        // 设置 ViewPager 适配器
        List<Fragment> childFragments = new ArrayList<>();

        // Child order must match the title list below: the first page is pending payment and the
        // second is all orders.
        childFragments.add(PurchaseOrderInfoFragment.factory.newInstance(14, 1));
        childFragments.add(PurchaseOrderInfoFragment.factory.newInstance(2, 1));

        CommonViewPagerAdapter adapter = new CommonViewPagerAdapter(getChildFragmentManager(), childFragments, Arrays.asList(getString(R.string.pending_payment_order), getString(R.string.all_order)));
        viewPager.setAdapter(adapter);

        // 将 TabLayout 与 ViewPager 关联
        tabLayout.setupWithViewPager(viewPager, true);

        // This is set before the custom views exist, and createTabView always marks position 0 as
        // selected, so starting on tab 1 needs the selectTab call below.
        viewPager.setCurrentItem(initialTabIndex);
        int tabCount = tabLayout.getTabCount();

        tabLayout.setTabIndicatorFullWidth(false);

        for (int i = 0; i < tabCount; i++) {
            TabLayout.Tab tab = tabLayout.getTabAt(i);
            if (tab != null) {
                tab.setCustomView(createTabView(i));
            }
        }
        collapsibleContainer = view.findViewById(R.id.collapsible_container);
        totalAmountView = view.findViewById(R.id.tvTotal);
        // Starts at zero until a PurchaseOrdersEvent supplies a selection.
        setTotalAmount("0.00");


        // Only when there is a back arrow and index 1 is requested are the tab visuals synced and
        // the bottom bar collapsed after the delay.
        if (hasBackArrow) {
            // 指定打开第二个标签时，同步标签状态并收起底部栏
            if (initialTabIndex == 1) {
                selectTab(1);
                pageState.setEnabled(false);
                scheduleContainerUpdate();
            }
        }
        // Makes this fragment receive WeChat responses through onResponse; onDestroyView clears
        // it.
        PayManager.getInstance().setListener(this);
        initProgressDialog();
    }

    /**
     * Handles only mini-program launch responses. If extMsg contains both the letters "o" and "t",
     * every "o=" is removed and the rest is used as the status query key "o"; for example,
     * "o=42&t=9" queries with "42&t=9". Otherwise the result is 0 when extMsg is empty or contains
     * "fail" and 1 otherwise, and it goes straight to the result screen.
     */
    @Override
    public void onResponse(BaseResp response) {
        if (response == null) {
            return;
        }
        if (response.getType() == ConstantsAPI.COMMAND_LAUNCH_WX_MINIPROGRAM) {
            WXLaunchMiniProgram.Resp launchMiniProResp = (WXLaunchMiniProgram.Resp) response;
            String extraData = launchMiniProResp.extMsg; // 对应小程序组件 <button open-type="launchApp"> 中的 app-parameter 属性
            if (extraData != null && extraData.contains("o") && extraData.contains("t")) {
                final HashMap<String, String> map = new HashMap<>();
                map.put("o", extraData.replace("o=", ""));
                // Waits 3 seconds on the current thread's looper before querying the payment
                // status.
                new Handler()
                        .postDelayed(() -> {
                            progressDialog.dismiss();
                            fetchPayStatus(map);
                        }, 3000);
            } else {
                progressDialog.dismiss();
                //跳转页面,指定跳转result
                int result = TextUtils.isEmpty(extraData) ? 0 :
                        extraData.contains("fail") ? 0 : 1;
                Bundle bundle = new Bundle();
                bundle.putInt("pay_status_result", result);
                openActivityWithExtras(PayForSuccessActivity.class, bundle);
            }
        }
    }


    /**
     * Runs the height and alpha animators together for 500 ms, setting layout params on each
     * frame. For example, with a measured height of 120 px, collapsing goes 120 to 0 and alpha 1
     * to 0, while expanding goes the other way. The height is read only while the stored value is
     * 0, so a collapsed container does not overwrite it; if the first measure gives 0, it is tried
     * again on the next call.
     */
    public void animateContainer(FlagEvent isInit) {
        if (containerHeight == 0) {
            containerHeight = collapsibleContainer.getHeight(); // 获取高度
        }

        boolean isInit1 = isInit.getEnabled();

        final ViewGroup.LayoutParams layoutParams = collapsibleContainer.getLayoutParams();
        ValueAnimator heightAnimator;
        ObjectAnimator alphaAnim;
        if (!isInit1) {
            // 从展开到收起
            heightAnimator = ValueAnimator.ofInt(containerHeight, 0);
            alphaAnim = ObjectAnimator.ofFloat(collapsibleContainer, "alpha", 1f, 0f);  // 从 1f 渐变到 0f
        } else {
            // 从收起到展开
            heightAnimator = ValueAnimator.ofInt(0, containerHeight);
            alphaAnim = ObjectAnimator.ofFloat(collapsibleContainer, "alpha", 0f, 1f);  // 从 alpha 0f 渐变到 1f
        }

        heightAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                layoutParams.height = (Integer) valueAnimator.getAnimatedValue();
                collapsibleContainer.setLayoutParams(layoutParams);
            }
        });

        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.setDuration(500);
        animatorSet.playTogether(heightAnimator, alphaAnim);  // 同时执行高度和透明度动画
        animatorSet.start();
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Missing arguments leave the defaults: no back arrow and tab 0.
        if (getArguments() != null) {
            hasBackArrow = getArguments().getBoolean("isHasBackArrow", false);
            initialTabIndex = getArguments().getInt("currentIndex", 0);
        }


    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Drops the selection and stops PayManager from calling back into this fragment after its
        // views are gone.
        selectedOrders.clear();
        PayManager.getInstance().clearListener();
    }

    @Override
    public void onStart2() {
    }

    /**
     * Rebuilds the selection from scratch. With no threadMode, EventBus calls this on the posting
     * thread, yet it sets view text. For example, selected totals of 10.5 and 2 give "12.50".
     */
    @Subscribe
    public void onEvent(PurchaseOrdersEvent event) {
        if (event == null) {
            return;
        }
        selectedOrders.clear();
        double selectedTotal = 0.0;
        for (int i = 0; i < event.orders.size(); i++) {
            PurchaseOrderModel item = event.orders.get(i);
            if (item.isSelected()) {
                selectedTotal += item.getOrderTotal();
                selectedOrders.add(item);
            }
        }
        //金额计算
        DecimalFormat df = new DecimalFormat("0.00");
        setTotalAmount(df.format(selectedTotal));
    }


    @Override
    public void onError() {
    }


    @Override
    public void onResume() {
        super.onResume();
        isVisibleToUser = true;
    }

    @Override
    public void onSupportInvisible() {
        super.onSupportInvisible();
        isVisibleToUser = false;
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        isVisibleToUser = true;
    }

    @Override
    public void onFinish() {
    }

    /**
     * Acts only on payType 0 events that carry an order whose payEntrance is 1. Result 1 means
     * success, 0 failure and anything else cancel. On success, confirm calls onPayFinished;
     * otherwise confirm reopens the payment sheet for the same order. A timeout or cancel always
     * calls onPayFinished, which goes to the pending tab unless the payment succeeded.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    @SuppressLint("ResourceType")
    public void onEvent(PayEvent event) {

        LogUtils.debug("isSupportVisible:::" + isVisibleToUser);

        if (event.getPayType() == 0 && event.getPayOrder() != null) {
            if (event.getPayOrder().getPayEntrance() != 1) {
                return;
            }

            OrderCommonDialog.Builder builder = new OrderCommonDialog.Builder();
            builder.setStatus(event.getPayResult() == 1 ? OrderCommonDialog.PayStatus.PAY_SUCCESS
                    : (event.getPayResult() == 0 ? OrderCommonDialog.PayStatus.PAY_FAIL : OrderCommonDialog.PayStatus.PAY_CANCEL));
            builder.setIconRes(event.getPayResult() == 1 ? R.drawable.wechatpay_success : R.drawable.wechatpay_fail);
            builder.setTitle(event.getPayResult() == 1 ? "支付成功" + event.getPayOrder().getOrderTotal() + "元"
                    : (event.getPayResult() == 0 ? "支付失败" : "支付取消"));
            builder.setButtonText(event.getPayResult() == 1 ? "我知道了" : "重新支付");
            builder.setListener(new OrderCommonDialog.ActionListener() {
                @Override
                public void onConfirm() {
                    if (event.getPayResult() == 1) {
                        onPayFinished(event);
                    } else {
                        OrderPayFragment.newInstance(event.getPayOrder())
                                .show(getChildFragmentManager(), "pay");
                    }
                }

                @Override
                public void onTimeout() {
                    onPayFinished(event);
                }

                @Override
                public void onCancel() {
                    onPayFinished(event);
                }
            });
            builder.build()
                    .show(getChildFragmentManager(), "order_list");
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(CreateOrderEvent event) {
        LogUtils.debug("order1::" + "CreateOrderEvent");

        // Moves the pager back to the pending tab; the tab listener then updates the custom tab
        // visuals.
        viewPager.setCurrentItem(0);

    }
}
