/*
 * Declares the Retrofit service through which the app reaches its HTTP back end. Each method maps
 * one annotated call onto a relative URL and wraps the parsed reply in an RxJava Observable of
 * HttpResult. Most URLs point at one of four handlers: VshopProcessAppNew.ashx,
 * VshopProcessAppV3.ashx, MpCommonApi.ashx or MiniProgamApi.ashx. The action value baked into each
 * path's query string selects the server operation, while the annotations alone decide the verb,
 * the encoding and where parameters travel. Callers build the parameter maps themselves, and the
 * interface holds no state of its own. Several actions are bound more than once with different
 * reply types, which ties those model classes to one response shape.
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
import com.pelvebex.base.network.model.HttpResult;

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

/**
 * Every path begins with "/", so Retrofit resolves it against the root of the base URL's host, and
 * any path segments in the base URL are dropped. Each returned Observable is cold: the request
 * goes out on subscription, and a second subscription sends it again. Map parameters must not hold
 * null keys or values, because Retrofit rejects them with an IllegalArgumentException when the
 * request is created.
 */
public interface IApiServer {
    /**
     * Form-encoded POST. Each map entry is sent as one name=value pair in the request body rather
     * than in the URL, while the action name stays in the path's query string. The reply list
     * parses into AccountInfo items.
     */
    @FormUrlEncoded
    @POST("/api/VshopProcessAppNew.ashx?action=GetFavorites")
    Observable<HttpResult<List<AccountInfo>>> getFavoritesList(@FieldMap Map<String, String> options);

    /**
     * GET with a query map. Every option is appended to the URL after action=GetHomeDataNew, and
     * nothing is sent in a body.
     */
    @GET("/api/VshopProcessAppNew.ashx?action=GetHomeDataNew")
    Observable<HttpResult<HomeModel>> getHomeInfo(@QueryMap Map<String, String> options);

    /**
     * The two arguments go into the form body under the field names userName and pwd. Retrofit
     * leaves out any field whose argument is null, so a null pwd sends only userName.
     */
    @FormUrlEncoded
    @POST("/api/VshopProcessAppNew.ashx?action=UserLogin")
    Observable<HttpResult<User>> login(@Field("userName") String userName, @Field("pwd") String pwd);

    /**
     * The map entries become form fields, and the reply data parses into VerifyCodeModel.
     */
    @FormUrlEncoded
    @POST("/api/VshopProcessAppNew.ashx?action=SendVerifiCode")
    Observable<HttpResult<VerifyCodeModel>> getSMSCode(@FieldMap Map<String, String> options);

    @FormUrlEncoded
    @POST("/api/VshopProcessAppNew.ashx?action=GetMainCategories")
    Observable<HttpResult<List<GoodsCategoryModel>>> getGoodsCategories(@FieldMap Map<String, String> headerParams);

    /**
     * The reply is a list of GoodsCategoryContentModel, not the GoodsCategoryModel list that
     * getGoodsCategories returns for GetMainCategories.
     */
    @FormUrlEncoded
    @POST("/api/VshopProcessAppNew.ashx?action=GetSubCategories")
    Observable<HttpResult<List<GoodsCategoryContentModel>>> getGoodsCategoriesContent(@FieldMap Map<String, String> headerParams);

    /**
     * This method, getNextActivityProduct and getOldActivityProduct all parse into
     * List<ActivitiesGoodsModel>. That one model therefore has to fit the replies of three
     * different actions.
     */
    @FormUrlEncoded
    @POST("/api/VshopProcessAppNew.ashx?action=GetNowActivityProduct")
    Observable<HttpResult<List<ActivitiesGoodsModel>>> getNowActivityProduct(@FieldMap Map<String, String> headerParams);

    @GET("/api/VshopProcessAppNew.ashx?action=GetHomeDataV3")
    Observable<HttpResult<List<NewHomeDataInfoBean>>> getHomeDataV3(@QueryMap Map<String, String> headerParams);

    /**
     * Same request shape and reply type as getNowActivityProduct; only the action in the path
     * differs.
     */
    @FormUrlEncoded
    @POST("/api/VshopProcessAppNew.ashx?action=GetNextActivityProduct")
    Observable<HttpResult<List<ActivitiesGoodsModel>>> getNextActivityProduct(@FieldMap Map<String, String> headerParams);

    /**
     * Takes no arguments, so the request is exactly this path with action=GetOldActivity. The
     * titles come back as a list of OldActivitiesTitleModel.
     */
    @GET("/api/VshopProcessAppNew.ashx?action=GetOldActivity")
    Observable<HttpResult<List<OldActivitiesTitleModel>>> getOldActivityTitle();

    /**
     * GET variant of the activity-product calls. The options are appended to the URL instead of
     * the body, yet the reply reuses ActivitiesGoodsModel.
     */
    @GET("/api/VshopProcessAppNew.ashx?action=GetActivityProduct")
    Observable<HttpResult<List<ActivitiesGoodsModel>>> getOldActivityProduct(@QueryMap Map<String, String> headerParams);

    /**
     * The path carries no action, so the caller picks the server operation through the action
     * argument. Retrofit appends it as the action query parameter and percent-encodes it, and
     * omits it entirely when it is null. Whatever action is named, the reply is parsed as a list
     * of GoodsItemModel, so only actions returning that shape fit here.
     */
    @FormUrlEncoded
    @POST("/api/VshopProcessAppNew.ashx")
    Observable<HttpResult<List<GoodsItemModel>>> getSearchList(@FieldMap Map<String, String> headerParams, @Query(value = "action", encoded = false) String action);

    /**
     * Form-POST detail request whose reply data parses into GoodsDetailsModel.
     */
    @FormUrlEncoded
    @POST("/api/VshopProcessAppNew.ashx?action=GetProductDetail")
    Observable<HttpResult<GoodsDetailsModel>> getGoodsDetails(@FieldMap Map<String, String> headerParams);

    /**
     * Same request shape as getGoodsDetails; the GetSpecifications reply parses into
     * GoodsSpecModel.
     */
    @FormUrlEncoded
    @POST("/api/VshopProcessAppNew.ashx?action=GetSpecifications")
    Observable<HttpResult<GoodsSpecModel>> getGoodsSpec(@FieldMap Map<String, String> headerParams);

    /**
     * GetProductSkuOptions is answered with an SKUModel, a third model beside the detail and
     * specification ones.
     */
    @FormUrlEncoded
    @POST("/api/VshopProcessAppNew.ashx?action=GetProductSkuOptions")
    Observable<HttpResult<SKUModel>> getGoodsSKUData(@FieldMap Map<String, String> headerParams);

    /**
     * Raw HttpResult without a type argument, so the reply's data is not bound to any model here.
     * The same holds for every other method in this interface that returns a bare HttpResult.
     */
    @FormUrlEncoded
    @POST("/api/VshopProcessAppNew.ashx?action=AddFavorites")
    Observable<HttpResult> addGoodsFavorites(@FieldMap Map<String, String> headerParams);

