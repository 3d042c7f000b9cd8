/*
 * Gives the rest of the app one static entry point per backend request, so screens call a method
 * with a parameter map and an observer instead of building Retrofit calls themselves. ApiClient
 * has no fields, so the wrappers share no state here and can be called in any order; any sequence
 * between requests is up to the callers. Where a wrapper takes a map, it hands that map on
 * unchanged, except searchGoods, which removes one key and folds it into a second argument. Two
 * wrappers take no map and read the stored token from UserPrefs at call time; loadAppConfig passes
 * a fixed argument and loadOldActivityTitles passes none.
 */
package com.beldano.haituangou.api;

import com.beldano.haituangou.ui.fairy_taster.friendscircle.FriendsCircleComment;
import com.beldano.haituangou.ui.fairy_taster.friendscircle.FriendsCirclePost;
import com.beldano.haituangou.ui.fairy_taster.friendscircle.ImageSize;
import com.beldano.haituangou.ui.fairy_taster.friendscircle.MemberProfile;
import com.beldano.haituangou.ui.fairy_taster.friendscircle.TopicHit;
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
import com.beldano.haituangou.ui.household.entity.RecommendTypeTopBean;
import com.beldano.haituangou.ui.household.entity.TestItemTypeBean;
import com.beldano.haituangou.ui.invite_code.model.EnterInviteCodeModel;
import com.beldano.haituangou.ui.invite_code.model.ManageInviteCodeModel;
import com.beldano.haituangou.ui.login.model.AppConfigModel;
import com.beldano.haituangou.ui.login.model.RegisterModel;
import com.beldano.haituangou.ui.login.model.User;
import com.beldano.haituangou.ui.login.model.VerifyCodeModel;
import com.beldano.haituangou.ui.main.model.GoodsItemModel;
import com.beldano.haituangou.ui.main.model.HomeModel;
import com.beldano.haituangou.ui.main.model.MemberInfoModel;
import com.beldano.haituangou.ui.main.model.PurchaseOrderModel;
import com.beldano.haituangou.ui.main.model.ShoppingCartModel;
import com.beldano.haituangou.ui.me.model.CommissionRecord;
import com.beldano.haituangou.ui.me.model.CommissionSummary;
import com.beldano.haituangou.ui.me.model.RecommendProduct;
import com.beldano.haituangou.ui.me.model.TeamMemberCount;
import com.beldano.haituangou.ui.me.model.WalletInfo;
import com.beldano.haituangou.ui.me.model.WithdrawRecord;
import com.beldano.haituangou.ui.me.model.WithdrawalInfo;
import com.beldano.haituangou.ui.post_sale.model.LaunchPostSaleModel;
import com.beldano.haituangou.ui.post_sale.model.ReturnOrderReviewDetailsModel;
import com.beldano.haituangou.ui.post_sale.model.ReturnOrderReviewModel;
import com.beldano.haituangou.ui.post_sale.model.ReturnReasonModel;
import com.beldano.haituangou.ui.post_sale.model.UserPostSaleDetailsModel;
import com.beldano.haituangou.ui.post_sale.model.UserReturnOrderModel;
import com.beldano.haituangou.ui.purchase.model.CreateOrderModel;
import com.beldano.haituangou.ui.purchase.model.EditAgentOrderPayModel;
import com.beldano.haituangou.ui.purchase.model.EditOrderSubmitModel;
import com.beldano.haituangou.ui.purchase.model.OrderConfirmInfoModel;
import com.beldano.haituangou.ui.purchase.model.OrderLogisticsInfoModel;
import com.beldano.haituangou.ui.purchase.model.PurchaseOrderDetailsModel;
import com.beldano.haituangou.ui.user.order.model.OrderDetail;
import com.beldano.haituangou.ui.user.order.model.OrderGroup;
import com.beldano.haituangou.ui.user.order.model.OrderInfo;
import com.beldano.haituangou.ui.user.order.model.OrderSummary;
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
import com.beldano.haituangou.ui.user.cloud_signing.model.BankInfo;
import com.beldano.haituangou.ui.user.cloud_signing.model.SigningInfo;
import com.beldano.haituangou.ui.user.address.model.AddressLink;
import com.beldano.haituangou.ui.user.address.model.IdentifyAddressModel;
import com.beldano.haituangou.ui.user.address.model.UserAddress;
import com.beldano.haituangou.ui.user.commissions.detail.CommissionDetail;
import com.beldano.haituangou.ui.user.deposit.bean.DepositIntroInfo;
import com.beldano.haituangou.ui.user.deposit.bean.DepositRecord;
import com.beldano.haituangou.ui.user.other.favorite.AccountInfo;
import com.beldano.haituangou.ui.user.other.favorite.AccountVerifyInfo;
import com.beldano.haituangou.ui.user.other.favorite.StoreInfo;
import com.beldano.haituangou.ui.purchase.payment.PayAppInfo;
import com.beldano.haituangou.ui.purchase.payment.PayStatusInfo;
import com.beldano.haituangou.ui.platoon.model.VotingData;
import com.beldano.haituangou.ui.brand_special.bean.BrandSpecialResponse;
import com.beldano.haituangou.ui.brand_special.bean.CategoryInfo;
import com.beldano.haituangou.ui.brand_special.bean.ProductPage;
import com.beldano.haituangou.ui.main.bean.HomeSection;
import com.beldano.haituangou.ui.pay.PayOrder;
import com.beldano.haituangou.utils.UserPrefs;
import com.pelvebex.base.model.ApiResponse;
import com.pelvebex.base.network.RetrofitClient;
import com.pelvebex.base.network.RequestHelper;
import com.pelvebex.base.network.callback.BaseObserver;
import com.pelvebex.base.utils.LogUtils;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

/**
 * API服务客户端管理类
 * 集中管理所有接口调用
 */
public class ApiClient {

    /**
     * Every wrapper here follows one pattern. It builds ApiService through
     * RetrofitClient.createService on each call, passes the service call to
     * RequestHelper.request, and returns nothing, so results and errors reach only the
     * observer. The observer's type argument must match the response type the ApiService method
     * declares; RequestHelper.request takes the Observable raw, so the compiler does not check it.
     * A wrapper's name and the service method it calls can differ (loadMemberInfo calls
     * getMemberCenterData), so the inner call, not the wrapper name, tells which request goes out.
     * Unlike the map-based wrappers, login takes username and password as two separate arguments.
     */
    public static <T> void loginUser(String username, String password, BaseObserver<User> observer) {
        // Neither string is checked, trimmed or encoded here, so an empty or null username or
        // password is passed to userLogin as it is; any validation has to happen in the caller
        // before this point.
        ApiService api = RetrofitClient.createService(ApiService.class);
        RequestHelper.request(api.userLogin(username, password), observer);
    }

    /**
     * A String result only, so the caller gets no model back and must reload the friends-circle
     * list itself if it wants to show the change.
     */
    public static void cancelAuditFriendsCircle(Map<String, String> params,BaseObserver<String> observer) {
        ApiService api = RetrofitClient.createService(ApiService.class);
        RequestHelper.request(api.cancelAuditFriendsCircle(params), observer);
    }

    /**
     * syncAgentOrder gets exactly the map the caller built; nothing here adds the token or an
     * order id, so both must already be in params if the request needs them.
     */
    public static void syncAgentOrder(Map<String, String> params,BaseObserver<String> observer) {
        ApiService api = RetrofitClient.createService(ApiService.class);
        RequestHelper.request(api.syncAgentOrder(params), observer);
    }

