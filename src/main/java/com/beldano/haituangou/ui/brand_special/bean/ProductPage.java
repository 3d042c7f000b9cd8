/*
 * Gson model for a page of products. ProductList feeds CommonCommodityAdapter2, one cell per
 * entry, and PropagandaAdvertImages holds the page's advertising images with their size and URL.
 * Unlike BrandSpecialResponse, the product fields here are camelCase, so they match camelCase JSON
 * keys, while the list fields and Url stay capitalised.
 */
package com.beldano.haituangou.ui.brand_special.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ProductPage implements Serializable{

    private List<ProductDetail2> ProductList;
    private List<BannerImage> PropagandaAdvertImages;

    public List<ProductDetail2> getProductList() {
        return ProductList;
    }

    public void setProductList(List<ProductDetail2> ProductList) {
        this.ProductList = ProductList;
    }

    public List<BannerImage> getPropagandaAdvertImages() {
        return PropagandaAdvertImages;
    }

    public void setPropagandaAdvertImages(List<BannerImage> PropagandaAdvertImages) {
        this.PropagandaAdvertImages = PropagandaAdvertImages;
    }

    public static class ProductDetail2 implements Serializable {

        /**
         * A String rather than a number, so the adapter shows it exactly as sent, with no rounding
         * or padding.
         */
        private String marketPrice;
        private String maxShowPrice;
        private int productId;
        private String productName;
        /**
         * The only numeric price in this type, and the value passed to TextHelper.formatMoney for
         * display.
         */
        private double salePrice;
        private String thumbnailUrl60;

        public String getMarketPrice() {
            return marketPrice;
        }

        public void setMarketPrice(String marketPrice) {
            this.marketPrice = marketPrice;
        }

        public String getMaxShowPrice() {
            return maxShowPrice;
        }

        public void setMaxShowPrice(String maxShowPrice) {
            this.maxShowPrice = maxShowPrice;
        }

        public int getProductId() {
            return productId;
        }

        public void setProductId(int productId) {
            this.productId = productId;
        }

        public String getProductName() {
            return productName;
        }

        public void setProductName(String productName) {
            this.productName = productName;
        }

        public double getSalePrice() {
            return salePrice;
        }

        public void setSalePrice(double salePrice) {
            this.salePrice = salePrice;
        }

        public String getThumbnailUrl60() {
            return thumbnailUrl60;
        }

        public void setThumbnailUrl60(String thumbnailUrl60) {
            this.thumbnailUrl60 = thumbnailUrl60;
        }
    }

    /**
     * W and H are read as doubles, so fractional sizes such as 750.5 parse here, unlike the
     * int-typed image classes in BrandSpecialResponse that use the same keys.
     */
    public static class BannerImage implements Serializable {

        @SerializedName("H")
        private double height;
        private String Url;
        @SerializedName("W")
        private double width;

        public double getH() {
            return height;
        }

        public void setH(double height) {
            this.height = height;
        }

        public String getUrl() {
            return Url;
        }

        public void setUrl(String Url) {
            this.Url = Url;
        }

        public double getW() {
            return width;
        }

        public void setW(double width) {
            this.width = width;
        }
    }
}
