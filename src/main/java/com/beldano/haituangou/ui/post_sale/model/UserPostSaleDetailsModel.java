/*
 * Carries the user-facing detail of one after-sales request: product, refund and media fields as
 * Strings, a customer-service flag, order and price summaries in the nested OrderInfo and
 * PriceInfo, and two logs built from AuditLogBean and ExamineLogBean entries. Each member is only
 * stored and returned by its get/set pair, so no value is derived, checked or copied here. The
 * four nested classes are static, hold only Strings and implement Serializable, so each can be
 * serialized on its own without the outer model.
 */
package com.beldano.haituangou.ui.post_sale.model;

import com.pelvebex.base.model.ApiResponse;

import java.io.Serializable;
import java.util.List;

public class UserPostSaleDetailsModel extends ApiResponse {

    private String Alertclick;
    private String ProductDescription;
    private String ProductLogoUrl;
    private String ProductPrice;
    private String Quantity;
    private String RefundApplyForTime;
    private String RefundMoney;
    private String Remake;
    /**
     * ReturnTypeId sits beside ReturnTypeName with nothing keeping them in step; this class has
     * the id, while ReturnOrderReviewDetailsModel has only the name.
     */
    private String ReturnTypeId;
    private String ReturnTypeName;
    private String ReturnsId;
    private String SKUContent;
    private String UserName;
    /**
     * Screenshot URLs come as a single String rather than a List, so this class offers no
     * per-image access.
     */
    private String UserScreenshotImgUrls;
    /**
     * Unlike most fields here and VideoUrl in ReturnOrderReviewDetailsModel, this one starts lower
     * case. Anything that maps by field name sees the key videoUrl, while the accessors are still
     * getVideoUrl/setVideoUrl.
     */
    private String videoUrl;
    private String VideoUrlPic;
    /**
     * Defaults to false; the bean property name is showCusService because the accessors drop the
     * Is prefix.
     */
    private boolean IsShowCusService;
    /**
     * orderInfo and priceInfo are also lower case and stay null until set, so a chained read such
     * as getOrderInfo().getOrderId() must guard against null.
     */
    private OrderInfo orderInfo;
    private PriceInfo priceInfo;
    /**
     * AuditLog and ExamineLog hold different element types: audit entries carry review text and
     * state names, while examine entries carry express names and order ids for the company and the
     * user.
     */
    private List<AuditLogBean> AuditLog;
    private List<ExamineLogBean> ExamineLog;

    public String getAlertclick() {
        return Alertclick;
    }

    /**
     * Returns the stored list reference, not a copy; edits through it change this model.
     */
    public List<AuditLogBean> getAuditLog() {
        return AuditLog;
    }

    public List<ExamineLogBean> getExamineLog() {
        return ExamineLog;
    }

    public OrderInfo getOrderInfo() {
        return orderInfo;
    }

    public PriceInfo getPriceInfo() {
        return priceInfo;
    }

    public String getProductDescription() {
        return ProductDescription;
    }

    public String getProductLogoUrl() {
        return ProductLogoUrl;
    }

    public String getProductPrice() {
        return ProductPrice;
    }

    public String getQuantity() {
        return Quantity;
    }

    public String getRefundApplyForTime() {
        return RefundApplyForTime;
    }

    public String getRefundMoney() {
        return RefundMoney;
    }

    public String getRemake() {
        return Remake;
    }

    public String getReturnTypeId() {
        return ReturnTypeId;
    }

    public String getReturnTypeName() {
        return ReturnTypeName;
    }

    public String getReturnsId() {
        return ReturnsId;
    }

    public String getSKUContent() {
        return SKUContent;
    }

    public String getUserName() {
        return UserName;
    }