    /**
     * A String result, so the updated introduction is not echoed back as a MemberProfile;
     * loadFriendsCircleMemberCenter is the wrapper that returns that model.
     */
    public static void editFcMemberIntroduction(Map<String, String> params,BaseObserver<String> observer) {
        ApiService api = RetrofitClient.createService(ApiService.class);
        RequestHelper.request(api.editFcMemberIntroduction(params), observer);
    }

    /**
     * The map goes to deleteFriendsCircle as given, so the post id the request needs has to be
     * placed in params by the caller.
     */
    public static void deleteFriendsCircle(Map<String, String> params,BaseObserver<String> observer) {
        ApiService api = RetrofitClient.createService(ApiService.class);
        RequestHelper.request(api.deleteFriendsCircle(params), observer);
    }

    /**
     * Creating a post returns only a String; images are sent earlier through
     * uploadFriendsCircleImage, whose ImageSize result the caller can put into these params.
     */
    public static void addMemberFriendsCircle(Map<String, String> params,BaseObserver<String> observer) {
        ApiService api = RetrofitClient.createService(ApiService.class);
        RequestHelper.request(api.addMemberFriendsCircle(params), observer);
    }

    /**
     * The observer is typed with ApiResponse itself rather than a specific model, so the caller
     * reads the outcome from that object.
     */
    public static void verifyMemberNew(Map<String, String> params,BaseObserver<ApiResponse> observer) {
        ApiService api = RetrofitClient.createService(ApiService.class);
        RequestHelper.request(api.verifyMemberNew(params), observer);
    }

    /**
     * Same String-only result as addMemberFriendsCircle; the caller supplies the full edited
     * content in params because nothing here merges it with the existing post.
     */
    public static void editFriendsCircle(Map<String, String> params,BaseObserver<String> observer) {
        ApiService api = RetrofitClient.createService(ApiService.class);
        RequestHelper.request(api.editFriendsCircle(params), observer);
    }

    /**
     * requestReturn returns a String; the return-related models come from other wrappers such as
     * getAfterSaleInfo and loadPostSaleDetail.
     */
    public static void requestReturn(Map<String, String> params,BaseObserver<String> observer) {
        ApiService api = RetrofitClient.createService(ApiService.class);
        RequestHelper.request(api.requestReturn(params), observer);
    }

    /**
     * The wrapper name drops the word Data: the request that goes out is
     * getFriendsCircleMemberCenterData, delivering one MemberProfile.
     */
    public static void loadFriendsCircleMemberCenter(Map<String, String> params,BaseObserver<MemberProfile> observer) {
        ApiService api = RetrofitClient.createService(ApiService.class);
        RequestHelper.request(api.getFriendsCircleMemberCenterData(params), observer);
    }

    /**
     * getFriendsCircleTopic is singular, but the observer receives a List of TopicHit, so an empty
     * list is a possible result the caller must handle.
     */
    public static void loadFriendsCircleTopics(Map<String, String> params,BaseObserver<List<TopicHit>> observer) {
        ApiService api = RetrofitClient.createService(ApiService.class);
        RequestHelper.request(api.getFriendsCircleTopic(params), observer);
    }

    /**
     * Comments arrive as a List of FriendsCircleComment from getFriendsCircleCommentDataList; any
     * paging values have to be in params because none are added here.
     */
    public static void loadFriendsCircleComments(Map<String, String> params,BaseObserver<List<FriendsCircleComment>> observer) {
        ApiService api = RetrofitClient.createService(ApiService.class);
        RequestHelper.request(api.getFriendsCircleCommentDataList(params), observer);
    }

    /**
     * Posts come from getFriendsCircleDataList as a List of FriendsCirclePost; this and
     * loadFriendsCircleComments share the same map-in, list-out shape.
     */
    public static void loadFriendsCirclePosts(Map<String, String> params,BaseObserver<List<FriendsCirclePost>> observer) {
        ApiService api = RetrofitClient.createService(ApiService.class);
        RequestHelper.request(api.getFriendsCircleDataList(params), observer);
    }

    /**
     * Unlike the String maps elsewhere, each value here is an OkHttp RequestBody the caller has
     * already built, so content type and bytes are fixed before this call; the request is
     * uploadImageNew and the result is an ImageSize, not the String that uploadFileForm returns.
     */
    public static void uploadFriendsCircleImage(Map<String, RequestBody> params,BaseObserver<ImageSize> observer) {
        ApiService api = RetrofitClient.createService(ApiService.class);
        RequestHelper.request(api.uploadImageNew(params), observer);
    }

    /**
     * Only a String comes back, so the caller adjusts its own like count rather than receiving an
     * updated post.
     */
    public static void friendsCircleLike(Map<String, String> params,BaseObserver<String> observer) {
        ApiService api = RetrofitClient.createService(ApiService.class);
        RequestHelper.request(api.friendsCircleLike(params), observer);
    }


    /**
     * The grade change returns a String; loadMemberGrade reads grade data as a MemberGradeModel
     * through getDistributorGradeList.
     */
    public static void updateDistributorGrade(Map<String, String> params,BaseObserver<String> observer) {
        ApiService api = RetrofitClient.createService(ApiService.class);
        RequestHelper.request(api.updateDistributorGrade(params), observer);
    }

    /**
     * Sends through memberVotingPurchaseCommodity and returns a String, while loadPlatoonInfo
     * reads VotingData through getPurchaseCommodityVotingDataList.
     */
    public static void memberVotingPurchaseCommodity(Map<String, String> params,BaseObserver<String> observer) {
        ApiService api = RetrofitClient.createService(ApiService.class);
        RequestHelper.request(api.memberVotingPurchaseCommodity(params), observer);
    }

    /**
     * Returns a String, unlike loadWithdrawalInfo, which delivers a WithdrawalInfo model, and
     * loadWithdrawHistory, which delivers a List of WithdrawRecord.
     */
    public static void memberWithdrawal(Map<String, String> params,BaseObserver<String> observer) {
        ApiService api = RetrofitClient.createService(ApiService.class);
        RequestHelper.request(api.memberWithdrawal(params), observer);
    }

    /**
     * Posting a comment returns a String, not the new FriendsCircleComment, so the caller reloads
     * through loadFriendsCircleComments to show it.
     */
    public static void memberCommentFriendsCircle(Map<String, String> params,BaseObserver<String> observer) {
        ApiService api = RetrofitClient.createService(ApiService.class);
        RequestHelper.request(api.memberCommentFriendsCircle(params), observer);
    }

    public static void loadResultText(Map<String, String> params,BaseObserver<String> observer) {
        ApiService api = RetrofitClient.createService(ApiService.class);
        RequestHelper.request(api.friendsCircleLike(params), observer);
    }

    /**
     * The request is impeachFriendsCircleLike with the caller's map; the result is a String like
     * the other friends-circle write calls.
     */
    public static void impeachFriendsCircleLike(Map<String, String> params,BaseObserver<String> observer) {
        ApiService api = RetrofitClient.createService(ApiService.class);
        RequestHelper.request(api.impeachFriendsCircleLike(params), observer);
    }


    /**
     * Result is ApiResponse; getFavorites reads the list back as AccountInfo items.
     */
    public static void addFavorites(Map<String, String> params,BaseObserver<ApiResponse> observer) {
        ApiService api = RetrofitClient.createService(ApiService.class);
        RequestHelper.request(api.addFavorites(params), observer);
    }

