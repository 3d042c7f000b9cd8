/*
 * Declares the app's HTTP calls to its shop backend as a Retrofit service interface, one abstract
 * method per server action. Each method returns an RxJava Observable that emits the server's
 * ApiResponse wrapper, typed by the model the screen expects. Most calls are form-encoded POSTs
 * that take a map of fields. Some are GETs that take a query map, and the uploads are multipart
 * posts built from RequestBody parts. The target operation is picked by an action or Action query
 * parameter on a few handler paths. Some actions are declared twice with different response types,
 * so a change to one server response can affect two methods.
 */
package com.beldano.haituangou.api;

import com.beldano.haituangou.ui.brand_special.bean.BrandSpecialResponse;
import com.beldano.haituangou.ui.brand_special.bean.CategoryInfo;
import com.beldano.haituangou.ui.brand_special.bean.ProductPage;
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
import com.beldano.haituangou.ui.main.bean.HomeSection;
import com.beldano.haituangou.ui.main.model.GoodsItemModel;
import com.beldano.haituangou.ui.main.model.HomeModel;
import com.beldano.haituangou.ui.main.model.MemberInfoModel;
import com.beldano.haituangou.ui.main.model.PurchaseOrderModel;
import com.beldano.haituangou.ui.main.model.ShoppingCartModel;
import com.beldano.haituangou.ui.me.model.TeamMemberCount;
import com.beldano.haituangou.ui.me.model.WalletInfo;
import com.beldano.haituangou.ui.me.model.WithdrawalInfo;
import com.beldano.haituangou.ui.me.model.CommissionRecord;
import com.beldano.haituangou.ui.me.model.RecommendProduct;
import com.beldano.haituangou.ui.me.model.WithdrawRecord;
import com.beldano.haituangou.ui.pay.PayOrder;
import com.beldano.haituangou.ui.platoon.model.VotingData;
import com.beldano.haituangou.ui.post_sale.model.LaunchPostSaleModel;
import com.beldano.haituangou.ui.post_sale.model.ReturnOrderReviewDetailsModel;
import com.beldano.haituangou.ui.post_sale.model.ReturnOrderReviewModel;
import com.beldano.haituangou.ui.post_sale.model.ReturnReasonModel;
import com.beldano.haituangou.ui.post_sale.model.UserPostSaleDetailsModel;
import com.beldano.haituangou.ui.post_sale.model.UserReturnOrderModel;
import com.beldano.haituangou.ui.purchase.payment.PayAppInfo;
import com.beldano.haituangou.ui.purchase.payment.PayStatusInfo;
import com.beldano.haituangou.ui.purchase.model.CreateOrderModel;
import com.beldano.haituangou.ui.purchase.model.EditAgentOrderPayModel;
import com.beldano.haituangou.ui.purchase.model.EditOrderSubmitModel;
import com.beldano.haituangou.ui.purchase.model.OrderConfirmInfoModel;
import com.beldano.haituangou.ui.purchase.model.OrderLogisticsInfoModel;
import com.beldano.haituangou.ui.purchase.model.PurchaseOrderDetailsModel;
import com.beldano.haituangou.ui.user.address.model.AddressLink;
import com.beldano.haituangou.ui.user.address.model.IdentifyAddressModel;
import com.beldano.haituangou.ui.user.address.model.UserAddress;
import com.beldano.haituangou.ui.user.cloud_signing.model.BankInfo;
import com.beldano.haituangou.ui.user.cloud_signing.model.SigningInfo;
import com.beldano.haituangou.ui.user.commissions.detail.CommissionDetail;
import com.beldano.haituangou.ui.user.commissions.detail.CommissionSummary;
import com.beldano.haituangou.ui.user.deposit.bean.DepositIntroInfo;
import com.beldano.haituangou.ui.user.deposit.bean.DepositRecord;
import com.beldano.haituangou.ui.user.order.model.OrderDetail;
import com.beldano.haituangou.ui.user.order.model.OrderInfo;
import com.beldano.haituangou.ui.user.order.model.OrderGroup;
import com.beldano.haituangou.ui.user.order.model.OrderSummary;
import com.beldano.haituangou.ui.user.other.favorite.AccountInfo;
import com.beldano.haituangou.ui.user.other.favorite.AccountVerifyInfo;
import com.beldano.haituangou.ui.user.other.favorite.StoreInfo;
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