    /**
     * Mirrors addGoodsFavorites with the DelFavorites action; no typed data comes back.
     */
    @FormUrlEncoded
    @POST("/api/VshopProcessAppNew.ashx?action=DelFavorites")
    Observable<HttpResult> deleteGoodsFavorites(@FieldMap Map<String, String> headerParams);

    /**
     * No typed data comes back, so reading the cart afterwards needs a separate
     * getShoppingCartList call.
     */
    @FormUrlEncoded
    @POST("/api/VshopProcessAppNew.ashx?action=AddToShopCart")
    Observable<HttpResult> addGoodsToShopCart(@FieldMap Map<String, String> headerParams);

    /**
     * The cart arrives as a single ShoppingCartModel object, whereas getShoppingCartGoods parses a
     * list of the same type.
     */
    @FormUrlEncoded
    @POST("/api/VshopProcessAppNew.ashx?action=GetListShoppingCart")
    Observable<HttpResult<ShoppingCartModel>> getShoppingCartList(@FieldMap Map<String, String> headerParams);

    @POST("/api/VshopProcessAppNew.ashx?action=ShoppingCartBuy")
    Observable<HttpResult<List<ShoppingCartModel>>> getShoppingCartGoods();

    /**
     * Form post to DeleteCartProduct; the reply carries no typed data.
     */
    @FormUrlEncoded
    @POST("/api/VshopProcessAppNew.ashx?action=DeleteCartProduct")
    Observable<HttpResult> deleteCartGoods(@FieldMap Map<String, String> headerParams);

    /**
     * The reply list parses into UserAddress items.
     */
    @FormUrlEncoded
    @POST("/api/VshopProcessAppNew.ashx?action=GetShippingAddresses")
    Observable<HttpResult<List<UserAddress>>> getShippingAddressList(@FieldMap Map<String, String> headerParams);

    /**
     * The reply is bare, so the resulting addresses are not returned and have to be fetched again
     * with getShippingAddressList.
     */
    @FormUrlEncoded
    @POST("/api/VshopProcessAppNew.ashx?action=EditShippingAddress")
    Observable<HttpResult> editOrAddShipToAddress(@FieldMap Map<String, String> headerParams);

    /**
     * Form post to DeleteShippingAddress with a bare reply.
     */
    @FormUrlEncoded
    @POST("/api/VshopProcessAppNew.ashx?action=DeleteShippingAddress")
    Observable<HttpResult> deleteShippingAddress(@FieldMap Map<String, String> headerParams);

    /**
     * getPurchaseOrders2 binds the same GetAgentOrders action and parses the list into
     * OrderSummary. Any change to the response shape has to stay readable by both models.
     */
    @FormUrlEncoded
    @POST("/api/VshopProcessAppNew.ashx?action=GetAgentOrders")
    Observable<HttpResult<List<PurchaseOrderModel>>> getPurchaseOrders(@FieldMap Map<String, String> options);

    /**
     * Same action as getPurchaseOrders, but the list is parsed into OrderSummary instead of
     * PurchaseOrderModel.
     */
    @FormUrlEncoded
    @POST("/api/VshopProcessAppNew.ashx?action=GetAgentOrders")
    Observable<HttpResult<List<OrderSummary>>> getPurchaseOrders2(@FieldMap Map<String, String> options);

    /**
     * Also parses into List<OrderSummary>, the element type getPurchaseOrders2 uses. OrderSummary
     * therefore has to fit both the GetOrderList and the GetAgentOrders replies.
     */
    @FormUrlEncoded
    @POST("/api/VshopProcessAppNew.ashx?action=GetOrderList")
    Observable<HttpResult<List<OrderSummary>>> getOrderList(@FieldMap Map<String, String> options);

    /**
     * Parses into UserOrderDetailsModel, which is separate from the PurchaseOrderDetailsModel used
     * for GetAgentOderDetail.
     */
    @FormUrlEncoded
    @POST("/api/VshopProcessAppNew.ashx?action=GetOrderDetail")
    Observable<HttpResult<UserOrderDetailsModel>> getOrderDetails(@FieldMap Map<String, String> options);

    /**
     * The MyAgentOrderCommission reply parses into MyCommissionsModel.
     */
    @FormUrlEncoded
    @POST("/api/VshopProcessAppNew.ashx?action=MyAgentOrderCommission")
    Observable<HttpResult<MyCommissionsModel>> getOrderCommission(@FieldMap Map<String, String> options);

    /**
     * GET, so the options ride in the URL; the GetAgentOrderHist reply is a list of
     * OrderAuditStatus entries.
     */
    @GET("/api/VshopProcessAppNew.ashx?action=GetAgentOrderHist")
    Observable<HttpResult<List<OrderAuditStatus>>> getPurchaseOrderAuditInfo(@QueryMap Map<String, String> options);

    /**
     * GET with a query map. The action is spelled GetAgentOderDetail in the path, and any change
     * to that spelling would send a different action name.
     */
    @GET("/api/VshopProcessAppNew.ashx?action=GetAgentOderDetail")
    Observable<HttpResult<PurchaseOrderDetailsModel>> getPurchaseOrderDetails(@QueryMap Map<String, String> options);

    @FormUrlEncoded
    @POST("/api/VshopProcessAppNew.ashx?action=AgentOrderCalcAll")
    Observable<HttpResult<OrderConfirmInfoModel>> calculateOrderAmount(@FieldMap(encoded = false) Map<String, String> options);

    /**
     * The SubmitAgentOrder reply parses into CreateOrderModel.
     */
    @FormUrlEncoded
    @POST("/api/VshopProcessAppNew.ashx?action=SubmitAgentOrder")
    Observable<HttpResult<CreateOrderModel>> submitOrder(@FieldMap Map<String, String> options);

    /**
     * Form post to DelAgentOrder with a bare reply.
     */
    @FormUrlEncoded
    @POST("/api/VshopProcessAppNew.ashx?action=DelAgentOrder")
    Observable<HttpResult> cancelPurchaseOrder(@FieldMap Map<String, String> options);

    /**
     * Form post to ComfirmReviewAgentOrder with a bare reply; the action is sent with the spelling
     * written here.
     */
    @FormUrlEncoded
    @POST("/api/VshopProcessAppNew.ashx?action=ComfirmReviewAgentOrder")
    Observable<HttpResult> reviewPurchaseOrder(@FieldMap Map<String, String> options);

    /**
     * Sends a single form field named config, filled from the testa argument. A null argument is
     * dropped by Retrofit, so the field is left out. The reply parses into AppConfigModel.
     */
    @FormUrlEncoded
    @POST("/api/VshopProcessAppNew.ashx?action=GetAppConfig")
    Observable<HttpResult<AppConfigModel>> getAppConfigData(@Field("config") String testa);