    /**
     * Adding to the cart yields an ApiResponse; the cart contents come only from loadShoppingCart
     * as a ShoppingCartModel.
     */
    public static void addToShopCart(Map<String, String> params,BaseObserver<ApiResponse> observer) {
        ApiService api = RetrofitClient.createService(ApiService.class);
        RequestHelper.request(api.addToShopCart(params), observer);
    }

    /**
     * delAgentOrder reports through ApiResponse, so the caller removes the order from its own list
     * or reloads it.
     */
    public static void delAgentOrder(Map<String, String> params,BaseObserver<ApiResponse> observer) {
        ApiService api = RetrofitClient.createService(ApiService.class);
        RequestHelper.request(api.delAgentOrder(params), observer);
    }

    /**
     * The cart delete also yields ApiResponse rather than a refreshed ShoppingCartModel.
     */
    public static void deleteCartProduct(Map<String, String> params,BaseObserver<ApiResponse> observer) {
        ApiService api = RetrofitClient.createService(ApiService.class);
        RequestHelper.request(api.deleteCartProduct(params), observer);
    }

    public static void delFavorites(Map<String, String> params,BaseObserver<ApiResponse> observer) {
        ApiService api = RetrofitClient.createService(ApiService.class);
        RequestHelper.request(api.delFavorites(params), observer);
    }

    /**
     * Address writes such as this one and editShippingAddress return ApiResponse; the address list
     * itself comes from loadAddressList.
     */
    public static void deleteShippingAddress(Map<String, String> params,BaseObserver<ApiResponse> observer) {
        ApiService api = RetrofitClient.createService(ApiService.class);
        RequestHelper.request(api.deleteShippingAddress(params), observer);
    }

    /**
     * The edited fields go in params as strings; nothing here validates them before
     * editShippingAddress is called.
     */
    public static void editShippingAddress(Map<String, String> params,BaseObserver<ApiResponse> observer) {
        ApiService api = RetrofitClient.createService(ApiService.class);
        RequestHelper.request(api.editShippingAddress(params), observer);
    }

    /**
     * Password reset by phone yields ApiResponse, while updatePassword delivers a User, so the two
     * results need different handling.
     */
    public static void forgetPasswordByPhone(Map<String, String> params,BaseObserver<ApiResponse> observer) {
        ApiService api = RetrofitClient.createService(ApiService.class);
        RequestHelper.request(api.forgetPasswordByPhone(params), observer);
    }

    /**
     * confirmReviewAgentOrder and submitReviewAgentOrder both report through ApiResponse; which
     * one is sent depends only on which wrapper the caller picks.
     */
    public static void confirmReviewAgentOrder(Map<String, String> params,BaseObserver<ApiResponse> observer) {
        ApiService api = RetrofitClient.createService(ApiService.class);
        RequestHelper.request(api.confirmReviewAgentOrder(params), observer);
    }

    /**
     * Writes through setDistributorsInfo; the read side is loadOtherUserInfo, which calls
     * getDistributorsInfo with the stored token instead of a map.
     */
    public static void setDistributorsInfo(Map<String, String> params,BaseObserver<ApiResponse> observer) {
        ApiService api = RetrofitClient.createService(ApiService.class);
        RequestHelper.request(api.setDistributorsInfo(params), observer);
    }

    /**
     * Member fields go out through setMemberInfo with an ApiResponse result, not an updated User.
     */
    public static void setMemberInfo(Map<String, String> params,BaseObserver<ApiResponse> observer) {
        ApiService api = RetrofitClient.createService(ApiService.class);
        RequestHelper.request(api.setMemberInfo(params), observer);
    }

    /**
     * The submit half of the review pair; see confirmReviewAgentOrder for the confirm call.
     */
    public static void submitReviewAgentOrder(Map<String, String> params,BaseObserver<ApiResponse> observer) {
        ApiService api = RetrofitClient.createService(ApiService.class);
        RequestHelper.request(api.submitReviewAgentOrder(params), observer);
    }

    /**
     * Despite the name, the request is improveMemberInfo, delivering a RegisterModel.
     */
    public static void registerAccount(Map<String, String> params,BaseObserver<RegisterModel> observer) {
        ApiService api = RetrofitClient.createService(ApiService.class);
        RequestHelper.request(api.improveMemberInfo(params), observer);
    }

    /**
     * One of three wrappers that deliver RegisterModel; this is the only one whose service call is
     * named registerByPhone.
     */
    public static void registerByPhone(Map<String, String> params,BaseObserver<RegisterModel> observer){
        ApiService api = RetrofitClient.createService(ApiService.class);
        RequestHelper.request(api.registerByPhone(params), observer);
    }

    /**
     * Also delivers RegisterModel, but through improveMemberInfoAgain, a different call from the
     * improveMemberInfo used by registerAccount.
     */
    public static void registerUser(Map<String, String> params,BaseObserver<RegisterModel> observer){
        ApiService api = RetrofitClient.createService(ApiService.class);
        RequestHelper.request(api.improveMemberInfoAgain(params), observer);
    }

    /**
     * Feedback text and any extra fields travel only in params; the reply is a String.
     */
    public static void userFeedback(Map<String, String> params,BaseObserver<String> observer){
        ApiService api = RetrofitClient.createService(ApiService.class);
        RequestHelper.request(api.userFeedback(params), observer);
    }

    /**
     * The params go to unBindBank, the counterpart of the bindBank call.
     */
    public static void unBindBank(Map<String, String> params,BaseObserver<String> observer){
        ApiService api = RetrofitClient.createService(ApiService.class);
        RequestHelper.request(api.unBindBank(params), observer);
    }

    /**
     * Reads bank details as a BankInfo through getCardInfo; bindBank and unBindBank change them
     * and return only Strings.
     */
    public static void getCardInfo(Map<String, String> params,BaseObserver<BankInfo> observer) {
        ApiService api = RetrofitClient.createService(ApiService.class);
        RequestHelper.request(api.getCardInfo(params), observer);
    }

    /**
     * userSigning, loadUserSigning, querySigning and saveMemberBankCard all deliver SigningInfo,
     * so one handler can take any of their results.
     */
    public static void userSigning(Map<String, String> params,BaseObserver<SigningInfo> observer) {
        ApiService api = RetrofitClient.createService(ApiService.class);
        RequestHelper.request(api.userSigning(params), observer);
    }

    /**
     * The read variant: getUserSigning rather than the userSigning call of the wrapper above.
     */
    public static void loadUserSigning(Map<String, String> params,BaseObserver<SigningInfo> observer) {
        ApiService api = RetrofitClient.createService(ApiService.class);
        RequestHelper.request(api.getUserSigning(params), observer);
    }

    /**
     * querySigning delivers the same SigningInfo type as the other signing wrappers.
     */
    public static void querySigning(Map<String, String> params,BaseObserver<SigningInfo> observer) {
        ApiService api = RetrofitClient.createService(ApiService.class);
        RequestHelper.request(api.querySigning(params), observer);
    }

    /**
     * Saving a bank card is answered with SigningInfo, not BankInfo, so the caller reads the
     * result as signing data.
     */
    public static void saveMemberBankCard(Map<String, String> params,BaseObserver<SigningInfo> observer) {
        ApiService api = RetrofitClient.createService(ApiService.class);
        RequestHelper.request(api.saveMemberBankCard(params), observer);
    }

    /**
     * createAccount returns a String, unlike the register wrappers that deliver RegisterModel.
     */
    public static void createAccount(Map<String, String> params,BaseObserver<String> observer) {
        ApiService api = RetrofitClient.createService(ApiService.class);
        RequestHelper.request(api.createAccount(params), observer);
    }

