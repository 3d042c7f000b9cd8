/*
 * Holds a recommendation response: a list of advertising images and a list of products, which Gson
 * fills from keys matching the field names. Unlike the brand list bean, the image sizes here are
 * doubles and two of the three prices are Strings, so the same JSON fills these fields
 * differently.
 */
package com.beldano.haituangou.ui.brand_special.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class BrandSpecialRecommendListBean implements Serializable {
    /**
     * Both list fields stay null when their key is absent, since neither has an initialiser.
     */
    private List<PropagandaAdvertImages> PropagandaAdvertImages;
    private List<ProductList> ProductList;

    public List<BrandSpecialRecommendListBean.PropagandaAdvertImages> getPropagandaAdvertImages() {
        return PropagandaAdvertImages;
    }

    public void setPropagandaAdvertImages(List<BrandSpecialRecommendListBean.PropagandaAdvertImages> propagandaAdvertImages) {
        PropagandaAdvertImages = propagandaAdvertImages;
    }

    public List<BrandSpecialRecommendListBean.ProductList> getProductList() {
        return ProductList;
    }

    public void setProductList(List<BrandSpecialRecommendListBean.ProductList> productList) {
        ProductList = productList;
    }

    /**
     * Width and height are doubles, so a fractional size such as 750.5 is kept, where the int
     * sizes in BrandSpecialListBean would reject it.
     */
    public static class PropagandaAdvertImages implements Serializable {
        @SerializedName("W")
        private double W;
        @SerializedName("H")
        private double H;
        private String Url;

        public double getW() {
            return W;
        }

        public void setW(double w) {
            W = w;
        }

        public double getH() {
            return H;
        }

        public void setH(double h) {
            H = h;
        }

        public String getUrl() {
            return Url;
        }

        public void setUrl(String url) {
            Url = url;
        }
    }

    public static class ProductList implements Serializable {
        /**
         * A missing id reads as 0.
         */
        private int ProductId;
        private String ProductName;
        /**
         * MaxShowPrice and MarketPrice keep the text as received, so "99.00" stays "99.00" rather
         * than becoming 99.0. Any arithmetic on them needs the caller to parse them first, while
         * SalePrice arrives already as a double.
         */
        private String MaxShowPrice;
        private String ThumbnailUrl60;
        private String MarketPrice;
        private double SalePrice;

        public int getProductId() {
            return ProductId;
        }

        public void setProductId(int productId) {
            ProductId = productId;
        }

        public String getProductName() {
            return ProductName;
        }

        public void setProductName(String productName) {
            ProductName = productName;
        }

        public String getMaxShowPrice() {
            return MaxShowPrice;
        }

        public void setMaxShowPrice(String maxShowPrice) {
            MaxShowPrice = maxShowPrice;
        }

        public String getThumbnailUrl60() {
            return ThumbnailUrl60;
        }

        public void setThumbnailUrl60(String thumbnailUrl60) {
            ThumbnailUrl60 = thumbnailUrl60;
        }

        public String getMarketPrice() {
            return MarketPrice;
        }

        public void setMarketPrice(String marketPrice) {
            MarketPrice = marketPrice;
        }

        public double getSalePrice() {
            return SalePrice;
        }

        public void setSalePrice(double salePrice) {
            SalePrice = salePrice;
        }
    }
}
