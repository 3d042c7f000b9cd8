/*
 * Holds one brand-special response as Gson beans: a featured brand under TopModel and further
 * brands under ListModel. Each brand carries an id, a name, a background colour as text, two image
 * lists with width, height and URL, and a list of showcased products with prices. TopModel and
 * ListModel have the same fields, but their nested types are separate classes (the list side adds
 * an X suffix), so values never pass between them without copying. Every class is Serializable, so
 * the whole tree can go through Java serialization. Getters and setters only read and write
 * fields, with no copying or checks.
 */
package com.beldano.haituangou.ui.brand_special.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class BrandSpecialListBean implements Serializable {
    /**
     * The field and the type share the name TopModel, and Java picks by context: in a type
     * position it means the nested class, and in an assignment such as TopModel = topModel it
     * means this field. Under Gson's default naming, the field name itself is the JSON key, so
     * renaming the field stops the value from being read.
     */
    private TopModel TopModel;
    /**
     * This stays null when the key is absent, because nothing initialises it, so callers that
     * iterate it must check for null first.
     */
    private List<ListModel> ListModel;

    /**
     * Returns the stored reference itself, so changes made through it show up in this bean.
     */
    public TopModel getTopModel() {
        return TopModel;
    }

    public void setTopModel(TopModel topModel) {
        TopModel = topModel;
    }

    public List<ListModel> getListModel() {
        return ListModel;
    }

    public void setListModel(List<ListModel> listModel) {
        ListModel = listModel;
    }

    /**
     * The featured brand block. Its image and product lists use the unsuffixed nested classes.
     */
    public static class TopModel implements Serializable{
        /**
         * This is 0 when the key is missing, since int has no null, so a real id of 0 cannot be
         * told apart from an absent one.
         */
        private int PromoteBrandId;
        private String PromoteBrandName;
        /**
         * The colour stays as raw text, and any parsing into a colour value is left to the caller.
         */
        private String PromoteBgColour;
        private List<PropagandaImage> PropagandaImage;
        private List<PropagandaBannerImage> PropagandaBannerImage;
        private List<ShowProducts> ShowProducts;

        public int getPromoteBrandId() {
            return PromoteBrandId;
        }

        public void setPromoteBrandId(int promoteBrandId) {
            PromoteBrandId = promoteBrandId;
        }

        public String getPromoteBrandName() {
            return PromoteBrandName;
        }

        public void setPromoteBrandName(String promoteBrandName) {
            PromoteBrandName = promoteBrandName;
        }

        public String getPromoteBgColour() {
            return PromoteBgColour;
        }

        public void setPromoteBgColour(String promoteBgColour) {
            PromoteBgColour = promoteBgColour;
        }

        /**
         * These fully qualified type names denote the same nested classes as the simple names on
         * the fields.
         */
        public List<BrandSpecialListBean.TopModel.PropagandaImage> getPropagandaImage() {
            return PropagandaImage;
        }

        public void setPropagandaImage(List<BrandSpecialListBean.TopModel.PropagandaImage> propagandaImage) {
            PropagandaImage = propagandaImage;
        }

        public List<BrandSpecialListBean.TopModel.PropagandaBannerImage> getPropagandaBannerImage() {
            return PropagandaBannerImage;
        }

        public void setPropagandaBannerImage(List<BrandSpecialListBean.TopModel.PropagandaBannerImage> propagandaBannerImage) {
            PropagandaBannerImage = propagandaBannerImage;
        }

        public List<BrandSpecialListBean.TopModel.ShowProducts> getShowProducts() {
            return ShowProducts;
        }

        public void setShowProducts(List<com.beldano.haituangou.ui.brand_special.entity.BrandSpecialListBean.TopModel.ShowProducts> showProducts) {
            ShowProducts = showProducts;
        }

        /**
         * One promotional image. W and H are ints, so Gson reads 750.0 as 750 but rejects a
         * fractional value such as 750.5 with a parse exception.
         */
        public static class PropagandaImage implements Serializable{
            /**
             * The annotation fixes the JSON key as W whatever the field is called. Url has no
             * annotation, so its key follows the field name.
             */
            @SerializedName("W")
            private int W;
            @SerializedName("H")
            private int H;
            private String Url;

            public int getW() {
                return W;
            }

            public void setW(int w) {
                W = w;
            }

            public int getH() {
                return H;
            }

            public void setH(int h) {
                H = h;
            }

            public String getUrl() {
                return Url;
            }

            public void setUrl(String url) {
                Url = url;
            }
        }

        /**
         * Same shape as PropagandaImage but a distinct class, filled from the
         * PropagandaBannerImage key.
         */
        public static class PropagandaBannerImage implements Serializable{
            @SerializedName("W")
            private int W;
            @SerializedName("H")
            private int H;
            private String Url;

            public int getW() {
                return W;
            }

            public void setW(int w) {
                W = w;
            }

            public int getH() {
                return H;
            }

            public void setH(int h) {
                H = h;
            }

            public String getUrl() {
                return Url;
            }

            public void setUrl(String url) {
                Url = url;
            }
        }

        /**
         * One showcased product. A missing price key reads as 0.0, which cannot be told apart from
         * a real zero price.
         */
        public static class ShowProducts implements Serializable{
            private int ProductId;
            private String ProductName;
            /**
             * The bean derives nothing from MaxShowPrice, MarketPrice or SalePrice; each holds
             * only the value received.
             */
            private double MaxShowPrice;
            private String ThumbnailUrl60;
            private double MarketPrice;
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

            public double getMaxShowPrice() {
                return MaxShowPrice;
            }

            public void setMaxShowPrice(double maxShowPrice) {
                MaxShowPrice = maxShowPrice;
            }

            public String getThumbnailUrl60() {
                return ThumbnailUrl60;
            }

            public void setThumbnailUrl60(String thumbnailUrl60) {
                ThumbnailUrl60 = thumbnailUrl60;
            }

            public double getMarketPrice() {
                return MarketPrice;
            }

            public void setMarketPrice(double marketPrice) {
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

    /**
     * One entry of the brand list. Code written against TopModel.ShowProducts will not accept
     * ShowProductsX, so anything that handles both blocks needs a separate path or a copy step.
     */
    public static class ListModel implements Serializable {
        private int PromoteBrandId;
        private String PromoteBrandName;
        private String PromoteBgColour;
        /**
         * The field keeps the name PropagandaImage rather than PropagandaImageX, because the field
         * name, not the class name, decides the JSON key.
         */
        private List<PropagandaImageX> PropagandaImage;
        private List<PropagandaBannerImageX> PropagandaBannerImage;
        private List<ShowProductsX> ShowProducts;

        public int getPromoteBrandId() {
            return PromoteBrandId;
        }

        public void setPromoteBrandId(int promoteBrandId) {
            PromoteBrandId = promoteBrandId;
        }

        public String getPromoteBrandName() {
            return PromoteBrandName;
        }

        public void setPromoteBrandName(String promoteBrandName) {
            PromoteBrandName = promoteBrandName;
        }

        public String getPromoteBgColour() {
            return PromoteBgColour;
        }

        public void setPromoteBgColour(String promoteBgColour) {
            PromoteBgColour = promoteBgColour;
        }

        public List<PropagandaImageX> getPropagandaImage() {
            return PropagandaImage;
        }

        public void setPropagandaImage(List<PropagandaImageX> propagandaImage) {
            PropagandaImage = propagandaImage;
        }

        public List<PropagandaBannerImageX> getPropagandaBannerImage() {
            return PropagandaBannerImage;
        }

        public void setPropagandaBannerImage(List<PropagandaBannerImageX> propagandaBannerImage) {
            PropagandaBannerImage = propagandaBannerImage;
        }

        public List<ShowProductsX> getShowProducts() {
            return ShowProducts;
        }

        public void setShowProducts(List<ShowProductsX> showProducts) {
            ShowProducts = showProducts;
        }

        /**
         * Matches TopModel.PropagandaImage field for field, but the two are not related by type,
         * so editing one leaves the other unchanged.
         */
        public static class PropagandaImageX implements Serializable{
            @SerializedName("W")
            private int W;
            @SerializedName("H")
            private int H;
            private String Url;

            public int getW() {
                return W;
            }

            public void setW(int w) {
                W = w;
            }

            public int getH() {
                return H;
            }

            public void setH(int h) {
                H = h;
            }

            public String getUrl() {
                return Url;
            }

            public void setUrl(String url) {
                Url = url;
            }
        }

        /**
         * Matches TopModel.PropagandaBannerImage field for field, and the same int-size rule
         * applies to W and H.
         */
        public static class PropagandaBannerImageX implements Serializable{
            @SerializedName("W")
            private int W;
            @SerializedName("H")
            private int H;
            private String Url;

            public int getW() {
                return W;
            }

            public void setW(int w) {
                W = w;
            }

            public int getH() {
                return H;
            }

            public void setH(int h) {
                H = h;
            }

            public String getUrl() {
                return Url;
            }

            public void setUrl(String url) {
                Url = url;
            }
        }

        /**
         * Mirrors TopModel.ShowProducts. A product id of 0 here likewise means either a real id of
         * 0 or a missing key.
         */
        public static class ShowProductsX implements Serializable{
            private int ProductId;
            private String ProductName;
            private double MaxShowPrice;
            private String ThumbnailUrl60;
            private double MarketPrice;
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

            public double getMaxShowPrice() {
                return MaxShowPrice;
            }

            public void setMaxShowPrice(double maxShowPrice) {
                MaxShowPrice = maxShowPrice;
            }

            public String getThumbnailUrl60() {
                return ThumbnailUrl60;
            }

            public void setThumbnailUrl60(String thumbnailUrl60) {
                ThumbnailUrl60 = thumbnailUrl60;
            }

            public double getMarketPrice() {
                return MarketPrice;
            }

            public void setMarketPrice(double marketPrice) {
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
}
