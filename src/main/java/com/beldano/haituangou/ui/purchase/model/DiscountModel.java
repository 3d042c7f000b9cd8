/*
 * Read-only holder of one discount description string.
 */
package com.beldano.haituangou.ui.purchase.model;

public class DiscountModel {

    private String discountDesc;

    public String getDiscountDesc() {
        return discountDesc;
    }
}
