/*
 * Holds one commission record's amounts, order number, trade time and user id, which are read and
 * written only through plain getters and setters. It extends ApiResponse, so it also carries
 * whatever fields that base declares.
 */
package com.beldano.haituangou.ui.user.commissions.detail;

import com.pelvebex.base.model.ApiResponse;

public class CommissionDetail extends ApiResponse {

    /**
     * MemberCommissionDetailsAdapter shows this value as the plus-signed, formatted amount.
     */
    private double commTotal;
    private String orderId;
    private double orderTotal;
    private String tradeTime;
    private double userId;

    public double getCommTotal() {
        return commTotal;
    }

    public String getOrderId() {
        return orderId;
    }

    public double getOrderTotal() {
        return orderTotal;
    }

    public String getTradeTime() {
        return tradeTime;
    }

    public double getUserId() {
        return userId;
    }

    public void setCommTotal(double commTotal) {
        this.commTotal = commTotal;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setOrderTotal(double orderTotal) {
        this.orderTotal = orderTotal;
    }

    public void setTradeTime(String tradeTime) {
        this.tradeTime = tradeTime;
    }

    public void setUserId(double userId) {
        this.userId = userId;
    }
}