    /**
     * The reply data is read as a String, so any structure inside it is left for the caller to
     * parse.
     */
    @FormUrlEncoded
    @POST("/api/VshopProcessAppNew.ashx?action=GetEarnestMoney")
    Observable<HttpResult<String>> getEarnestMoney(@FieldMap Map<String, String> options);

    /**
     * ImpoveMemberInfo, RegisterByPhone and ImpoveMemberInfoAgain all parse into RegisterModel, so
     * that model must fit three replies.
     */
    @FormUrlEncoded
    @POST("/api/VshopProcessAppNew.ashx?action=ImpoveMemberInfo")
    Observable<HttpResult<RegisterModel>> completeUserInfo(@FieldMap Map<String, String> options);

    /**
     * Multipart POST. Each map key names one form-data part, and its RequestBody supplies that
     * part's content and media type. Plain strings therefore have to be wrapped in a RequestBody
     * before they go in. The reply data is a String.
     */
    @Multipart
    @POST("/api/VshopProcessAppNew.ashx?action=UploadImage")
    Observable<HttpResult<String>> uploadImage(@PartMap Map<String, RequestBody> bodayMap);

    /**
     * Same RegisterModel reply as completeUserInfo, reached through the RegisterByPhone action.
     */
    @FormUrlEncoded
    @POST("/api/VshopProcessAppNew.ashx?action=RegisterByPhone")
    Observable<HttpResult<RegisterModel>> register(@FieldMap Map<String, String> options);

    /**
     * Form post with a bare reply.
     */
    @FormUrlEncoded
    @POST("/api/VshopProcessAppNew.ashx?action=ForgetPassWordByPhone")
    Observable<HttpResult> forgetLoginPassword(@FieldMap Map<String, String> options);

    /**
     * BuyProductOnce is bound twice. Here the reply parses into OrderConfirmInfoModel, while
     * buyNowGoods sends the same kind of form map and gets a bare HttpResult.
     */
    @FormUrlEncoded
    @POST("/api/VshopProcessAppNew.ashx?action=BuyProductOnce")
    Observable<HttpResult<OrderConfirmInfoModel>> getOrderConfirmInfoFromBuy(@FieldMap Map<String, String> options);

    /**
     * Sends form fields and parses OrderConfirmInfoModel, unlike getShoppingCartGoods, which hits
     * the same action with an empty body and reads a list.
     */
    @FormUrlEncoded
    @POST("/api/VshopProcessAppNew.ashx?action=ShoppingCartBuy")
    Observable<HttpResult<OrderConfirmInfoModel>> getOrderConfirmInfoFromCart(@FieldMap Map<String, String> options);

    /**
     * GET to GetSeachDistributorTreeData; the reply list parses into
     * AgentSearchResultDetailsModel.
     */
    @GET("/api/VshopProcessAppNew.ashx?action=GetSeachDistributorTreeData")
    Observable<HttpResult<List<AgentSearchResultDetailsModel>>> getAgentSearchResultDetails(@QueryMap Map<String, String> options);

    /**
     * Parses into User, the same type as the userName/pwd login, so both login routes hand back
     * the same model.
     */
    @FormUrlEncoded
    @POST("/api/VshopProcessAppNew.ashx?action=WeChatLogin")
    Observable<HttpResult<User>> wxLogin(@FieldMap Map<String, String> options);

    /**
     * The DownLoadAddressJson reply parses into UpdateAddressModel.
     */
    @FormUrlEncoded
    @POST("/api/VshopProcessAppNew.ashx?action=DownLoadAddressJson")
    Observable<HttpResult<UpdateAddressModel>> updateAddressData(@FieldMap Map<String, String> options);

    /**
     * getCheckPayOrderMiniProgram also binds CheckMiniProgamPay and parses the reply as
     * PayAppInfo. Both are GET, so every option travels in the URL query
     * string.
     */
    @GET("/OpenAPI/MiniProgamApi.ashx?action=CheckMiniProgamPay")
    Observable<HttpResult<PayAppInfo>> CheckMiniProgamPay(@QueryMap Map<String, String> options);

    /**
     * The default encoding applies, as with calculateOrderAmount. The reply is a PayModel, the
     * same type addDepositAmount returns.
     */
    @FormUrlEncoded
    @POST("/api/VshopProcessAppNew.ashx?action=PayWxPayOrder")
    Observable<HttpResult<PayModel>> getPayInfo(@FieldMap(encoded = false) Map<String, String> options);

    /**
     * Third binding whose reply parses into RegisterModel.
     */
    @FormUrlEncoded
    @POST("/api/VshopProcessAppNew.ashx?action=ImpoveMemberInfoAgain")
    Observable<HttpResult<RegisterModel>> impoveMemberInfoAgain(@FieldMap Map<String, String> options);

    /**
     * BindInviteCode and EnterInviteCode both parse into EnterInviteCodeModel, so that model has
     * to fit both replies.
     */
    @FormUrlEncoded
    @POST("/api/VshopProcessAppNew.ashx?action=BindInviteCode")
    Observable<HttpResult<EnterInviteCodeModel>> bindInviteCode(@FieldMap Map<String, String> options);

    /**
     * The ManageInviteCode reply has its own model, ManageInviteCodeModel.
     */
    @FormUrlEncoded
    @POST("/api/VshopProcessAppNew.ashx?action=ManageInviteCode")
    Observable<HttpResult<ManageInviteCodeModel>> manageInviteCode(@FieldMap Map<String, String> options);

    /**
     * Shares EnterInviteCodeModel with bindInviteCode.
     */
    @FormUrlEncoded
    @POST("/api/VshopProcessAppNew.ashx?action=EnterInviteCode")
    Observable<HttpResult<EnterInviteCodeModel>> enterInviteCode(@FieldMap Map<String, String> options);

    /**
     * The ChangeAddress form post parses into IdentifyAddressModel.
     */
    @FormUrlEncoded
    @POST("/api/VshopProcessAppNew.ashx?action=ChangeAddress")
    Observable<HttpResult<IdentifyAddressModel>> identifyAddress(@FieldMap Map<String, String> options);

    /**
     * GetMemberCenterData yields MemberInfoModel, which is distinct from the MemberInfo that
     * getUserInfo returns.
     */
    @FormUrlEncoded
    @POST("/api/VshopProcessAppNew.ashx?action=GetMemberCenterData")
    Observable<HttpResult<MemberInfoModel>> getMemberAgentInfo(@FieldMap Map<String, String> options);

    /**
     * The grade list comes back as a single MemberGradeModel object, not as a Java list.
     */
    @FormUrlEncoded
    @POST("/api/VshopProcessAppNew.ashx?action=GetDistributorGradeList")
    Observable<HttpResult<MemberGradeModel>> getUserMakerUpgradeList(@FieldMap Map<String, String> options);

    /**
     * HttpResult<Object> accepts whatever the data holds without mapping it to a model class.
     */
    @FormUrlEncoded
    @POST("/api/VshopProcessAppNew.ashx?action=FinishOrder")
    Observable<HttpResult<Object>> finishOrder(@FieldMap Map<String, String> options);

