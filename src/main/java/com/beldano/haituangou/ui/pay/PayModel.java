/*
 * Carries the values for one payment: where the payment was started from, the payment method, the
 * order id and order number, the total, a Beijing-order flag and a pay JSON string. It extends
 * HttpResult, so it also inherits that class's members.
 */
package com.beldano.haituangou.ui.pay;

import com.pelvebex.base.network.model.HttpResult;

public class PayModel extends HttpResult{

    /**
     * Fields declared in an interface are implicitly public static final, so CREATE_ORDER and
     * ORDER_LIST are compile-time int constants.
     */
    public interface PayEntrance{
        int CREATE_ORDER = 0;
        int ORDER_LIST = 1;
    }
    //支付入口，取值见 PayEntrance
    private int payEntrance;
    //支付方式
    private int payType = 0;

    private String orderId;
    private boolean isBJOrder;//北京订单
    private String orderMarking;//订单号
    /**
     * The total is kept as a String, and this class enforces no numeric format on it.
     */
    private String orderTotal;//订单金额
    private String payJson;

    /**
     * Returns 0, which equals PayEntrance.CREATE_ORDER, when setPayEntrance was never called,
     * because an unset int field defaults to 0.
     */
    public int getPayEntrance() {
        return payEntrance;
    }

    public void setPayEntrance(int payEntrance) {
        this.payEntrance = payEntrance;
    }

    public int getPayType() {
        return payType;
    }

    public void setPayType(int payType) {
        this.payType = payType;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public boolean isBJOrder() {
        return isBJOrder;
    }

    /**
     * Writes the flag that isBJOrder reads. It defaults to false.
     */
    public void setBJOrder(boolean BJOrder) {
        isBJOrder = BJOrder;
    }

    public String getOrderMarking() {
        return orderMarking;
    }

    public void setOrderMarking(String orderMarking) {
        this.orderMarking = orderMarking;
    }

    public String getOrderTotal() {
        return orderTotal;
    }

    public void setOrderTotal(String orderTotal) {
        this.orderTotal = orderTotal;
    }

    public String getPayJson() {
        return payJson;
    }

    public void setPayJson(String payJson) {
        this.payJson = payJson;
    }
}