    /**
     * Home sections come from getHomeDataV3 as a List of HomeSection; loadHomeModel uses
     * getHomeDataNew and a single HomeModel instead.
     */
    public static void loadMainItemList(Map<String, String> params,BaseObserver<List<HomeSection>> observer) {
        ApiService api = RetrofitClient.createService(ApiService.class);
        RequestHelper.request(api.getHomeDataV3(params), observer);
    }

    /**
     * The name says platoon, but the request is getPurchaseCommodityVotingDataList and the result
     * is VotingData.
     */
    public static void loadPlatoonInfo(Map<String, String> params,BaseObserver<VotingData> observer) {
        ApiService api = RetrofitClient.createService(ApiService.class);
        RequestHelper.request(api.getPurchaseCommodityVotingDataList(params), observer);
    }

    /**
     * getVerifyList delivers a List of AccountVerifyModel; loadCurrentUserInfo delivers
     * AccountVerifyInfo, a different type.
     */
    public static void loadAccountVerifications(Map<String, String> params,BaseObserver<List<AccountVerifyModel>> observer) {
        ApiService api = RetrofitClient.createService(ApiService.class);
        RequestHelper.request(api.getVerifyList(params), observer);
    }

    /**
     * The request is getCommissionList, though the observer expects UserSalesDetailsModel items.
     */
    public static void loadSalesDetails(Map<String, String> params,BaseObserver<List<UserSalesDetailsModel>> observer) {
        ApiService api = RetrofitClient.createService(ApiService.class);
        RequestHelper.request(api.getCommissionList(params), observer);
    }

    /**
     * Calls getUserAgentOrders; loadUserOrderList also yields a List of OrderSummary but through
     * getOrderList, so the two feed the same item type from different requests.
     */
    public static void loadOrderFlows(Map<String, String> params,BaseObserver<List<OrderSummary>> observer) {
        ApiService api = RetrofitClient.createService(ApiService.class);
        RequestHelper.request(api.getUserAgentOrders(params), observer);
    }

    /**
     * downloadAddressJson delivers an AddressLink model; any further download it points to is left
     * to the caller.
     */
    public static void loadAddressDetail(Map<String, String> params,BaseObserver<AddressLink> observer){
        ApiService api = RetrofitClient.createService(ApiService.class);
        RequestHelper.request(api.downloadAddressJson(params), observer);
    }

    /**
     * The request is getFriendsCircleCategory, but items are typed RecommendTypeTopBean from the
     * household package.
     */
    public static void loadFairyTasterCategory(Map<String, String> params,BaseObserver<List<RecommendTypeTopBean>> observer) {
        ApiService api = RetrofitClient.createService(ApiService.class);
        RequestHelper.request(api.getFriendsCircleCategory(params), observer);
    }

    public static void loadMemberInfo(Map<String, String> params,BaseObserver<MemberInfoModel> observer) {
        ApiService api = RetrofitClient.createService(ApiService.class);
        RequestHelper.request(api.getMemberCenterData(params), observer);
    }

    /**
     * Third-party login goes through a map, unlike loginUser, and yields the same User type.
     */
    public static void weChatLogin(Map<String, String> params,BaseObserver<User> observer) {
        ApiService api = RetrofitClient.createService(ApiService.class);
        RequestHelper.request(api.weChatLogin(params), observer);
    }

    /**
     * Changing the password delivers a User, so the caller can replace its stored user from the
     * result.
     */
    public static void updatePassword(Map<String, String> params,BaseObserver<User> observer) {
        ApiService api = RetrofitClient.createService(ApiService.class);
        RequestHelper.request(api.updatePassword(params), observer);
    }


    /**
     * The request is skinMemberInfo, delivering a User like the login wrappers.
     */
    public static void loadUserData(Map<String, String> params,BaseObserver<User> observer) {
        ApiService api = RetrofitClient.createService(ApiService.class);
        RequestHelper.request(api.skinMemberInfo(params), observer);
    }

    /**
     * Team counts come from getTeamStatisticByUserId as one TeamMemberCount; the user id must be
     * in params.
     */
    public static void loadTeamStatistic(Map<String, String> params,BaseObserver<TeamMemberCount> observer) {
        ApiService api = RetrofitClient.createService(ApiService.class);
        RequestHelper.request(api.getTeamStatisticByUserId(params), observer);
    }

    /**
     * queryMemberBalance yields a WalletInfo; the balance is not cached here, so each call sends a
     * new request.
     */
    public static void loadMemberBalance(Map<String, String> params,BaseObserver<WalletInfo> observer) {
        ApiService api = RetrofitClient.createService(ApiService.class);
        RequestHelper.request(api.queryMemberBalance(params), observer);
    }

    /**
     * Withdrawal settings come from getWithdrawalInfo as a WithdrawalInfo model.
     */
    public static void loadWithdrawalInfo(Map<String, String> params,BaseObserver<WithdrawalInfo> observer) {
        ApiService api = RetrofitClient.createService(ApiService.class);
        RequestHelper.request(api.getWithdrawalInfo(params), observer);
    }

    /**
     * Summary rows come from getMemberCommissionList; loadMemberCommissionDetails uses
     * getMemberCommissionDetailList for CommissionRecord rows.
     */
    public static void loadMemberCommissionList(Map<String, String> params,BaseObserver<List<CommissionSummary>> observer) {
        ApiService api = RetrofitClient.createService(ApiService.class);
        RequestHelper.request(api.getMemberCommissionList(params), observer);
    }

    /**
     * Detail rows are CommissionRecord items, the list counterpart of the summaries above.
     */
    public static void loadMemberCommissionDetails(Map<String, String> params,BaseObserver<List<CommissionRecord>> observer) {
        ApiService api = RetrofitClient.createService(ApiService.class);
        RequestHelper.request(api.getMemberCommissionDetailList(params), observer);
    }

    /**
     * The request is getMemberCenterRecommendProducts, delivering RecommendProduct items.
     */
    public static void loadRecommendProducts(Map<String, String> params,BaseObserver<List<RecommendProduct>> observer) {
        ApiService api = RetrofitClient.createService(ApiService.class);
        RequestHelper.request(api.getMemberCenterRecommendProducts(params), observer);
    }

    /**
     * History arrives as a List of WithdrawRecord; any page values have to be in params.
     */
    public static void loadWithdrawHistory(Map<String, String> params,BaseObserver<List<WithdrawRecord>> observer) {
        ApiService api = RetrofitClient.createService(ApiService.class);
        RequestHelper.request(api.getMemberWithdrawHistory(params), observer);
    }
    
    /**
     * One UserCommissionDetailModel from getUserCommissionDetail, not a list.
     */
    public static void loadCommissionDetail(Map<String, String> params,BaseObserver<UserCommissionDetailModel> observer) {
        ApiService api = RetrofitClient.createService(ApiService.class);
        RequestHelper.request(api.getUserCommissionDetail(params), observer);
    }

    /**
     * One of three wrappers that deliver OrderLogisticsInfoModel; this one uses getLogisticsInfo,
     * the others getLogisticsInfoByExpressId and getExpressInfo.
     */
    public static void loadLogisticsInfo(Map<String, String> params,BaseObserver<OrderLogisticsInfoModel> observer) {
        ApiService api = RetrofitClient.createService(ApiService.class);
        RequestHelper.request(api.getLogisticsInfo(params), observer);
    }
    
    /**
     * The request is getReturnOrder; the observer expects a List of ReturnOrderReviewModel.
     */
    public static void loadReturnReviews(Map<String, String> params,BaseObserver<List<ReturnOrderReviewModel>> observer) {
        ApiService api = RetrofitClient.createService(ApiService.class);
        RequestHelper.request(api.getReturnOrder(params), observer);
    }

