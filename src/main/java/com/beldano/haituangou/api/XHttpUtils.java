/*
 * Wraps the app's server endpoints as static calls. Each method asks HttpClient.getApi for the
 * IApiServer service, calls the matching service method with the caller's arguments, and hands the
 * result to HttpUtils.sendHttp together with the caller's ApiCallback. Results therefore reach
 * callers only through that callback, and every method returns void. The class keeps no fields,
 * and most methods pass their parameter map through untouched. getSearchList builds a path and
 * removes a key from the caller's map first, and getShoppingCartGoods writes the current token
 * into the map held by ParamsInstance before sending.
 */
package com.beldano.haituangou.api;

import com.beldano.haituangou.model.TagItem;
import com.beldano.haituangou.ui.brand_special.entity.BrandSpecialListBean;
import com.beldano.haituangou.ui.brand_special.bean.CategoryInfo;
import com.beldano.haituangou.ui.brand_special.bean.ProductPage;
import com.beldano.haituangou.ui.fairy_taster.entity.FairyTasterDataListBean;
import com.beldano.haituangou.ui.fairy_taster.entity.FriendCircleTopicListBean;
import com.beldano.haituangou.ui.fairy_taster.entity.FriendsCircleCommentDataListBean;
import com.beldano.haituangou.ui.fairy_taster.entity.PersonalHomeInfoBean;
import com.beldano.haituangou.ui.fairy_taster.friendscircle.ImageSize;
import com.beldano.haituangou.ui.goods.model.ActivitiesGoodsModel;
import com.beldano.haituangou.ui.goods.model.GoodsCategoryContentModel;
import com.beldano.haituangou.ui.goods.model.GoodsCategoryModel;
import com.beldano.haituangou.ui.goods.model.GoodsDetailsModel;
import com.beldano.haituangou.ui.goods.model.GoodsSpecModel;
import com.beldano.haituangou.ui.goods.model.OldActivitiesTitleModel;
import com.beldano.haituangou.ui.goods.model.SKUModel;
import com.beldano.haituangou.ui.household.entity.CommonCommodityListBean;
import com.beldano.haituangou.ui.household.entity.GetDisdributorsOverviewByUserIdBean;
import com.beldano.haituangou.ui.household.entity.HomeModelCategoryBean;
import com.beldano.haituangou.ui.household.entity.HomeModelSiteBean;
import com.beldano.haituangou.ui.household.entity.HomeModelSiteNewBean;
import com.beldano.haituangou.ui.household.entity.RecommendTypeDataBean;
import com.beldano.haituangou.ui.household.entity.RecommendTypeTopBean;
import com.beldano.haituangou.ui.household.entity.TestItemTypeBean;
import com.beldano.haituangou.ui.invite_code.model.EnterInviteCodeModel;
import com.beldano.haituangou.ui.invite_code.model.ManageInviteCodeModel;
import com.beldano.haituangou.ui.login.model.AppConfigModel;
import com.beldano.haituangou.ui.login.model.RegisterModel;
import com.beldano.haituangou.ui.login.model.User;
import com.beldano.haituangou.ui.login.model.VerifyCodeModel;
import com.beldano.haituangou.ui.main.entity.NewHomeDataInfoBean;
import com.beldano.haituangou.ui.main.model.GoodsItemModel;
import com.beldano.haituangou.ui.main.model.HomeModel;
import com.beldano.haituangou.ui.main.model.MemberInfoModel;
import com.beldano.haituangou.ui.main.model.PurchaseOrderModel;
import com.beldano.haituangou.ui.main.model.ShoppingCartModel;
import com.beldano.haituangou.ui.me.entity.IncomeDetailsBean;
import com.beldano.haituangou.ui.me.entity.IncomeDetailsToDetailsBean;
import com.beldano.haituangou.ui.me.model.RecommendProduct;
import com.beldano.haituangou.ui.me.entity.MyStoreManagerTeamBean;
import com.beldano.haituangou.ui.me.model.WalletInfo;
import com.beldano.haituangou.ui.me.entity.WithdrawHistoryBean;
import com.beldano.haituangou.ui.me.entity.WithdrawalInfoBean;
import com.beldano.haituangou.ui.pay.PayModel;
import com.beldano.haituangou.ui.platoon.entity.PlatoonForYouBean;
import com.beldano.haituangou.ui.post_sale.model.LaunchPostSaleModel;
import com.beldano.haituangou.ui.post_sale.model.ReturnOrderReviewDetailsModel;
import com.beldano.haituangou.ui.post_sale.model.ReturnOrderReviewModel;
import com.beldano.haituangou.ui.post_sale.model.ReturnReasonModel;
import com.beldano.haituangou.ui.post_sale.model.UserPostSaleDetailsModel;
import com.beldano.haituangou.ui.post_sale.model.UserReturnOrderModel;
import com.beldano.haituangou.ui.purchase.payment.PayAppInfo;
import com.beldano.haituangou.ui.purchase.bean.PayStatusResponseBean;
import com.beldano.haituangou.ui.purchase.model.CreateOrderModel;
import com.beldano.haituangou.ui.purchase.model.EditAgentOrderPayModel;
import com.beldano.haituangou.ui.purchase.model.EditOrderSubmitModel;
import com.beldano.haituangou.ui.purchase.model.OrderAuditStatus;
import com.beldano.haituangou.ui.purchase.model.OrderConfirmInfoModel;
import com.beldano.haituangou.ui.purchase.model.OrderLogisticsInfoModel;
import com.beldano.haituangou.ui.purchase.model.PurchaseOrderDetailsModel;
import com.beldano.haituangou.ui.user.address.model.UserAddress;
import com.beldano.haituangou.ui.user.address.model.IdentifyAddressModel;
import com.beldano.haituangou.ui.user.address.model.UpdateAddressModel;
import com.beldano.haituangou.ui.user.cloud_signing.model.BankInfo;
import com.beldano.haituangou.ui.user.cloud_signing.model.SigningInfo;
import com.beldano.haituangou.ui.user.commissions.detail.CommissionDetail;
import com.beldano.haituangou.ui.user.commissions.model.MyCommissionsModel;
import com.beldano.haituangou.ui.user.deposit.bean.DepositIntroInfo;
import com.beldano.haituangou.ui.user.deposit.bean.DepositRecord;
import com.beldano.haituangou.ui.user.order.model.OrderDetail;
import com.beldano.haituangou.ui.user.order.model.UserOrderDetailsModel;
import com.beldano.haituangou.ui.user.order.model.OrderSummary;
import com.beldano.haituangou.ui.user.order.model.UserOrderVerifyModel;
import com.beldano.haituangou.ui.user.other.favorite.AccountInfo;
import com.beldano.haituangou.ui.user.other.model.MemberInfo;
import com.beldano.haituangou.ui.user.other.model.ShopInfoModel;
import com.beldano.haituangou.ui.user.team.model.AccountVerifyModel;
import com.beldano.haituangou.ui.user.team.model.AgentSearchResultDetailsModel;
import com.beldano.haituangou.ui.user.team.model.AgentStructureModel;
import com.beldano.haituangou.ui.user.team.model.MemberGradeModel;
import com.beldano.haituangou.ui.user.team.model.SearchProductItemModel;
import com.beldano.haituangou.ui.user.team.model.TeamCommissionModel;
import com.beldano.haituangou.ui.user.team.model.UserCommissionDetailModel;
import com.beldano.haituangou.ui.user.team.model.UserCommissionOrderDetail;
import com.beldano.haituangou.ui.user.team.model.UserMakerModel;
import com.beldano.haituangou.ui.user.team.model.UserMakerTeamDetailsModel;
import com.beldano.haituangou.ui.user.team.model.UserMakerTeamStatisticModel;
import com.beldano.haituangou.ui.user.team.model.UserSalesDetailsModel;
import com.beldano.haituangou.utils.UserUtils;
import com.pelvebex.base.network.HttpClient;
import com.pelvebex.base.network.HttpUtils;
import com.pelvebex.base.network.callback.ApiCallback;
import com.pelvebex.base.network.model.HttpResult;
import com.pelvebex.base.utils.LogUtils;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

/**
 * Static-only holder with no instance state. The type argument of each ApiCallback names the model
 * the caller expects, and the wrapper never converts anything. When a response model changes, edit
 * the callback type here together with the IApiServer method the wrapper forwards to.
 */
public class XHttpUtils {

    /**
     * The map goes to IApiServer.getBankCardInfo exactly as passed and the reply is typed
     * BankInfo. No token or default keys are added here, so the caller must supply every field the
     * endpoint needs.
     */
    public static void getBankCardInfo(Map<String, String> paramsMap, ApiCallback<BankInfo> apiCallback) {
        HttpUtils.sendHttp(HttpClient.getApi(IApiServer.class).getBankCardInfo(paramsMap), apiCallback);
    }

    /**
     * Saving a card replies with SigningInfo. The three signing methods that follow use the same
     * model, so a single handler can consume all four replies.
     */
    public static void saveMemberBankCard(Map<String, String> paramsMap, ApiCallback<SigningInfo> apiCallback) {
        HttpUtils.sendHttp(HttpClient.getApi(IApiServer.class).saveMemberBankCard(paramsMap), apiCallback);
    }

    /**
     * Same shape as the two signing methods around it: a map goes in and SigningInfo comes out.
     * Only the IApiServer method called differs.
     */
    public static void queryUserSigning(Map<String, String> paramsMap, ApiCallback<SigningInfo> apiCallback) {
        HttpUtils.sendHttp(HttpClient.getApi(IApiServer.class).queryUserSigning(paramsMap), apiCallback);
    }