import com.pelvebex.base.model.ApiResponse;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PartMap;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public interface ApiService {

    // ==================== 用户相关API ====================
    /**
     * 用户登录
     */
    @FormUrlEncoded
    @POST("/api/VshopProcessAppNew.ashx?action=UserLogin")
    Observable<ApiResponse<User>> userLogin(@Field("userName") String userName, @Field("pwd") String password);

    /**
     * 填写邀请码
     */
    @FormUrlEncoded
    @POST("/api/VshopProcessAppNew.ashx?action=EnterInviteCode")
    Observable<ApiResponse<EnterInviteCodeModel>> enterInviteCode(@FieldMap Map<String, String> params);

    /**
     * 管理邀请码
     */
    @FormUrlEncoded
    @POST("/api/VshopProcessAppNew.ashx?action=ManageInviteCode")
    Observable<ApiResponse<ManageInviteCodeModel>> manageInviteCode(@FieldMap Map<String, String> params);

    /**
     * 绑定邀请码
     */
    @FormUrlEncoded
    @POST("/api/VshopProcessAppNew.ashx?action=BindInviteCode")
    Observable<ApiResponse<EnterInviteCodeModel>> bindInviteCode(@FieldMap Map<String, String> params);

    /**
     * 获取会员信息
     */
    @FormUrlEncoded
    @POST("/api/VshopProcessAppNew.ashx?action=GetMemberInfo")
    Observable<ApiResponse<AccountVerifyInfo>> getUserInfo(@Field("token") String userId);

    /**
     * 获取分销商信息
     */
    @FormUrlEncoded
    @POST("/api/VshopProcessAppNew.ashx?action=GetDistributorsInfo")
    Observable<ApiResponse<StoreInfo>> getDistributorsInfo(@Field("token") String userId);

    /**
     * 获取分销商总览数据
     */
    @FormUrlEncoded
    @POST("/API/VshopProcessAppV3.ashx?Action=GetDisdributorsOverviewByUserId")
    Observable<ApiResponse<GetDisdributorsOverviewByUserIdBean>> getDisdributorsOverviewByUserId(@FieldMap Map<String, String> params);

    /**
     * 修改分销商信息
     */
    @FormUrlEncoded
    @POST("/api/VshopProcessAppNew.ashx?action=SetDistributorsInfo")
    Observable<ApiResponse> setDistributorsInfo(@FieldMap Map<String, String> params);


    /**
     * 微信登录
     */
    @FormUrlEncoded
    @POST("/api/VshopProcessAppNew.ashx?action=WeChatLogin")
    Observable<ApiResponse<User>> weChatLogin(@FieldMap Map<String, String> params);

    /**
     * 发送验证码
     */
    @FormUrlEncoded
    @POST("/api/VshopProcessAppNew.ashx?action=SendVerifiCode")
    Observable<ApiResponse<VerifyCodeModel>> sendVerifyCode(@FieldMap Map<String, String> params);

    /**
     * 使用手机号注册
     */
    @FormUrlEncoded
    @POST("/api/VshopProcessAppNew.ashx?action=RegisterByPhone")
    Observable<ApiResponse<RegisterModel>> registerByPhone(@FieldMap Map<String, String> params);

    /**
     * 补充用户信息
     */
    @FormUrlEncoded
    @POST("/api/VshopProcessAppNew.ashx?action=ImpoveMemberInfo")
    Observable<ApiResponse<RegisterModel>> improveMemberInfo(@FieldMap Map<String, String> params);

    /**
     * 再次补充用户信息
     */
    @FormUrlEncoded
    @POST("/api/VshopProcessAppNew.ashx?action=ImpoveMemberInfoAgain")
    Observable<ApiResponse<RegisterModel>> improveMemberInfoAgain(@FieldMap Map<String, String> params);

    /**
     * 身份认证
     */
    @FormUrlEncoded
    @POST("/api/VshopProcessAppNew.ashx?action=VerifyMemberNew")
    Observable<ApiResponse> verifyMemberNew(@FieldMap Map<String, String> params);

    /**
     * 获取账号认证列表
     */
    @FormUrlEncoded
    @POST("/api/VshopProcessAppNew.ashx?action=GetVerifyList")
    Observable<ApiResponse<List<AccountVerifyModel>>> getVerifyList(@FieldMap Map<String, String> params);

    /**
     * 获取待认证代理订单
     */
    @FormUrlEncoded
    @POST("/api/VshopProcessAppNew.ashx?action=GetVerifyAgentOrders")
    Observable<ApiResponse<List<OrderGroup>>> getVerifyAgentOrders(@FieldMap Map<String, String> params);

    /**
     * 获取会员中心模块
     */
    @FormUrlEncoded
    @POST("/api/VshopProcessAppNew.ashx?action=GetMemberCenterData")
    Observable<ApiResponse<MemberInfoModel>> getMemberCenterData(@FieldMap Map<String, String> params);

    /**
     * 获取用户所有订单
     */
    @FormUrlEncoded
    @POST("/api/VshopProcessAppNew.ashx?action=GetOrderList")
    Observable<ApiResponse<List<OrderSummary>>> getOrderList(@FieldMap Map<String, String> params);

    /**
     * 获取个人代理订单
     */
    @FormUrlEncoded
    @POST("/api/VshopProcessAppNew.ashx?action=GetAgentOrders")
    Observable<ApiResponse<List<OrderSummary>>> getUserAgentOrders(@FieldMap Map<String, String> params);

    /**
     * 获取代理订单
     */
    @FormUrlEncoded
    @POST("/api/VshopProcessAppNew.ashx?action=GetAgentOrders")
    Observable<ApiResponse<List<PurchaseOrderModel>>> getAgentOrders(@FieldMap Map<String, String> params);

    /**
     * 获取个人代理订单佣金
     */
    @FormUrlEncoded
    @POST("/api/VshopProcessAppNew.ashx?action=MyAgentOrderCommission")
    Observable<ApiResponse<CommissionSummary>> getMyAgentOrderCommission(@FieldMap Map<String, String> params);

    /**
     * 获取团队代理订单
     */
    @FormUrlEncoded
    @POST("/api/VshopProcessAppNew.ashx?action=GetTeamAllOrdersByUserId")
    Observable<ApiResponse<List<OrderDetail>>> getTeamAllOrdersByUserId(@FieldMap Map<String, String> params);

    /**
     * 获取订单详情
     */
    @FormUrlEncoded
    @POST("/api/VshopProcessAppNew.ashx?action=GetOrderDetail")
    Observable<ApiResponse<OrderInfo>> getOrderDetail(@FieldMap Map<String, String> params);

    /**
     * 给代理订单审核结果
     */
    @FormUrlEncoded
    @POST("/api/VshopProcessAppNew.ashx?action=ComfirmReviewAgentOrder")
    Observable<ApiResponse> confirmReviewAgentOrder(@FieldMap Map<String, String> params);

    /**
     * 修改用户信息
     */
    @FormUrlEncoded
    @POST("/api/VshopProcessAppNew.ashx?action=SetMemberInfo")
    Observable<ApiResponse> setMemberInfo(@FieldMap Map<String, String> params);

    /**
     * 获取应用配置
     */
    @FormUrlEncoded
    @POST("/api/VshopProcessAppNew.ashx?action=GetAppConfig")
    Observable<ApiResponse<AppConfigModel>> getAppConfig(@Field("config") String userId);

    /**
     * 修改密码
     */
    @FormUrlEncoded
    @POST("/api/VshopProcessAppNew.ashx?action=UpdatePassWord")
    Observable<ApiResponse<User>> updatePassword(@FieldMap Map<String, String> params);

    /**
     * 代理搜索下级信息
     */
    @FormUrlEncoded
    @POST("/api/VshopProcessAppNew.ashx?action=AgentSearch")
    Observable<ApiResponse<List<AgentStructureModel.TeamListBean>>> agentSearch(@FieldMap Map<String, String> params);

    /**
     * 个人代理结构
     */
    @FormUrlEncoded
    @POST("/api/VshopProcessAppNew.ashx?action=AgentStructure")
    Observable<ApiResponse<AgentStructureModel>> agentStructure(@FieldMap Map<String, String> params);

    /**
     * 用户签约
     */
    @FormUrlEncoded
    @POST("/api/VshopProcessAppNew.ashx?action=UserSigning")
    Observable<ApiResponse<SigningInfo>> userSigning(@FieldMap Map<String, String> params);

    /**
     * 获取用户签约信息
     */
    @FormUrlEncoded
    @POST("/api/VshopProcessAppNew.ashx?action=GetUserSigning")
    Observable<ApiResponse<SigningInfo>> getUserSigning(@FieldMap Map<String, String> params);

    /**
     * 查询签约信息
     */
    @FormUrlEncoded
    @POST("/api/VshopProcessAppNew.ashx?action=QuerySigning")
    Observable<ApiResponse<SigningInfo>> querySigning(@FieldMap Map<String, String> params);

    /**
     * 保存银行卡信息
     */
    @FormUrlEncoded
    @POST("/api/VshopProcessAppNew.ashx?action=SaveMemberBankCard")
    Observable<ApiResponse<SigningInfo>> saveMemberBankCard(@FieldMap Map<String, String> params);

    /**
     * 查看银行卡信息
     */
    @FormUrlEncoded
    @POST("/api/VshopProcessAppNew.ashx?action=GetCardInfo")
    Observable<ApiResponse<BankInfo>> getCardInfo(@FieldMap Map<String, String> params);

    /**
     * 获取用户地址
     */
    @FormUrlEncoded
    @POST("/api/VshopProcessAppNew.ashx?action=GetShippingAddresses")
    Observable<ApiResponse<List<UserAddress>>> getShippingAddresses(@FieldMap Map<String, String> params);

    /**
     * 修改用户地址
     */
    @FormUrlEncoded
    @POST("/api/VshopProcessAppNew.ashx?action=ChangeAddress")
    Observable<ApiResponse<IdentifyAddressModel>> changeAddress(@FieldMap Map<String, String> params);

    /**
     * 用户反馈
     */
    @FormUrlEncoded
    @POST("/api/VshopProcessAppNew.ashx?action=UserFeedback")
    Observable<ApiResponse<String>> userFeedback(@FieldMap Map<String, String> params);

    /**
     * 搜索分销商树数据
     */
    @GET("/api/VshopProcessAppNew.ashx?action=GetSeachDistributorTreeData")
    Observable<ApiResponse<List<AgentSearchResultDetailsModel>>> getSeachDistributorTreeData(@QueryMap Map<String, String> params);

    /**
     * 获取佣金列表
     */
    @FormUrlEncoded
    @POST("/api/VshopProcessAppNew.ashx?action=GetCommissionList")
    Observable<ApiResponse<List<UserSalesDetailsModel>>> getCommissionList(@FieldMap Map<String, String> params);

    /**
     * 团队佣金
     */
    @FormUrlEncoded
    @POST("/api/VshopProcessAppNew.ashx?action=TeamCommission")
    Observable<ApiResponse<TeamCommissionModel>> teamCommission(@FieldMap Map<String, String> params);

    /**
     * 佣金订单详情
     */
    @FormUrlEncoded
    @POST("/api/VshopProcessAppNew.ashx?action=GetComOrderDetail")
    Observable<ApiResponse<UserCommissionOrderDetail>> getComOrderDetail(@FieldMap Map<String, String> params);

    /**
     * 用户佣金详情
     */
    @FormUrlEncoded
    @POST("/api/VshopProcessAppNew.ashx?action=UserCommissionDetail")
    Observable<ApiResponse<UserCommissionDetailModel>> getUserCommissionDetail(@FieldMap Map<String, String> params);

    /**
     * 下级佣金详情
     */
    @FormUrlEncoded
    @POST("/api/VshopProcessAppNew.ashx?action=GetLowerCommissonDetail")
    Observable<ApiResponse<List<CommissionDetail>>> getLowerCommissionDetail(@FieldMap Map<String, String> params);

    /**
     * 获取用户等级列表
     */
    @FormUrlEncoded
    @POST("/api/VshopProcessAppNew.ashx?action=GetDistributorGradeList")
    Observable<ApiResponse<MemberGradeModel>> getDistributorGradeList(@FieldMap Map<String, String> params);

    /**
     * 修改下级用户到哪个等级
     */
    @FormUrlEncoded
    @POST("/api/VshopProcessAppNew.ashx?action=UpdateDistributorGrade")
    Observable<ApiResponse<String>> updateDistributorGrade(@FieldMap Map<String, String> params);

    /**
     * 创建订单
     */
    @FormUrlEncoded
    @POST("/api/VshopProcessAppNew.ashx?action=SubmitAgentOrder")
    Observable<ApiResponse<CreateOrderModel>> submitAgentOrder(@FieldMap Map<String, String> params);

    /**
     * 删除订单
     */
    @FormUrlEncoded
    @POST("/api/VshopProcessAppNew.ashx?action=DelAgentOrder")
    Observable<ApiResponse> delAgentOrder(@FieldMap Map<String, String> params);

    /**
     * 获取团队列表
     */
    @FormUrlEncoded
    @POST("/api/VshopProcessAppNew.ashx?action=GetTeamByUserId")
    Observable<ApiResponse<List<UserMakerModel>>> getTeamByUserId(@FieldMap Map<String, String> params);

    /**
     * 获取代理团队详情
     */
    @FormUrlEncoded
    @POST("/api/VshopProcessAppNew.ashx?action=GetTeamDetailsByUserId")
    Observable<ApiResponse<UserMakerTeamDetailsModel>> getTeamDetailsByUserId(@FieldMap Map<String, String> params);

    /**
     * 获取团队统计数据
     */
    @FormUrlEncoded
    @POST("/api/VshopProcessAppNew.ashx?action=GetTeamStatisticByUserId")
    Observable<ApiResponse<UserMakerTeamStatisticModel>> getMakerTeamStatistic(@FieldMap Map<String, String> params);

    /**
     * 搜索商品
     */
    @FormUrlEncoded
    @POST("/api/VshopProcessAppNew.ashx?action=TeamProductSel")
    Observable<ApiResponse<List<SearchProductItemModel>>> teamProductSel(@FieldMap Map<String, String> params);

    /**
     * 获取保证金记录
     */
    @FormUrlEncoded
    @POST("/api/VshopProcessAppNew.ashx?action=GetEarnestMoneyLogs")
    Observable<ApiResponse<DepositRecord>> getEarnestMoneyLogs(@FieldMap Map<String, String> params);

    /**
     * 获取保证金介绍
     */
    @FormUrlEncoded
    @POST("/api/VshopProcessAppNew.ashx?action=GetEarnestMoneyExplain")
    Observable<ApiResponse<DepositIntroInfo>> getEarnestMoneyExplain(@FieldMap Map<String, String> params);

    /**
     * 充值保证金
     */
    @FormUrlEncoded
    @POST("/api/VshopProcessAppNew.ashx?action=DepositEarnestMoney")
    Observable<ApiResponse<PayOrder>> depositEarnestMoney(@FieldMap Map<String, String> params);

    /**
     * Posts the given fields to the PayWxPayOrder action and returns a PayOrder, the same response
     * type as depositEarnestMoney above. encoded = false is already the FieldMap default, so
     * Retrofit percent-encodes each key and value itself. Callers should pass raw text: a value
     * that is already encoded is encoded a second time, so "%20" is sent as "%2520" and the server
     * receives the literal "%20" rather than a space. Because the method is form-encoded, Retrofit
     * rejects it when the service is built if it has no field parameter, and the FieldMap here
     * satisfies that rule.
     */
    @FormUrlEncoded
    @POST("/api/VshopProcessAppNew.ashx?action=PayWxPayOrder")
    Observable<ApiResponse<PayOrder>> payWxPayOrder(@FieldMap(encoded = false) Map<String, String> params);

    /**
     * 提交保证金申请
     */
    @FormUrlEncoded
    @POST("/api/VshopProcessAppNew.ashx?action=SubmitEarnestMoneyApply")
    Observable<ApiResponse<String>> submitEarnestMoneyApply(@FieldMap Map<String, String> params);


    /**
     * 收获地址修改
     */
    @FormUrlEncoded
    @POST("/api/VshopProcessAppNew.ashx?action=EditShippingAddress")
    Observable<ApiResponse> editShippingAddress(@FieldMap Map<String, String> params);

    /**
     * 收获地址删除
     */
    @FormUrlEncoded
    @POST("/api/VshopProcessAppNew.ashx?action=DeleteShippingAddress")
    Observable<ApiResponse> deleteShippingAddress(@FieldMap Map<String, String> params);

    /**
     * 下载地址数据
     */
    @FormUrlEncoded
    @POST("/api/VshopProcessAppNew.ashx?action=DownLoadAddressJson")
    Observable<ApiResponse<AddressLink>> downloadAddressJson(@FieldMap Map<String, String> params);

    /**
     * 获取代理订单详情
     */
    @GET("/api/VshopProcessAppNew.ashx?action=GetAgentOderDetail")
    Observable<ApiResponse<PurchaseOrderDetailsModel>> getAgentOrderDetail(@QueryMap Map<String, String> params);

    /**
     * 代理订单退单
     */
    @FormUrlEncoded
    @POST("/api/VshopProcessAppNew.ashx?action=CancelBJOrder")
    Observable<ApiResponse<EditAgentOrderPayModel>> cancelBjOrder(@FieldMap Map<String, String> params);

    /**
     * 获取物流信息
     */
    @FormUrlEncoded
    @POST("/api/VshopProcessAppNew.ashx?action=GetLogisticsInfo")
    Observable<ApiResponse<OrderLogisticsInfoModel>> getLogisticsInfo(@FieldMap Map<String, String> params);

    /**
     * 根据快递单获取物流信息
     */
    @FormUrlEncoded
    @POST("/api/VshopProcessAppNew.ashx?action=GetLogisticsInfoByExpressId")
    Observable<ApiResponse<OrderLogisticsInfoModel>> getLogisticsInfoByExpressId(@FieldMap Map<String, String> params);

    /**
     * 获取快递信息
     */
    @FormUrlEncoded
    @POST("/api/VshopProcessAppNew.ashx?action=GetExpressInfo")
    Observable<ApiResponse<OrderLogisticsInfoModel>> getExpressInfo(@FieldMap Map<String, String> params);

    /**
     * 获取用户信息
     */
    @FormUrlEncoded
    @POST("/api/VshopProcessAppNew.ashx?action=SkinMemberInfo")
    Observable<ApiResponse<User>> skinMemberInfo(@FieldMap Map<String, String> params);

    /**
     * 获取填写地址处订单详情
     */
    @FormUrlEncoded
    @POST("/api/VshopProcessAppNew.ashx?action=AOAddAddressCalc")
    Observable<ApiResponse<OrderConfirmInfoModel>> aoAddAddressCalc(@FieldMap(encoded = false) Map<String, String> params);

    /**
     * 代理订单计算
     */
    @FormUrlEncoded
    @POST("/api/VshopProcessAppNew.ashx?action=AgentOrderCalcAll")
    Observable<ApiResponse<OrderConfirmInfoModel>> agentOrderCalcAll(@FieldMap(encoded = false) Map<String, String> params);

    /**
     * Excel 导入地址
     */
    @Multipart
    @POST("/api/VshopProcessAppNew.ashx?action=ExcelImportAddress")
    Observable<ApiResponse<OrderConfirmInfoModel>> excelImportAddress(@PartMap Map<String, RequestBody> params);

    /**
     * 添加银行卡
     */
    @FormUrlEncoded
    @POST("/API/VshopProcessAppV3.ashx?Action=BindBank")
    Observable<ApiResponse<String>> bindBank(@FieldMap Map<String, String> params);

    /**
     * 创建账户
     */
    @FormUrlEncoded
    @POST("/API/VshopProcessAppV3.ashx?Action=CreateAccount")
    Observable<ApiResponse<String>> createAccount(@FieldMap Map<String, String> params);

    /**
     * 解绑银行卡
     */
    @FormUrlEncoded
    @POST("/API/VshopProcessAppV3.ashx?Action=UnBindBank")
    Observable<ApiResponse<String>> unBindBank(@FieldMap Map<String, String> params);

    /**
     * 获取用户售后列表
     */
    @FormUrlEncoded
    @POST("/api/VshopProcessAppNew.ashx?action=OrderReturnUserList")
    Observable<ApiResponse<List<UserReturnOrderModel>>> orderReturnUserList(@FieldMap Map<String, String> params);

    /**
     * 用户售后详情
     */
    @FormUrlEncoded
    @POST("/api/VshopProcessAppNew.ashx?action=OrderRturnDetailForUser")
    Observable<ApiResponse<UserPostSaleDetailsModel>> getOrderReturnDetailForUser(@FieldMap Map<String, String> params);

    /**
     * 完成订单
     */
    @FormUrlEncoded
    @POST("/api/VshopProcessAppNew.ashx?action=FinishOrder")
    Observable<ApiResponse<Object>> finishOrder(@FieldMap Map<String, String> params);

    /**
     * 用户填写退货物流
     */
    @FormUrlEncoded
    @POST("/api/VshopProcessAppNew.ashx?action=UserReturnExpress")
    Observable<ApiResponse<String>> userReturnExpress(@FieldMap Map<String, String> params);

    /**
     * 获取售后原因类型
     */
    @FormUrlEncoded
    @POST("/api/VshopProcessAppNew.ashx?action=GetReturnReasonType")
    Observable<ApiResponse<List<ReturnReasonModel>>> getReturnReasonType(@FieldMap Map<String, String> params);

    /**
     * 获取售后申请信息
     */
    @FormUrlEncoded
    @POST("/api/VshopProcessAppNew.ashx?action=GetAfterSaleInfo")
    Observable<ApiResponse<LaunchPostSaleModel>> getAfterSaleInfo(@FieldMap Map<String, String> params);

    /**
     * 提交售后申请
     */
    @FormUrlEncoded
    @POST("/api/VshopProcessAppNew.ashx?action=RequestReturn")
    Observable<ApiResponse<String>> requestReturn(@FieldMap Map<String, String> params);

    /**
     * 获取退单申请信息
     */
    @FormUrlEncoded
    @POST("/api/VshopProcessAppNew.ashx?action=GetReturnOrder")
    Observable<ApiResponse<List<ReturnOrderReviewModel>>> getReturnOrder(@FieldMap Map<String, String> params);

    /**
     * 获取退单详情
     */
    @FormUrlEncoded
    @POST("/api/VshopProcessAppNew.ashx?action=OrderRturnDetail")
    Observable<ApiResponse<ReturnOrderReviewDetailsModel>> orderReturnDetail(@FieldMap Map<String, String> params);

    /**
     * 审核退单
     */
    @FormUrlEncoded
    @POST("/api/VshopProcessAppNew.ashx?action=ExamineOrderRturn")
    Observable<ApiResponse<String>> examineOrderReturn(@FieldMap Map<String, String> params);

    /**
     * 完善临时代理订单
     */
    @FormUrlEncoded
    @POST("/api/VshopProcessAppNew.ashx?action=PerfectTempAgentOrderCard")
    Observable<ApiResponse<OrderConfirmInfoModel>> perfectTempAgentOrderCard(@FieldMap Map<String, String> params);

    /**
     * 更新完善后的代理订单
     */
    @FormUrlEncoded
    @POST("/api/VshopProcessAppNew.ashx?action=UpdatePerfectAgentOrderCard")
    Observable<ApiResponse<String>> updatePerfectAgentOrderCard(@FieldMap Map<String, String> params);

    /**
     * 获取用户代理订单详情 用于代理处修改
     */
    @FormUrlEncoded
    @POST("/api/VshopProcessAppNew.ashx?action=GetEditAgentOrder")
    Observable<ApiResponse<OrderConfirmInfoModel>> getEditAgentOrder(@FieldMap Map<String, String> params);

    /**
     * 确认修改代理订单
     */
    @FormUrlEncoded
    @POST("/api/VshopProcessAppNew.ashx?action=EditAgentOrderComfirm")
    Observable<ApiResponse<EditAgentOrderPayModel>> editAgentOrderComfirm(@FieldMap Map<String, String> params);

    /**
     * 代理处修改订单后点击提交修改
     */
    @FormUrlEncoded
    @POST("/api/VshopProcessAppNew.ashx?action=EditAgentOrderSubmit")
    Observable<ApiResponse<EditOrderSubmitModel>> editAgentOrderSubmit(@FieldMap Map<String, String> params);

    /**
     * 提交审核代理订单
     */
    @FormUrlEncoded
    @POST("/api/VshopProcessAppNew.ashx?action=SubmitReviewAgentOrder")
    Observable<ApiResponse> submitReviewAgentOrder(@FieldMap Map<String, String> params);

    /**
     * 同步代理订单
     */
    @FormUrlEncoded
    @POST("/api/VshopProcessAppNew.ashx?action=SyncAgnetOrder")
    Observable<ApiResponse<String>> syncAgentOrder(@FieldMap Map<String, String> params);

    /**
     * 获取商品一级分类
     */
    @FormUrlEncoded
    @POST("/api/VshopProcessAppNew.ashx?action=GetMainCategories")
    Observable<ApiResponse<List<GoodsCategoryModel>>> getMainCategories(@FieldMap Map<String, String> params);

    /**
     * 获取商品子分类
     */
    @FormUrlEncoded
    @POST("/api/VshopProcessAppNew.ashx?action=GetSubCategories")
    Observable<ApiResponse<List<GoodsCategoryContentModel>>> getSubCategories(@FieldMap Map<String, String> params);

    /**
     * 获取商品详情
     */
    @FormUrlEncoded
    @POST("/api/VshopProcessAppNew.ashx?action=GetProductDetail")
    Observable<ApiResponse<GoodsDetailsModel>> getProductDetail(@FieldMap Map<String, String> params);

    /**
     * 获取商品SKU选项
     */
    @FormUrlEncoded
    @POST("/api/VshopProcessAppNew.ashx?action=GetProductSkuOptions")
    Observable<ApiResponse<SKUModel>> getProductSkuOptions(@FieldMap Map<String, String> params);

    /**
     * 获取商品规格
     */
    @FormUrlEncoded
    @POST("/api/VshopProcessAppNew.ashx?action=GetSpecifications")
    Observable<ApiResponse<GoodsSpecModel>> getSpecifications(@FieldMap Map<String, String> params);

    /**
     * 立即购买获取订单结算信息
     */
    @FormUrlEncoded
    @POST("/api/VshopProcessAppNew.ashx?action=BuyProductOnce")
    Observable<ApiResponse<OrderConfirmInfoModel>> buyProductOnce(@FieldMap Map<String, String> params);

    /**
     * 获取订单结算信息
     */
    @FormUrlEncoded
    @POST("/api/VshopProcessAppNew.ashx?action=ShoppingCartBuy")
    Observable<ApiResponse<OrderConfirmInfoModel>> shoppingCartBuy(@FieldMap Map<String, String> params);

    /**
     * 获取购物车列表
     */
    @FormUrlEncoded
    @POST("/api/VshopProcessAppNew.ashx?action=GetListShoppingCart")
    Observable<ApiResponse<ShoppingCartModel>> getListShoppingCart(@FieldMap Map<String, String> params);

    /**
     * 选择指定的商品规格绑定在购物车
     */
    @FormUrlEncoded
    @POST("/api/VshopProcessAppNew.ashx?action=AddToShopCart")
    Observable<ApiResponse> addToShopCart(@FieldMap Map<String, String> params);

    /**
     * 从购物车删除商品信息
     */
    @FormUrlEncoded
    @POST("/api/VshopProcessAppNew.ashx?action=DeleteCartProduct")
    Observable<ApiResponse> deleteCartProduct(@FieldMap Map<String, String> params);

    /**
     * 上传图片
     */
    @Multipart
    @POST("/api/VshopProcessAppNew.ashx?action=UploadImage")
    Observable<ApiResponse<String>> uploadImage(@PartMap Map<String, RequestBody> params);

    /**
     * 上传视频
     */
    @Multipart
    @POST("/api/VshopProcessAppNew.ashx?action=UploadVideo")
    Observable<ApiResponse<String>> uploadVideo(@PartMap Map<String, RequestBody> params);

    /**
     * 通过手机号重置密码
     */
    @FormUrlEncoded
    @POST("/api/VshopProcessAppNew.ashx?action=ForgetPassWordByPhone")
    Observable<ApiResponse> forgetPasswordByPhone(@FieldMap Map<String, String> params);

    /**
     * 获取当前活动商品
     */
    @FormUrlEncoded
    @POST("/api/VshopProcessAppNew.ashx?action=GetNowActivityProduct")
    Observable<ApiResponse<List<ActivitiesGoodsModel>>> getNowActivityProduct(@FieldMap Map<String, String> params);

    /**
     * 获取旧的活动标题
     */
    @GET("/api/VshopProcessAppNew.ashx?action=GetOldActivity")
    Observable<ApiResponse<List<OldActivitiesTitleModel>>> getOldActivity();

    /**
     * 获取下一期活动商品
     */
    @FormUrlEncoded
    @POST("/api/VshopProcessAppNew.ashx?action=GetNextActivityProduct")
    Observable<ApiResponse<List<ActivitiesGoodsModel>>> getNextActivityProduct(@FieldMap Map<String, String> params);

    /**
     * 添加到收藏夹
     */
    @FormUrlEncoded
    @POST("/api/VshopProcessAppNew.ashx?action=AddFavorites")
    Observable<ApiResponse> addFavorites(@FieldMap Map<String, String> params);

    /**
     * 从收藏夹移除
     */
    @FormUrlEncoded
    @POST("/api/VshopProcessAppNew.ashx?action=DelFavorites")
    Observable<ApiResponse> delFavorites(@FieldMap Map<String, String> params);

    /**
     * 获取收藏夹
     */
    @FormUrlEncoded
    @POST("/api/VshopProcessAppNew.ashx?action=GetFavorites")
    Observable<ApiResponse<List<AccountInfo>>> getFavorites(@FieldMap Map<String, String> params);

    // ==================== 商品相关API ====================

    /**
     * 获取商品列表 - 统一接口
     * @param params 请求参数
     * @param action 接口的 action 名称
     * @return 商品列表
     */
    @FormUrlEncoded
    @POST("/api/VshopProcessAppNew.ashx")
    Observable<ApiResponse<List<GoodsItemModel>>> queryGoodsItems(
        @FieldMap Map<String, String> params,
        @Query(value = "action", encoded = false) String action
    );

    // ==================== 其他API ====================

    /**
     * 获取首页数据
     */
    @GET("/api/VshopProcessAppNew.ashx?action=GetHomeDataNew")
    Observable<ApiResponse<HomeModel>> getHomeDataNew(@QueryMap Map<String, String> params);
    /**
     * 获取首页数据
     */
    @GET("/api/VshopProcessAppNew.ashx?action=GetHomeDataV3")
    Observable<ApiResponse<List<HomeSection>>> getHomeDataV3(@QueryMap Map<String, String> params);


    /**
     * 获取活动商品
     */
    @GET("/api/VshopProcessAppNew.ashx?action=GetActivityProduct")
    Observable<ApiResponse<List<ActivitiesGoodsModel>>> getActivityProduct(@QueryMap Map<String, String> params);

    /**
     * 获取首页模块分类
     */
    @FormUrlEncoded
    @POST("/API/VshopProcessAppV3.ashx?Action=GetHomeModelCategory")
    Observable<ApiResponse<List<HomeModelCategoryBean>>> getHomeModelCategory(@FieldMap Map<String, String> params);

    /**
     * 获取首页模块站点数据
     */
    @FormUrlEncoded
    @POST("/API/VshopProcessAppV3.ashx?Action=GetHomeModelSite")
    Observable<ApiResponse<HomeModelSiteBean>> getHomeModelSite(@FieldMap Map<String, String> params);


    /**
     * 获取首页模块站点数据
     */
    @FormUrlEncoded
    @POST("/API/VshopProcessAppV3.ashx?Action=GetHomeModelSite")
    Observable<ApiResponse<HomeModelSiteNewBean>> getHomeModelSiteNew(@FieldMap Map<String, String> params);

    /**
     * 获取 公共获取首页产品数据
     */
    @FormUrlEncoded
    @POST("/API/VshopProcessAppV3.ashx?Action=GetHomeModelProducts")
    Observable<ApiResponse<List<CommonCommodityListBean>>> getCommonHomeModelProducts(@FieldMap Map<String, String> params);

    /**
     * 获取产品模块产品数据
     */
    @FormUrlEncoded
    @POST("/API/VshopProcessAppV3.ashx?Action=GetHomeModelProducts")
    Observable<ApiResponse<List<TestItemTypeBean>>> getHomeModelProducts(@FieldMap Map<String, String> params);


    /**
     * 我的团队人数统计
     */
    @FormUrlEncoded
    @POST("/API/VshopProcessAppV3.ashx?Action=GetTeamStatisticByUserId")
    Observable<ApiResponse<TeamMemberCount>> getTeamStatisticByUserId(@FieldMap Map<String, String> params);

    /**
     * 会员中心推荐产品列表接口
     */
    @FormUrlEncoded
    @POST("/API/VshopProcessAppV3.ashx?Action=GetMemberCenterRecommendProducts")
    Observable<ApiResponse<List<RecommendProduct>>> getMemberCenterRecommendProducts(@FieldMap Map<String, String> params);

    /**
     * 品牌活动
     */
    @FormUrlEncoded
    @POST("/API/VshopProcessAppV3.ashx?Action=GetPromoteBrandList")
    Observable<ApiResponse<BrandSpecialResponse>> getPromoteBrandList(@FieldMap Map<String, String> params);

    /**
     * 钱包流水
     */
    @FormUrlEncoded
    @POST("/API/VshopProcessAppV3.ashx?Action=GetMemberCommissionDetailList")
    Observable<ApiResponse<List<CommissionRecord>>> getMemberCommissionDetailList(@FieldMap Map<String, String> params);

    /**
     * 会员佣金列表
     */
    @FormUrlEncoded
    @POST("/API/VshopProcessAppV3.ashx?Action=GetMemberCommissionList")
    Observable<ApiResponse<List<com.beldano.haituangou.ui.me.model.CommissionSummary>>> getMemberCommissionList(@FieldMap Map<String, String> params);

    /**
     * 获取提现信息
     */
    @FormUrlEncoded
    @POST("/API/VshopProcessAppV3.ashx?Action=GetWithdrawalInfo")
    Observable<ApiResponse<WithdrawalInfo>> getWithdrawalInfo(@FieldMap Map<String, String> params);

    /**
     * 会员提现接口
     */
    @FormUrlEncoded
    @POST("/API/VshopProcessAppV3.ashx?Action=MemberWithdrawal")
    Observable<ApiResponse<String>> memberWithdrawal(@FieldMap Map<String, String> params);


    /**
     * 品牌分类
     */
    @FormUrlEncoded
    @POST("/API/VshopProcessAppV3.ashx?Action=GetPromoteBrandCategory")
    Observable<ApiResponse<List<CategoryInfo>>> getPromoteBrandCategory(@FieldMap Map<String, String> params);
    /**
     * 获取品牌推广商品
     */
    @FormUrlEncoded
    @POST("/API/VshopProcessAppV3.ashx?Action=GetPromoteBrandProducts")
    Observable<ApiResponse<ProductPage>> getPromoteBrandProducts(@FieldMap Map<String, String> params);

    /**
     * 提现流水
     */
    @FormUrlEncoded
    @POST("/API/VshopProcessAppV3.ashx?Action=GetMemberWithdrawHistory")
    Observable<ApiResponse<List<WithdrawRecord>>> getMemberWithdrawHistory(@FieldMap Map<String, String> params);


    /**
     * 查询会员余额
     */
    @FormUrlEncoded
    @POST("/API/VshopProcessAppV3.ashx?Action=QueryMemberBalance")
    Observable<ApiResponse<WalletInfo>> queryMemberBalance(@FieldMap Map<String, String> params);

    /**
     * 获取朋友圈分类
     */
    @FormUrlEncoded
    @POST("/ApiV2/MpCommonApi.ashx?Action=GetFriendsCircleCategory")
    Observable<ApiResponse<List<RecommendTypeTopBean>>> getFriendsCircleCategory(@FieldMap Map<String, String> params);

    /**
     * 创建朋友圈
     */
    @FormUrlEncoded
    @POST("/ApiV2/MpCommonApi.ashx?Action=AddMemberFriendsCircle")
    Observable<ApiResponse<String>> addMemberFriendsCircle(@FieldMap Map<String, String> params);

    /**
     * 评论朋友圈
     */
    @FormUrlEncoded
    @POST("/ApiV2/MpCommonApi.ashx?Action=MemberCommentFriendsCircle")
    Observable<ApiResponse<String>> memberCommentFriendsCircle(@FieldMap Map<String, String> params);

    /**
     * 获取朋友圈列表
     */
    @FormUrlEncoded
    @POST("/ApiV2/MpCommonApi.ashx?Action=GetFriendsCircleDataList")
    Observable<ApiResponse<List<FriendsCirclePost>>> getFriendsCircleDataList(@FieldMap Map<String, String> params);

    /**
     * 获取朋友圈评论列表
     */
    @FormUrlEncoded
    @POST("/ApiV2/MpCommonApi.ashx?Action=GetFriendsCircleCommentDataList")
    Observable<ApiResponse<List<FriendsCircleComment>>> getFriendsCircleCommentDataList(@FieldMap Map<String, String> params);

    /**
     * 朋友圈点赞
     */
    @FormUrlEncoded
    @POST("/ApiV2/MpCommonApi.ashx?Action=FriendsCircleLike")
    Observable<ApiResponse<String>> friendsCircleLike(@FieldMap Map<String, String> params);

    /**
     * 朋友圈举报
     */
    @FormUrlEncoded
    @POST("/ApiV2/MpCommonApi.ashx?Action=ImpeachFriendsCircleLike")
    Observable<ApiResponse<String>> impeachFriendsCircleLike(@FieldMap Map<String, String> params);

    /**
     * 上传图片
     */
    @Multipart
    @POST("/api/VshopProcessAppNew.ashx?action=UploadImageNew")
    Observable<ApiResponse<ImageSize>> uploadImageNew(@PartMap Map<String, RequestBody> params);

    /**
     * 获取朋友圈会员中心数据
     */
    @FormUrlEncoded
    @POST("/ApiV2/MpCommonApi.ashx?Action=GetFriendsCircleMemberCenterData")
    Observable<ApiResponse<MemberProfile>> getFriendsCircleMemberCenterData(@FieldMap Map<String, String> params);

    /**
     * 获取保证金
     */
    @FormUrlEncoded
    @POST("/api/VshopProcessAppNew.ashx?action=GetEarnestMoney")
    Observable<ApiResponse<String>> getEarnestMoney(@FieldMap Map<String, String> params);

    /**
     * 检查小程序支付
     */
    @GET("/OpenAPI/MiniProgamApi.ashx?action=CheckMiniProgamPay")
    Observable<ApiResponse<PayAppInfo>> checkMiniProgamPay(@QueryMap Map<String, String> params);

    /**
     * 获取小程序支付结果
     */
    @GET("/OpenAPI/MiniProgamApi.ashx?action=QueryOrderResult")
    Observable<ApiResponse<PayStatusInfo>> queryOrderResult(@QueryMap Map<String, String> params);

    /**
     * 编辑朋友圈会员简介
     */
    @FormUrlEncoded
    @POST("/ApiV2/MpCommonApi.ashx?Action=EditFCMemberIntroduction")
    Observable<ApiResponse<String>> editFcMemberIntroduction(@FieldMap Map<String, String> params);

    /**
     * 编辑朋友圈
     */
    @FormUrlEncoded
    @POST("/ApiV2/MpCommonApi.ashx?Action=EditFriendsCircle")
    Observable<ApiResponse<String>> editFriendsCircle(@FieldMap Map<String, String> params);

    /**
     * 撤销审核
     */
    @FormUrlEncoded
    @POST("/ApiV2/MpCommonApi.ashx?Action=CancelAuditFriendsCircle")
    Observable<ApiResponse<String>> cancelAuditFriendsCircle(@FieldMap Map<String, String> params);

    /**
     * 删除朋友圈
     */
    @FormUrlEncoded
    @POST("/ApiV2/MpCommonApi.ashx?Action=DeleteFriendsCircle")
    Observable<ApiResponse<String>> deleteFriendsCircle(@FieldMap Map<String, String> params);

    /**
     * 获取朋友圈话题
     */
    @FormUrlEncoded
    @POST("/ApiV2/MpCommonApi.ashx?Action=GetFriendsCircleTopic")
    Observable<ApiResponse<List<TopicHit>>> getFriendsCircleTopic(@FieldMap Map<String, String> params);

    /**
     * 获取采购商品投票数据
     */
    @FormUrlEncoded
    @POST("/API/VshopProcessAppV3.ashx?Action=GetPurchaseCommodityVotingDataList")
    Observable<ApiResponse<VotingData>> getPurchaseCommodityVotingDataList(@FieldMap Map<String, String> params);

    /**
     * 会员投票采购商品
     */
    @FormUrlEncoded
    @POST("/API/VshopProcessAppV3.ashx?Action=MemberVotingPurchaseCommodity")
    Observable<ApiResponse<String>> memberVotingPurchaseCommodity(@FieldMap Map<String, String> params);
}
