/*
 * Holds a list of product entries, each exposing id, name, thumbnail, prices, tag and sales
 * figures through getters, and also declares a carousel entry that carries a single picture value.
 */
package com.beldano.haituangou.ui.main.model;

import java.util.List;

public class HomeModel {

    /**
     * getProducts returns this list itself rather than a copy; it stays null if never filled.
     */
    private List<ProductsBean> products;

    public List<ProductsBean> getProducts() {
        return products;
    }

    public static class ProductsBean {

        private String productId;
        private String productName;
        private String thumbnailUrl60;
        /**
         * price is a double while marketPrice is text, so comparing the two needs marketPrice
         * parsed first.
         */
        private double price;
        private String marketPrice;
        private String tagName;
        /**
         * saleCounts is a whole count, while salePercent is kept as text.
         */
        private int saleCounts;
        private String salePercent;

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

        public String getMarketPrice() {
            return marketPrice;
        }

        public String getTagName() {
            return tagName;
        }

        public int getSaleCounts() {
            return saleCounts;
        }

        public String getSalePercent() {
            return salePercent;
        }
    }

    /**
     * Carries only one picture value, pic, read through getPic.
     */
    public static class CarouselArryBean {

        private String pic;

        public String getPic() {
            return pic;
        }
    }
}