    /**
     * Recalculation through AOAddAddressCalc, with the default form encoding and an
     * OrderConfirmInfoModel reply.
     */
    @FormUrlEncoded
    @POST("/api/VshopProcessAppNew.ashx?action=AOAddAddressCalc")
    Observable<HttpResult<OrderConfirmInfoModel>> updateOrderInfo(@FieldMap(encoded = false) Map<String, String> options);

    /**
     * The RequestReturn reply data is a plain String.
     */
    @FormUrlEncoded
    @POST("/api/VshopProcessAppNew.ashx?action=RequestReturn")
    Observable<HttpResult<String>> postReturnGoodsApply(@FieldMap Map<String, String> options);

    /**
     * The reply list parses into ReturnOrderReviewModel items.
     */
    @FormUrlEncoded
    @POST("/api/VshopProcessAppNew.ashx?action=GetReturnOrder")
    Observable<HttpResult<List<ReturnOrderReviewModel>>> getReturnOrder(@FieldMap Map<String, String> options);

    /**
     * The GetReturnReasonType reply parses into a list of ReturnReasonModel.
     */
    @FormUrlEncoded
    @POST("/api/VshopProcessAppNew.ashx?action=GetReturnReasonType")
    Observable<HttpResult<List<ReturnReasonModel>>> getReturnGoodsType(@FieldMap Map<String, String> options);

    /**
     * OrderRturnDetail parses into ReturnOrderReviewDetailsModel, whereas OrderRturnDetailForUser,
     * bound by getUserReturnOrderDetails, parses into UserPostSaleDetailsModel.
     */
    @FormUrlEncoded
    @POST("/api/VshopProcessAppNew.ashx?action=OrderRturnDetail")
    Observable<HttpResult<ReturnOrderReviewDetailsModel>> getReturnOrderReviewDetails(@FieldMap Map<String, String> options);

    /**
     * The ExamineOrderRturn reply data is a String.
     */
    @FormUrlEncoded
    @POST("/api/VshopProcessAppNew.ashx?action=ExamineOrderRturn")
    Observable<HttpResult<String>> submitReturnOrderReview(@FieldMap Map<String, String> options);

    /**
     * The UpdatePassWord reply parses into User, the same type as the login calls.
     */
    @FormUrlEncoded
    @POST("/api/VshopProcessAppNew.ashx?action=UpdatePassWord")
    Observable<HttpResult<User>> updateLoginPassword(@FieldMap Map<String, String> options);

    /**
     * The reply list parses into UserReturnOrderModel items.
     */
    @FormUrlEncoded
    @POST("/api/VshopProcessAppNew.ashx?action=OrderReturnUserList")
    Observable<HttpResult<List<UserReturnOrderModel>>> getOrderReturnUserList(@FieldMap Map<String, String> options);

    /**
     * Sends only a form field named token, filled from info; a null info is dropped, leaving the
     * body without fields.
     */
    @FormUrlEncoded
    @POST("/api/VshopProcessAppNew.ashx?action=GetMemberInfo")
    Observable<HttpResult<MemberInfo>> getUserInfo(@Field("token") String info);

    /**
     * The SkinMemberInfo reply parses into User.
     */
    @FormUrlEncoded
    @POST("/api/VshopProcessAppNew.ashx?action=SkinMemberInfo")
    Observable<HttpResult<User>> skinFillInfo(@FieldMap Map<String, String> options);

    /**
     * Same single token field as getUserInfo, but the GetDistributorsInfo reply parses into
     * ShopInfoModel.
     */
    @FormUrlEncoded
    @POST("/api/VshopProcessAppNew.ashx?action=GetDistributorsInfo")
    Observable<HttpResult<ShopInfoModel>> getShopInfo(@Field("token") String info);

    /**
     * Form post to SetMemberInfo with a bare reply.
     */
    @FormUrlEncoded
    @POST("/api/VshopProcessAppNew.ashx?action=SetMemberInfo")
    Observable<HttpResult> setUserInfo(@FieldMap Map<String, String> options);

    /**
     * Form post to SetDistributorsInfo with a bare reply.
     */
    @FormUrlEncoded
    @POST("/api/VshopProcessAppNew.ashx?action=SetDistributorsInfo")
    Observable<HttpResult> setShopInfo(@FieldMap Map<String, String> options);

    /**
     * The ReNewalUser reply parses into User.
     */
    @FormUrlEncoded
    @POST("/api/VshopProcessAppNew.ashx?action=ReNewalUser")
    Observable<HttpResult<User>> reapplyAccountUser(@FieldMap Map<String, String> options);

    /**
     * GetEditAgentOrder is answered with an OrderConfirmInfoModel.
     */
    @FormUrlEncoded
    @POST("/api/VshopProcessAppNew.ashx?action=GetEditAgentOrder")
    Observable<HttpResult<OrderConfirmInfoModel>> getOrderConfirmInfoFromEdit(@FieldMap Map<String, String> options);

    /**
     * The SyncAgnetOrder action is sent with the spelling written here, and its reply data is a
     * String.
     */
    @FormUrlEncoded
    @POST("/api/VshopProcessAppNew.ashx?action=SyncAgnetOrder")
    Observable<HttpResult<String>> syncAgnetOrder(@FieldMap Map<String, String> options);

    /**
     * GetExpressInfo, GetLogisticsInfo and GetLogisticsInfoByExpressId all parse into
     * OrderLogisticsInfoModel, so that model must fit three replies.
     */
    @FormUrlEncoded
    @POST("/api/VshopProcessAppNew.ashx?action=GetExpressInfo")
    Observable<HttpResult<OrderLogisticsInfoModel>> getLogisticsInfo(@FieldMap Map<String, String> options);

    /**
     * GetTeamStatisticByUserId is bound three times. This binding returns a bare reply,
     * getUerMakerTeamStatistic types the same action as UserMakerTeamStatisticModel, and
     * getTeamStatisticByUserId posts to the V3 handler and parses into MyStoreManagerTeamBean.
     */
    @FormUrlEncoded
    @POST("/api/VshopProcessAppNew.ashx?action=GetTeamStatisticByUserId")
    Observable<HttpResult> getTeamStatistic(@FieldMap Map<String, String> options);

    /**
     * The EditAgentOrderComfirm reply parses into EditAgentOrderPayModel, a type cancelBJOrder
     * also returns.
     */
    @FormUrlEncoded
    @POST("/api/VshopProcessAppNew.ashx?action=EditAgentOrderComfirm")
    Observable<HttpResult<EditAgentOrderPayModel>> getEditAgentOrderPayInfo(@FieldMap Map<String, String> options);

    /**
     * GetUserSigning, SaveMemberBankCard, QuerySigning and UserSigning all parse into SigningInfo,
     * so that model must fit four replies.
     */
    @FormUrlEncoded
    @POST("/api/VshopProcessAppNew.ashx?action=GetUserSigning")
    Observable<HttpResult<SigningInfo>> getUserSigning(@FieldMap Map<String, String> options);

