/*
 * Describes one after-sales request in the user's list: refund ids, money, times and review state,
 * return address and consignee details, flags, and the ordered items as a list of the nested
 * OrderItemListBean. All values are Strings apart from the IsShowCusService boolean and the item
 * list, and each is only stored and returned by its get/set pair. The nested bean is static and
 * Serializable, so items can be serialized without the outer model.
 */
package com.beldano.haituangou.ui.post_sale.model;

import com.pelvebex.base.model.ApiResponse;

import java.io.Serializable;
import java.util.List;

/**
 * 售后服务申请后的列表
 */
public class UserReturnOrderModel extends ApiResponse {

    /**
     * Alertclick and AlertclickName are kept separately with no link between them;
     * ReturnOrderReviewModel has only the name.
     */
    private String Alertclick;
    private String AlertclickName;
    private String AuditTime;
    /**
     * ExamineState and ExamineStateName are independent, so changing one leaves the other stale
     * unless both are set.
     */
    private String ExamineState;
    private String ExamineStateName;
    /**
     * IsSetReturnInfo is text rather than a boolean, so any check on it is a String comparison
     * made by the caller.
     */
    private String IsSetReturnInfo;
    private String RefundApplyForTime;
    private String RefundId;
    private String RefundMoney;
    private String RefundOrderId;
    private String Remake;
    /**
     * ReturnAdds and UserReturnAdds are separate Strings; nothing here copies one into the other
     * or checks that either is set.
     */
    private String ReturnAdds;
    /**
     * Because the phone number is a String, leading zeros or a plus sign are kept as given; no
     * format check is applied.
     */
    private String ReturnConsigneePhone;
    private String ReturnConsigneeUserName;
    private String UserReturnAdds;
    /**
     * False until set; bean-style access names it showCusService because the accessors drop the Is
     * prefix.
     */
    private boolean IsShowCusService;
    private List<OrderItemListBean> OrderItemList;

    public String getAlertclick() {
        return Alertclick;
    }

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

    public String getIsSetReturnInfo() {
        return IsSetReturnInfo;
    }

    /**
     * Returns the list set last, or null if none was set; the list is shared, not copied.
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

    public String getReturnAdds() {
        return ReturnAdds;
    }

    public String getReturnConsigneePhone() {
        return ReturnConsigneePhone;
    }

    public String getReturnConsigneeUserName() {
        return ReturnConsigneeUserName;
    }

    public String getUserReturnAdds() {
        return UserReturnAdds;
    }

    public boolean isShowCusService() {
        return IsShowCusService;
    }

    public void setAlertclick(String Alertclick) {
        this.Alertclick = Alertclick;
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

    public void setIsSetReturnInfo(String IsSetReturnInfo) {
        this.IsSetReturnInfo = IsSetReturnInfo;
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

    public void setReturnAdds(String ReturnAdds) {
        this.ReturnAdds = ReturnAdds;
    }

    public void setReturnConsigneePhone(String ReturnConsigneePhone) {
        this.ReturnConsigneePhone = ReturnConsigneePhone;
    }

    public void setReturnConsigneeUserName(String ReturnConsigneeUserName) {
        this.ReturnConsigneeUserName = ReturnConsigneeUserName;
    }

    public void setShowCusService(boolean IsShowCusService) {
        this.IsShowCusService = IsShowCusService;
    }

    public void setUserReturnAdds(String UserReturnAdds) {
        this.UserReturnAdds = UserReturnAdds;
    }

    /**
     * Same fields as the item bean in ReturnOrderReviewModel, but a separate type that also
     * implements Serializable; values from one must be copied field by field to build the other.
     */
    public static class OrderItemListBean  implements Serializable {

        private String ProductDescription;
        private String ProductLogoUrl;
        private String ProductPrice;
        private String Quantity;
        /**
         * SKUContent, like the price and quantity fields, is a raw String kept as given; nothing
         * here splits or parses it.
         */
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