    /**
     * The wrapper and the IApiServer method share the name submitUserSigning, so a search for
     * either finds both.
     */
    public static void submitUserSigning(Map<String, String> paramsMap, ApiCallback<SigningInfo> apiCallback) {
        HttpUtils.sendHttp(HttpClient.getApi(IApiServer.class).submitUserSigning(paramsMap), apiCallback);
    }

    /**
     * 签约提交
     *
     * @param paramsMap
     * @param apiCallback
     */
    public static void getUserSigning(Map<String, String> paramsMap, ApiCallback<SigningInfo> apiCallback) {
        // Delegates to IApiServer.getUserSigning and types the reply as SigningInfo. The caller's
        // map is sent unmodified.
        HttpUtils.sendHttp(HttpClient.getApi(IApiServer.class).getUserSigning(paramsMap), apiCallback);
    }

    /**
     * 问题反馈
     *
     * @param paramsMap
     * @param apiCallback
     */
    public static void submitFeedback(Map<String, String> paramsMap, ApiCallback<String> apiCallback) {
        // The callback is typed String, so the reply arrives as plain text rather than as a
        // structured model.
        HttpUtils.sendHttp(HttpClient.getApi(IApiServer.class).submitFeedback(paramsMap), apiCallback);
    }

    /**
     * 更新地址
     *
     * @param paramsMap
     * @param apiCallback
     */
    public static void updateAddressData(Map<String, String> paramsMap, ApiCallback<UpdateAddressModel> apiCallback) {
        // The reply is an UpdateAddressModel. editOrAddShipToAddress also forwards an address map,
        // but it types its reply as HttpResult instead.
        HttpUtils.sendHttp(HttpClient.getApi(IApiServer.class).updateAddressData(paramsMap), apiCallback);
    }

    /**
     * 用户下单获佣详情
     *
     * @param paramsMap
     * @param apiCallback
     */
    public static void getUserCommissionOrderDetail(Map<String, String> paramsMap, ApiCallback<UserCommissionOrderDetail> apiCallback) {
        // Returns a single UserCommissionOrderDetail for one order. getUserCommissionDetail below
        // returns the aggregate UserCommissionDetailModel instead.
        HttpUtils.sendHttp(HttpClient.getApi(IApiServer.class).getUserCommissionOrderDetail(paramsMap), apiCallback);
    }

    /**
     * 获取所有下单获佣
     *
     * @param paramsMap
     * @param apiCallback
     */
    public static void getUserCommissionDetail(Map<String, String> paramsMap, ApiCallback<UserCommissionDetailModel> apiCallback) {
        // Forwards to IApiServer.getUserCommissionDetail. Any paging or filter keys must already
        // be in the map, because none are added here.
        HttpUtils.sendHttp(HttpClient.getApi(IApiServer.class).getUserCommissionDetail(paramsMap), apiCallback);
    }

    /**
     * 商品列表
     *
     * @param paramsMap
     * @param apiCallback
     */
    public static void getTeamProductList(Map<String, String> paramsMap, ApiCallback<List<SearchProductItemModel>> apiCallback) {
        // The callback receives a List of SearchProductItemModel rather than a single object, so
        // callers iterate over the result.
        HttpUtils.sendHttp(HttpClient.getApi(IApiServer.class).getTeamProductList(paramsMap), apiCallback);
    }

    /**
     * Team commission data arrives as one TeamCommissionModel. The map is forwarded exactly as
     * given.
     */
    public static void getMyTeamCommissionData(Map<String, String> paramsMap, ApiCallback<TeamCommissionModel> apiCallback) {
        HttpUtils.sendHttp(HttpClient.getApi(IApiServer.class).getMyTeamCommissionData(paramsMap), apiCallback);
    }

    /**
     * 用户售后订单
     *
     * @param paramsMap
     * @param apiCallback
     */
    public static void getAfterSaleInfo(Map<String, String> paramsMap, ApiCallback<LaunchPostSaleModel> apiCallback) {
        // The reply type LaunchPostSaleModel differs from the UserPostSaleDetailsModel used by
        // getUserReturnOrderDetails, even though both come from the post_sale model package.
        HttpUtils.sendHttp(HttpClient.getApi(IApiServer.class).getAfterSaleInfo(paramsMap), apiCallback);
    }

    /**
     * The wrapper and the IApiServer method it calls share the spelling syncAgnetOrder. Renaming
     * one means renaming the other and updating every caller.
     */
    public static void syncAgnetOrder(Map<String, String> paramsMap, ApiCallback<String> apiCallback) {
        HttpUtils.sendHttp(HttpClient.getApi(IApiServer.class).syncAgnetOrder(paramsMap), apiCallback);
    }

    /**
     * This wrapper's reply is a plain String, unlike perfectTempAgentOrderCard just below, which
     * returns an OrderConfirmInfoModel.
     */
    public static void updatePerfectAgentOrderCard(Map<String, String> paramsMap, ApiCallback<String> apiCallback) {
        HttpUtils.sendHttp(HttpClient.getApi(IApiServer.class).updatePerfectAgentOrderCard(paramsMap), apiCallback);
    }

    /**
     * 完善名片获取用户收货地址
     *
     * @param paramsMap
     * @param apiCallback
     */
    public static void perfectTempAgentOrderCard(Map<String, String> paramsMap, ApiCallback<OrderConfirmInfoModel> apiCallback) {
        // Seven wrappers in this class reply with OrderConfirmInfoModel: this one,
        // getOrderConfirmInfoFromEdit, uploadOrderAddressFile, calculateOrderAmount,
        // updateOrderInfo, getOrderConfirmInfoFromCart and getOrderConfirmInfoFromBuy. Code that
        // renders that model can serve any of them.
        HttpUtils.sendHttp(HttpClient.getApi(IApiServer.class).perfectTempAgentOrderCard(paramsMap), apiCallback);
    }


    /**
     * 管理邀请码
     *
     * @param paramsMap
     * @param apiCallback
     */
    public static void manageInviteCode(Map<String, String> paramsMap, ApiCallback<ManageInviteCodeModel> apiCallback) {
        // Replies with ManageInviteCodeModel. bindInviteCode and enterInviteCode both use
        // EnterInviteCodeModel instead.
        HttpUtils.sendHttp(HttpClient.getApi(IApiServer.class).manageInviteCode(paramsMap), apiCallback);
    }

    /**
     * 绑定邀请码
     *
     * @param paramsMap
     * @param apiCallback
     */
    public static void bindInviteCode(Map<String, String> paramsMap, ApiCallback<EnterInviteCodeModel> apiCallback) {
        // Binding and entering an invite code share the EnterInviteCodeModel reply type, but each
        // goes to its own IApiServer method.
        HttpUtils.sendHttp(HttpClient.getApi(IApiServer.class).bindInviteCode(paramsMap), apiCallback);
    }

    /**
     * 填写邀请码
     *
     * @param paramsMap
     * @param apiCallback
     */
    public static void enterInviteCode(Map<String, String> paramsMap, ApiCallback<EnterInviteCodeModel> apiCallback) {
        // Forwards to IApiServer.enterInviteCode with the map exactly as passed.
        HttpUtils.sendHttp(HttpClient.getApi(IApiServer.class).enterInviteCode(paramsMap), apiCallback);
    }

    /**
     * 获取账户基本信息
     *
     * @param paramsMap
     * @param apiCallback
     */
    public static void skinFillInfo(Map<String, String> paramsMap, ApiCallback<User> apiCallback) {
        // The method is named skinFillInfo, but its callback is typed User. That is the same model
        // used by login, wxLogin, reapplyAccountUser and updateLoginPassword.
        HttpUtils.sendHttp(HttpClient.getApi(IApiServer.class).skinFillInfo(paramsMap), apiCallback);
    }

    /**
     * 代理结构搜索结果详情
     *
     * @param paramsMap
     * @param apiCallback
     */
    public static void getAgentSearchResultDetails(Map<String, String> paramsMap, ApiCallback<List<AgentSearchResultDetailsModel>> apiCallback) {
        // Search result details come back as a List of AgentSearchResultDetailsModel.
        // getAgentSearch, by contrast, returns team list entries.
        HttpUtils.sendHttp(HttpClient.getApi(IApiServer.class).getAgentSearchResultDetails(paramsMap), apiCallback);
    }

    /**
     * 代理结构搜索
     *
     * @param paramsMap
     * @param apiCallback
     */
    public static void getAgentSearch(Map<String, String> paramsMap, ApiCallback<List<AgentStructureModel.TeamListBean>> apiCallback) {
        // The callback is typed to a List of AgentStructureModel.TeamListBean. That is the nested
        // type inside the same model that getAgentStructure returns in full.
        HttpUtils.sendHttp(HttpClient.getApi(IApiServer.class).getAgentSearch(paramsMap), apiCallback);
    }

    /**
     * 代理结构data
     *
     * @param paramsMap
     * @param apiCallback
     */
    public static void getDisdributorsOverviewByUserId(Map<String, String> paramsMap, ApiCallback<GetDisdributorsOverviewByUserIdBean> apiCallback) {
        // The name getDisdributorsOverviewByUserId is spelled identically on the wrapper, the
        // IApiServer method and the reply bean, so keep all three in step if any is renamed.
        HttpUtils.sendHttp(HttpClient.getApi(IApiServer.class).getDisdributorsOverviewByUserId(paramsMap), apiCallback);
    }

