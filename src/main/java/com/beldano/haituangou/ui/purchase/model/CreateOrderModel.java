/*
 * Read-only holder of the id of a created order.
 */
package com.beldano.haituangou.ui.purchase.model;

public class CreateOrderModel {

    private String orderId;

    public String getOrderId() {
        return orderId;
    }
}
