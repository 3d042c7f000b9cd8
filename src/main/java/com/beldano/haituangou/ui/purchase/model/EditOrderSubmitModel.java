/*
 * Holds an order id, description text, a difference amount and a submit type code on top of
 * ApiResponse, each read and written directly with no validation.
 */
package com.beldano.haituangou.ui.purchase.model;

import com.pelvebex.base.model.ApiResponse;

public class EditOrderSubmitModel extends ApiResponse {
    private String descStr;
    private double difference;
    private String orderId;
    /**
     * submitType reads 0 when never set; this class gives no meaning to its values.
     */
    private int submitType;

    public String getDescStr() {
        return descStr;
    }

    public double getDifference() {
        return difference;
    }

    public String getOrderId() {
        return orderId;
    }

    public int getSubmitType() {
        return submitType;
    }

    public void setDescStr(String descStr) {
        this.descStr = descStr;
    }

    public void setDifference(int difference) {
        this.difference = difference;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setSubmitType(int submitType) {
        this.submitType = submitType;
    }

}