    /**
     * Shares SigningInfo with the other signing calls.
     */
    @FormUrlEncoded
    @POST("/api/VshopProcessAppNew.ashx?action=SaveMemberBankCard")
    Observable<HttpResult<SigningInfo>> saveMemberBankCard(@FieldMap Map<String, String> options);

    /**
     * Shares SigningInfo with the other signing calls, through the QuerySigning action.
     */
    @FormUrlEncoded
    @POST("/api/VshopProcessAppNew.ashx?action=QuerySigning")
    Observable<HttpResult<SigningInfo>> queryUserSigning(@FieldMap Map<String, String> options);

    /**
     * The GetCardInfo reply parses into BankInfo.
     */
    @FormUrlEncoded
    @POST("/api/VshopProcessAppNew.ashx?action=GetCardInfo")
    Observable<HttpResult<BankInfo>> getBankCardInfo(@FieldMap Map<String, String> options);

    /**
     * Fourth binding that parses into SigningInfo.
     */
    @FormUrlEncoded
    @POST("/api/VshopProcessAppNew.ashx?action=UserSigning")
    Observable<HttpResult<SigningInfo>> submitUserSigning(@FieldMap Map<String, String> options);

    /**
     * PerfectTempAgentOrderCard is answered with an OrderConfirmInfoModel, while
     * UpdatePerfectAgentOrderCard returns only a String.
     */
    @FormUrlEncoded
    @POST("/api/VshopProcessAppNew.ashx?action=PerfectTempAgentOrderCard")
    Observable<HttpResult<OrderConfirmInfoModel>> perfectTempAgentOrderCard(@FieldMap Map<String, String> options);

    /**
     * The reply data is a String.
     */
    @FormUrlEncoded
    @POST("/api/VshopProcessAppNew.ashx?action=UpdatePerfectAgentOrderCard")
    Observable<HttpResult<String>> updatePerfectAgentOrderCard(@FieldMap Map<String, String> options);

    /**
     * Multipart upload whose reply is the same OrderConfirmInfoModel that the form-based
     * confirmation calls return. Each map key names one part.
     */
    @Multipart
    @POST("/api/VshopProcessAppNew.ashx?action=ExcelImportAddress")
    Observable<HttpResult<OrderConfirmInfoModel>> uploadOrderAddressFile(@PartMap Map<String, RequestBody> options);

    /**
     * The UserFeedback reply data is a String.
     */
    @FormUrlEncoded
    @POST("/api/VshopProcessAppNew.ashx?action=UserFeedback")
    Observable<HttpResult<String>> submitFeedback(@FieldMap Map<String, String> options);

    /**
     * Shares EditAgentOrderPayModel with getEditAgentOrderPayInfo.
     */
    @FormUrlEncoded
    @POST("/api/VshopProcessAppNew.ashx?action=CancelBJOrder")
    Observable<HttpResult<EditAgentOrderPayModel>> cancelBJOrder(@FieldMap Map<String, String> options);

    /**
     * The EditAgentOrderSubmit reply parses into EditOrderSubmitModel.
     */
    @FormUrlEncoded
    @POST("/api/VshopProcessAppNew.ashx?action=EditAgentOrderSubmit")
    Observable<HttpResult<EditOrderSubmitModel>> postOrderEditInfo(@FieldMap Map<String, String> options);

    /**
     * The GetVerifyList reply list parses into AccountVerifyModel items.
     */
    @FormUrlEncoded
    @POST("/api/VshopProcessAppNew.ashx?action=GetVerifyList")
    Observable<HttpResult<List<AccountVerifyModel>>> greMemberVerifyList(@FieldMap Map<String, String> options);

    /**
     * The GetVerifyAgentOrders reply list parses into UserOrderVerifyModel items.
     */
    @FormUrlEncoded
    @POST("/api/VshopProcessAppNew.ashx?action=GetVerifyAgentOrders")
    Observable<HttpResult<List<UserOrderVerifyModel>>> getVerifyAgentOrders(@FieldMap Map<String, String> options);

    /**
     * Form post to VerifyMemberNew with a bare reply.
     */
    @FormUrlEncoded
    @POST("/api/VshopProcessAppNew.ashx?action=VerifyMemberNew")
    Observable<HttpResult> verifyUserMember(@FieldMap Map<String, String> options);

    /**
     * The UpdateDistributorGrade reply data is a String.
     */
    @FormUrlEncoded
    @POST("/api/VshopProcessAppNew.ashx?action=UpdateDistributorGrade")
    Observable<HttpResult<String>> postUserMakerUpgrade(@FieldMap Map<String, String> options);

    /**
     * The GetTeamDetailsByUserId reply parses into a single UserMakerTeamDetailsModel.
     */
    @FormUrlEncoded
    @POST("/api/VshopProcessAppNew.ashx?action=GetTeamDetailsByUserId")
    Observable<HttpResult<UserMakerTeamDetailsModel>> getUserMakerTeamDetails(@FieldMap Map<String, String> options);

    /**
     * The GetTeamByUserId reply parses into a list of UserMakerModel.
     */
    @FormUrlEncoded
    @POST("/api/VshopProcessAppNew.ashx?action=GetTeamByUserId")
    Observable<HttpResult<List<UserMakerModel>>> getUserMakerTeamList(@FieldMap Map<String, String> options);

    /**
     * This method and getUserMakerTeamOrders2 both parse into List<OrderDetail> but call different
     * actions.
     */
    @FormUrlEncoded
    @POST("/api/VshopProcessAppNew.ashx?action=GetTeamOrdersByUserId")
    Observable<HttpResult<List<OrderDetail>>> getUserMakerTeamOrders(@FieldMap Map<String, String> options);

    /**
     * Same reply type as getUserMakerTeamOrders, reached through the GetTeamAllOrdersByUserId
     * action.
     */
    @FormUrlEncoded
    @POST("/api/VshopProcessAppNew.ashx?action=GetTeamAllOrdersByUserId")
    Observable<HttpResult<List<OrderDetail>>> getUserMakerTeamOrders2(@FieldMap Map<String, String> options);

    /**
     * Typed binding of the action that getTeamStatistic reads untyped, on the same handler.
     */
    @FormUrlEncoded
    @POST("/api/VshopProcessAppNew.ashx?action=GetTeamStatisticByUserId")
    Observable<HttpResult<UserMakerTeamStatisticModel>> getUerMakerTeamStatistic(@FieldMap Map<String, String> options);

    /**
     * Each result is the nested AgentStructureModel.TeamListBean type, which is also nested inside
     * the AgentStructureModel returned by getAgentStructure.
     */
    @FormUrlEncoded
    @POST("/api/VshopProcessAppNew.ashx?action=AgentSearch")
    Observable<HttpResult<List<AgentStructureModel.TeamListBean>>> getAgentSearch(@FieldMap Map<String, String> options);