    public String getUserScreenshotImgUrls() {
        return UserScreenshotImgUrls;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public String getVideoUrlPic() {
        return VideoUrlPic;
    }

    public boolean isShowCusService() {
        return IsShowCusService;
    }

    public void setAlertclick(String Alertclick) {
        this.Alertclick = Alertclick;
    }

    public void setAuditLog(List<AuditLogBean> AuditLog) {
        this.AuditLog = AuditLog;
    }

    public void setExamineLog(List<ExamineLogBean> ExamineLog) {
        this.ExamineLog = ExamineLog;
    }

    public void setOrderInfo(OrderInfo orderInfo) {
        this.orderInfo = orderInfo;
    }

    public void setPriceInfo(PriceInfo priceInfo) {
        this.priceInfo = priceInfo;
    }

    public void setProductDescription(String ProductDescription) {
        this.ProductDescription = ProductDescription;
    }

    public void setProductLogoUrl(String ProductLogoUrl) {
        this.ProductLogoUrl = ProductLogoUrl;
    }

    public void setProductPrice(String ProductPrice) {
        this.ProductPrice = ProductPrice;
    }

    public void setQuantity(String Quantity) {
        this.Quantity = Quantity;
    }

    public void setRefundApplyForTime(String RefundApplyForTime) {
        this.RefundApplyForTime = RefundApplyForTime;
    }

    public void setRefundMoney(String RefundMoney) {
        this.RefundMoney = RefundMoney;
    }

    public void setRemake(String Remake) {
        this.Remake = Remake;
    }

    public void setReturnTypeId(String ReturnTypeId) {
        this.ReturnTypeId = ReturnTypeId;
    }

    public void setReturnTypeName(String ReturnTypeName) {
        this.ReturnTypeName = ReturnTypeName;
    }

    public void setReturnsId(String ReturnsId) {
        this.ReturnsId = ReturnsId;
    }

    public void setSKUContent(String SKUContent) {
        this.SKUContent = SKUContent;
    }

    public void setShowCusService(boolean IsShowCusService) {
        this.IsShowCusService = IsShowCusService;
    }

    public void setUserName(String UserName) {
        this.UserName = UserName;
    }

    public void setUserScreenshotImgUrls(String UserScreenshotImgUrls) {
        this.UserScreenshotImgUrls = UserScreenshotImgUrls;
    }

    /**
     * The parameter and the field share the lower-case name videoUrl, so this.videoUrl is needed
     * to reach the field.
     */
    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public void setVideoUrlPic(String VideoUrlPic) {
        this.VideoUrlPic = VideoUrlPic;
    }

    /**
     * Order summary with dates, id, marking and payment type, all as Strings; dates are not parsed
     * here, so comparing or formatting them needs a parse in the caller.
     */
    public static class OrderInfo implements Serializable{

        private String orderDate;
        private String orderId;
        private String orderMarking;
        private String payDate;
        private String paymentType;

        public String getOrderDate() {
            return orderDate;
        }

        public String getOrderId() {
            return orderId;
        }

        public String getOrderMarking() {
            return orderMarking;
        }

        public String getPayDate() {
            return payDate;
        }

        public String getPaymentType() {
            return paymentType;
        }

        public void setOrderDate(String orderDate) {
            this.orderDate = orderDate;
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }

        public void setOrderMarking(String orderMarking) {
            this.orderMarking = orderMarking;
        }

        public void setPayDate(String payDate) {
            this.payDate = payDate;
        }

        public void setPaymentType(String paymentType) {
            this.paymentType = paymentType;
        }
    }

    /**
     * Price summary whose first field, AdjustedFreight, is upper case while itemAdjustPrice and
     * itemPrice are lower case; the accessor names follow one style either way, but field-name
     * keys differ in case.
     */
    public static class PriceInfo implements Serializable{

        private String AdjustedFreight;
        /**
         * Amounts are Strings, so a total such as itemPrice "30.00" plus AdjustedFreight "5.00"
         * reaching 35.00 needs both parsed first; this class never adds them.
         */
        private String itemAdjustPrice;
        private String itemPrice;

        public String getAdjustedFreight() {
            return AdjustedFreight;
        }

        public String getItemAdjustPrice() {
            return itemAdjustPrice;
        }

        public String getItemPrice() {
            return itemPrice;
        }

        public void setAdjustedFreight(String AdjustedFreight) {
            this.AdjustedFreight = AdjustedFreight;
        }

        public void setItemAdjustPrice(String itemAdjustPrice) {
            this.itemAdjustPrice = itemAdjustPrice;
        }

        public void setItemPrice(String itemPrice) {
            this.itemPrice = itemPrice;
        }
    }

    /**
     * One audit-log entry with the time it was added, the review text, the state name and the
     * user, all stored as Strings; entries keep whatever order the list was given in.
     */
    public static class AuditLogBean implements Serializable{

        private String AddTime;
        private String ExamineRemake;
        private String ExamineStateName;
        private String UserName;

        public String getAddTime() {
            return AddTime;
        }

        public String getExamineRemake() {
            return ExamineRemake;
        }

        public String getExamineStateName() {
            return ExamineStateName;
        }

        public String getUserName() {
            return UserName;
        }

        public void setAddTime(String AddTime) {
            this.AddTime = AddTime;
        }

        public void setExamineRemake(String ExamineRemake) {
            this.ExamineRemake = ExamineRemake;
        }

        public void setExamineStateName(String ExamineStateName) {
            this.ExamineStateName = ExamineStateName;
        }

        public void setUserName(String UserName) {
            this.UserName = UserName;
        }
    }

    /**
     * One examine-log entry that pairs a company express name, order and state (with its display
     * name) against the user's express name and order id. CompanyState and CompanyStateName are
     * set separately and never derived from each other.
     */
    public static class ExamineLogBean implements Serializable{

        private String CompanyExpressName;
        private String CompanyExpressOrder;
        private String CompanyState;
        private String CompanyStateName;
        private String UserExpressName;
        private String UserExpressOrderId;

        public String getCompanyExpressName() {
            return CompanyExpressName;
        }

        public String getCompanyExpressOrder() {
            return CompanyExpressOrder;
        }

        public String getCompanyState() {
            return CompanyState;
        }

        public String getCompanyStateName() {
            return CompanyStateName;
        }

        public String getUserExpressName() {
            return UserExpressName;
        }

        public String getUserExpressOrderId() {
            return UserExpressOrderId;
        }

        public void setCompanyExpressName(String CompanyExpressName) {
            this.CompanyExpressName = CompanyExpressName;
        }

        public void setCompanyExpressOrder(String CompanyExpressOrder) {
            this.CompanyExpressOrder = CompanyExpressOrder;
        }

        public void setCompanyState(String CompanyState) {
            this.CompanyState = CompanyState;
        }

        public void setCompanyStateName(String CompanyStateName) {
            this.CompanyStateName = CompanyStateName;
        }

        public void setUserExpressName(String UserExpressName) {
            this.UserExpressName = UserExpressName;
        }

        public void setUserExpressOrderId(String UserExpressOrderId) {
            this.UserExpressOrderId = UserExpressOrderId;
        }
    }
}