    /**
     * 获取代理结构
     *
     * @param paramsMap
     * @param apiCallback
     */
    public static void getAgentStructure(Map<String, String> paramsMap, ApiCallback<AgentStructureModel> apiCallback) {
        // Delivers the whole AgentStructureModel. Its nested TeamListBean type is the element type
        // that getAgentSearch returns in a list.
        HttpUtils.sendHttp(HttpClient.getApi(IApiServer.class).getAgentStructure(paramsMap), apiCallback);
    }

    /**
     * 成员获佣详情
     *
     * @param paramsMap
     * @param apiCallback
     */
    public static void getMemberCommissionDetails(Map<String, String> paramsMap, ApiCallback<List<CommissionDetail>> apiCallback) {
        // Commission lines arrive as a List of CommissionDetail, one element per entry the server
        // sends.
        HttpUtils.sendHttp(HttpClient.getApi(IApiServer.class).getMemberCommissionDetails(paramsMap), apiCallback);
    }

    /**
     * 获取成员总获佣
     *
     * @param paramsMap
     * @param apiCallback
     */
    public static void getOrderCommission(Map<String, String> paramsMap, ApiCallback<MyCommissionsModel> apiCallback) {
        // Totals come back as a single MyCommissionsModel rather than a list.
        HttpUtils.sendHttp(HttpClient.getApi(IApiServer.class).getOrderCommission(paramsMap), apiCallback);
    }

    /**
     * 识别地址
     *
     * @param paramsMap
     * @param apiCallback
     */
    public static void identifyAddress(Map<String, String> paramsMap, ApiCallback<IdentifyAddressModel> apiCallback) {
        // The reply is an IdentifyAddressModel. No parsing happens on the device in this method;
        // the map is sent as is.
        HttpUtils.sendHttp(HttpClient.getApi(IApiServer.class).identifyAddress(paramsMap), apiCallback);
    }

    /**
     * 重新申请账号
     *
     * @param paramsMap
     * @param apiCallback
     */
    public static void reapplyAccountUser(Map<String, String> paramsMap, ApiCallback<User> apiCallback) {
        // Reapplying for an account replies with User, the same type that login returns.
        HttpUtils.sendHttp(HttpClient.getApi(IApiServer.class).reapplyAccountUser(paramsMap), apiCallback);
    }

    /**
     * 订单取消
     *
     * @param paramsMap
     * @param apiCallback
     */
    public static void cancelBJOrder(Map<String, String> paramsMap, ApiCallback<EditAgentOrderPayModel> apiCallback) {
        // cancelBJOrder replies with EditAgentOrderPayModel, the same model
        // getEditAgentOrderPayInfo returns. cancelPurchaseOrder, by contrast, replies with
        // HttpResult.
        HttpUtils.sendHttp(HttpClient.getApi(IApiServer.class).cancelBJOrder(paramsMap), apiCallback);
    }

    /**
     * <pre>
     *     desc   : 确认收货
     * </pre>
     */
    public static void finishOrder(Map<String, String> paramsMap, ApiCallback<Object> apiCallback) {
        // The callback is typed Object, so callers receive the data without a specific model type
        // and must cast it themselves if they read it.
        HttpUtils.sendHttp(HttpClient.getApi(IApiServer.class).finishOrder(paramsMap), apiCallback);
    }

    /**
     * 获取所有售后订单
     *
     * @param paramsMap
     * @param apiCallback
     */
    public static void getOrderReturnUserList(Map<String, String> paramsMap, ApiCallback<List<UserReturnOrderModel>> apiCallback) {
        // Delivers a List of UserReturnOrderModel. getAgentReturnOrder delivers
        // ReturnOrderReviewModel items instead.
        HttpUtils.sendHttp(HttpClient.getApi(IApiServer.class).getOrderReturnUserList(paramsMap), apiCallback);
    }

    /**
     * 保证金描述
     *
     * @param paramsMap
     * @param apiCallback
     */
    public static void getEarnestMoneyExplain(Map<String, String> paramsMap, ApiCallback<DepositIntroInfo> apiCallback) {
        // The deposit description arrives as one DepositIntroInfo object.
        HttpUtils.sendHttp(HttpClient.getApi(IApiServer.class).getEarnestMoneyExplain(paramsMap), apiCallback);
    }

    /**
     * 用户售后详情
     *
     * @param paramsMap
     * @param apiCallback
     */
    public static void getUserReturnOrderDetails(Map<String, String> paramsMap, ApiCallback<UserPostSaleDetailsModel> apiCallback) {
        // The after-sale detail arrives as a UserPostSaleDetailsModel.
        HttpUtils.sendHttp(HttpClient.getApi(IApiServer.class).getUserReturnOrderDetails(paramsMap), apiCallback);
    }

    /**
     * 发起售后订单
     *
     * @param paramsMap
     * @param apiCallback
     */
    public static void submitUserFillReturnOrderInfo(Map<String, String> paramsMap, ApiCallback<String> apiCallback) {
        // The reply is a String, as it is for submitReturnOrderReview and postReturnGoodsApply.
        HttpUtils.sendHttp(HttpClient.getApi(IApiServer.class).submitUserFillReturnOrderInfo(paramsMap), apiCallback);
    }

    /**
     * 追加保证金
     *
     * @param paramsMap
     * @param apiCallback
     */
    public static void addDepositAmount(Map<String, String> paramsMap, ApiCallback<PayModel> apiCallback) {
        // The reply is a PayModel, the same model that getPayInfo returns.
        HttpUtils.sendHttp(HttpClient.getApi(IApiServer.class).addDepositAmount(paramsMap), apiCallback);
    }

    /**
     * 获取父订单信息
     *
     * @param paramsMap
     * @param apiCallback
     */
    public static void getEditAgentOrderPayInfo(Map<String, String> paramsMap, ApiCallback<EditAgentOrderPayModel> apiCallback) {
        // The reply is EditAgentOrderPayModel, the same model cancelBJOrder uses.
        HttpUtils.sendHttp(HttpClient.getApi(IApiServer.class).getEditAgentOrderPayInfo(paramsMap), apiCallback);
    }

    /**
     * 支付记录
     *
     * @param paramsMap
     * @param apiCallback
     */
    public static void getEarnestMoneyLogs(Map<String, String> paramsMap, ApiCallback<DepositRecord> apiCallback) {
        // Typed to a single DepositRecord object rather than a list, although the wrapper fetches
        // logs.
        HttpUtils.sendHttp(HttpClient.getApi(IApiServer.class).getEarnestMoneyLogs(paramsMap), apiCallback);
    }

    /**
     * 保证金
     *
     * @param paramsMap
     * @param apiCallback
     */
    public static void getEarnestMoney(Map<String, String> paramsMap, ApiCallback<String> apiCallback) {
        // The deposit figure comes back as a plain String, not a number type, so callers parse it
        // if they need arithmetic.
        HttpUtils.sendHttp(HttpClient.getApi(IApiServer.class).getEarnestMoney(paramsMap), apiCallback);
    }

    /**
     * 发起售后退货审核详情
     *
     * @param paramsMap
     * @param apiCallback
     */
    public static void getReturnOrderReviewDetails(Map<String, String> paramsMap, ApiCallback<ReturnOrderReviewDetailsModel> apiCallback) {
        // Review details arrive as one ReturnOrderReviewDetailsModel.
        HttpUtils.sendHttp(HttpClient.getApi(IApiServer.class).getReturnOrderReviewDetails(paramsMap), apiCallback);
    }

    /**
     * 发起售后订单
     *
     * @param paramsMap
     * @param apiCallback
     */
    public static void submitReturnOrderReview(Map<String, String> paramsMap, ApiCallback<String> apiCallback) {
        // The reply is a plain String.
        HttpUtils.sendHttp(HttpClient.getApi(IApiServer.class).submitReturnOrderReview(paramsMap), apiCallback);
    }

    /**
     * 退货审核
     *
     * @param paramsMap
     * @param apiCallback
     */
    public static void getAgentReturnOrder(Map<String, String> paramsMap, ApiCallback<List<ReturnOrderReviewModel>> apiCallback) {
        // The wrapper is named getAgentReturnOrder but forwards to IApiServer.getReturnOrder, so
        // search the service interface under that shorter name.
        HttpUtils.sendHttp(HttpClient.getApi(IApiServer.class).getReturnOrder(paramsMap), apiCallback);
    }

    /**
     * 提交售后信息
     *
     * @param paramsMap
     * @param apiCallback
     */
    public static void postReturnGoodsApply(Map<String, String> paramsMap, ApiCallback<String> apiCallback) {
        // Replies as a String, like the other after-sale submissions in this class.
        HttpUtils.sendHttp(HttpClient.getApi(IApiServer.class).postReturnGoodsApply(paramsMap), apiCallback);
    }

    /**
     * 获取售后类型
     *
     * @param paramsMap
     * @param apiCallback
     */
    public static void getReturnGoodsType(Map<String, String> paramsMap, ApiCallback<List<ReturnReasonModel>> apiCallback) {
        // The available types arrive as a List of ReturnReasonModel.
        HttpUtils.sendHttp(HttpClient.getApi(IApiServer.class).getReturnGoodsType(paramsMap), apiCallback);
    }

    /**
     * 提交代理商名单订单
     *
     * @param paramsMap
     * @param apiCallback
     */
    public static void submitAgentListOrder(Map<String, String> paramsMap, ApiCallback<HttpResult> apiCallback) {
        // The callback is typed HttpResult itself rather than a specific payload model, as are the
        // callbacks of reviewPurchaseOrder, cancelPurchaseOrder and other HttpResult-typed
        // wrappers.
        HttpUtils.sendHttp(HttpClient.getApi(IApiServer.class).submitAgentListOrder(paramsMap), apiCallback);
    }

