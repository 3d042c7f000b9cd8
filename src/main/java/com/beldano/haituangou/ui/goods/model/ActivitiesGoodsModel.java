/*
 * Read-only product entry of an activity listing: id, name, thumbnail, price, sales count, tag and
 * begin time. With no setters, the values come only from whatever fills the fields. price is a
 * double, while beginTime stays unparsed text.
 */
package com.beldano.haituangou.ui.goods.model;

public class ActivitiesGoodsModel {

    private String productId;
    private String productName;
    private String thumbnailUrl60;
    private double price;
    private int saleCounts;
    private String tagName;
    private String beginTime;

    public String getProductId() {
        return productId;
    }

    public String getProductName() {
        return productName;
    }

    public String getThumbnailUrl60() {
        return thumbnailUrl60;
    }

    public double getPrice() {
        return price;
    }

    public int getSaleCounts() {
        return saleCounts;
    }

    public String getTagName() {
        return tagName;
    }

    public String getBeginTime() {
        return beginTime;
    }
}
