/*
 * One product card for the recommend grid, holding the id, the name, a thumbnail URL and three
 * prices. MeRecommendFragment reads productId to open goods details. salePrice is a double while
 * marketPrice and maxShowPrice are strings, so formatting or comparing them needs a conversion
 * first.
 */
package com.beldano.haituangou.ui.me.model;

import java.io.Serializable;

public class RecommendProduct implements Serializable {
    private String marketPrice;
    private String maxShowPrice;
    /**
     * An int that MeRecommendFragment turns into a string for navigation; it defaults to 0 if the
     * data never set it.
     */
    private int productId;
    private String productName;
    private double salePrice;
    private String thumbnailUrl60;

    public String getMarketPrice() {
        return marketPrice;
    }

    public String getMaxShowPrice() {
        return maxShowPrice;
    }

    public int getProductId() {
        return productId;
    }

    public String getProductName() {
        return productName;
    }

    public double getSalePrice() {
        return salePrice;
    }

    public String getThumbnailUrl60() {
        return thumbnailUrl60;
    }

    public void setMarketPrice(String marketPrice) {
        this.marketPrice = marketPrice;
    }

    public void setMaxShowPrice(String maxShowPrice) {
        this.maxShowPrice = maxShowPrice;
    }

    public void setProductId(int productId) {
        this.productId = productId;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setSalePrice(double salePrice) {
        this.salePrice = salePrice;
    }

    public void setThumbnailUrl60(String thumbnailUrl60) {
        this.thumbnailUrl60 = thumbnailUrl60;
    }
}