    /**
     * 在订单编辑修改信息后请求提交修改(主订单和子订单）
     *
     * @param paramsMap
     * @param apiCallback
     */
    public static void postOrderEditInfo(Map<String, String> paramsMap, ApiCallback<EditOrderSubmitModel> apiCallback) {
        // The reply is an EditOrderSubmitModel, a type used by no other wrapper in this class.
        HttpUtils.sendHttp(HttpClient.getApi(IApiServer.class).postOrderEditInfo(paramsMap), apiCallback);
    }

    /**
     * 获取订单确认页面信息(编辑采购订单）
     *
     * @param paramsMap
     * @param apiCallback
     */
    public static void getOrderConfirmInfoFromEdit(Map<String, String> paramsMap, ApiCallback<OrderConfirmInfoModel> apiCallback) {
        // Returns OrderConfirmInfoModel for an order being edited. postOrderEditInfo above sends
        // edits and replies with EditOrderSubmitModel.
        HttpUtils.sendHttp(HttpClient.getApi(IApiServer.class).getOrderConfirmInfoFromEdit(paramsMap), apiCallback);
    }

    /**
     * 复订单
     *
     * @param paramsMap
     * @param apiCallback
     */
    public static void reviewPurchaseOrder(Map<String, String> paramsMap, ApiCallback<HttpResult> apiCallback) {
        // Replies with HttpResult.
        HttpUtils.sendHttp(HttpClient.getApi(IApiServer.class).reviewPurchaseOrder(paramsMap), apiCallback);
    }

    /**
     * 取消订单
     *
     * @param paramsMap
     * @param apiCallback
     */
    public static void cancelPurchaseOrder(Map<String, String> paramsMap, ApiCallback<HttpResult> apiCallback) {
        // Replies with HttpResult, unlike cancelBJOrder, which returns EditAgentOrderPayModel.
        HttpUtils.sendHttp(HttpClient.getApi(IApiServer.class).cancelPurchaseOrder(paramsMap), apiCallback);
    }

    /**
     * 获取支付信息
     *
     * @param paramsMap
     * @param apiCallback
     */
    public static void getPayInfo(Map<String, String> paramsMap, ApiCallback<PayModel> apiCallback) {
        // Payment information arrives as PayModel.
        HttpUtils.sendHttp(HttpClient.getApi(IApiServer.class).getPayInfo(paramsMap), apiCallback);
    }

    /**
     * 首页数据
     *
     * @param paramsMap
     * @param apiCallback
     */
    public static void getHomeInfo(Map<String, String> paramsMap, ApiCallback<HomeModel> apiCallback) {
        // The reply is a HomeModel. getHomeDataV3 and getNewHomeModelSite return other models.
        HttpUtils.sendHttp(HttpClient.getApi(IApiServer.class).getHomeInfo(paramsMap), apiCallback);
    }

    /**
     * 获取订单审核状态
     *
     * @param paramsMap
     * @param apiCallback
     */
    public static void getPurchaseOrderAuditInfo(Map<String, String> paramsMap, ApiCallback<List<OrderAuditStatus>> apiCallback) {
        // Audit steps arrive as a List of OrderAuditStatus.
        HttpUtils.sendHttp(HttpClient.getApi(IApiServer.class).getPurchaseOrderAuditInfo(paramsMap), apiCallback);
    }

    /**
     * 获取未发货物流信息数据
     *
     * @param paramsMap
     * @param apiCallback
     */
    public static void getNotOrderLogisticsInfo(Map<String, String> paramsMap, ApiCallback<OrderLogisticsInfoModel> apiCallback) {
        // This method and the two that follow all reply with OrderLogisticsInfoModel, but each
        // calls a separate IApiServer method.
        HttpUtils.sendHttp(HttpClient.getApi(IApiServer.class).getNotOrderLogisticsInfo(paramsMap), apiCallback);
    }

    /**
     * 获取物流信息数据
     *
     * @param paramsMap
     * @param apiCallback
     */
    public static void getLogisticsInfo(Map<String, String> paramsMap, ApiCallback<OrderLogisticsInfoModel> apiCallback) {
        // Forwards to IApiServer.getLogisticsInfo and types the reply as OrderLogisticsInfoModel.
        HttpUtils.sendHttp(HttpClient.getApi(IApiServer.class).getLogisticsInfo(paramsMap), apiCallback);
    }

    /**
     * 获取订单物流信息
     *
     * @param paramsMap
     * @param apiCallback
     */
    public static void getOrderLogisticsInfo(Map<String, String> paramsMap, ApiCallback<OrderLogisticsInfoModel> apiCallback) {
        // The third wrapper whose reply is OrderLogisticsInfoModel; it forwards to
        // IApiServer.getOrderLogisticsInfo.
        HttpUtils.sendHttp(HttpClient.getApi(IApiServer.class).getOrderLogisticsInfo(paramsMap), apiCallback);
    }

    /**
     * 提交采购订单
     *
     * @param paramsMap
     * @param apiCallback
     */
    public static void submitOrder(Map<String, String> paramsMap, ApiCallback<CreateOrderModel> apiCallback) {
        // The created order comes back as a CreateOrderModel.
        HttpUtils.sendHttp(HttpClient.getApi(IApiServer.class).submitOrder(paramsMap), apiCallback);
    }

    /**
     * 添加商品收藏
     *
     * @param paramsMap
     * @param apiCallback
     */
    public static void addGoodsFavorites(Map<String, String> paramsMap, ApiCallback<HttpResult> apiCallback) {
        // Replies with HttpResult. deleteGoodsFavorites further down has the same reply type.
        HttpUtils.sendHttp(HttpClient.getApi(IApiServer.class).addGoodsFavorites(paramsMap), apiCallback);
    }

    /**
     * 上传文件提交地址
     *
     * @param paramsMap
     * @param apiCallback
     */
    public static void uploadOrderAddressFile(Map<String, RequestBody> paramsMap, ApiCallback<OrderConfirmInfoModel> apiCallback) {
        // Takes a Map of okhttp3 RequestBody values instead of strings, so callers build a
        // RequestBody for every part, file and text alike, before calling. The reply is an
        // OrderConfirmInfoModel.
        HttpUtils.sendHttp(HttpClient.getApi(IApiServer.class).uploadOrderAddressFile(paramsMap), apiCallback);
    }

    /**
     * 采购页计算费用
     *
     * @param paramsMap
     * @param apiCallback
     */
    public static void calculateOrderAmount(Map<String, String> paramsMap, ApiCallback<OrderConfirmInfoModel> apiCallback) {
        // Replies with OrderConfirmInfoModel through IApiServer.calculateOrderAmount.
        HttpUtils.sendHttp(HttpClient.getApi(IApiServer.class).calculateOrderAmount(paramsMap), apiCallback);
    }

    /**
     * 订单页计算费用
     *
     * @param paramsMap
     * @param apiCallback
     */
    public static void updateOrderInfo(Map<String, String> paramsMap, ApiCallback<OrderConfirmInfoModel> apiCallback) {
        // Also replies with OrderConfirmInfoModel, but it goes to IApiServer.updateOrderInfo.
        HttpUtils.sendHttp(HttpClient.getApi(IApiServer.class).updateOrderInfo(paramsMap), apiCallback);
    }

    /**
     * 采购订单详情
     *
     * @param paramsMap
     * @param apiCallback
     */
    public static void getPurchaseOrderDetails(Map<String, String> paramsMap, ApiCallback<PurchaseOrderDetailsModel> apiCallback) {
        // The reply is a PurchaseOrderDetailsModel.
        HttpUtils.sendHttp(HttpClient.getApi(IApiServer.class).getPurchaseOrderDetails(paramsMap), apiCallback);
    }

    /**
     * 旧活动产品信息
     *
     * @param paramsMap
     * @param apiCallback
     */
    public static void getOldActivityProduct(Map<String, String> paramsMap, ApiCallback<List<ActivitiesGoodsModel>> apiCallback) {
        // This method and getNextActivityProduct and getNowActivityProduct all use the same List
        // of ActivitiesGoodsModel reply.
        HttpUtils.sendHttp(HttpClient.getApi(IApiServer.class).getOldActivityProduct(paramsMap), apiCallback);
    }

    /**
     * 旧活动标题
     *
     * @param apiCallback
     */
    public static void getOldActivityTitle(ApiCallback<List<OldActivitiesTitleModel>> apiCallback) {
        // Takes no parameters; the service method is called with no arguments, so nothing from the
        // caller goes into this request.
        HttpUtils.sendHttp(HttpClient.getApi(IApiServer.class).getOldActivityTitle(), apiCallback);
    }

    /**
     * 下期活动产品信息
     *
     * @param paramsMap
     * @param apiCallback
     */
    public static void getNextActivityProduct(Map<String, String> paramsMap, ApiCallback<List<ActivitiesGoodsModel>> apiCallback) {
        // Forwards to IApiServer.getNextActivityProduct.
        HttpUtils.sendHttp(HttpClient.getApi(IApiServer.class).getNextActivityProduct(paramsMap), apiCallback);
    }

    /**
     * 现用活动产品信息
     *
     * @param paramsMap
     * @param apiCallback
     */
    public static void getNowActivityProduct(Map<String, String> paramsMap, ApiCallback<List<ActivitiesGoodsModel>> apiCallback) {
        // Forwards to IApiServer.getNowActivityProduct with the same reply type as the two
        // activity wrappers above.
        HttpUtils.sendHttp(HttpClient.getApi(IApiServer.class).getNowActivityProduct(paramsMap), apiCallback);
    }

