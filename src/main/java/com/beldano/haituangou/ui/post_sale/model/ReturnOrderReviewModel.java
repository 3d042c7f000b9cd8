/*
 * Describes one return order as it appears in a review list: refund identifiers, amounts, times
 * and review state as Strings, a customer-service flag, and the order's items as a list of the
 * nested OrderItemListBean. Every member is a direct get/set pair with no validation, parsing or
 * defaulting, so values reach callers exactly as they were set. The nested bean is static, so
 * items can be created and used without an outer instance.
 */
package com.beldano.haituangou.ui.post_sale.model;

import com.pelvebex.base.model.ApiResponse;

import java.util.List;

public class ReturnOrderReviewModel   extends ApiResponse {

    private String AlertclickName;
    private String AuditTime;
    /**
     * ExamineState and ExamineStateName are independent fields; setting one never updates the
     * other, so code that changes the state must set both to keep them consistent.
     */
    private String ExamineState;
    private String ExamineStateName;
    /**
     * IsExamineUser is a String, not a boolean, so a caller testing it must compare text;
     * Boolean.parseBoolean would treat anything other than "true" (ignoring case) as false.
     */
    private String IsExamineUser;
    private String RefundApplyForTime;
    private String RefundId;
    private String RefundMoney;
    private String RefundOrderId;
    private String Remake;
    private String UserId;
    private String UserName;
    /**
     * The accessors drop the Is prefix (isShowCusService/setShowCusService), so bean-style access
     * uses showCusService; it is false until set.
     */
    private boolean IsShowCusService;
    /**
     * Null until setOrderItemList runs; iterating it before then throws a NullPointerException.
     */
    private List<OrderItemListBean> OrderItemList;



    public String getAlertclickName() {
        return AlertclickName;
    }

    public String getAuditTime() {
        return AuditTime;
    }

    public String getExamineState() {
        return ExamineState;
    }

    public String getExamineStateName() {
        return ExamineStateName;
    }

    public String getIsExamineUser() {
        return IsExamineUser;
    }

    /**
     * Hands back the same list object that was set, so changes made through it show up in this
     * model.
     */
    public List<OrderItemListBean> getOrderItemList() {
        return OrderItemList;
    }

    public String getRefundApplyForTime() {
        return RefundApplyForTime;
    }

    public String getRefundId() {
        return RefundId;
    }

    public String getRefundMoney() {
        return RefundMoney;
    }

    public String getRefundOrderId() {
        return RefundOrderId;
    }

    public String getRemake() {
        return Remake;
    }

    public String getUserId() {
        return UserId;
    }

    public String getUserName() {
        return UserName;
    }

    public boolean isShowCusService() {
        return IsShowCusService;
    }

    public void setAlertclickName(String AlertclickName) {
        this.AlertclickName = AlertclickName;
    }

    public void setAuditTime(String AuditTime) {
        this.AuditTime = AuditTime;
    }

    public void setExamineState(String ExamineState) {
        this.ExamineState = ExamineState;
    }

    public void setExamineStateName(String ExamineStateName) {
        this.ExamineStateName = ExamineStateName;
    }

    public void setIsExamineUser(String IsExamineUser) {
        this.IsExamineUser = IsExamineUser;
    }

    public void setOrderItemList(List<OrderItemListBean> OrderItemList) {
        this.OrderItemList = OrderItemList;
    }

    public void setRefundApplyForTime(String RefundApplyForTime) {
        this.RefundApplyForTime = RefundApplyForTime;
    }

    public void setRefundId(String RefundId) {
        this.RefundId = RefundId;
    }

    public void setRefundMoney(String RefundMoney) {
        this.RefundMoney = RefundMoney;
    }

    public void setRefundOrderId(String RefundOrderId) {
        this.RefundOrderId = RefundOrderId;
    }

    public void setRemake(String Remake) {
        this.Remake = Remake;
    }

    public void setShowCusService(boolean IsShowCusService) {
        this.IsShowCusService = IsShowCusService;
    }

    public void setUserId(String UserId) {
        this.UserId = UserId;
    }

    public void setUserName(String UserName) {
        this.UserName = UserName;
    }

    /**
     * Static nested holder for one ordered product, with its price and quantity as Strings. It
     * does not implement Serializable, unlike the same-shaped OrderItemListBean in
     * UserReturnOrderModel, and the two are distinct types that cannot be assigned to each other.
     */
    public static class OrderItemListBean {

        private String ProductDescription;
        private String ProductLogoUrl;
        private String ProductPrice;
        private String Quantity;
        private String SKUContent;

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

        public String getSKUContent() {
            return SKUContent;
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

        public void setSKUContent(String SKUContent) {
            this.SKUContent = SKUContent;
        }
    }
}
