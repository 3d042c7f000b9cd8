/*
 * Builds the user's "me" page: profile header, status entry row, order and menu badges, and a tab
 * pager below them. A refresh starts in onRefresh, which posts a job that starts the spinner and
 * runs initData; initData fetches member info, and applyTopInfo and applyMenuBadges push that
 * result into cached UserInfo, the views and view tags. Swipes, lazy init, a sticky
 * StickyRefreshEvent, a RefreshEvent and a successful PayEvent all lead to onRefresh. The
 * favorites tab is always present, and a LiveBus flag adds or removes the hot-goods tab in front
 * of it. yunSigned and yunBankBound are set by applyTopInfo and read by updatePlaceholderUi, so
 * the member info must load before the placeholder row can reflect them.
 */
package com.beldano.haituangou.ui.main;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ActivityOptions;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.request.RequestOptions;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.beldano.haituangou.AppContext;
import com.beldano.haituangou.R;
import com.beldano.haituangou.api.ApiClient;
import com.beldano.haituangou.api.StringCache;
import com.beldano.haituangou.bus.LiveBus;
import com.beldano.haituangou.event.RefreshEvent;
import com.beldano.haituangou.event.StickyRefreshEvent;
import com.beldano.haituangou.ui.base.CommonViewPagerAdapter;
import com.beldano.haituangou.ui.invite_code.BindingInviteCodeActivity;
import com.beldano.haituangou.ui.login.AccountWaitAuditActivity;
import com.beldano.haituangou.ui.login.RegisterActivity;
import com.beldano.haituangou.ui.login.model.UserInfo;
import com.beldano.haituangou.ui.main.model.MemberInfoModel;
import com.beldano.haituangou.ui.me.bank.BankManagerActivity;
import com.beldano.haituangou.ui.me.bank.BindBankActivity;
import com.beldano.haituangou.ui.me.fragment.MeFavoritesFragment;
import com.beldano.haituangou.ui.me.fragment.MeRecommendFragment;
import com.beldano.haituangou.ui.me.model.WalletInfo;
import com.beldano.haituangou.ui.me.wallet.MyWalletActivity;
import com.beldano.haituangou.ui.pay.PayEvent;
import com.beldano.haituangou.ui.post_sale.ReturnOrderReviewListActivity;
import com.beldano.haituangou.ui.post_sale.UserPostSaleOrderActivity;
import com.beldano.haituangou.ui.setting.SettingActivity;
import com.beldano.haituangou.ui.user.address.UserAddressListActivity;
import com.beldano.haituangou.ui.user.cloud_signing.CloudSigningActivity;
import com.beldano.haituangou.ui.user.cloud_signing.SigningBankActivity;
import com.beldano.haituangou.ui.user.deposit.MemberDepositDetailsActivity;
import com.beldano.haituangou.ui.user.order.UserOrderListActivity;
import com.beldano.haituangou.ui.user.order.UserOrderVerifyActivity;
import com.beldano.haituangou.ui.user.other.UserAccountVerifyActivity;
import com.beldano.haituangou.ui.user.other.UserFavoritesListActivity;
import com.beldano.haituangou.ui.user.team.UserAgentInfoActivity2;
import com.beldano.haituangou.ui.user.team.UserMemberInfoActivity;
import com.beldano.haituangou.ui.webview.WebViewActivity;
import com.beldano.haituangou.utils.RefreshUtils;
import com.beldano.haituangou.utils.ToolbarHelper;
import com.beldano.haituangou.utils.UserPrefs;
import com.pelvebex.base.fragment.BaseFragment;
import com.pelvebex.base.image2.ImageLoader2;
import com.pelvebex.base.network.callback.BaseObserver;
import com.pelvebex.base.model.ErrorInfo;
import com.pelvebex.base.utils.LogUtils;
import com.pelvebex.base.utils.PermissionUtils;
import com.pelvebex.base.utils.PhoneUtils;
import com.pelvebex.base.utils.SpUtils;
import com.pelvebex.base.utils.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

import q.rorbin.badgeview.Badge;
import q.rorbin.badgeview.QBadgeView;