    /**
     * 来自购物车的订单确认页信息
     *
     * @param paramsMap
     * @param apiCallback
     */
    public static void getOrderConfirmInfoFromCart(Map<String, String> paramsMap, ApiCallback<OrderConfirmInfoModel> apiCallback) {
        // Replies with OrderConfirmInfoModel via IApiServer.getOrderConfirmInfoFromCart.
        HttpUtils.sendHttp(HttpClient.getApi(IApiServer.class).getOrderConfirmInfoFromCart(paramsMap), apiCallback);
    }

    /**
     * 来自购买的订单确认页信息
     *
     * @param paramsMap
     * @param apiCallback
     */
    public static void getOrderConfirmInfoFromBuy(Map<String, String> paramsMap, ApiCallback<OrderConfirmInfoModel> apiCallback) {
        // Replies with OrderConfirmInfoModel via IApiServer.getOrderConfirmInfoFromBuy.
        HttpUtils.sendHttp(HttpClient.getApi(IApiServer.class).getOrderConfirmInfoFromBuy(paramsMap), apiCallback);
    }

    /**
     * 商品分类页数据(package)
     *
     * @param paramsMap
     * @param apiCallback
     */
    public static void getGoodsCategoriesContent(Map<String, String> paramsMap, ApiCallback<List<GoodsCategoryContentModel>> apiCallback) {
        // Replies with a List of GoodsCategoryContentModel.
        HttpUtils.sendHttp(HttpClient.getApi(IApiServer.class).getGoodsCategoriesContent(paramsMap), apiCallback);
    }

    /**
     * 商品分类页数据
     *
     * @param paramsMap
     * @param apiCallback
     */
    public static void getGoodsCategories(Map<String, String> paramsMap, ApiCallback<List<GoodsCategoryModel>> apiCallback) {
        // Replies with a List of GoodsCategoryModel.
        HttpUtils.sendHttp(HttpClient.getApi(IApiServer.class).getGoodsCategories(paramsMap), apiCallback);
    }

    /**
     * 删除购物车商品
     *
     * @param paramsMap
     * @param apiCallback
     */
    public static void deleteCartGoods(Map<String, String> paramsMap, ApiCallback<HttpResult> apiCallback) {
        // Replies with HttpResult.
        HttpUtils.sendHttp(HttpClient.getApi(IApiServer.class).deleteCartGoods(paramsMap), apiCallback);
    }

    /**
     * 合伙人订单列表
     *
     * @param paramsMap
     * @param apiCallback
     */
    public static void getUserMakerTeamOrders2(Map<String, String> paramsMap, ApiCallback<List<OrderDetail>> apiCallback) {
        // Orders arrive as a List of OrderDetail.
        HttpUtils.sendHttp(HttpClient.getApi(IApiServer.class).getUserMakerTeamOrders2(paramsMap), apiCallback);
    }

    /**
     * 店长详情
     *
     * @param paramsMap
     * @param apiCallback
     */
    public static void getUserMakerTeamDetails(Map<String, String> paramsMap, ApiCallback<UserMakerTeamDetailsModel> apiCallback) {
        // The reply is a UserMakerTeamDetailsModel.
        HttpUtils.sendHttp(HttpClient.getApi(IApiServer.class).getUserMakerTeamDetails(paramsMap), apiCallback);
    }

    /**
     * 提交店长升级
     *
     * @param paramsMap
     * @param apiCallback
     */
    public static void postUserMakerUpgrade(Map<String, String> paramsMap, ApiCallback<String> apiCallback) {
        // The reply is a plain String.
        HttpUtils.sendHttp(HttpClient.getApi(IApiServer.class).postUserMakerUpgrade(paramsMap), apiCallback);
    }

    /**
     * 获取店长升级列表
     *
     * @param paramsMap
     * @param apiCallback
     */
    public static void getUserMakerUpgradeList(Map<String, String> paramsMap, ApiCallback<MemberGradeModel> apiCallback) {
        // Levels arrive in one MemberGradeModel object, not in a list.
        HttpUtils.sendHttp(HttpClient.getApi(IApiServer.class).getUserMakerUpgradeList(paramsMap), apiCallback);
    }

    /**
     * 获取店长列表
     *
     * @param paramsMap
     * @param apiCallback
     */
    public static void getUserMakerTeamList(Map<String, String> paramsMap, ApiCallback<List<UserMakerModel>> apiCallback) {
        // Replies with a List of UserMakerModel.
        HttpUtils.sendHttp(HttpClient.getApi(IApiServer.class).getUserMakerTeamList(paramsMap), apiCallback);
    }

    /**
     * Replies with MyStoreManagerTeamBean from the me.entity package. getUerMakerTeamStatistic
     * below returns UserMakerTeamStatisticModel.
     */
    public static void getTeamStatisticByUserId(Map<String, String> paramsMap, ApiCallback<MyStoreManagerTeamBean> apiCallback) {
        HttpUtils.sendHttp(HttpClient.getApi(IApiServer.class).getTeamStatisticByUserId(paramsMap), apiCallback);
    }

    /**
     * 获取店长团队统计
     *
     * @param paramsMap
     * @param apiCallback
     */
    public static void getUerMakerTeamStatistic(Map<String, String> paramsMap, ApiCallback<UserMakerTeamStatisticModel> apiCallback) {
        // Both the wrapper and the IApiServer method are spelled getUerMakerTeamStatistic.
        HttpUtils.sendHttp(HttpClient.getApi(IApiServer.class).getUerMakerTeamStatistic(paramsMap), apiCallback);
    }

    /**
     * 获取用户代理信息
     *
     * @param paramsMap
     * @param apiCallback
     */
    public static void getMemberAgentInfo(Map<String, String> paramsMap, ApiCallback<MemberInfoModel> apiCallback) {
        // The reply is a MemberInfoModel. getUserInfo returns MemberInfo and takes only the token.
        HttpUtils.sendHttp(HttpClient.getApi(IApiServer.class).getMemberAgentInfo(paramsMap), apiCallback);
    }

    /**
     * 购物车商品
     *
     * @param paramsMap
     * @param apiCallback
     */
    public static void getShoppingCartList(Map<String, String> paramsMap, ApiCallback<ShoppingCartModel> apiCallback) {
        // Returns one ShoppingCartModel. getShoppingCartGoods returns a List of ShoppingCartModel.
        HttpUtils.sendHttp(HttpClient.getApi(IApiServer.class).getShoppingCartList(paramsMap), apiCallback);
    }

    /**
     * 立即购买
     *
     * @param paramsMap
     * @param apiCallback
     */
    public static void buyNowGoods(Map<String, String> paramsMap, ApiCallback<HttpResult> apiCallback) {
        // Replies with HttpResult.
        HttpUtils.sendHttp(HttpClient.getApi(IApiServer.class).buyNowGoods(paramsMap), apiCallback);
    }

    /**
     * 添加商品购物车
     *
     * @param paramsMap
     * @param apiCallback
     */
    public static void addGoodsToShopCart(Map<String, String> paramsMap, ApiCallback<HttpResult> apiCallback) {
        // Replies with HttpResult, the same type as buyNowGoods.
        HttpUtils.sendHttp(HttpClient.getApi(IApiServer.class).addGoodsToShopCart(paramsMap), apiCallback);
    }

    /**
     * 商品规格
     *
     * @param paramsMap
     * @param apiCallback
     */
    public static void getGoodsSKUData(Map<String, String> paramsMap, ApiCallback<SKUModel> apiCallback) {
        // Replies with SKUModel. getGoodsSpec below returns GoodsSpecModel from its own service
        // method.
        HttpUtils.sendHttp(HttpClient.getApi(IApiServer.class).getGoodsSKUData(paramsMap), apiCallback);
    }

    /**
     * 商品规格
     *
     * @param paramsMap
     * @param apiCallback
     */
    public static void getGoodsSpec(Map<String, String> paramsMap, ApiCallback<GoodsSpecModel> apiCallback) {
        // Forwards to IApiServer.getGoodsSpec.
        HttpUtils.sendHttp(HttpClient.getApi(IApiServer.class).getGoodsSpec(paramsMap), apiCallback);
    }

    /**
     * 商品详情
     *
     * @param paramsMap
     * @param apiCallback
     */
    public static void getGoodsDetails(Map<String, String> paramsMap, ApiCallback<GoodsDetailsModel> apiCallback) {
        // The reply is a GoodsDetailsModel.
        HttpUtils.sendHttp(HttpClient.getApi(IApiServer.class).getGoodsDetails(paramsMap), apiCallback);
    }


    //=============ROUTE=============

    /**
     * 获取采购订单
     *
     * @param paramsMap
     * @param apiCallback
     */
    public static void getPurchaseOrders(Map<String, String> paramsMap, ApiCallback<List<PurchaseOrderModel>> apiCallback) {
        // This returns PurchaseOrderModel items, while getPurchaseOrders2 returns OrderSummary
        // items from its own service method.
        HttpUtils.sendHttp(HttpClient.getApi(IApiServer.class).getPurchaseOrders(paramsMap), apiCallback);
    }

    /**
     * 用户时采购订单
     *
     * @param paramsMap
     * @param apiCallback
     */
    public static void getPurchaseOrders2(Map<String, String> paramsMap, ApiCallback<List<OrderSummary>> apiCallback) {
        // Forwards to IApiServer.getPurchaseOrders2, and the reply is a List of OrderSummary.
        // getOrderList uses that same element type.
        HttpUtils.sendHttp(HttpClient.getApi(IApiServer.class).getPurchaseOrders2(paramsMap), apiCallback);
    }