    /**
     * The AgentStructure reply parses into a single AgentStructureModel.
     */
    @FormUrlEncoded
    @POST("/api/VshopProcessAppNew.ashx?action=AgentStructure")
    Observable<HttpResult<AgentStructureModel>> getAgentStructure(@FieldMap Map<String, String> options);

    /**
     * The TeamProductSel reply list parses into SearchProductItemModel items.
     */
    @FormUrlEncoded
    @POST("/api/VshopProcessAppNew.ashx?action=TeamProductSel")
    Observable<HttpResult<List<SearchProductItemModel>>> getTeamProductList(@FieldMap Map<String, String> options);

    /**
     * The TeamCommission reply parses into TeamCommissionModel.
     */
    @FormUrlEncoded
    @POST("/api/VshopProcessAppNew.ashx?action=TeamCommission")
    Observable<HttpResult<TeamCommissionModel>> getMyTeamCommissionData(@FieldMap Map<String, String> options);

    /**
     * The UserCommissionDetail reply parses into UserCommissionDetailModel.
     */
    @FormUrlEncoded
    @POST("/api/VshopProcessAppNew.ashx?action=UserCommissionDetail")
    Observable<HttpResult<UserCommissionDetailModel>> getUserCommissionDetail(@FieldMap Map<String, String> options);

    /**
     * The GetComOrderDetail reply parses into UserCommissionOrderDetail.
     */
    @FormUrlEncoded
    @POST("/api/VshopProcessAppNew.ashx?action=GetComOrderDetail")
    Observable<HttpResult<UserCommissionOrderDetail>> getUserCommissionOrderDetail(@FieldMap Map<String, String> options);

    /**
     * Although the action is GetCommissionList, the reply list parses into UserSalesDetailsModel
     * items.
     */
    @FormUrlEncoded
    @POST("/api/VshopProcessAppNew.ashx?action=GetCommissionList")
    Observable<HttpResult<List<UserSalesDetailsModel>>> getCommissionDetails(@FieldMap Map<String, String> options);

    /**
     * The GetLowerCommissonDetail reply list parses into CommissionDetail items.
     */
    @FormUrlEncoded
    @POST("/api/VshopProcessAppNew.ashx?action=GetLowerCommissonDetail")
    Observable<HttpResult<List<CommissionDetail>>> getMemberCommissionDetails(@FieldMap Map<String, String> options);

    /**
     * The logs come back as one DepositRecord object, not as a Java list.
     */
    @FormUrlEncoded
    @POST("/api/VshopProcessAppNew.ashx?action=GetEarnestMoneyLogs")
    Observable<HttpResult<DepositRecord>> getEarnestMoneyLogs(@FieldMap Map<String, String> options);

    /**
     * The GetEarnestMoneyExplain reply parses into DepositIntroInfo.
     */
    @FormUrlEncoded
    @POST("/api/VshopProcessAppNew.ashx?action=GetEarnestMoneyExplain")
    Observable<HttpResult<DepositIntroInfo>> getEarnestMoneyExplain(@FieldMap Map<String, String> options);

    /**
     * The reply is a PayModel, the same type as getPayInfo.
     */
    @FormUrlEncoded
    @POST("/api/VshopProcessAppNew.ashx?action=DepositEarnestMoney")
    Observable<HttpResult<PayModel>> addDepositAmount(@FieldMap Map<String, String> options);

    /**
     * Second binding of BuyProductOnce with a bare reply; the typed twin is
     * getOrderConfirmInfoFromBuy.
     */
    @FormUrlEncoded
    @POST("/api/VshopProcessAppNew.ashx?action=BuyProductOnce")
    Observable<HttpResult> buyNowGoods(@FieldMap Map<String, String> options);

    /**
     * The GetAfterSaleInfo reply parses into LaunchPostSaleModel.
     */
    @FormUrlEncoded
    @POST("/api/VshopProcessAppNew.ashx?action=GetAfterSaleInfo")
    Observable<HttpResult<LaunchPostSaleModel>> getAfterSaleInfo(@FieldMap Map<String, String> options);

    /**
     * Shares OrderLogisticsInfoModel with getLogisticsInfo.
     */
    @FormUrlEncoded
    @POST("/api/VshopProcessAppNew.ashx?action=GetLogisticsInfo")
    Observable<HttpResult<OrderLogisticsInfoModel>> getOrderLogisticsInfo(@FieldMap Map<String, String> options);

    /**
     * Third action parsed into OrderLogisticsInfoModel.
     */
    @FormUrlEncoded
    @POST("/api/VshopProcessAppNew.ashx?action=GetLogisticsInfoByExpressId")
    Observable<HttpResult<OrderLogisticsInfoModel>> getNotOrderLogisticsInfo(@FieldMap Map<String, String> options);

    /**
     * Form post to SubmitReviewAgentOrder with a bare reply.
     */
    @FormUrlEncoded
    @POST("/api/VshopProcessAppNew.ashx?action=SubmitReviewAgentOrder")
    Observable<HttpResult> submitAgentListOrder(@FieldMap Map<String, String> options);

    /**
     * The user-side return detail parses into UserPostSaleDetailsModel.
     */
    @FormUrlEncoded
    @POST("/api/VshopProcessAppNew.ashx?action=OrderRturnDetailForUser")
    Observable<HttpResult<UserPostSaleDetailsModel>> getUserReturnOrderDetails(@FieldMap Map<String, String> options);

    /**
     * The UserReturnExpress reply data is a String.
     */
    @FormUrlEncoded
    @POST("/api/VshopProcessAppNew.ashx?action=UserReturnExpress")
    Observable<HttpResult<String>> submitUserFillReturnOrderInfo(@FieldMap Map<String, String> options);

    /**
     * From here on, many paths use the V3 handler under /API/, with the action key written Action
     * rather than action. New bindings should copy the exact spelling of a neighbouring path.
     */
    @FormUrlEncoded
    @POST("/API/VshopProcessAppV3.ashx?Action=GetPurchaseCommodityVotingDataList")
    Observable<HttpResult<PlatoonForYouBean>> getPurchaseCommodityVotingDataList(@FieldMap Map<String, String> options); //为你拼团数据

    /**
     * Same V3 form-post shape; the reply data is a String.
     */
    @FormUrlEncoded
    @POST("/API/VshopProcessAppV3.ashx?Action=MemberVotingPurchaseCommodity")
    Observable<HttpResult<String>> memberVotingPurchaseCommodity(@FieldMap Map<String, String> options); //拼团投票

    /**
     * The QueryMemberBalance reply parses into WalletInfo.
     */
    @FormUrlEncoded
    @POST("/API/VshopProcessAppV3.ashx?Action=QueryMemberBalance")
    Observable<HttpResult<WalletInfo>> getQueryMemberBalance(@FieldMap Map<String, String> options); //账户余额