/**
 * 用户中心 页面
 */
public class UserCenterFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener {
    @BindView(R.id.tv_user_name)
    TextView tvUserName;
    @BindView(R.id.tv_user_id)
    TextView tvUserId;
    @BindView(R.id.appBarLayout)
    AppBarLayout mAppBarLayout;
    @BindView(R.id.rb_all)
    RadioButton rbAll;
    @BindView(R.id.rb_wait_ship)
    RadioButton rbWaitShip;
    @BindView(R.id.rb_wait_receiving)
    RadioButton rbWaitReceiving;
    @BindView(R.id.rb_post_sale_review)
    RadioButton rbPostSaleReview;
    @BindView(R.id.btn_complete_info)
    RadioButton mBtnCompleteInfo;
    @BindView(R.id.btn_signing_contract)
    RadioButton mBtnSigningContract;
    @BindView(R.id.btn_bank_card)
    RadioButton mBtnBankCard;
    @BindView(R.id.rb_account_review)
    RadioButton rbAccountReview;
    /**
     * Its tag, not its text, holds the partner tip string; applyMenuBadges sets the tag and the
     * ll_my_partner click reads it back.
     */
    @BindView(R.id.tv_my_partnerSum)
    TextView tvMyPartnerSum;
    /**
     * Its tag holds the wallet tip string, which applyMenuBadges also persists under the
     * "wallet_Sum" preference.
     */
    @BindView(R.id.tv_my_walletSum)
    TextView tvMyWalletSum;
    @BindView(R.id.ll_order_container)
    ViewGroup llOrderContainer;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.rb_deposit)
    RadioButton rbDeposit;
    @BindView(R.id.rb_privacy_agreement)
    RadioButton rbPrivacyAgreement;
    @BindView(R.id.rb_customer_agreement)
    RadioButton rbCustomerAgreement;
    /**
     * updatePlaceholderUi sets this view's LinearLayout weight, so its parent must be a
     * LinearLayout or the cast there fails.
     */
    @BindView(R.id.rl_deposit_container)
    View mItemPlaceolder;
    @BindView(R.id.iv_member_grade)
    ImageView ivMemberGrade;
    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    @BindView(R.id.iv_user_head)
    ImageView ivUserHead;
    @BindView(R.id.rb_appintro)
    RadioButton tvAppIntro;
    @BindView(R.id.rb_review_order)
    RadioButton rbReviewOrder;
    /**
     * These are parallel lists: index i of tabTitles is the title of fragments[i], so setupTabs
     * always adds or removes at the same index in both.
     */
    private ArrayList<Fragment> fragments = new ArrayList<>();
    private ArrayList<String> tabTitles = new ArrayList<>();
    /**
     * Absolute app bar offset from the previous callback, so swipe-to-refresh is toggled only when
     * the offset changes.
     */
    private int lastAppBarOffset;
    /**
     * Reset to false at the start of every click and set to true before the order list and the
     * review screens open.
     */
    private boolean launchingActivity;
    /**
     * Hidden by updatePlaceholderUi when the computed weight is 3, and shown otherwise.
     */
    @BindView(R.id.v_placeholder_container)
    ViewGroup mVPlaceholderContainer;
    /**
     * Copied from the top info on each load; each true flag shows its entry button and lowers the
     * placeholder weight by one.
     */
    private boolean yunSigned, yunBankBound;
    /**
     * Initial value false; set on the first initData so the LiveBus observer is registered once,
     * even though initData runs on every refresh.
     */
    private boolean goodsFlagObserved;
    /**
     * 推荐人的名字
     */
    private String recommenderName;
    /**
     * 用户头像url
     */
    private String userHeadUrl;

    /**
     * This returns silently when the activity is gone. While either phone permission is missing it
     * asks for both, and shows the dialog once they are granted.
     */
    @SuppressLint("MissingPermission")
    public static void showServiceCallDialog(Activity activity) {
        // A finishing activity cannot host a dialog, so the method does nothing in that case.
        if (activity == null || activity.isFinishing()) {
            return;
        }
        //需要读取电话状态和拨打电话权限
        if (!PermissionUtils.isGranted(Manifest.permission.READ_PHONE_STATE, Manifest.permission.CALL_PHONE)) {
            // Both permissions are requested together; a denial, including a permanent one, does
            // nothing, and the user can tap the entry again.
            PermissionUtils.getInstance()
                    .permission(Manifest.permission.READ_PHONE_STATE, Manifest.permission.CALL_PHONE)
                    .callback(new PermissionUtils.PermissionListener() {
                        @Override
                        public void onGranted(List<String> granted) {
                            // The recursive call checks the permissions again and, now that both
                            // are granted, falls through to show the dialog.
                            showServiceCallDialog(activity);
                        }

                        @Override
                        public void onDenied(List<String> denied) {
                        }

                        @Override
                        public void onDeniedForever(List<String> deniedForever) {
                        }
                    })
                    .request();
            // Returning here keeps the dialog from showing before the permission result arrives.
            return;
        }

        // The message and the dial action use the same number literal; the negative button has no
        // listener, so it only dismisses the dialog.
        new AlertDialog.Builder(activity)
                .setTitle(activity.getString(R.string.tips))
                .setMessage("55501234" + "，" + activity.getString(R.string.text_call_service_dialog_tips))
                .setNegativeButton(android.R.string.no, null)
                .setPositiveButton(android.R.string.yes, (dialog, which) -> PhoneUtils.callPhone("55501234"))
                .show();
    }

    /**
     * 打开订单列表
     *
     * @param index 0全部，1待发货，2待收货，3评价
     */
    private void openOrderList(int index) {
        launchingActivity = true;
        Intent intent = new Intent(_mActivity, UserOrderListActivity.class);
        // The receiving list reads the tab under the key "index"; for example, the wait-ship entry
        // passes 1.
        intent.putExtra("index", index);
        startActivity(intent);
    }

    /**
     * 签约银行卡
     */
    private void openSigningPage(boolean b) {
        // True opens SigningBankActivity and false opens CloudSigningActivity; the signing button
        // passes false.
        openActivity(b ? SigningBankActivity.class : CloudSigningActivity.class);
    }

    /**
     * 获取个人中心信息
     */
    private void loadMemberInfo() {
        // The parameter map comes from StringCache.clearAndGet(), and the response is split into a
        // top section and a menu list.
        ApiClient.loadMemberInfo(StringCache.getInstance().clearAndGet(), new BaseObserver<MemberInfoModel>(_mActivity) {
            @Override
            public void onSuccess(MemberInfoModel entity) {
                // A null body leaves every view as it was; onFinish still runs below, so the
                // spinner does not stay on.
                if (entity == null) {
                    return;
                }
                // applyTopInfo dereferences its argument, so this path needs a non-null top info
                // in a non-null body.
                applyTopInfo(entity.getTopInfo());
                applyMenuBadges(entity.getMenus());
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // Stops the indicator that onRefresh started, on a delay, once the request ends.
                RefreshUtils.stopRefreshDelayed(mSwipeRefreshLayout);
            }
        });
    }

    /**
     * 打开银行卡管理
     */
    private void openBankManager() {
        // The balance is loaded only to inspect the card list and choose which screen to open; no
        // balance value is shown here.
        ApiClient.loadMemberBalance(new HashMap<>(), new BaseObserver<WalletInfo>(_mActivity) {
            @Override
            public void onSuccess(WalletInfo entity) {
                if (entity == null) {
                    // A null body is reported as a network error, and no screen opens.
                    ToastUtils.showShort("网络请求错误！");
                    return;
                }
                // A non-empty card list opens the manager; a null or empty list opens the bind
                // screen with is_entrance_flag set to 1 and shows a toast.
                if (entity.getCardList() != null && entity.getCardList().size() > 0) {
                    openActivity(BankManagerActivity.class);
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putInt("is_entrance_flag", 1);
                    openActivityWithExtras(BindBankActivity.class, bundle);
                    ToastUtils.showShort("还未绑定银行卡，请先绑定银行卡");
                }
            }

            // Both overrides only call super, so the base observer keeps its default finish and
            // error handling.
            @Override
            public void onFinish() {
                super.onFinish();
            }

            @Override
            public void handleError(ErrorInfo error) {
                super.handleError(error);
            }
        });
    }

    /**
     * 初始化下拉刷新
     */
    private void setupSwipeRefresh() {
        // Registers this fragment as the listener, so a swipe calls onRefresh.
        RefreshUtils.setRefreshColors(mSwipeRefreshLayout);
        mSwipeRefreshLayout.setOnRefreshListener(this);
    }

    /**
     * 设置菜单数字角标
     */
    @SuppressLint("SetTextI18n")
    private void applyMenuBadges(List<MemberInfoModel.MenusBean> menus) {
        // A null list changes nothing, so badges and tags from the previous load remain.
        if (menus == null) {
            return;
        }
        for (int i = 0; i < menus.size(); i++) {
            MemberInfoModel.MenusBean menu = menus.get(i);
            // -1 marks an id not listed in the first switch; such a menu matches no case in the
            // second switch and is skipped. For example, "20000002" maps to 3 and puts a badge on
            // rbWaitShip.
            int menuId = -1;
            // A switch on a String throws NullPointerException for null, so every menu must carry
            // a non-null id.
            switch (menu.getId()) {
                case "10000001":
                    //我的合伙人
                    menuId = 0;
                    break;
                case "10000002":
                    //我的钱包
                    menuId = 1;
                    break;
                case "20000001":
                    //全部
                    menuId = 2;
                    break;
                case "20000002":
                    //待发货
                    menuId = 3;
                    break;
                case "20000003":
                    //待收货
                    menuId = 4;
                    break;
            }
            switch (menuId) {
                case 0:
                    // The tip string goes into the tag and not onto the screen; a later click on
                    // the partner entry forwards it.
                    tvMyPartnerSum.setTag(menu.getTipStr());
                    break;
                case 1:
                    tvMyWalletSum.setTag(menu.getTipStr());
                    // A null tip string is stored as "0.00", because a null tag takes that branch.
                    SpUtils.putPreference(_mActivity, "wallet_Sum", tvMyWalletSum.getTag() == null ? "0.00" : tvMyWalletSum.getTag().toString());
                    break;
                case 2:
                    //订单中心 全部
                    showBadge(rbAll, menu.getTipNum());
                    break;
                case 3:
                    //订单中心 待发货
                    showBadge(rbWaitShip, menu.getTipNum());
                    break;
                case 4:
                    //订单中心 待收货
                    showBadge(rbWaitReceiving, menu.getTipNum());
                    break;
            }
        }
    }

    /**
     * 设置顶部信息
     */
    @SuppressLint({"SetTextI18n", "CheckResult"})
    private void applyTopInfo(MemberInfoModel.TopInfoBean empty) {
        //是否签约云商接口
        yunSigned = empty.isYunSign();
        //是否绑定银行卡
        yunBankBound = empty.isYunBankCard();
        //保存用户信息
        UserInfo userInfo = UserPrefs.getUserInfo();
        // yunSigned and yunBankBound are assigned above first because refreshVerifyState, through
        // updatePlaceholderUi, reads them. The cached UserInfo is updated in place, or a new one
        // is made when none is cached.
        if (userInfo == null) {
            userInfo = new UserInfo();
        }
        userInfo.setIsVerify(empty.getIsVerify());
        userInfo.setUserType(empty.getRebateType());
        userInfo.setRecmentCode(empty.getRecmentCode());
        userInfo.setRecmentPerson(empty.getRecmentUserName());
        userInfo.setHasRecmentCode(empty.isIsHasRecmentCode());
        // The info must be saved before refreshVerifyState, because that method reads it back from
        // UserPrefs rather than using this local copy.
        UserPrefs.saveUserInfo(userInfo);
        UserPrefs.saveUserType(empty.getRebateType());
        refreshVerifyState();

        // An empty or null recommender name becomes "无", which the partner click passes to the
        // next screen.
        recommenderName = TextUtils.isEmpty(empty.getRecmentUserName()) ? "无" : empty.getRecmentUserName();
        userHeadUrl = empty.getUserHead();
        //加载头像
        ImageLoader2.loadSized(ivUserHead, userHeadUrl, 150, 150);
        // Transparent placeholder and error drawables leave the grade icon blank while it loads or
        // when loading fails.
        RequestOptions options = ImageLoader2.defaultOptions();
        options.placeholder(new ColorDrawable(getResources().getColor(android.R.color.transparent)));
        options.error(new ColorDrawable(getResources().getColor(android.R.color.transparent)));
        ImageLoader2.loadWithOptions(ivMemberGrade, empty.getGradePic(), options);
        //昵称
        tvUserName.setText(empty.getUserName());
        //ID
        tvUserId.setText("ID:" + empty.getUserId());
        empty.getRecmentUserHead();
    }

    public static UserCenterFragment newInstance() {

        // The arguments bundle is empty; the fragment takes all its data from the network and from
        // UserPrefs.
        Bundle args = new Bundle();

        UserCenterFragment fragment = new UserCenterFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        // Inflates the activity_me layout, whose ids the @BindView fields and the click handler
        // expect.
        return R.layout.activity_me;
    }

    @Override
    protected void initComponents() {

    }

    /**
     * 根据审核状态设置占位布局
     */
    private void updatePlaceholderUi(int isVerify) {
        // The container is shown first and hidden again below only when the weight ends at 3.
        mVPlaceholderContainer.setVisibility(View.VISIBLE);
        // The weight starts at 3 when verified and at 2 otherwise, and each of yunSigned and
        // yunBankBound subtracts one. Verified with both flags gives 1; unverified with both flags
        // gives 0.
        int wight = 0;
        if (isVerify == 1) {
            mBtnCompleteInfo.setVisibility(View.GONE);
            wight = 3;
        } else {
            mBtnCompleteInfo.setVisibility(View.VISIBLE);
            wight = 2;
        }
        if (yunSigned) {
            wight--;
        }
        if (yunBankBound) {
            wight--;
        }
        //隐藏 显示签约和绑定银行卡入口
        mBtnSigningContract.setVisibility(yunSigned ? View.VISIBLE : View.GONE);
        mBtnBankCard.setVisibility(yunBankBound ? View.VISIBLE : View.GONE);
        // A weight of 3 happens only when the user is verified and neither flag is set; no entry
        // button is visible then, so the whole row is hidden.
        if (wight != 3) {
            mItemPlaceolder.setVisibility(View.VISIBLE);
        } else {
            mVPlaceholderContainer.setVisibility(View.GONE);
            mItemPlaceolder.setVisibility(View.GONE);
        }
        LogUtils.debug("setPlaceholderUI wight: " + wight);
        //设置权重
        if (mVPlaceholderContainer.getVisibility() == View.VISIBLE) {
            // The weight is applied only while the container is visible; setLayoutParams makes the
            // parent lay out again with the new value.
            LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) mItemPlaceolder.getLayoutParams();
            lp.weight = wight;
            mItemPlaceolder.setLayoutParams(lp);
        }
    }

    private void showBadge(View view, int num) {
        // The badge is cached in the view's tag, so the first call creates and styles it and later
        // calls only change its number.
        Badge badge = (Badge) view.getTag();
        if (badge == null) {
            badge = new QBadgeView(_mActivity).bindTarget(view);
            badge.setBadgeGravity(Gravity.END | Gravity.TOP);
            badge.setBadgeTextSize(9, true);
            badge.setBadgePadding(3, true);
            badge.setShowShadow(false);
            badge.setBadgeBackgroundColor(getResources().getColor(R.color.secondary_color));
            badge.setBadgeTextColor(getResources().getColor(R.color.colorBlack));
            badge.stroke(getResources().getColor(R.color.colorBlack), 1.2f, true);
            if (num > 10) {
                badge.setGravityOffset(22, 5, true);
            } else {
                badge.setGravityOffset(22, 5, true);
            }
        }
        // The number is set on every call, and the tag is written back so the next call finds the
        // same badge.
        badge.setBadgeNumber(num);
        view.setTag(badge);
    }

    /**
     * 根据开关添加或移除好物热卖标签页
     */
    private void setupTabs(boolean show) {
        // initView leaves [favorites] before this runs. show=true prepends hot goods to give [hot
        // goods, favorites]; false removes index 0 to give [favorites]. The size guards block a
        // second hot-goods tab and keep favorites from being removed.
        if (show) {
            //添加好物热卖
            if (fragments.size() < 2) {
                fragments.add(0, MeRecommendFragment.newInstance());
                tabTitles.add(0, "好物热卖");
            }
        } else {
            //移除好物热卖
            if (fragments.size() > 1) {
                fragments.remove(0);
                tabTitles.remove(0);
            }
        }
        // A new adapter is built on each call, so the pager and the TabLayout titles always match
        // the current lists.
        viewPager.setAdapter(new CommonViewPagerAdapter(getChildFragmentManager(), fragments, tabTitles));
        tabLayout.setupWithViewPager(viewPager, true);
        // Selects the first tab and collapses the app bar after each rebuild.
        viewPager.setCurrentItem(0);
        setAppBarExpanded(false);
    }

    private void openWebPage(String url, String title) {
        // A null or empty URL shows a toast, and no web page opens.
        if (TextUtils.isEmpty(url)) {
            ToastUtils.showShort("url不存在");
            return;
        }
        Intent intent = new Intent(_mActivity, WebViewActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("title", title);
        startActivity(intent);
    }

    private void refreshVerifyState() {
        // Reads the cached verify state; when nothing is cached the placeholder row keeps its
        // current state.
        UserInfo userInfo = UserPrefs.getUserInfo();
        if (userInfo != null) {
            updatePlaceholderUi(userInfo.getIsVerify());
        }
    }

    /**
     * 注册 EventBus，接收刷新事件
     *
     * @return the boolean
     */
    @Override
    protected boolean isEventBusEnabled() {
        // Returning true makes the base fragment register with EventBus, which the @Subscribe
        // methods below need in order to receive events.
        return true;
    }

    /**
     * 实现沉浸式的代码
     */
    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        // The status bar is set to white to match the white toolbar title set in initView.
        setStatusBarColor(R.color.white);
    }

    @Override
    protected void onPreInit() {
        super.onPreInit();

        // AppBarLayout reports offsets as zero or negative, so the absolute value is compared.
        // Swipe-to-refresh is enabled only at offset 0, when the bar is fully expanded, so a pull
        // inside the scroll does not start a refresh.
        mAppBarLayout.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (appBarLayout, verticalOffset) -> {
            verticalOffset = Math.abs(verticalOffset);
            if (verticalOffset != lastAppBarOffset) {
                mSwipeRefreshLayout.setEnabled(verticalOffset == 0);
            }
            lastAppBarOffset = verticalOffset;
        });
        mAppBarLayout.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (appBarLayout, verticalOffset) -> mSwipeRefreshLayout.setEnabled(verticalOffset == 0));
    }

    @Override
    protected void initData() {
        // Runs on every refresh, so each refresh reloads member info.
        super.initData();
        //加载个人信息
        loadMemberInfo();
        //监听好物热卖开关
        if (!goodsFlagObserved) {
            // The flag is set before observing so that later initData calls skip the registration.
            goodsFlagObserved = true;
            // The observer is bound to this fragment's lifecycle; each Boolean posted under
            // "is_goods_recommend_flag" rebuilds the tabs through setupTabs.
            LiveBus.getInstance().observe("is_goods_recommend_flag", Boolean.class).observe(this, flag -> {
                //设置数据
                setupTabs(flag);
            });
        }
    }

    @Override
    public boolean shouldInitImmersion() {
        return true;
    }

    @Override
    public void initView(View view) {
        super.initView(view);
        // Views must be bound before setupSwipeRefresh and setupTabs touch them.
        ButterKnife.bind(this, view);
        //页面标题
        ToolbarHelper.bindTitleWithSubtitle(view, "我的", "", 0, R.color.white);
        setupSwipeRefresh();
        //添加收藏夹
        fragments.add(MeFavoritesFragment.newInstance());
        // Favorites go in first, so setupTabs(true) prepends hot goods and hot goods becomes tab
        // 0.
        tabTitles.add("收藏夹");
        setupTabs(true);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

    }

    /**
     * With sticky = true, EventBus hands over the latest StickyRefreshEvent when the subscriber
     * registers, as well as later posts; this handler does not remove it.
     */
    @Subscribe(sticky = true)
    public void onEvent(StickyRefreshEvent event) {
        //刷新最新状态
        onRefresh();
    }

    @Override
    public void onRefresh() {
        // Posting defers the work to the view's message queue, so the refresh indicator starts on
        // a laid-out view. This path is reached from onLazyInitView, swipe, the sticky event,
        // RefreshEvent and a PayEvent with status 1.
        mSwipeRefreshLayout.post(() -> {
            // Shows the spinner before initData starts the load; the observer's onFinish stops it.
            RefreshUtils.startRefreshing(mSwipeRefreshLayout);
            initData();
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-applies the cached verify state without a network call, so changes saved by other
        // screens show up when the user returns.
        refreshVerifyState();
    }

    @SuppressLint("NonConstantResourceId")
    @OnClick({R.id.toolbar_layout, R.id.rb_all, R.id.rb_wait_receiving, R.id.rb_wait_ship,
            R.id.rb_member_info, R.id.rb_address, R.id.rb_favorites, R.id.rb_service_call,
            R.id.btn_complete_info, R.id.rb_application_setting, R.id.rb_wait_evaluate,
            R.id.rb_post_sale, R.id.btn_signing_contract, R.id.btn_bank_card, R.id.rb_post_sale_review,
            R.id.rb_account_review, R.id.ll_my_partner, R.id.ll_my_wallet, R.id.ll_all_order,
            R.id.rb_review_order, R.id.rb_deposit, R.id.rb_privacy_agreement, R.id.rb_customer_agreement, R.id.rb_appintro})
    public void onViewClicked(View view) {
        // Cleared on every click; only some branches below set it again.
        launchingActivity = false;
        switch (view.getId()) {
            case R.id.rb_all:
                //我的采购列表 全部订单
                openActivity(PurchaseOrderActivity.class);
                break;
            case R.id.ll_all_order:
                //全部订单
                openOrderList(0);
                break;
            case R.id.rb_wait_ship:
                //待发货
                openOrderList(1);
                break;
            case R.id.rb_wait_receiving:
                //待收货
                openOrderList(2);
                break;
            case R.id.rb_wait_evaluate:
                //评价
                openOrderList(3);
                break;
            case R.id.rb_review_order:
                launchingActivity = true;
                openActivity(UserOrderVerifyActivity.class);
                break;
            case R.id.rb_address:
                //地址
                openActivity(UserAddressListActivity.class);
                break;
            case R.id.rb_favorites:
                //商品收藏夹
                openActivity(UserFavoritesListActivity.class);
                break;
            case R.id.btn_complete_info:
                //完善资料
                //判断审核状态
                UserInfo userInfo = UserPrefs.getUserInfo();
                // With no cached user info, the click does nothing.
                if (userInfo == null) {
                    return;
                }
                // A verify state of 0, 2 or 5 opens the waiting-audit screen, 4 opens
                // registration, and -1 or 3 opens invite-code binding; any other value does
                // nothing.
                switch (userInfo.getIsVerify()) {
                    case 0:
                    case 2:
                        openActivity(AccountWaitAuditActivity.class);
                        break;
                    case 4:
                        // The registration screen is opened with isShowSkipBtn set to false.
                        Intent loginIntent = new Intent(_mActivity, RegisterActivity.class);
                        loginIntent.putExtra("isShowSkipBtn", false);
                        startActivity(loginIntent);
                        break;
                    case 5:
                        openActivity(AccountWaitAuditActivity.class);
                        break;
                    case -1:
                    case 3:
                        //绑定邀请码
                        openActivity(BindingInviteCodeActivity.class);
                        break;
                    default:
                        break;
                }
                break;
            //应用设置
            case R.id.rb_application_setting:
                openActivity(SettingActivity.class);
                break;
            //服务热线
            case R.id.rb_service_call:
                showServiceCallDialog(_mActivity);
                break;
            case R.id.btn_signing_contract:
                //签约合同
                openSigningPage(false);
                break;
            case R.id.btn_bank_card:
                //银行卡
                openBankManager();
                break;
            case R.id.rb_account_review:
                //购物账号审核会员
                launchingActivity = true;
                openActivity(UserAccountVerifyActivity.class);
                break;
            case R.id.ll_my_wallet:
                //我的钱包
                openActivity(MyWalletActivity.class);
                break;
            case R.id.ll_my_partner:
                //我的合伙人
                Bundle bundle = new Bundle();
                ///店铺名称flag
                bundle.putString("store_name_flag", recommenderName);
                ///店铺图片flag
                bundle.putString("store_img_flag", userHeadUrl);
                //合伙人总数
                bundle.putString("store_partnersum_flag", tvMyPartnerSum.getTag() == null ? null : tvMyPartnerSum.getTag().toString());
                // If member info has not loaded yet, the name, head URL and partner tag are null,
                // and the extras are passed as null.
                openActivityWithExtras(UserAgentInfoActivity2.class, bundle);
                break;
            case R.id.rb_post_sale:
                //售后
                openActivity(UserPostSaleOrderActivity.class);
                break;
            case R.id.rb_post_sale_review:
                //退货审核
                launchingActivity = true;
                openActivity(ReturnOrderReviewListActivity.class);
                break;
            case R.id.rb_deposit:
                //保证金
                openActivity(MemberDepositDetailsActivity.class);
                break;
            case R.id.rb_member_info:
                //个人信息
                Intent intent = new Intent(_mActivity, UserMemberInfoActivity.class);
                // The tapped view becomes the shared element under the transition name "userInfo".
                ActivityOptions options = ActivityOptions.makeSceneTransitionAnimation(_mActivity, view, "userInfo");
                startActivity(intent, options.toBundle());
                break;
            case R.id.rb_customer_agreement:
                // With no setting config loaded, the click does nothing; an empty URL in the
                // config shows the toast from openWebPage.
                if (AppContext.appInstance.getSettingConfig() != null) {
                    openWebPage(AppContext.appInstance.getSettingConfig().getPrivacyAgreement(), "隐私协议");
                }
                break;
            case R.id.rb_privacy_agreement:
                if (AppContext.appInstance.getSettingConfig() != null) {
                    openWebPage(AppContext.appInstance.getSettingConfig().getUserAgreement(), "用户协议");
                }
                break;
            case R.id.rb_appintro:
                if (AppContext.appInstance.getSettingConfig() != null) {
                    openWebPage(AppContext.appInstance.getSettingConfig().getBeldaNoIntroduction(), "关于橙果");
                }
                break;
        }
    }

    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        // The first lazy init starts a full refresh, which loads member info and registers the
        // tab-flag observer.
        onRefresh();
    }

    public void setAppBarExpanded(boolean expanded) {
        // The offset is set only when the app bar's behavior is an AppBarLayout.Behavior;
        // otherwise the call does nothing.
        CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) mAppBarLayout.getLayoutParams();
        CoordinatorLayout.Behavior behavior = layoutParams.getBehavior();
        if (behavior instanceof AppBarLayout.Behavior) {
            AppBarLayout.Behavior behavior1 = (AppBarLayout.Behavior) behavior;
            if (expanded) {
                behavior1.setTopAndBottomOffset(0);
            } else {
                // Moves the bar up by its full height without animation, for example to -600 for a
                // 600px bar. Before layout, getHeight() is 0, so this leaves the bar expanded.
                behavior1.setTopAndBottomOffset(-mAppBarLayout.getHeight());
            }
        }
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
    }

    @Subscribe
    public void onEvent(RefreshEvent event) {
        //刷新最新状态
        onRefresh();
    }

    @Subscribe
    public void onEvent(PayEvent event) {
        // Only a pay result of 1 triggers a reload; any other result is ignored.
        if (event.getPayResult() == 1) {
            //刷新页面数据
            onRefresh();
        }
    }
}
