/*
 * Represents one row of the product grid, either an image-only row or a product row, and reports
 * its kind through getItemType so a multi-item adapter can pick the layout. Image rows are built
 * from a thumbnail URL and an item type, optionally with a width and height. Product rows carry an
 * id, a name, prices and a thumbnail. Fields not passed to a constructor stay at 0 or null, so an
 * image row's productId reads as 0.
 */
package com.beldano.haituangou.ui.household.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class TestItemTypeBean implements MultiItemEntity {
    /**
     * W and H stay at 0 here. Use the four-argument form when the row must keep the image's size.
     */
    public TestItemTypeBean(String thumbnailUrl60, int itemType) {

        this.thumbnailUrl60 = thumbnailUrl60;
        this.itemType = itemType;
    }

    /**
     * This sets every product field except W and H, which stay at 0 for product rows.
     */
    public TestItemTypeBean(int productId, String productName, String maxShowPrice, String thumbnailUrl60, String marketPrice, double salePrice, int itemType) {
        this.productId = productId;
        this.productName = productName;
        this.maxShowPrice = maxShowPrice;
        this.thumbnailUrl60 = thumbnailUrl60;
        this.marketPrice = marketPrice;
        this.salePrice = salePrice;
        this.itemType = itemType;
    }


    private String marketPrice;
    private String maxShowPrice;
    private int productId;
    private String productName;
    private double salePrice;
    private String thumbnailUrl60;
    private int itemType;

    /**
     * W and H only get non-zero values through the four-argument constructor or the setters.
     */
    private double W;

    private double H;

    /**
     * The fragment builds its header row with this form, passing item type 1 and the header
     * image's width and height.
     */
    public TestItemTypeBean(String thumbnailUrl60, int itemType, double width, double height) {
        this.thumbnailUrl60 = thumbnailUrl60;
        this.itemType = itemType;
        this.W = width;
        this.H = height;
    }

    public double getH() {
        return H;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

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

    public double getW() {
        return W;
    }

    public void setH(double height) {
        this.H = height;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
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

    public void setW(double width) {
        this.W = width;
    }
}