    /**
     * GetHomeModelSite is bound twice. Here the reply parses into HomeModelSiteNewBean, while
     * getHomeModelSite parses the same action into HomeModelSiteBean.
     */
    @FormUrlEncoded
    @POST("/API/VshopProcessAppV3.ashx?Action=GetHomeModelSite")
    Observable<HttpResult<HomeModelSiteNewBean>> getNewHomeModelSite(@FieldMap Map<String, String> options);


    /**
     * The GetHomeModelCategory reply parses into a list of HomeModelCategoryBean.
     */
    @FormUrlEncoded
    @POST("/API/VshopProcessAppV3.ashx?Action=GetHomeModelCategory")
    Observable<HttpResult<List<HomeModelCategoryBean>>> GetHomeModelCategory(@FieldMap Map<String, String> options);

    /**
     * GetHomeModelProducts is bound three times, as lists of RecommendTypeDataBean,
     * TestItemTypeBean and CommonCommodityListBean, so all three must fit one reply shape.
     */
    @FormUrlEncoded
    @POST("/API/VshopProcessAppV3.ashx?Action=GetHomeModelProducts")
    Observable<HttpResult<List<RecommendTypeDataBean>>> getHomeModelProducts3(@FieldMap Map<String, String> options);

    /**
     * The CreateAccount reply data is a String.
     */
    @FormUrlEncoded
    @POST("/API/VshopProcessAppV3.ashx?Action=CreateAccount")
    Observable<HttpResult<String>> getCreateAccount(@FieldMap Map<String, String> options);


    /**
     * The BindBank reply data is a String.
     */
    @FormUrlEncoded
    @POST("/API/VshopProcessAppV3.ashx?Action=BindBank")
    Observable<HttpResult<String>> getBindBank(@FieldMap Map<String, String> options);


    /**
     * The UnBindBank reply data is a String.
     */
    @FormUrlEncoded
    @POST("/API/VshopProcessAppV3.ashx?Action=UnBindBank")
    Observable<HttpResult<String>> getUnBindBank(@FieldMap Map<String, String> options);


    /**
     * The GetWithdrawalInfo reply parses into WithdrawalInfoBean.
     */
    @FormUrlEncoded
    @POST("/API/VshopProcessAppV3.ashx?Action=GetWithdrawalInfo")
    Observable<HttpResult<WithdrawalInfoBean>> getWithdrawalInfo(@FieldMap Map<String, String> options);


    /**
     * The MemberWithdrawal reply data is a String.
     */
    @FormUrlEncoded
    @POST("/API/VshopProcessAppV3.ashx?Action=MemberWithdrawal")
    Observable<HttpResult<String>> getMemberWithdrawal(@FieldMap Map<String, String> options);


    /**
     * The GetMemberWithdrawHistory reply list parses into WithdrawHistoryBean items.
     */
    @FormUrlEncoded
    @POST("/API/VshopProcessAppV3.ashx?Action=GetMemberWithdrawHistory")
    Observable<HttpResult<List<WithdrawHistoryBean>>> getMemberWithdrawHistory(@FieldMap Map<String, String> options);


    /**
     * For the same map, this sends a request identical to CheckMiniProgamPay and returns the same
     * type.
     */
    @GET("/OpenAPI/MiniProgamApi.ashx?action=CheckMiniProgamPay")
    Observable<HttpResult<PayAppInfo>> getCheckPayOrderMiniProgram(@QueryMap Map<String, String> options);


    /**
     * GET on the MiniProgamApi handler, so the options ride in the URL; the reply parses into
     * PayStatusResponseBean.
     */
    @GET("/OpenAPI/MiniProgamApi.ashx?action=QueryOrderResult")
    Observable<HttpResult<PayStatusResponseBean>> getQueryOrderResult(@QueryMap Map<String, String> options);

    /**
     * CategoryInfo is also the element type of getFriendsCircleCategory.
     */
    @FormUrlEncoded
    @POST("/API/VshopProcessAppV3.ashx?Action=GetPromoteBrandCategory")
    Observable<HttpResult<List<CategoryInfo>>> GetPromoteBrandCategory(@FieldMap Map<String, String> options);

    /**
     * The GetPromoteBrandList reply parses into a single BrandSpecialListBean.
     */
    @FormUrlEncoded
    @POST("/API/VshopProcessAppV3.ashx?Action=GetPromoteBrandList")
    Observable<HttpResult<BrandSpecialListBean>> getPromoteBrandList(@FieldMap Map<String, String> options);

    /**
     * The GetPromoteBrandProducts reply parses into ProductPage.
     */
    @FormUrlEncoded
    @POST("/API/VshopProcessAppV3.ashx?Action=GetPromoteBrandProducts")
    Observable<HttpResult<ProductPage>> getPromoteBrandProducts(@FieldMap Map<String, String> options);

    /**
     * The GetMemberCommissionList reply list parses into IncomeDetailsBean items.
     */
    @FormUrlEncoded
    @POST("/API/VshopProcessAppV3.ashx?Action=GetMemberCommissionList")
    Observable<HttpResult<List<IncomeDetailsBean>>> getMemberCommissionList(@FieldMap Map<String, String> options);

    /**
     * The GetMemberCommissionDetailList reply list parses into IncomeDetailsToDetailsBean items.
     */
    @FormUrlEncoded
    @POST("/API/VshopProcessAppV3.ashx?Action=GetMemberCommissionDetailList")
    Observable<HttpResult<List<IncomeDetailsToDetailsBean>>> getMemberCommissionListToDetail(@FieldMap Map<String, String> options);

    /**
     * V3 binding of GetTeamStatisticByUserId, parsed into MyStoreManagerTeamBean.
     */
    @FormUrlEncoded
    @POST("/API/VshopProcessAppV3.ashx?Action=GetTeamStatisticByUserId")
    Observable<HttpResult<MyStoreManagerTeamBean>> getTeamStatisticByUserId(@FieldMap Map<String, String> options);

    //仙尝风采
    @FormUrlEncoded
    @POST("/API/VshopProcessAppV3.ashx?Action=GetFriendsCircleCategory")
    Observable<HttpResult<List<CategoryInfo>>> getFriendsCircleCategory(@FieldMap Map<String, String> options);

    /**
     * From here, several paths use the MpCommonApi handler under /ApiV2/, also with the key
     * written Action.
     */
    @FormUrlEncoded
    @POST("/ApiV2/MpCommonApi.ashx?Action=GetFriendsCircleDataList")
    Observable<HttpResult<List<FairyTasterDataListBean>>> getFriendsCircleDataList(@FieldMap Map<String, String> options);

    /**
     * The GetFriendsCircleMemberCenterData reply parses into PersonalHomeInfoBean.
     */
    @FormUrlEncoded
    @POST("/ApiV2/MpCommonApi.ashx?Action=GetFriendsCircleMemberCenterData")
    Observable<HttpResult<PersonalHomeInfoBean>> getFriendsCircleMemberCenterData(@FieldMap Map<String, String> options);


