/*
 * Mutable holder of one handling-method string, its only value.
 */
package com.beldano.haituangou.ui.post_sale.model;

public class LaunchPostSaleModel {

    private String handleMethod;

    public String getHandleMethod() {
        return handleMethod;
    }

    public void setHandleMethod(String handleMethod) {
        this.handleMethod = handleMethod;
    }
}
