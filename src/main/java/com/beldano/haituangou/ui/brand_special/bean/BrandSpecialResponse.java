/*
 * Gson model for the brand special response. TopModel holds one category promotion with its banner
 * images and products, and ListModel holds the promoted brands that BrandSpecialListAdapter draws
 * as rows. Fields are capitalised because, unless a @SerializedName says otherwise, Gson matches
 * JSON keys to field names as written. The two promotion types share the same keys but type them
 * differently: CategoryPromote reads banner images as CategoryImage and propaganda images loosely,
 * and PromoteBrand does the reverse. Every nested type implements Serializable, so a whole
 * response, lists included, can go through Java serialization.
 */
package com.beldano.haituangou.ui.brand_special.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class BrandSpecialResponse implements Serializable {

    /**
     * Stays null when the key is absent, since Gson leaves unmatched fields at their default.
     */
    private CategoryPromote TopModel;
    /**
     * Each element becomes one row of BrandSpecialListAdapter, in list order.
     */
    private List<PromoteBrand> ListModel;

    public CategoryPromote getTopModel() {
        return TopModel;
    }

    public void setTopModel(CategoryPromote TopModel) {
        this.TopModel = TopModel;
    }

    public List<PromoteBrand> getListModel() {
        return ListModel;
    }

    public void setListModel(List<PromoteBrand> ListModel) {
        this.ListModel = ListModel;
    }

    /**
     * Category-level promotion for the top of the screen. Its products are CategoryProduct, the
     * element type BrandSpecialRecommendListAdapter binds.
     */
    public static class CategoryPromote implements Serializable{

        /**
         * Background colour as a string, under the same key as in PromoteBrand.
         */
        private String PromoteBgColour;
        private int PromoteBrandId;
        private String PromoteBrandName;
        /**
         * Typed banner images, each with width, height and URL.
         */
        private List<CategoryImage> PropagandaBannerImage;
        /**
         * Read as List<Object>, so Gson fills it with its own generic values (maps for JSON
         * objects, strings, doubles). Callers must cast these by hand.
         */
        private List<Object> PropagandaImage;
        private List<CategoryProduct> ShowProducts;

        public String getPromoteBgColour() {
            return PromoteBgColour;
        }

        public void setPromoteBgColour(String PromoteBgColour) {
            this.PromoteBgColour = PromoteBgColour;
        }

        public int getPromoteBrandId() {
            return PromoteBrandId;
        }

        public void setPromoteBrandId(int PromoteBrandId) {
            this.PromoteBrandId = PromoteBrandId;
        }

        public String getPromoteBrandName() {
            return PromoteBrandName;
        }

        public void setPromoteBrandName(String PromoteBrandName) {
            this.PromoteBrandName = PromoteBrandName;
        }

        public List<CategoryImage> getPropagandaBannerImage() {
            return PropagandaBannerImage;
        }

        public void setPropagandaBannerImage(List<CategoryImage> PropagandaBannerImage) {
            this.PropagandaBannerImage = PropagandaBannerImage;
        }

        public List<Object> getPropagandaImage() {
            return PropagandaImage;
        }

        public void setPropagandaImage(List<Object> PropagandaImage) {
            this.PropagandaImage = PropagandaImage;
        }

        public List<CategoryProduct> getShowProducts() {
            return ShowProducts;
        }

        public void setShowProducts(List<CategoryProduct> ShowProducts) {
            this.ShowProducts = ShowProducts;
        }

        /**
         * Has the same keys as PromoteProduct. Prices are doubles, so a JSON price of 12 reads as
         * 12.0 and is shown that way.
         */
        public static class CategoryProduct implements Serializable{

            private double MarketPrice;
            private double MaxShowPrice;
            private int ProductId;
            private String ProductName;
            private double SalePrice;
            private String ThumbnailUrl60;

            public double getMarketPrice() {
                return MarketPrice;
            }

            public void setMarketPrice(double MarketPrice) {
                this.MarketPrice = MarketPrice;
            }

            public double getMaxShowPrice() {
                return MaxShowPrice;
            }

            public void setMaxShowPrice(double MaxShowPrice) {
                this.MaxShowPrice = MaxShowPrice;
            }

            public int getProductId() {
                return ProductId;
            }

            public void setProductId(int ProductId) {
                this.ProductId = ProductId;
            }

            public String getProductName() {
                return ProductName;
            }

            public void setProductName(String ProductName) {
                this.ProductName = ProductName;
            }

            public double getSalePrice() {
                return SalePrice;
            }

            public void setSalePrice(double SalePrice) {
                this.SalePrice = SalePrice;
            }

            public String getThumbnailUrl60() {
                return ThumbnailUrl60;
            }

            public void setThumbnailUrl60(String ThumbnailUrl60) {
                this.ThumbnailUrl60 = ThumbnailUrl60;
            }
        }

        public static class CategoryImage implements Serializable{


            /**
             * Integer size, so Gson rejects a fractional value such as 750.5 here.
             * ProductPage.BannerImage reads the same keys as doubles.
             */
            @SerializedName("W")
            private int width;
            @SerializedName("H")
            private int height;
            private String Url;

            public int getW() {
                return width;
            }

            public void setW(int width) {
                this.width = width;
            }

            public int getH() {
                return height;
            }

            public void setH(int height) {
                this.height = height;
            }

            public String getUrl() {
                return Url;
            }

            public void setUrl(String url) {
                Url = url;
            }
        }
    }

    /**
     * One promoted brand row: background colour, top propaganda images, and the products for the
     * row's three-column grid.
     */
    public static class PromoteBrand implements Serializable {

        /**
         * Passed straight to Color.parseColor when the row is bound, so it must be a colour string
         * that method accepts.
         */
        private String PromoteBgColour;
        private int PromoteBrandId;
        private String PromoteBrandName;
        /**
         * Loosely typed here, unlike CategoryPromote, where the same key is typed.
         */
        private List<Object> PropagandaBannerImage;
        /**
         * Typed images, of which the row shows only the first one's Url.
         */
        private List<PromoteImage> PropagandaImage;
        /**
         * Handed as-is to the row's child grid adapter, which shows one cell per element.
         */
        private List<PromoteProduct> ShowProducts;

        public String getPromoteBgColour() {
            return PromoteBgColour;
        }

        public void setPromoteBgColour(String PromoteBgColour) {
            this.PromoteBgColour = PromoteBgColour;
        }

        public int getPromoteBrandId() {
            return PromoteBrandId;
        }

        public void setPromoteBrandId(int PromoteBrandId) {
            this.PromoteBrandId = PromoteBrandId;
        }

        public String getPromoteBrandName() {
            return PromoteBrandName;
        }

        public void setPromoteBrandName(String PromoteBrandName) {
            this.PromoteBrandName = PromoteBrandName;
        }

        public List<Object> getPropagandaBannerImage() {
            return PropagandaBannerImage;
        }

        public void setPropagandaBannerImage(List<Object> PropagandaBannerImage) {
            this.PropagandaBannerImage = PropagandaBannerImage;
        }

        public List<PromoteImage> getPropagandaImage() {
            return PropagandaImage;
        }

        public void setPropagandaImage(List<PromoteImage> PropagandaImage) {
            this.PropagandaImage = PropagandaImage;
        }

        public List<PromoteProduct> getShowProducts() {
            return ShowProducts;
        }

        public void setShowProducts(List<PromoteProduct> ShowProducts) {
            this.ShowProducts = ShowProducts;
        }

        /**
         * Product cell of a brand grid. SalePrice is joined onto ¥ without any formatting.
         */
        public static class PromoteProduct implements Serializable {

            private double MarketPrice;
            private double MaxShowPrice;
            private int ProductId;
            private String ProductName;
            private double SalePrice;
            private String ThumbnailUrl60;

            public double getMarketPrice() {
                return MarketPrice;
            }

            public void setMarketPrice(double MarketPrice) {
                this.MarketPrice = MarketPrice;
            }

            public double getMaxShowPrice() {
                return MaxShowPrice;
            }

            public void setMaxShowPrice(double MaxShowPrice) {
                this.MaxShowPrice = MaxShowPrice;
            }

            public int getProductId() {
                return ProductId;
            }

            public void setProductId(int ProductId) {
                this.ProductId = ProductId;
            }

            public String getProductName() {
                return ProductName;
            }

            public void setProductName(String ProductName) {
                this.ProductName = ProductName;
            }

            public double getSalePrice() {
                return SalePrice;
            }

            public void setSalePrice(double SalePrice) {
                this.SalePrice = SalePrice;
            }

            public String getThumbnailUrl60() {
                return ThumbnailUrl60;
            }

            public void setThumbnailUrl60(String ThumbnailUrl60) {
                this.ThumbnailUrl60 = ThumbnailUrl60;
            }
        }

        /**
         * Uses the same W/H mapping as CategoryImage; field order differs, which does not affect
         * Gson.
         */
        public static class PromoteImage implements Serializable {

            @SerializedName("H")
            private int height;
            private String Url;
            @SerializedName("W")
            private int width;

            public int getH() {
                return height;
            }

            public void setH(int height) {
                this.height = height;
            }

            public String getUrl() {
                return Url;
            }

            public void setUrl(String Url) {
                this.Url = Url;
            }

            public int getW() {
                return width;
            }

            public void setW(int width) {
                this.width = width;
            }
        }
    }
}