    /**
     * The request is orderReturnDetail, delivering one ReturnOrderReviewDetailsModel.
     */
    public static void loadReturnReviewDetails(Map<String, String> params,BaseObserver<ReturnOrderReviewDetailsModel> observer) {
        ApiService api = RetrofitClient.createService(ApiService.class);
        RequestHelper.request(api.orderReturnDetail(params), observer);
    }

    
    /**
     * getComOrderDetail yields a UserCommissionOrderDetail.
     */
    public static void loadCommissionOrderDetail(Map<String, String> params,BaseObserver<UserCommissionOrderDetail> observer) {
        ApiService api = RetrofitClient.createService(ApiService.class);
        RequestHelper.request(api.getComOrderDetail(params), observer);
    }

    /**
     * Uses getHomeDataNew with a HomeModel result; compare loadMainItemList.
     */
    public static void loadHomeModel(Map<String, String> params,BaseObserver<HomeModel> observer) {
        ApiService api = RetrofitClient.createService(ApiService.class);
        RequestHelper.request(api.getHomeDataNew(params), observer);
    }
    
    /**
     * The request is getTeamByUserId, but items are UserMakerModel.
     */
    public static void loadMakers(Map<String, String> params,BaseObserver<List<UserMakerModel>> observer) {
        ApiService api = RetrofitClient.createService(ApiService.class);
        RequestHelper.request(api.getTeamByUserId(params), observer);
    }
    
    /**
     * teamCommission delivers a single TeamCommissionModel.
     */
    public static void loadTeamCommission(Map<String, String> params,BaseObserver<TeamCommissionModel> observer) {
        ApiService api = RetrofitClient.createService(ApiService.class);
        RequestHelper.request(api.teamCommission(params), observer);
    }

    /**
     * Orders awaiting verification arrive grouped, as OrderGroup items.
     */
    public static void loadVerifyAgentOrders(Map<String, String> params,BaseObserver<List<OrderGroup>> observer) {
        ApiService api = RetrofitClient.createService(ApiService.class);
        RequestHelper.request(api.getVerifyAgentOrders(params), observer);
    }

    /**
     * Team orders arrive as a flat List of OrderDetail from getTeamAllOrdersByUserId.
     */
    public static void loadTeamAllOrders(Map<String, String> params,BaseObserver<List<OrderDetail>> observer) {
        ApiService api = RetrofitClient.createService(ApiService.class);
        RequestHelper.request(api.getTeamAllOrdersByUserId(params), observer);
    }
    
    /**
     * getDistributorGradeList delivers one MemberGradeModel, not a List.
     */
    public static void loadMemberGrade(Map<String, String> params,BaseObserver<MemberGradeModel> observer) {
        ApiService api = RetrofitClient.createService(ApiService.class);
        RequestHelper.request(api.getDistributorGradeList(params), observer);
    }
    
    /**
     * One AgentStructureModel from agentStructure; loadTeamList returns its nested TeamListBean
     * items on their own.
     */
    public static void loadAgentStructure(Map<String, String> params,BaseObserver<AgentStructureModel> observer) {
        ApiService api = RetrofitClient.createService(ApiService.class);
        RequestHelper.request(api.agentStructure(params), observer);
    }

    /**
     * agentSearch delivers the nested AgentStructureModel.TeamListBean type directly, so search
     * results fit the same item views as the structure's team list.
     */
    public static void loadTeamList(Map<String, String> params,BaseObserver<List<AgentStructureModel.TeamListBean>> observer) {
        ApiService api = RetrofitClient.createService(ApiService.class);
        RequestHelper.request(api.agentSearch(params), observer);
    }
    
    /**
     * No map: the only argument is UserPrefs.getToken(), read when this is called, so a token
     * saved after login is used.
     */
    public static void loadOtherUserInfo(BaseObserver<StoreInfo> observer) {
        ApiService api = RetrofitClient.createService(ApiService.class);
        RequestHelper.request(api.getDistributorsInfo(UserPrefs.getToken()), observer);
    }
    
    /**
     * Same token-only form as loadOtherUserInfo, but through getUserInfo and with an
     * AccountVerifyInfo result.
     */
    public static void loadCurrentUserInfo(BaseObserver<AccountVerifyInfo> observer) {
        ApiService api = RetrofitClient.createService(ApiService.class);
        RequestHelper.request(api.getUserInfo(UserPrefs.getToken()), observer);
    }
    
    /**
     * loadPayInfo and depositEarnestMoney both deliver PayOrder. This one uses payWxPayOrder and
     * the other uses depositEarnestMoney, so choose the wrapper by which of the two calls the order
     * needs.
     */
    public static void loadPayInfo(Map<String, String> params,BaseObserver<PayOrder> observer) {
        ApiService api = RetrofitClient.createService(ApiService.class);
        RequestHelper.request(api.payWxPayOrder(params), observer);
    }
    
    /**
     * The request name is checkMiniProgamPay as written; the result is PayAppInfo.
     */
    public static void checkMiniProgramPay(Map<String, String> params,BaseObserver<PayAppInfo> observer) {
        ApiService api = RetrofitClient.createService(ApiService.class);
        RequestHelper.request(api.checkMiniProgamPay(params), observer);
    }
    
    /**
     * queryOrderResult yields a PayStatusInfo, so a caller can check the outcome after a payment.
     */
    public static void loadPurchaseInfo(Map<String, String> params,BaseObserver<PayStatusInfo> observer) {
        ApiService api = RetrofitClient.createService(ApiService.class);
        RequestHelper.request(api.queryOrderResult(params), observer);
    }
    
    /**
     * Seven wrappers deliver OrderConfirmInfoModel, so one confirmation screen can take a result
     * from any of them; this one uses aoAddAddressCalc.
     */
    public static void loadOrderConfirmInfo(Map<String, String> params,BaseObserver<OrderConfirmInfoModel> observer) {
        ApiService api = RetrofitClient.createService(ApiService.class);
        RequestHelper.request(api.aoAddAddressCalc(params), observer);
    }

    /**
     * Delivers OrderConfirmInfoModel, while updatePerfectAgentOrderCard below returns only a
     * String.
     */
    public static void perfectTempAgentOrderCard(Map<String, String> params,BaseObserver<OrderConfirmInfoModel> observer) {
        ApiService api = RetrofitClient.createService(ApiService.class);
        RequestHelper.request(api.perfectTempAgentOrderCard(params), observer);
    }

    /**
     * String result only; the caller reloads an OrderConfirmInfoModel through another wrapper if
     * it needs it.
     */
    public static void updatePerfectAgentOrderCard(Map<String, String> params,BaseObserver<String> observer) {
        ApiService api = RetrofitClient.createService(ApiService.class);
        RequestHelper.request(api.updatePerfectAgentOrderCard(params), observer);
    }

    /**
     * agentOrderCalcAll yields OrderConfirmInfoModel.
     */
    public static void agentOrderCalcAll(Map<String, String> params,BaseObserver<OrderConfirmInfoModel> observer) {
        ApiService api = RetrofitClient.createService(ApiService.class);
        RequestHelper.request(api.agentOrderCalcAll(params), observer);
    }

    /**
     * buyProductOnce and shoppingCartBuy both yield OrderConfirmInfoModel; only the service call
     * differs.
     */
    public static void buyProductOnce(Map<String, String> params,BaseObserver<OrderConfirmInfoModel> observer) {
        ApiService api = RetrofitClient.createService(ApiService.class);
        RequestHelper.request(api.buyProductOnce(params), observer);
    }

