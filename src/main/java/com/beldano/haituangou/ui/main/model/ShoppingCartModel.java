/*
 * Holds a shopping cart response as an ApiResponse subclass: the list of cart products plus an
 * item count, a total price and a points total.
 */
package com.beldano.haituangou.ui.main.model;

import com.pelvebex.base.model.ApiResponse;

import java.util.List;

public class ShoppingCartModel extends ApiResponse {

    /**
     * Count, price and points are Strings, not numbers, so arithmetic or comparison needs parsing
     * first, and Integer.parseInt or Double.parseDouble throw on null or non-numeric text.
     */
    private String itemCount;
    /**
     * Null when never set; the getter returns the stored list itself, so edits through it change
     * this model.
     */
    private List<ShoppingCartGoodsModel> products;
    private String totalPrice;
    private String totlePoint;

    public String getItemCount() {
        return itemCount;
    }

    public List<ShoppingCartGoodsModel> getProducts() {
        return products;
    }

    public String getTotalPrice() {
        return totalPrice;
    }

    public String getTotlePoint() {
        return totlePoint;
    }

    public void setItemCount(String itemCount) {
        this.itemCount = itemCount;
    }

    public void setProducts(List<ShoppingCartGoodsModel> products) {
        this.products = products;
    }

    public void setTotalPrice(String totalPrice) {
        this.totalPrice = totalPrice;
    }

    public void setTotlePoint(String totlePoint) {
        this.totlePoint = totlePoint;
    }
}
