/*
 * Read-only product list entry with a numeric id, name, thumbnail, sale price and market price.
 * The sale price is a double while the market price is text, so the two need different handling
 * before they can be compared.
 */
package com.beldano.haituangou.ui.household.entity;

public class CommonCommodityListBean {

    private int productId;
    private String productName;
    private String thumbnailUrl60;
    private double salePrice;
    private String marketPrice;

    public int getProductId() {
        return productId;
    }

    public String getProductName() {
        return productName;
    }

    public String getThumbnailUrl60() {
        return thumbnailUrl60;
    }

    public double getSalePrice() {
        return salePrice;
    }

    public String getMarketPrice() {
        return marketPrice;
    }
}