    /**
     * The cart counterpart of buyProductOnce, with the same result type.
     */
    public static void shoppingCartBuy(Map<String, String> params,BaseObserver<OrderConfirmInfoModel> observer) {
        ApiService api = RetrofitClient.createService(ApiService.class);
        RequestHelper.request(api.shoppingCartBuy(params), observer);
    }

    /**
     * getEditAgentOrder fills the same OrderConfirmInfoModel for editing an order.
     */
    public static void loadEditAgentOrder(Map<String, String> params,BaseObserver<OrderConfirmInfoModel> observer) {
        ApiService api = RetrofitClient.createService(ApiService.class);
        RequestHelper.request(api.getEditAgentOrder(params), observer);
    }

    /**
     * The request is submitAgentOrder, delivering a CreateOrderModel.
     */
    public static void createOrder(Map<String, String> params,BaseObserver<CreateOrderModel> observer) {
        ApiService api = RetrofitClient.createService(ApiService.class);
        RequestHelper.request(api.submitAgentOrder(params), observer);
    }

    /**
     * cancelBjOrder delivers EditAgentOrderPayModel.
     */
    public static void cancelBjOrder(Map<String, String> params,BaseObserver<EditAgentOrderPayModel> observer) {
        ApiService api = RetrofitClient.createService(ApiService.class);
        RequestHelper.request(api.cancelBjOrder(params), observer);
    }
    
    /**
     * Shares EditAgentOrderPayModel with cancelBjOrder, so the two responses can be handled
     * alike.
     */
    public static void loadAgentPayEdit(Map<String, String> params,BaseObserver<EditAgentOrderPayModel> observer) {
        ApiService api = RetrofitClient.createService(ApiService.class);
        RequestHelper.request(api.editAgentOrderComfirm(params), observer);
    }
    
    /**
     * editAgentOrderSubmit yields EditOrderSubmitModel, a different type from the
     * EditAgentOrderPayModel that loadAgentPayEdit returns.
     */
    public static void submitEditOrder(Map<String, String> params,BaseObserver<EditOrderSubmitModel> observer) {
        ApiService api = RetrofitClient.createService(ApiService.class);
        RequestHelper.request(api.editAgentOrderSubmit(params), observer);
    }

    public static void submitOrderConfirmUpload(Map<String, RequestBody> params,
                                                BaseObserver<OrderConfirmInfoModel> observer) {
        // Takes RequestBody parts like the upload wrappers; excelImportAddress answers with
        // OrderConfirmInfoModel rather than a String.
        ApiService api = RetrofitClient.createService(ApiService.class);
        RequestHelper.request(api.excelImportAddress(params), observer);
    }

    /**
     * The params go to bindBank. The matching unBindBank call has its own wrapper, and both return
     * a String.
     */
    public static void bindBank(Map<String, String> params,BaseObserver<String> observer){
        ApiService api = RetrofitClient.createService(ApiService.class);
        RequestHelper.request(api.bindBank(params), observer);
    }

    /**
     * bindInviteCode and enterInviteCode both deliver EnterInviteCodeModel but call different
     * requests.
     */
    public static void bindInviteCode(Map<String, String> params,BaseObserver<EnterInviteCodeModel> observer) {
        ApiService api = RetrofitClient.createService(ApiService.class);
        RequestHelper.request(api.bindInviteCode(params), observer);
    }

    /**
     * Same result type as bindInviteCode, through enterInviteCode.
     */
    public static void enterInviteCode(Map<String, String> params,BaseObserver<EnterInviteCodeModel> observer) {
        ApiService api = RetrofitClient.createService(ApiService.class);
        RequestHelper.request(api.enterInviteCode(params), observer);
    }

    /**
     * manageInviteCode yields a ManageInviteCodeModel.
     */
    public static void loadInviteCodeManage(Map<String, String> params,BaseObserver<ManageInviteCodeModel> observer) {
        ApiService api = RetrofitClient.createService(ApiService.class);
        RequestHelper.request(api.manageInviteCode(params), observer);
    }

    /**
     * The request is sendVerifyCode, delivering VerifyCodeModel.
     */
    public static void loadVerifyCode(Map<String, String> params,BaseObserver<VerifyCodeModel> observer) {
        ApiService api = RetrofitClient.createService(ApiService.class);
        RequestHelper.request(api.sendVerifyCode(params), observer);
    }

    /**
     * The service call is spelled getDisdributorsOverviewByUserId, matching the result type's
     * name.
     */
    public static void loadDistributorOverview(Map<String, String> params,BaseObserver<GetDisdributorsOverviewByUserIdBean> observer){
        ApiService api = RetrofitClient.createService(ApiService.class);
        RequestHelper.request(api.getDisdributorsOverviewByUserId(params), observer);
    }

    /**
     * Fully qualified names here resolve to the same imported types; the request is
     * getHomeModelCategory.
     */
    public static void loadHomeCategories(Map<String, String> params, com.pelvebex.base.network.callback.BaseObserver<java.util.List<com.beldano.haituangou.ui.household.entity.HomeModelCategoryBean>> observer) {
        ApiService api = RetrofitClient.createService(ApiService.class);
        RequestHelper.request(api.getHomeModelCategory(params), observer);
    }

    /**
     * Items are TestItemTypeBean, from getHomeModelProducts.
     */
    public static void loadTestItemTypes(Map<String, String> params, com.pelvebex.base.network.callback.BaseObserver<java.util.List<com.beldano.haituangou.ui.household.entity.TestItemTypeBean>> observer) {
        ApiService api = RetrofitClient.createService(ApiService.class);
        RequestHelper.request(api.getHomeModelProducts(params), observer);
    }

    /**
     * getCommonHomeModelProducts delivers CommonCommodityListBean items.
     */
    public static void loadCommonCommodities(Map<String, String> params, com.pelvebex.base.network.callback.BaseObserver<java.util.List<com.beldano.haituangou.ui.household.entity.CommonCommodityListBean>> observer) {
        ApiService api = RetrofitClient.createService(ApiService.class);
        RequestHelper.request(api.getCommonHomeModelProducts(params), observer);
    }

    /**
     * getHomeModelSite yields one HomeModelSiteBean; loadHomeSiteNew uses getHomeModelSiteNew and
     * HomeModelSiteNewBean.
     */
    public static void loadHomeSite(Map<String, String> params, com.pelvebex.base.network.callback.BaseObserver<com.beldano.haituangou.ui.household.entity.HomeModelSiteBean> observer) {
        ApiService api = RetrofitClient.createService(ApiService.class);
        RequestHelper.request(api.getHomeModelSite(params), observer);
    }

    public static void loadHomeSiteNew(Map<String, String> params, com.pelvebex.base.network.callback.BaseObserver<com.beldano.haituangou.ui.household.entity.HomeModelSiteNewBean> observer) {
        ApiService api = RetrofitClient.createService(ApiService.class);
        RequestHelper.request(api.getHomeModelSiteNew(params), observer);
    }

    /**
     * getOrderReturnDetailForUser delivers a UserPostSaleDetailsModel.
     */
    public static void loadPostSaleDetail(Map<String, String> params,BaseObserver<UserPostSaleDetailsModel> observer) {
        ApiService api = RetrofitClient.createService(ApiService.class);
        RequestHelper.request(api.getOrderReturnDetailForUser(params), observer);
    }

    /**
     * getReturnReasonType yields a List of ReturnReasonModel.
     */
    public static void loadReturnReasons(Map<String, String> params,BaseObserver<List<ReturnReasonModel>> observer) {
        ApiService api = RetrofitClient.createService(ApiService.class);
        RequestHelper.request(api.getReturnReasonType(params), observer);
    }

