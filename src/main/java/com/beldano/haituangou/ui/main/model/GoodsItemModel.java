/*
 * Holds one goods record as an ApiResponse subclass: id, code, name, prices, sales and visit
 * counts, a short description, a tag and six thumbnail URLs at different sizes. It is a plain
 * holder whose getters return exactly what was set, with no conversion between prices or picking
 * between sizes.
 */
package com.beldano.haituangou.ui.main.model;

import com.pelvebex.base.model.ApiResponse;

public class GoodsItemModel extends ApiResponse{
    /**
     ProductId	商品ID
     ProductCode	商品编码
     ProductName	商品名称
     SalePrice	掌上价格
     MarketPrice	市场价
     SaleCounts	累计销量
     ThumbnailUrl60	60尺寸图
     ThumbnailUrl100	100尺寸图
     ThumbnailUrl160	160尺寸图
     ThumbnailUrl180	180尺寸图
     ThumbnailUrl220	220尺寸图
     ThumbnailUrl310	310尺寸图
     ShortDescription	商品简短描述
     TagName	标签名称
     MaxShowPrice	最大根据市场报价 商品价格
     */
    private double marketPrice;


    /**
     * Kept separate from salePrice and marketPrice; nothing here checks how it relates to either,
     * so display code must choose which price to show.
     */
    private double  maxShowPrice;


    private String productCode;
    /**
     * A String here, while product ids in HomeSection's HmGoodsItem are ints, so matching the two
     * needs a conversion.
     */
    private String productId;
    private String productName;
    /**
     * Not listed in the field table above; stays 0 when unset.
     */
    private int rowNumber;
    private int saleCounts;
    /**
     * Prices are doubles, so sums can show rounding error, e.g. 0.1 + 0.2 gives
     * 0.30000000000000004; format with explicit rounding.
     */
    private double salePrice;
    private String shortDescription;
    private String tagName;
    /**
     * Six independent URLs, one per size from 60 to 310; any of them can be null when unset, so a
     * caller choosing one size may need to fall back to another.
     */
    private String thumbnailUrl100;
    private String thumbnailUrl160;
    private String thumbnailUrl180;
    private String thumbnailUrl220;
    private String thumbnailUrl310;
    private String thumbnailUrl60;
    /**
     * Spelled vistiCounts in the field, getter and setter alike; renaming one without the others
     * breaks bean-style access, and under Gson's default naming the field name is also the key it
     * reads.
     */
    private int vistiCounts;

    public double getMarketPrice() {
        return marketPrice;
    }

    public double getMaxShowPrice() {
        return maxShowPrice;
    }

    public String getProductCode() {
        return productCode;
    }

    public String getProductId() {
        return productId;
    }

    public String getProductName() {
        return productName;
    }

    public int getRowNumber() {
        return rowNumber;
    }

    public int getSaleCounts() {
        return saleCounts;
    }

    public double getSalePrice() {
        return salePrice;
    }

    public String getShortDescription() {
        return shortDescription;
    }

    public String getTagName() {
        return tagName;
    }

    public String getThumbnailUrl100() {
        return thumbnailUrl100;
    }

    public String getThumbnailUrl160() {
        return thumbnailUrl160;
    }

    public String getThumbnailUrl180() {
        return thumbnailUrl180;
    }

    public String getThumbnailUrl220() {
        return thumbnailUrl220;
    }

    public String getThumbnailUrl310() {
        return thumbnailUrl310;
    }

    public String getThumbnailUrl60() {
        return thumbnailUrl60;
    }

    public int getVistiCounts() {
        return vistiCounts;
    }

    public void setMarketPrice(double marketPrice) {
        this.marketPrice = marketPrice;
    }

    public void setMaxShowPrice(double maxShowPrice) {
        this.maxShowPrice = maxShowPrice;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setRowNumber(int rowNumber) {
        this.rowNumber = rowNumber;
    }

    public void setSaleCounts(int saleCounts) {
        this.saleCounts = saleCounts;
    }

    public void setSalePrice(double salePrice) {
        this.salePrice = salePrice;
    }

    public void setShortDescription(String shortDescription) {
        this.shortDescription = shortDescription;
    }

    public void setTagName(String tagName) {
        this.tagName = tagName;
    }

    public void setThumbnailUrl100(String thumbnailUrl100) {
        this.thumbnailUrl100 = thumbnailUrl100;
    }

    public void setThumbnailUrl160(String thumbnailUrl160) {
        this.thumbnailUrl160 = thumbnailUrl160;
    }

    public void setThumbnailUrl180(String thumbnailUrl180) {
        this.thumbnailUrl180 = thumbnailUrl180;
    }

    public void setThumbnailUrl220(String thumbnailUrl220) {
        this.thumbnailUrl220 = thumbnailUrl220;
    }

    public void setThumbnailUrl310(String thumbnailUrl310) {
        this.thumbnailUrl310 = thumbnailUrl310;
    }

    public void setThumbnailUrl60(String thumbnailUrl60) {
        this.thumbnailUrl60 = thumbnailUrl60;
    }

    public void setVistiCounts(int vistiCounts) {
        this.vistiCounts = vistiCounts;
    }
}
