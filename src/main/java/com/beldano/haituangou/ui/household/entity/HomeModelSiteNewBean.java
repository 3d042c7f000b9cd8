/*
 * Parses a home-page model section in an extended form. Besides the id, name, two integer settings
 * and two image lists, it carries a BuyingModel summary and a list of Products. Products
 * implements MultiItemEntity, so a product list can feed a multi-item adapter directly, with the
 * type field choosing each row's layout. RecommendTypeCommodityFragment receives ModelListImage
 * through its arguments and turns it into its grid's header row, which needs that class to be
 * Serializable like the other nested classes. Keys missing from the input leave fields at 0 or
 * null.
 */
package com.beldano.haituangou.ui.household.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class HomeModelSiteNewBean implements Serializable {

    /**
     * As in the older section bean, these capitalised names are the JSON keys themselves. They
     * carry no annotation, so with Gson's default naming each name must match its key exactly.
     */
    private int ModelId;
    private String ModelName;
    private int ShowModel;
    private int TeamProductShowModel;

    /**
     * Unlike its neighbours this field is lower-case, so with Gson's default naming it is filled
     * from the key buyingModel, not BuyingModel.
     */
    private BuyingModel buyingModel;

    public BuyingModel getBuyingModel() {
        return buyingModel;
    }

    private List<ModelAdvertImagesList> ModelAdvertImagesList;

    private List<ModelListImage> ModelListImage;

    /**
     * This is null when the key is missing. Its element type is the nested Products class below,
     * not TestItemTypeBean.
     */
    private List<Products> Products;

    public List<ModelAdvertImagesList> getModelAdvertImagesList() {
        return ModelAdvertImagesList;
    }

    public int getModelId() {
        return ModelId;
    }

    public List<ModelListImage> getModelListImage() {
        return ModelListImage;
    }

    public String getModelName() {
        return ModelName;
    }

    public List<Products> getProducts() {
        return Products;
    }

    public int getShowModel() {
        return ShowModel;
    }

    public int getTeamProductShowModel() {
        return TeamProductShowModel;
    }

    public void setBuyingModel(BuyingModel buyingModel) {
        this.buyingModel = buyingModel;
    }

    public void setModelAdvertImagesList(List<ModelAdvertImagesList> ModelAdvertImagesList) {
        this.ModelAdvertImagesList = ModelAdvertImagesList;
    }

    public void setModelId(int ModelId) {
        this.ModelId = ModelId;
    }

    public void setModelListImage(List<ModelListImage> ModelListImage) {
        this.ModelListImage = ModelListImage;
    }

    public void setModelName(String ModelName) {
        this.ModelName = ModelName;
    }

    public void setProducts(List<Products> Products) {
        this.Products = Products;
    }

    public void setShowModel(int ShowModel) {
        this.ShowModel = ShowModel;
    }

    public void setTeamProductShowModel(int TeamProductShowModel) {
        this.TeamProductShowModel = TeamProductShowModel;
    }

    public static class BuyingModel implements Serializable {
        /**
         * BuyingTotal and BuyingTotalStr are read separately, and nothing here derives the string
         * from the number, so each holds exactly what was sent.
         */
        private int BuyingTotal;
        private String BuyingTotalStr;

        /**
         * Each member carries only a UserHead string.
         */
        private List<Members> Members;

        public int getBuyingTotal() {
            return BuyingTotal;
        }

        public String getBuyingTotalStr() {
            return BuyingTotalStr;
        }

        public List<Members> getMembers() {
            return Members;
        }

        public void setBuyingTotal(int BuyingTotal) {
            this.BuyingTotal = BuyingTotal;
        }

        public void setBuyingTotalStr(String BuyingTotalStr) {
            this.BuyingTotalStr = BuyingTotalStr;
        }

        public void setMembers(List<Members> Members) {
            this.Members = Members;
        }

        public static class Members implements Serializable {
            private String UserHead;

            public String getUserHead() {
                return UserHead;
            }

            public void setUserHead(String UserHead) {
                this.UserHead = UserHead;
            }
        }
    }

    public static class ModelAdvertImagesList implements Serializable {
        @SerializedName("H")
        private double height;
        private String Url;
        @SerializedName("W")
        private double width;

        public double getH() {
            return height;
        }

        public String getUrl() {
            return Url;
        }

        public double getW() {
            return width;
        }

        public void setH(double height) {
            this.height = height;
        }

        public void setUrl(String Url) {
            this.Url = Url;
        }

        public void setW(double width) {
            this.width = width;
        }
    }

    public static class ModelListImage implements Serializable {
        /**
         * The fragment reads this class back with getSerializable. Its getUrl, getW and getH
         * values feed the header row's constructor, so width and height stay doubles from parsing
         * to display.
         */
        @SerializedName("H")
        private double height;
        private String Url;
        @SerializedName("W")
        private double width;

        public double getH() {
            return height;
        }

        public String getUrl() {
            return Url;
        }

        public double getW() {
            return width;
        }

        public void setH(double height) {
            this.height = height;
        }

        public void setUrl(String Url) {
            this.Url = Url;
        }

        public void setW(double width) {
            this.width = width;
        }
    }

    /**
     * The field names here are lower-case, so the JSON keys must be lower-case too, for example
     * productId and thumbnailUrl60.
     */
    public static class Products implements Serializable, MultiItemEntity {
        private String marketPrice;
        private String maxShowPrice;
        private int productId;
        private String productName;
        private int rank;
        /**
         * salePrice is a double, while marketPrice and maxShowPrice are strings. Only the sale
         * price can be compared or formatted as a number without parsing.
         */
        private double salePrice;
        private String thumbnailUrl60;
        private int type;

        /**
         * The multi-item adapter calls this to choose a row's layout. It returns the same field as
         * getType, so setType also changes which layout the row gets.
         */
        @Override
        public int getItemType() {
            return type;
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

        public int getRank() {
            return rank;
        }

        public double getSalePrice() {
            return salePrice;
        }

        public String getThumbnailUrl60() {
            return thumbnailUrl60;
        }

        public int getType() {
            return type;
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

        public void setRank(int rank) {
            this.rank = rank;
        }

        public void setSalePrice(double salePrice) {
            this.salePrice = salePrice;
        }

        public void setThumbnailUrl60(String thumbnailUrl60) {
            this.thumbnailUrl60 = thumbnailUrl60;
        }

        public void setType(int type) {
            this.type = type;
        }
    }
}