    /**
     * getAfterSaleInfo delivers a LaunchPostSaleModel.
     */
    public static void getAfterSaleInfo(Map<String, String> params,BaseObserver<LaunchPostSaleModel> observer) {
        ApiService api = RetrofitClient.createService(ApiService.class);
        RequestHelper.request(api.getAfterSaleInfo(params), observer);
    }

    /**
     * Return shipping details go in params; the result is a String.
     */
    public static void userReturnExpress(Map<String, String> params,BaseObserver<String> observer) {
        ApiService api = RetrofitClient.createService(ApiService.class);
        RequestHelper.request(api.userReturnExpress(params), observer);
    }

    /**
     * orderReturnUserList yields UserReturnOrderModel items.
     */
    public static void loadUserReturnOrders(Map<String, String> params,BaseObserver<List<UserReturnOrderModel>>observer) {
        ApiService api = RetrofitClient.createService(ApiService.class);
        RequestHelper.request(api.orderReturnUserList(params), observer);
    }

    /**
     * getProductSkuOptions delivers one SKUModel.
     */
    public static void loadSkuModel(Map<String, String> params,BaseObserver<SKUModel> observer) {
        ApiService api = RetrofitClient.createService(ApiService.class);
        RequestHelper.request(api.getProductSkuOptions(params), observer);
    }

    /**
     * Top categories come from getMainCategories; loadCategoryContents uses getSubCategories.
     */
    public static void loadGoodsCategories(Map<String, String> params,BaseObserver<List<GoodsCategoryModel>> observer) {
        ApiService api = RetrofitClient.createService(ApiService.class);
        RequestHelper.request(api.getMainCategories(params), observer);
    }

    public static void loadCategoryContents(Map<String, String> params,BaseObserver<List<GoodsCategoryContentModel>> observer) {
        ApiService api = RetrofitClient.createService(ApiService.class);
        RequestHelper.request(api.getSubCategories(params), observer);
    }

    /**
     * Unlike other wrappers, this one alters the caller's map before sending it.
     */
    public static void searchGoods(Map<String, String> params,BaseObserver<List<GoodsItemModel>> observer) {
        ApiService api = RetrofitClient.createService(ApiService.class);
        String s = "GetSearch";
        // a hot-search keyword is taken out of the params and appended to the second argument
        if (params.containsKey("search_hot_key")) {
            // If the key is present with a null value, hotKey is null and the concat below throws
            // NullPointerException.
            String hotKey = params.get("search_hot_key");
            // The key is removed so it is not sent again inside params; an unmodifiable map throws
            // UnsupportedOperationException here.
            params.remove("search_hot_key");
            // With hotKey "abc", s becomes "GetSearch&abc"; without the key, s stays "GetSearch".
            s = s.concat("&").concat(hotKey);
            LogUtils.debug("getSearchList  " + s);
        }
        // s is passed as a second argument beside the map, so the hot key travels separately from
        // the other params.
        RequestHelper.request(api.queryGoodsItems(params,s), observer);
    }

    /**
     * getProductDetail delivers one GoodsDetailsModel.
     */
    public static void loadGoodsDetails(Map<String, String> params,BaseObserver<GoodsDetailsModel> observer) {
        ApiService api = RetrofitClient.createService(ApiService.class);
        RequestHelper.request(api.getProductDetail(params), observer);
    }

    /**
     * getSpecifications yields a GoodsSpecModel, separate from the SKUModel of loadSkuModel.
     */
    public static void loadGoodsSpec(Map<String, String> params, BaseObserver<GoodsSpecModel> observer) {
        ApiService api = RetrofitClient.createService(ApiService.class);
        RequestHelper.request(api.getSpecifications(params), observer);
    }

    /**
     * getEarnestMoney returns a String; loadDepositInfo and loadDepositDetail deliver models.
     */
    public static void getEarnestMoney(Map<String, String> params,BaseObserver<String> observer) {
        ApiService api = RetrofitClient.createService(ApiService.class);
        RequestHelper.request(api.getEarnestMoney(params), observer);
    }

    /**
     * The apply request is answered with a String only.
     */
    public static void submitEarnestMoneyApply(Map<String, String> params,BaseObserver<String> observer) {
        ApiService api = RetrofitClient.createService(ApiService.class);
        RequestHelper.request(api.submitEarnestMoneyApply(params), observer);
    }

    public static void loadUserOrderList(Map<String, String> params,BaseObserver<List<OrderSummary>> observer) {
        ApiService api = RetrofitClient.createService(ApiService.class);
        RequestHelper.request(api.getOrderList(params), observer);
    }

    /**
     * getListShoppingCart delivers one ShoppingCartModel.
     */
    public static void loadShoppingCart(Map<String, String> params,BaseObserver<ShoppingCartModel> observer) {
        ApiService api = RetrofitClient.createService(ApiService.class);
        RequestHelper.request(api.getListShoppingCart(params), observer);
    }

    /**
     * No map: the fixed argument "Config" is passed to getAppConfig.
     */
    public static void loadAppConfig(BaseObserver<AppConfigModel> observer) {
        ApiService api = RetrofitClient.createService(ApiService.class);
        RequestHelper.request(api.getAppConfig("Config"), observer);
    }

    /**
     * The observer is typed Object, so the caller gets an untyped result and must check its type
     * before using it.
     */
    public static void finishOrder(Map<String, String> params,BaseObserver<Object> observer) {
        ApiService api = RetrofitClient.createService(ApiService.class);
        RequestHelper.request(api.finishOrder(params), observer);
    }

    /**
     * getNextActivityProduct; loadActivitiesList and loadActivityProducts return the same item
     * type through other calls.
     */
    public static void loadActivitiesGoods(Map<String, String> params,BaseObserver<List<ActivitiesGoodsModel>>observer) {
        ApiService api = RetrofitClient.createService(ApiService.class);
        RequestHelper.request(api.getNextActivityProduct(params), observer);
    }

    /**
     * getShippingAddresses delivers UserAddress items.
     */
    public static void loadAddressList(Map<String, String> params,BaseObserver<List<UserAddress>> observer) {
        ApiService api = RetrofitClient.createService(ApiService.class);
        RequestHelper.request(api.getShippingAddresses(params), observer);
    }

    /**
     * Favorites arrive as AccountInfo items, not product models.
     */
    public static void getFavorites(Map<String, String> params,BaseObserver<List<AccountInfo>> observer) {
        ApiService api = RetrofitClient.createService(ApiService.class);
        RequestHelper.request(api.getFavorites(params), observer);
    }

    /**
     * getNowActivityProduct, with the same ActivitiesGoodsModel items as loadActivitiesGoods.
     */
    public static void loadActivitiesList(Map<String, String> params,BaseObserver<List<ActivitiesGoodsModel>> observer) {
        ApiService api = RetrofitClient.createService(ApiService.class);
        RequestHelper.request(api.getNowActivityProduct(params), observer);
    }

    /**
     * getActivityProduct, again with ActivitiesGoodsModel items.
     */
    public static void loadActivityProducts(Map<String, String> params,BaseObserver<List<ActivitiesGoodsModel>> observer) {
        ApiService api = RetrofitClient.createService(ApiService.class);
        RequestHelper.request(api.getActivityProduct(params), observer);
    }

