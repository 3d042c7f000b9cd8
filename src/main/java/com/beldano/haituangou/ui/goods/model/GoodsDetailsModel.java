/*
 * Holds a product's detail: its main info, image list, poster flag and URL, related items, site
 * notices and SKU attributes, plus the addToCart flag set by the app. The whole tree, nested
 * classes included, implements Serializable. Java serialization throws at runtime if any non-null
 * field it reaches has a type that is not Serializable.
 */
package com.beldano.haituangou.ui.goods.model;

import com.beldano.haituangou.ui.user.commissions.detail.CommissionGoods;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Product detail. addToCart is set by the app, not sent: it tells the SKU sheet which button to
 * show.
 */
public class GoodsDetailsModel implements Serializable {

    private ProductInfoBean productInfo;
    private List<String> img;
    private boolean showPoster;
    /**
     * This list uses the commissions screen's goods type, so that class must stay Serializable for
     * this model to serialize.
     */
    private List<CommissionGoods> joinItemList;
    private SiteNotice siteNotice;
    private String posterUrl;
    private ArrayList<GoodsSKUModel> skuinfo;
    /**
     * addToCart has the only setter in this file. Every other field here is read-only and stays
     * null, false or 0 unless the parser fills it.
     */
    private boolean addToCart;

    public ProductInfoBean getProductInfo() {
        return productInfo;
    }

    public List<String> getImg() {
        return img;
    }

    public boolean isShowPoster() {
        return showPoster;
    }

    public List<CommissionGoods> getJoinItemList() {
        return joinItemList;
    }

    public SiteNotice getSiteNotice() {
        return siteNotice;
    }

    public String getPosterUrl() {
        return posterUrl;
    }

    public ArrayList<GoodsSKUModel> getSkuinfo() {
        return skuinfo;
    }

    public boolean isAddToCart() {
        return addToCart;
    }

    public void setAddToCart(boolean addToCart) {
        this.addToCart = addToCart;
    }

    public static class ProductInfoBean implements Serializable {

        private String productId;
        private String productName;
        private String videoUrl;
        private String videoPic;
        /**
         * Prices are kept as text, so callers must parse them before comparing them or doing
         * arithmetic. A missing price is null, not zero.
         */
        private String minShowPrice;
        private String maxShowPrice;
        private String salePrice;
        private String marketPrice;
        private String description;
        private String shortDescription;
        private String saleStatus;
        private String activityStartDate;
        /**
         * Like saleStatus, this is a string rather than a boolean, so callers must compare its
         * text.
         */
        private String IsFavorite;
        private String templateName;
        private boolean hasSKU;
        private String skuId;
        /**
         * stock is an int here, while SKUModel carries its stock as text.
         */
        private int stock;
        private String categoryId;
        private String templateId;

        public String getProductId() {
            return productId;
        }

        public String getProductName() {
            return productName;
        }

        public String getVideoUrl() {
            return videoUrl;
        }

        public String getVideoPic() {
            return videoPic;
        }

        public String getMinShowPrice() {
            return minShowPrice;
        }

        public String getMaxShowPrice() {
            return maxShowPrice;
        }

        public String getSalePrice() {
            return salePrice;
        }

        public String getMarketPrice() {
            return marketPrice;
        }

        public String getDescription() {
            return description;
        }

        public String getShortDescription() {
            return shortDescription;
        }

        public String getSaleStatus() {
            return saleStatus;
        }

        public String getActivityStartDate() {
            return activityStartDate;
        }

        public String getIsFavorite() {
            return IsFavorite;
        }

        public String getTemplateName() {
            return templateName;
        }

        public boolean getHasSKU() {
            return hasSKU;
        }

        public String getSkuId() {
            return skuId;
        }

        public int getStock() {
            return stock;
        }

        public String getCategoryId() {
            return categoryId;
        }

        public String getTemplateId() {
            return templateId;
        }
    }

    public static class SiteNotice implements Serializable {

        /**
         * topNotice is held apart from noticeItems, though both use NoticeItem, a title and
         * content pair. Either may be null when absent.
         */
        private NoticeItem topNotice;
        private List<NoticeItem> noticeItems;

        public NoticeItem getTopNotice() {
            return topNotice;
        }

        public List<NoticeItem> getNoticeItems() {
            return noticeItems;
        }

        public static class NoticeItem implements Serializable {

            private String title;
            private String content;

            public String getTitle() {
                return title;
            }

            public String getContent() {
                return content;
            }
        }
    }
}