    /**
     * 代理待审核订单
     *
     * @param paramsMap
     * @param apiCallback
     */
    public static void getVerifyAgentOrders(Map<String, String> paramsMap, ApiCallback<List<UserOrderVerifyModel>> apiCallback) {
        // Replies with a List of UserOrderVerifyModel.
        HttpUtils.sendHttp(HttpClient.getApi(IApiServer.class).getVerifyAgentOrders(paramsMap), apiCallback);
    }

    /**
     * 搜索列表
     *
     * @param paramsMap
     * @param apiCallback
     */
    public static void getSearchList(Map<String, String> paramsMap, ApiCallback<List<GoodsItemModel>> apiCallback) {
        // This is the default path handed to the service method; it changes only when the map
        // holds search_hot_key.
        String url = "GetSearch";
        // containsKey decides the branch, so a key mapped to null still enters it. Its value must
        // then be non-null, because String.concat throws NullPointerException for a null argument.
        if (paramsMap.containsKey("search_hot_key")) {
            // The value is read before removal; the remove that follows would otherwise lose it.
            String value = paramsMap.get("search_hot_key");
            // This alters the caller's own map. search_hot_key is then absent from the map given
            // to the service, and reusing the same map for a second call takes the plain GetSearch
            // path.
            paramsMap.remove("search_hot_key");
            // The path is joined with an ampersand. For example, a value of 7 gives GetSearch&7,
            // and a value of abc gives GetSearch&abc.
            url = "GetSearch".concat("&").concat(value);
            // Logs the built path through LogUtils.debug, only on the hot-key branch.
            LogUtils.debug("getSearchList  "+url);
        }
        // The map, now without the hot key, and the path go together to IApiServer.getSearchList;
        // that interface decides where the path goes in the request.
        HttpUtils.sendHttp(HttpClient.getApi(IApiServer.class).getSearchList(paramsMap, url), apiCallback);
    }

    /**
     * 获取购物车商品
     *
     * @param apiCallback
     */
    public static void getShoppingCartGoods(ApiCallback<List<ShoppingCartModel>> apiCallback) {
        // The current token from UserUtils is put into the map returned by
        // ParamsInstance.getInstance().getParamsMap() before the service call below is built. The
        // service method takes no arguments, so that map is the only place this wrapper puts the
        // token.
        ParamsInstance.getInstance().getParamsMap().put("token", UserUtils.getToken());

        // Reply is a List of ShoppingCartModel, unlike getShoppingCartList, which returns one
        // object.
        HttpUtils.sendHttp(HttpClient.getApi(IApiServer.class).getShoppingCartGoods(), apiCallback);
    }

    /**
     * 删除送货地址
     *
     * @param paramsMap
     * @param apiCallback
     */
    public static void deleteShippingAddress(Map<String, String> paramsMap, ApiCallback<HttpResult> apiCallback) {
        // Replies with HttpResult.
        HttpUtils.sendHttp(HttpClient.getApi(IApiServer.class).deleteShippingAddress(paramsMap), apiCallback);
    }

    /**
     * 删除商品收藏
     *
     * @param paramsMap
     * @param apiCallback
     */
    public static void deleteGoodsFavorites(Map<String, String> paramsMap, ApiCallback<HttpResult> apiCallback) {
        // Replies with HttpResult, like addGoodsFavorites.
        HttpUtils.sendHttp(HttpClient.getApi(IApiServer.class).deleteGoodsFavorites(paramsMap), apiCallback);
    }

    /**
     * 获取商品收藏列表
     *
     * @param paramsMap
     * @param apiCallback
     */
    public static void getFavoritesList(Map<String, String> paramsMap, ApiCallback<List<AccountInfo>> apiCallback) {
        // Favorites arrive as a List of AccountInfo.
        HttpUtils.sendHttp(HttpClient.getApi(IApiServer.class).getFavoritesList(paramsMap), apiCallback);
    }

    /**
     * 编辑或添加送货地址
     *
     * @param paramsMap
     * @param apiCallback
     */
    public static void editOrAddShipToAddress(Map<String, String> paramsMap, ApiCallback<HttpResult> apiCallback) {
        // Both editing and adding go through one IApiServer method. The keys in the map decide
        // which happens, because the wrapper passes it unchanged.
        HttpUtils.sendHttp(HttpClient.getApi(IApiServer.class).editOrAddShipToAddress(paramsMap), apiCallback);
    }

    /**
     * 获取远程订单详情
     *
     * @param paramsMap
     * @param apiCallback
     */
    public static void getOrderDetails(Map<String, String> paramsMap, ApiCallback<UserOrderDetailsModel> apiCallback) {
        // The reply is a UserOrderDetailsModel.
        HttpUtils.sendHttp(HttpClient.getApi(IApiServer.class).getOrderDetails(paramsMap), apiCallback);
    }

    /**
     * Forwards to IApiServer.getOrderList and delivers a List of OrderSummary.
     */
    public static void getOrderList(Map<String, String> paramsMap, ApiCallback<List<OrderSummary>> apiCallback) {
        HttpUtils.sendHttp(HttpClient.getApi(IApiServer.class).getOrderList(paramsMap), apiCallback);
    }


    /**
     * Addresses arrive as a List of UserAddress.
     */
    public static void getShippingAddressList(Map<String, String> paramsMap, ApiCallback<List<UserAddress>> apiCallback) {
        HttpUtils.sendHttp(HttpClient.getApi(IApiServer.class).getShippingAddressList(paramsMap), apiCallback);
    }

    /**
     * 会员审核
     *
     * @param paramsMap
     * @param apiCallback
     */
    public static void verifyMember(Map<String, String> paramsMap, ApiCallback<HttpResult> apiCallback) {
        // The wrapper is named verifyMember but calls IApiServer.verifyUserMember.
        HttpUtils.sendHttp(HttpClient.getApi(IApiServer.class).verifyUserMember(paramsMap), apiCallback);
    }

    /**
     * 会员审核列表
     *
     * @param paramsMap
     * @param apiCallback
     */
    public static void getMemberVerifyList(Map<String, String> paramsMap, ApiCallback<List<AccountVerifyModel>> apiCallback) {
        // Forwards to IApiServer.greMemberVerifyList, which is spelled differently from this
        // wrapper's name.
        HttpUtils.sendHttp(HttpClient.getApi(IApiServer.class).greMemberVerifyList(paramsMap), apiCallback);
    }

    /**
     * 获取短信验证码
     *
     * @param paramsMap
     * @param apiCallback
     */
    public static void getSMSCode(Map<String, String> paramsMap, ApiCallback<VerifyCodeModel> apiCallback) {
        // The reply is a VerifyCodeModel.
        HttpUtils.sendHttp(HttpClient.getApi(IApiServer.class).getSMSCode(paramsMap), apiCallback);
    }

    /**
     * The parts are okhttp3 RequestBody values the caller builds, and the reply is a String.
     */
    public static void uploadImage(Map<String, RequestBody> paramsMap, ApiCallback<String> apiCallback) {
        HttpUtils.sendHttp(HttpClient.getApi(IApiServer.class).uploadImage(paramsMap), apiCallback);
    }

    /**
     * Forwards to IApiServer.UploadImageNew, whose name starts with a capital letter.
     */
    public static void UploadImageNew(Map<String, RequestBody> paramsMap, ApiCallback<ImageSize> apiCallback) {
        // This uses the same kind of part map as uploadImage, but the callback receives an
        // ImageSize instead of a String.
        HttpUtils.sendHttp(HttpClient.getApi(IApiServer.class).UploadImageNew(paramsMap), apiCallback);
    }

    /**
     * Uses the same RequestBody part map as the image uploads, and the reply is a String.
     */
    public static void uploadVideo(Map<String, RequestBody> paramsMap, ApiCallback<String> apiCallback) {
        HttpUtils.sendHttp(HttpClient.getApi(IApiServer.class).uploadVideo(paramsMap), apiCallback);
    }

    /**
     * The only argument is the fixed string Config, so callers cannot pass parameters. The reply
     * is an AppConfigModel.
     */
    public static void getAppConfigData(ApiCallback<AppConfigModel> apiCallback) {
        HttpUtils.sendHttp(HttpClient.getApi(IApiServer.class).getAppConfigData("Config"), apiCallback);
    }

    /**
     * Replies with User.
     */
    public static void wxLogin(Map<String, String> paramsMap, ApiCallback<User> apiCallback) {
        HttpUtils.sendHttp(HttpClient.getApi(IApiServer.class).wxLogin(paramsMap), apiCallback);
    }

    /**
     * Takes phone and pwd as two strings instead of a map and passes them to IApiServer.login in
     * that order.
     */
    public static <T> void login(String phone, String pwd, ApiCallback<User> apiCallback) {
        HttpUtils.sendHttp(HttpClient.getApi(IApiServer.class).login(phone, pwd), apiCallback);
    }

    /**
     * Replies with RegisterModel.
     */
    public static void register(Map<String, String> paramsMap, ApiCallback<RegisterModel> apiCallback) {
        HttpUtils.sendHttp(HttpClient.getApi(IApiServer.class).register(paramsMap), apiCallback);
    }

    /**
     * 再次申请
     *
     * @param paramsMap
     * @param apiCallback
     */
    public static void impoveMemberInfoAgain(Map<String, String> paramsMap, ApiCallback<RegisterModel> apiCallback) {
        // Replies with RegisterModel, the same type as register and completeUserInfo.
        HttpUtils.sendHttp(HttpClient.getApi(IApiServer.class).impoveMemberInfoAgain(paramsMap), apiCallback);
    }