    /**
     * The service call is spelled getSeachDistributorTreeData; results are
     * AgentSearchResultDetailsModel items.
     */
    public static void searchAgentResults(Map<String, String> params,BaseObserver<List<AgentSearchResultDetailsModel>> observer) {
        ApiService api = RetrofitClient.createService(ApiService.class);
        RequestHelper.request(api.getSeachDistributorTreeData(params), observer);
    }

    /**
     * teamProductSel yields SearchProductItemModel items.
     */
    public static void searchProducts(Map<String, String> params,BaseObserver<List<SearchProductItemModel>> observer) {
        ApiService api = RetrofitClient.createService(ApiService.class);
        RequestHelper.request(api.teamProductSel(params), observer);
    }

    /**
     * getOldActivity takes no arguments at all.
     */
    public static void loadOldActivityTitles(BaseObserver<List<OldActivitiesTitleModel>> observer) {
        ApiService api = RetrofitClient.createService(ApiService.class);
        RequestHelper.request(api.getOldActivity(), observer);
    }

    /**
     * getOrderDetail delivers one OrderInfo, the single-order view.
     */
    public static void loadUserOrderPage(Map<String, String> params,BaseObserver<OrderInfo> observer) {
        ApiService api = RetrofitClient.createService(ApiService.class);
        RequestHelper.request(api.getOrderDetail(params), observer);
    }

    /**
     * getMakerTeamStatistic yields UserMakerTeamStatisticModel.
     */
    public static void loadMakerTeamStatistics(Map<String, String> params,BaseObserver<UserMakerTeamStatisticModel> observer) {
        ApiService api = RetrofitClient.createService(ApiService.class);
        RequestHelper.request(api.getMakerTeamStatistic(params), observer);
    }

    /**
     * getTeamDetailsByUserId delivers UserMakerTeamDetailsModel.
     */
    public static void loadMakerTeamDetails(Map<String, String> params,BaseObserver<UserMakerTeamDetailsModel> observer) {
        ApiService api = RetrofitClient.createService(ApiService.class);
        RequestHelper.request(api.getTeamDetailsByUserId(params), observer);
    }

    /**
     * getAgentOrders yields PurchaseOrderModel items.
     */
    public static void loadPurchaseOrders(Map<String, String> params,BaseObserver<List<PurchaseOrderModel>> observer) {
        ApiService api = RetrofitClient.createService(ApiService.class);
        RequestHelper.request(api.getAgentOrders(params), observer);
    }

    /**
     * getAgentOrderDetail delivers one PurchaseOrderDetailsModel.
     */
    public static void loadPurchaseOrderDetails(Map<String, String> params,BaseObserver<PurchaseOrderDetailsModel> observer) {
        ApiService api = RetrofitClient.createService(ApiService.class);
        RequestHelper.request(api.getAgentOrderDetail(params), observer);
    }

    /**
     * Prebuilt RequestBody parts go to uploadImage, and the result is a String rather than the
     * ImageSize of uploadFriendsCircleImage.
     */
    public static void uploadFileForm(Map<String, RequestBody> params,BaseObserver<String> observer) {
        ApiService api = RetrofitClient.createService(ApiService.class);
        RequestHelper.request(api.uploadImage(params), observer);
    }

    /**
     * Same RequestBody form as uploadFileForm, through uploadVideo.
     */
    public static void uploadVideo(Map<String, RequestBody> params,BaseObserver<String> observer) {
        ApiService api = RetrofitClient.createService(ApiService.class);
        RequestHelper.request(api.uploadVideo(params), observer);
    }

    /**
     * Looks up logistics by express id through getLogisticsInfoByExpressId.
     */
    public static void loadLogisticsByExpressId(Map<String, String> params,BaseObserver<OrderLogisticsInfoModel> observer) {
        ApiService api = RetrofitClient.createService(ApiService.class);
        RequestHelper.request(api.getLogisticsInfoByExpressId(params), observer);
    }

    /**
     * getExpressInfo, the third wrapper that yields OrderLogisticsInfoModel.
     */
    public static void loadLogisticsDetail(Map<String, String> params,BaseObserver<OrderLogisticsInfoModel> observer) {
        ApiService api = RetrofitClient.createService(ApiService.class);
        RequestHelper.request(api.getExpressInfo(params), observer);
    }

    /**
     * getLowerCommissionDetail delivers CommissionDetail items.
     */
    public static void loadCommissionList(Map<String, String> params,BaseObserver<List<CommissionDetail>> observer) {
        ApiService api = RetrofitClient.createService(ApiService.class);
        RequestHelper.request(api.getLowerCommissionDetail(params), observer);
    }
    
    /**
     * Named in full because the imported CommissionSummary is the me.model type; this observer
     * needs the commissions.detail type of the same name.
     */
    public static void loadAgentOrderCommission(Map<String, String> params,BaseObserver<com.beldano.haituangou.ui.user.commissions.detail.CommissionSummary> observer) {
        ApiService api = RetrofitClient.createService(ApiService.class);
        RequestHelper.request(api.getMyAgentOrderCommission(params), observer);
    }

    /**
     * getEarnestMoneyExplain yields DepositIntroInfo.
     */
    public static void loadDepositInfo(Map<String, String> params,BaseObserver<DepositIntroInfo> observer){
        ApiService api = RetrofitClient.createService(ApiService.class);
        RequestHelper.request(api.getEarnestMoneyExplain(params), observer);
    }

    /**
     * getEarnestMoneyLogs delivers one DepositRecord, not a list.
     */
    public static void loadDepositDetail(Map<String, String> params,BaseObserver<DepositRecord> observer){
        ApiService api = RetrofitClient.createService(ApiService.class);
        RequestHelper.request(api.getEarnestMoneyLogs(params), observer);
    }


    /**
     * examineOrderReturn returns a String.
     */
    public static void examineOrderReturn(Map<String, String> params,BaseObserver<String> observer) {
        ApiService api = RetrofitClient.createService(ApiService.class);
        RequestHelper.request(api.examineOrderReturn(params), observer);
    }

    /**
     * changeAddress delivers an IdentifyAddressModel.
     */
    public static void changeAddress(Map<String, String> params,BaseObserver<IdentifyAddressModel> observer){
        ApiService api = RetrofitClient.createService(ApiService.class);
        RequestHelper.request(api.changeAddress(params), observer);
    }

    /**
     * getPromoteBrandCategory yields CategoryInfo items.
     */
    public static void loadBrandSpecialItems(Map<String, String> params, BaseObserver<List<CategoryInfo>>observer){
        ApiService api = RetrofitClient.createService(ApiService.class);
        RequestHelper.request(api.getPromoteBrandCategory(params), observer);
    }

    /**
     * getPromoteBrandList delivers one BrandSpecialResponse.
     */
    public static void loadBrandSpecialDetail(Map<String, String> params, BaseObserver<BrandSpecialResponse>observer){
        ApiService api = RetrofitClient.createService(ApiService.class);
        RequestHelper.request(api.getPromoteBrandList(params), observer);
    }

    /**
     * getPromoteBrandProducts delivers a ProductPage.
     */
    public static void loadBrandSpecialList(Map<String, String> params, BaseObserver<ProductPage>observer){
        ApiService api = RetrofitClient.createService(ApiService.class);
        RequestHelper.request(api.getPromoteBrandProducts(params), observer);
    }

    /**
     * Same PayOrder result as loadPayInfo, but requested through depositEarnestMoney.
     */
    public static void depositEarnestMoney(Map<String, String> params,BaseObserver<PayOrder> observer) {
        ApiService api = RetrofitClient.createService(ApiService.class);
        RequestHelper.request(api.depositEarnestMoney(params), observer);
    }

}