    /**
     * The GetFriendsCircleTopic reply list parses into FriendCircleTopicListBean items.
     */
    @FormUrlEncoded
    @POST("/ApiV2/MpCommonApi.ashx?Action=GetFriendsCircleTopic")
    Observable<HttpResult<List<FriendCircleTopicListBean>>> getFriendsCircleTopic(@FieldMap Map<String, String> options);

    /**
     * The method name starts with a capital letter; the reply list parses into
     * FriendsCircleCommentDataListBean items.
     */
    @FormUrlEncoded
    @POST("/ApiV2/MpCommonApi.ashx?Action=GetFriendsCircleCommentDataList")
    Observable<HttpResult<List<FriendsCircleCommentDataListBean>>> GetFriendsCircleCommentDataList(@FieldMap Map<String, String> options);


    /**
     * The ImpeachFriendsCircleLike reply data is a String.
     */
    @FormUrlEncoded
    @POST("/ApiV2/MpCommonApi.ashx?Action=ImpeachFriendsCircleLike")
    Observable<HttpResult<String>> getImpeachFriendsCircleLike(@FieldMap Map<String, String> options);

    /**
     * The CancelAuditFriendsCircle reply data is a String.
     */
    @FormUrlEncoded
    @POST("/ApiV2/MpCommonApi.ashx?Action=CancelAuditFriendsCircle")
    Observable<HttpResult<String>> getCancelAuditFriendsCircle(@FieldMap Map<String, String> options);

    /**
     * The DeleteFriendsCircle reply data is a String.
     */
    @FormUrlEncoded
    @POST("/ApiV2/MpCommonApi.ashx?Action=DeleteFriendsCircle")
    Observable<HttpResult<String>> getDeleteFriendsCircle(@FieldMap Map<String, String> options);


    /**
     * The MemberCommentFriendsCircle reply data is a String.
     */
    @FormUrlEncoded
    @POST("/ApiV2/MpCommonApi.ashx?Action=MemberCommentFriendsCircle")
    Observable<HttpResult<String>> getMemberCommentFriendsCircle(@FieldMap Map<String, String> options);

    /**
     * Multipart POST like uploadImage, where each map key names one part; the UploadVideo reply
     * data is a String.
     */
    @Multipart
    @POST("/api/VshopProcessAppNew.ashx?action=UploadVideo")
    Observable<HttpResult<String>> uploadVideo(@PartMap Map<String, RequestBody> bodayMap);

    /**
     * Multipart like uploadImage, but the reply is parsed into ImageSize instead of a
     * String.
     */
    @Multipart
    @POST("/api/VshopProcessAppNew.ashx?action=UploadImageNew")
    Observable<HttpResult<ImageSize>> UploadImageNew(@PartMap Map<String, RequestBody> bodayMap);


    /**
     * The AddMemberFriendsCircle reply data is a String.
     */
    @FormUrlEncoded
    @POST("/ApiV2/MpCommonApi.ashx?Action=AddMemberFriendsCircle")
    Observable<HttpResult<String>> getAddMemberFriendsCircle(@FieldMap Map<String, String> options);


    /**
     * The EditFCMemberIntroduction reply data is a String.
     */
    @FormUrlEncoded
    @POST("/ApiV2/MpCommonApi.ashx?Action=EditFCMemberIntroduction")
    Observable<HttpResult<String>> getEditFCMemberIntroduction(@FieldMap Map<String, String> options);


    /**
     * The EditFriendsCircle reply data is a String.
     */
    @FormUrlEncoded
    @POST("/ApiV2/MpCommonApi.ashx?Action=EditFriendsCircle")
    Observable<HttpResult<String>> getEditFriendsCircle(@FieldMap Map<String, String> options);


    /**
     * The FriendsCircleLike reply data is a String.
     */
    @FormUrlEncoded
    @POST("/ApiV2/MpCommonApi.ashx?Action=FriendsCircleLike")
    Observable<HttpResult<String>> friendsCircleLike(@FieldMap Map<String, String> options);

    /**
     * The SharedFriendsCircle reply data is a String.
     */
    @FormUrlEncoded
    @POST("/ApiV2/MpCommonApi.ashx?Action=SharedFriendsCircle")
    Observable<HttpResult<String>> getSharedFriendsCircle(@FieldMap Map<String, String> options);

    //获取首页广告内容
    @FormUrlEncoded
    @POST("/API/VshopProcessAppV3.ashx?Action=GetHomeModelSite")
    Observable<HttpResult<HomeModelSiteBean>> getHomeModelSite(@FieldMap Map<String, String> options);


    /**
     * GetFriendsCircleCategory exists on two handlers. This binding, on ApiV2, parses into
     * RecommendTypeTopBean. getFriendsCircleCategory posts to the V3 handler and parses into
     * CategoryInfo. The two method names differ only in the case of their first letter.
     */
    @FormUrlEncoded
    @POST("/ApiV2/MpCommonApi.ashx?Action=GetFriendsCircleCategory")
    Observable<HttpResult<List<RecommendTypeTopBean>>> GetFriendsCircleCategory(@FieldMap Map<String, String> options);

    //推荐列表
    @FormUrlEncoded
    @POST("/API/VshopProcessAppV3.ashx?Action=GetHomeModelProducts")
    Observable<HttpResult<List<TestItemTypeBean>>> getHomeModelProducts2(@FieldMap Map<String, String> options);

    /**
     * Third binding of GetHomeModelProducts, parsed into a list of CommonCommodityListBean.
     */
    @FormUrlEncoded
    @POST("/API/VshopProcessAppV3.ashx?Action=GetHomeModelProducts")
    Observable<HttpResult<List<CommonCommodityListBean>>> getHomeModelProducts(@FieldMap Map<String, String> options);


    /**
     * The action is spelled GetDisdributorsOverviewByUserId, and the reply parses into
     * GetDisdributorsOverviewByUserIdBean.
     */
    @FormUrlEncoded
    @POST("/API/VshopProcessAppV3.ashx?Action=GetDisdributorsOverviewByUserId")
    Observable<HttpResult<GetDisdributorsOverviewByUserIdBean>> getDisdributorsOverviewByUserId(@FieldMap Map<String, String> options);


    /**
     * The GetMemberCenterRecommendProducts reply list parses into RecommendProduct items.
     */
    @FormUrlEncoded
    @POST("/API/VshopProcessAppV3.ashx?Action=GetMemberCenterRecommendProducts")
    Observable<HttpResult<List<RecommendProduct>>> getMemberCenterRecommendProducts(@FieldMap Map<String, String> options);

    /**
     * The whole route sits in the path, with no .ashx handler and no action query. The form fields
     * still travel in the body, and the reply list parses into TagItem.
     */
    @FormUrlEncoded
    @POST("/api/GetShareSelfTagsV2")
    Observable<HttpResult<List<TagItem>>> getShareSelfTagsV2(@FieldMap Map<String, String> options);

}