    /**
     * Forwards to IApiServer.completeUserInfo.
     */
    public static void completeUserInfo(Map<String, String> paramsMap, ApiCallback<RegisterModel> apiCallback) {
        HttpUtils.sendHttp(HttpClient.getApi(IApiServer.class).completeUserInfo(paramsMap), apiCallback);
    }

    /**
     * 获取用户信息
     *
     * @param apiCallback
     */
    public static void getUserInfo(ApiCallback<MemberInfo> apiCallback) {
        // Reads the token from UserUtils at call time and passes it as the only argument, so every
        // call uses whatever token is current then.
        HttpUtils.sendHttp(HttpClient.getApi(IApiServer.class).getUserInfo(UserUtils.getToken()), apiCallback);
    }

    /**
     * Replies with HttpResult.
     */
    public static void setUserInfo(Map<String, String> paramsMap, ApiCallback<HttpResult> apiCallback) {
        HttpUtils.sendHttp(HttpClient.getApi(IApiServer.class).setUserInfo(paramsMap), apiCallback);
    }

    /**
     * The token is read from UserUtils on each call, as it is in getUserInfo, and the reply is a
     * ShopInfoModel.
     */
    public static void getShopInfo(ApiCallback<ShopInfoModel> apiCallback) {
        HttpUtils.sendHttp(HttpClient.getApi(IApiServer.class).getShopInfo(UserUtils.getToken()), apiCallback);
    }

    /**
     * Replies with HttpResult.
     */
    public static void setShopInfo(Map<String, String> paramsMap, ApiCallback<HttpResult> apiCallback) {
        HttpUtils.sendHttp(HttpClient.getApi(IApiServer.class).setShopInfo(paramsMap), apiCallback);
    }


    /**
     * Replies with User.
     */
    public static void updateLoginPassword(Map<String, String> paramsMap, ApiCallback<User> apiCallback) {
        HttpUtils.sendHttp(HttpClient.getApi(IApiServer.class).updateLoginPassword(paramsMap), apiCallback);
    }

    /**
     * Replies with HttpResult.
     */
    public static void forgetLoginPassword(Map<String, String> paramsMap, ApiCallback<HttpResult> apiCallback) {
        HttpUtils.sendHttp(HttpClient.getApi(IApiServer.class).forgetLoginPassword(paramsMap), apiCallback);
    }

    /**
     * Delivers a List of UserSalesDetailsModel.
     */
    public static void getCommissionDetails(Map<String, String> paramsMap, ApiCallback<List<UserSalesDetailsModel>> apiCallback) {
        HttpUtils.sendHttp(HttpClient.getApi(IApiServer.class).getCommissionDetails(paramsMap), apiCallback);
    }

    /**
     * 获取当前分享角色自身标签
     * DistributorsMemberGradeID 并且带上当前选择的等级 移除标签时 GradeID 需滞空 新增标签带上标签信息
     *
     * @param paramsMap
     * @param apiCallback
     */
    public static void getShareSelfTags(Map<String, String> paramsMap, ApiCallback<List<TagItem>> apiCallback) {
        // Forwards to IApiServer.getShareSelfTagsV2, and the callback receives a List of TagItem.
        HttpUtils.sendHttp(HttpClient.getApi(IApiServer.class).getShareSelfTagsV2(paramsMap), apiCallback);
    }

    /**
     * 首页product
     *
     * @param paramsMap
     * @param apiCallback
     */
    public static void getHomeModelProducts(Map<String, String> paramsMap, ApiCallback<List<CommonCommodityListBean>> apiCallback) {
        // Replies with a List of CommonCommodityListBean.
        HttpUtils.sendHttp(HttpClient.getApi(IApiServer.class).getHomeModelProducts(paramsMap), apiCallback);
    }

    /**
     * 人气推荐
     *
     * @param paramsMap
     * @param apiCallback
     */
    public static void getHomeModelProducts2(Map<String, String> paramsMap, ApiCallback<List<TestItemTypeBean>> apiCallback) {
        // Replies with a List of TestItemTypeBean.
        HttpUtils.sendHttp(HttpClient.getApi(IApiServer.class).getHomeModelProducts2(paramsMap), apiCallback);
    }


    /**
     * 随便看看
     *
     * @param paramsMap
     * @param apiCallback
     */
    public static void getHomeModelProducts3(Map<String, String> paramsMap, ApiCallback<List<RecommendTypeDataBean>> apiCallback) {
        // Replies with a List of RecommendTypeDataBean.
        HttpUtils.sendHttp(HttpClient.getApi(IApiServer.class).getHomeModelProducts3(paramsMap), apiCallback);
    }

    /**
     * 种草笔记tab
     *
     * @param paramsMap
     * @param apiCallback
     */
    public static void GetFriendsCircleCategory(Map<String, String> paramsMap, ApiCallback<List<RecommendTypeTopBean>> apiCallback) {
        // Passes the map unchanged to IApiServer.GetFriendsCircleCategory.
        HttpUtils.sendHttp(HttpClient.getApi(IApiServer.class).GetFriendsCircleCategory(paramsMap), apiCallback);
    }


    /**
     * 获取视频
     *
     * @param paramsMap
     * @param apiCallback
     */
    public static void getHomeModelSite(Map<String, String> paramsMap, ApiCallback<HomeModelSiteBean> apiCallback) {
        // The reply is a HomeModelSiteBean.
        HttpUtils.sendHttp(HttpClient.getApi(IApiServer.class).getHomeModelSite(paramsMap), apiCallback);
    }


    /**
     * 首页bean
     *
     * @param paramsMap
     * @param apiCallback
     */
    public static void getNewHomeModelSite(Map<String, String> paramsMap, ApiCallback<HomeModelSiteNewBean> apiCallback) {
        // The reply is a HomeModelSiteNewBean.
        HttpUtils.sendHttp(HttpClient.getApi(IApiServer.class).getNewHomeModelSite(paramsMap), apiCallback);
    }

    /**
     * 导航栏分类
     *
     * @param paramsMap
     * @param apiCallback
     */
    public static void GetHomeModelCategory(Map<String, String> paramsMap, ApiCallback<List<HomeModelCategoryBean>> apiCallback) {
        // The method name begins with a capital G, as does the IApiServer method it calls.
        HttpUtils.sendHttp(HttpClient.getApi(IApiServer.class).GetHomeModelCategory(paramsMap), apiCallback);
    }

    /**
     * 代购专区
     *
     * @param paramsMap
     * @param apiCallback
     */
    public static void getPurchaseCommodityVotingDataList(Map<String, String> paramsMap, ApiCallback<PlatoonForYouBean> apiCallback) {
        // The reply is a PlatoonForYouBean.
        HttpUtils.sendHttp(HttpClient.getApi(IApiServer.class).getPurchaseCommodityVotingDataList(paramsMap), apiCallback);
    }

    /**
     * 会员投票代购产品
     *
     * @param paramsMap
     * @param apiCallback
     */
    public static void memberVotingPurchaseCommodity(Map<String, String> paramsMap, ApiCallback<String> apiCallback) {
        // Replies with a String.
        HttpUtils.sendHttp(HttpClient.getApi(IApiServer.class).memberVotingPurchaseCommodity(paramsMap), apiCallback);
    }

    /**
     * 获取工作圈顶部列表
     *
     * @param paramsMap
     */
    public static void getFriendsCircleCategory(Map<String, String> paramsMap, ApiCallback<List<CategoryInfo>> apiCallback) {
        // This differs from GetFriendsCircleCategory only by the case of its first letter. The two
        // call separate service methods and return different types: this one a
        // CategoryInfo list, the other a RecommendTypeTopBean list. Check the case when
        // choosing which to call.
        HttpUtils.sendHttp(HttpClient.getApi(IApiServer.class).getFriendsCircleCategory(paramsMap), apiCallback);
    }

    /**
     * 专区品牌一级菜单
     *
     * @param paramsMap
     * @param apiCallback
     */
    public static void GetPromoteBrandCategory(Map<String, String> paramsMap, ApiCallback<List<CategoryInfo>> apiCallback) {
        // Its element type, CategoryInfo, matches the one getFriendsCircleCategory returns.
        HttpUtils.sendHttp(HttpClient.getApi(IApiServer.class).GetPromoteBrandCategory(paramsMap), apiCallback);

    }

    /**
     * 获取品牌专区产品
     *
     * @param paramsMap
     * @param apiCallback
     */
    public static void getPromoteBrandProducts(Map<String, String> paramsMap, ApiCallback<ProductPage> apiCallback) {
        // The product page comes back as one ProductPage object.
        HttpUtils.sendHttp(HttpClient.getApi(IApiServer.class).getPromoteBrandProducts(paramsMap), apiCallback);
    }

    /**
     * 专区品牌二级菜单
     *
     * @param paramsMap
     * @param apiCallback
     */
    public static void getPromoteBrandList(Map<String, String> paramsMap, ApiCallback<BrandSpecialListBean> apiCallback) {
        // The reply is a BrandSpecialListBean.
        HttpUtils.sendHttp(HttpClient.getApi(IApiServer.class).getPromoteBrandList(paramsMap), apiCallback);

    }

    /**
     * 获取工作圈列表二级列表信息
     *
     * @param paramsMap
     */
    public static void getFriendsCircleDataList(Map<String, String> paramsMap, ApiCallback<List<FairyTasterDataListBean>> apiCallback) {
        // Replies with a List of FairyTasterDataListBean.
        HttpUtils.sendHttp(HttpClient.getApi(IApiServer.class).getFriendsCircleDataList(paramsMap), apiCallback);
    }

