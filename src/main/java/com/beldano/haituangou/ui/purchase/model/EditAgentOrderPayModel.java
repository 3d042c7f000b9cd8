/*
 * Holds an order id, a marking, description text, a whole-number total and a payload string on top
 * of ApiResponse, each read or written directly.
 */
package com.beldano.haituangou.ui.purchase.model;

import com.pelvebex.base.model.ApiResponse;

public class EditAgentOrderPayModel extends ApiResponse {
    private String descStr;
    private String orderId;
    private String orderMarking;
    /**
     * orderTotal is an int, so it holds whole values only, unlike the double amounts elsewhere in
     * this package; it reads 0 when never set.
     */
    private int orderTotal;
    /**
     * Kept as raw text; nothing here parses payJson.
     */
    private String payJson;

    public String getDescStr() {
        return descStr;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getOrderMarking() {
        return orderMarking;
    }

    public int getOrderTotal() {
        return orderTotal;
    }

    public String getPayJson() {
        return payJson;
    }

    public void setDescStr(String descStr) {
        this.descStr = descStr;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setOrderMarking(String orderMarking) {
        this.orderMarking = orderMarking;
    }

    public void setOrderTotal(int orderTotal) {
        this.orderTotal = orderTotal;
    }

    public void setPayJson(String payJson) {
        this.payJson = payJson;
    }
}
