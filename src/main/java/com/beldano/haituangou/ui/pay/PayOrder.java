/*
 * Holds the data OrderPayFragment needs to show and start a payment: id, display total, payment
 * JSON, type and flags. It travels as a Serializable in the fragment's arguments and is attached
 * to each PayEvent.
 */
package com.beldano.haituangou.ui.pay;

import com.pelvebex.base.model.ApiResponse;

public class PayOrder extends ApiResponse {
    /**
     * 支付单编号
     */
    private String orderId;

    /**
     * Copied into PayEvent only when the payment succeeds.
     */
    private int payType = 0;

    /**
     * 支付金额
     */
    private String orderTotal;

    /**
     * When non-empty, this is sent through syncAgentOrder after a successful payment.
     */
    private String orderMarking;

    private int payEntrance;

    /**
     * Stored URL-encoded; OrderPayFragment decodes it and parses it into PayParams. Empty or null
     * blocks payment.
     */
    private String payJson;

    /**
     * For BJ orders, any result other than success posts a TextEvent with orderId instead of a
     * PayEvent.
     */
    private boolean isBJOrder;

    public PayOrder() {
    }

    public String getOrderId() {
        return orderId;
    }

    public String getOrderMarking() {
        return orderMarking;
    }

    public String getOrderTotal() {
        return orderTotal;
    }

    public int getPayEntrance() {
        return payEntrance;
    }

    public String getPayJson() {
        return payJson;
    }

    public int getPayType() {
        return payType;
    }

    public boolean isBJOrder() {
        return isBJOrder;
    }

    public void setBJOrder(boolean b) {
        isBJOrder = b;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setOrderMarking(String orderMarking) {
        this.orderMarking = orderMarking;
    }

    public void setOrderTotal(String orderTotal) {
        this.orderTotal = orderTotal;
    }

    public void setPayEntrance(int payEntrance) {
        this.payEntrance = payEntrance;
    }

    public void setPayJson(String payJson) {
        this.payJson = payJson;
    }

    public void setPayType(int payType) {
        this.payType = payType;
    }
}