    /**
     * 调点赞接口
     *
     * @param paramsMap
     */
    public static void friendsCircleLike(Map<String, String> paramsMap, ApiCallback<String> apiCallback) {
        // Replies with a String.
        HttpUtils.sendHttp(HttpClient.getApi(IApiServer.class).friendsCircleLike(paramsMap), apiCallback);
    }

    /**
     * 获取留言板列表
     *
     * @param paramsMap
     */
    public static void GetFriendsCircleCommentDataList(Map<String, String> paramsMap, ApiCallback<List<FriendsCircleCommentDataListBean>> apiCallback) {
        // Begins with a capital G on both the wrapper and the service method.
        HttpUtils.sendHttp(HttpClient.getApi(IApiServer.class).GetFriendsCircleCommentDataList(paramsMap), apiCallback);
    }

    /**
     * 工作圈详情评论
     *
     * @param paramsMap
     * @param apiCallback
     */
    public static void getMemberCommentFriendsCircle(Map<String, String> paramsMap, ApiCallback<String> apiCallback) {
        // Replies with a String.
        HttpUtils.sendHttp(HttpClient.getApi(IApiServer.class).getMemberCommentFriendsCircle(paramsMap), apiCallback);
    }

    /**
     * 添加关注
     *
     * @param paramsMap
     * @param apiCallback
     */
    public static void getAddMemberFriendsCircle(Map<String, String> paramsMap, ApiCallback<String> apiCallback) {
        // Despite the get prefix, the reply is a plain String.
        HttpUtils.sendHttp(HttpClient.getApi(IApiServer.class).getAddMemberFriendsCircle(paramsMap), apiCallback);
    }

    /**
     * 二级列表举报
     *
     * @param paramsMap
     * @param apiCallback
     */
    public static void getImpeachFriendsCircleLike(Map<String, String> paramsMap, ApiCallback<String> apiCallback) {
        // Replies with a String.
        HttpUtils.sendHttp(HttpClient.getApi(IApiServer.class).getImpeachFriendsCircleLike(paramsMap), apiCallback);
    }

    /**
     * 组件二维码点击， 获取用户中心数据
     *
     * @param paramsMap
     */
    public static void getFriendsCircleMemberCenterData(Map<String, String> paramsMap, ApiCallback<PersonalHomeInfoBean> apiCallback) {
        // The reply is a PersonalHomeInfoBean.
        HttpUtils.sendHttp(HttpClient.getApi(IApiServer.class).getFriendsCircleMemberCenterData(paramsMap), apiCallback);
    }

    /**
     * 工作圈删除功能
     */
    public static void getDeleteFriendsCircle(Map<String, String> paramsMap, ApiCallback<String> apiCallback) {
        // Replies with a String.
        HttpUtils.sendHttp(HttpClient.getApi(IApiServer.class).getDeleteFriendsCircle(paramsMap), apiCallback);
    }

    /**
     * 修改工作圈接口
     */
    public static void getEditFriendsCircle(Map<String, String> paramsMap, ApiCallback<String> apiCallback) {
        // Replies with a String.
        HttpUtils.sendHttp(HttpClient.getApi(IApiServer.class).getEditFriendsCircle(paramsMap), apiCallback);
    }

    /*  获取可选工作圈话题 */
    public static void getFriendsCircleTopic(Map<String, String> paramsMap, ApiCallback<List<FriendCircleTopicListBean>> apiCallback) {
        // Replies with a List of FriendCircleTopicListBean.
        HttpUtils.sendHttp(HttpClient.getApi(IApiServer.class).getFriendsCircleTopic(paramsMap), apiCallback);
    }

    /*  撤回审核 */
    public static void getCancelAuditFriendsCircle(Map<String, String> paramsMap, ApiCallback<String> apiCallback) {
        // Replies with a String.
        HttpUtils.sendHttp(HttpClient.getApi(IApiServer.class).getCancelAuditFriendsCircle(paramsMap), apiCallback);
    }

    /*  修改会员自介  */
    public static void getEditFCMemberIntroduction(Map<String, String> paramsMap, ApiCallback<String> apiCallback) {
        // Replies with a String.
        HttpUtils.sendHttp(HttpClient.getApi(IApiServer.class).getEditFCMemberIntroduction(paramsMap), apiCallback);
    }

    /* 首页数据 */
    public static void getHomeDataV3(Map<String, String> paramsMap, ApiCallback<List<NewHomeDataInfoBean>> apiCallback) {
        // Replies with a List of NewHomeDataInfoBean.
        HttpUtils.sendHttp(HttpClient.getApi(IApiServer.class).getHomeDataV3(paramsMap), apiCallback);
    }

    /* 会员中心product */
    public static void getMemberCenterRecommendProducts(Map<String, String> paramsMap, ApiCallback<List<RecommendProduct>> apiCallback) {
        // Replies with a List of RecommendProduct.
        HttpUtils.sendHttp(HttpClient.getApi(IApiServer.class).getMemberCenterRecommendProducts(paramsMap), apiCallback);
    }

    /* 订单详情页 小程序支付状态 */
    public static void checkMiniProgamPay(Map<String, String> paramsMap, ApiCallback<PayAppInfo> apiCallback) {
        // Forwards to IApiServer.CheckMiniProgamPay, which starts with a capital C. The reply is a
        // PayAppInfo.
        HttpUtils.sendHttp(HttpClient.getApi(IApiServer.class).CheckMiniProgamPay(paramsMap), apiCallback);
    }

    /* 订单支付状态 */
    public static void checkPayOrderMiniProgram(Map<String, String> paramsMap, ApiCallback<PayAppInfo> apiCallback) {
        // Forwards to IApiServer.getCheckPayOrderMiniProgram and shares the PayAppInfo reply type
        // with checkMiniProgamPay.
        HttpUtils.sendHttp(HttpClient.getApi(IApiServer.class).getCheckPayOrderMiniProgram(paramsMap), apiCallback);
    }

    /*查询支付状态*/
    public static void getQueryOrderResult(Map<String, String> paramsMap, ApiCallback<PayStatusResponseBean> apiCallback) {
        // The reply is a PayStatusResponseBean.
        HttpUtils.sendHttp(HttpClient.getApi(IApiServer.class).getQueryOrderResult(paramsMap), apiCallback);
    }

    /*会员钱包*/
    public static void getQueryMemberBalance(Map<String, String> paramsMap, ApiCallback<WalletInfo> apiCallback) {
        // The reply is a WalletInfo.
        HttpUtils.sendHttp(HttpClient.getApi(IApiServer.class).getQueryMemberBalance(paramsMap), apiCallback);
    }

    /*获取提现手续费*/
    public static void getWithdrawalInfo(Map<String, String> paramsMap, ApiCallback<WithdrawalInfoBean> apiCallback) {
        // The reply is a WithdrawalInfoBean.
        HttpUtils.sendHttp(HttpClient.getApi(IApiServer.class).getWithdrawalInfo(paramsMap), apiCallback);
    }

    /*提现*/
    public static void getMemberWithdrawal(Map<String, String> paramsMap, ApiCallback<String> apiCallback) {
        // Replies with a String.
        HttpUtils.sendHttp(HttpClient.getApi(IApiServer.class).getMemberWithdrawal(paramsMap), apiCallback);
    }

    /*提现历史记录*/
    public static void getMemberWithdrawHistory(Map<String, String> paramsMap, ApiCallback<List<WithdrawHistoryBean>> apiCallback) {
        // Replies with a List of WithdrawHistoryBean.
        HttpUtils.sendHttp(HttpClient.getApi(IApiServer.class).getMemberWithdrawHistory(paramsMap), apiCallback);
    }

    /*绑定银行卡*/
    public static void getBindBank(Map<String, String> paramsMap, ApiCallback<String> apiCallback) {
        // Replies with a String.
        HttpUtils.sendHttp(HttpClient.getApi(IApiServer.class).getBindBank(paramsMap), apiCallback);
    }

    /*解绑银行卡*/
    public static void getUnBindBank(Map<String, String> paramsMap, ApiCallback<String> apiCallback) {
        // Replies with a String.
        HttpUtils.sendHttp(HttpClient.getApi(IApiServer.class).getUnBindBank(paramsMap), apiCallback);
    }

    /* 开户 */
    public static void getCreateAccount(Map<String, String> paramsMap, ApiCallback<String> apiCallback) {
        // Replies with a String.
        HttpUtils.sendHttp(HttpClient.getApi(IApiServer.class).getCreateAccount(paramsMap), apiCallback);
    }

    /* 会员获佣列表 */
    public static void getMemberCommissionList(Map<String, String> paramsMap, ApiCallback<List<IncomeDetailsBean>> apiCallback) {
        // Replies with a List of IncomeDetailsBean.
        HttpUtils.sendHttp(HttpClient.getApi(IApiServer.class).getMemberCommissionList(paramsMap), apiCallback);
    }

    /* 会员获佣详情 */
    public static void getMemberCommissionListToDeatail(Map<String, String> paramsMap, ApiCallback<List<IncomeDetailsToDetailsBean>> apiCallback) {
        // Forwards to IApiServer.getMemberCommissionListToDetail, which is spelled differently
        // from this wrapper's name getMemberCommissionListToDeatail.
        HttpUtils.sendHttp(HttpClient.getApi(IApiServer.class).getMemberCommissionListToDetail(paramsMap), apiCallback);
    }
}
