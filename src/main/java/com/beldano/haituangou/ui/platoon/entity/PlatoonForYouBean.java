/*
 * Holds the data for a voting list screen as decoded from JSON with Gson: a list of background
 * images with their sizes, and a list of voting entries. Each entry carries a product's rank, ids,
 * title, sale start text, prices, like and dislike counts, two flags for whether each vote action
 * is allowed, and its own image. Gson fills the fields directly, so each JSON key matches its
 * field name as written unless @SerializedName gives another. Every type here implements
 * Serializable, so the whole object graph can go through Java serialization.
 */
package com.beldano.haituangou.ui.platoon.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Gson leaves a field at its Java default when its key is absent from the JSON. Both lists can
 * therefore be null, and callers should check them before iterating.
 */
public class PlatoonForYouBean implements Serializable {

    /**
     * 背景图列表
     */
    private List<VotingBgImages> VotingBgImages;
    /**
     * 投票数据列表
     */
    private List<VotingList> VotingList;

    public List<VotingBgImages> getVotingBgImages() {
        return VotingBgImages;
    }

    public void setVotingBgImages(List<VotingBgImages> VotingBgImages) {
        this.VotingBgImages = VotingBgImages;
    }

    public List<VotingList> getVotingList() {
        return VotingList;
    }

    public void setVotingList(List<VotingList> VotingList) {
        this.VotingList = VotingList;
    }

    /**
     * Width and height are kept as doubles, so a ratio such as h / w stays fractional: 300 / 750
     * gives 0.4 rather than the 0 that int division would give.
     */
    public static class VotingBgImages implements Serializable {
        /**
         * Unannotated, so Gson reads it from the key Url, with the capital letter as written.
         */
        private String Url;
        /**
         * Maps the uppercase JSON key W onto the lowercase field; without it Gson would look for
         * the key w and leave the width at 0.0.
         */
        @SerializedName("W")
        private double w;
        /**
         * Same mapping for the key H; a missing key leaves 0.0.
         */
        @SerializedName("H")
        private double h;

        /**
         * 图片地址
         *
         * @return String
         */
        public String getUrl() {
            return Url;
        }

        /**
         * 图片地址
         *
         * @param Url String
         */
        public void setUrl(String Url) {
            this.Url = Url;
        }

        /**
         * 宽度
         *
         * @return double
         */
        public double getW() {
            return w;
        }

        /**
         * 宽度
         *
         * @param w double
         */
        public void setW(double w) {
            this.w = w;
        }

        /**
         * 高
         *
         * @return double
         */
        public double getH() {
            return h;
        }

        /**
         * 高度
         *
         * @param h double
         */
        public void setH(double h) {
            this.h = h;
        }
    }

    /**
     * An absent key leaves a primitive field at 0 or false and an object field at null. A price or
     * count of 0 can therefore mean missing data as well as a real zero.
     */
    public static class VotingList implements Serializable {
        /**
         * 排名
         */
        private int rank;
        /**
         * 活动id
         */
        private int VotingId;
        /**
         * 投票商品id
         */
        private int VotingGoodId;
        /**
         * 图片地址
         */
        private VotingGoodImageModel VotingGoodImageModel;
        /**
         * 商品标题
         */
        private String VotingGoodTitle;
        /**
         * 预售开始时间
         */
        private String BeginSaleTime;
        /**
         * 价格
         */
        private double VotingGoodSalePrice;
        /**
         * 市场价格
         */
        private double VotingGoodMarketPrice;
        /**
         * 投票商品试用状态
         */
        private int VotingGoodStatus;
        /**
         * 喜欢数量
         */
        private int VotingGoodLikeNum;
        /**
         * 不喜欢数量
         */
        private int VotingGoodStepsNum;
        /**
         * 是否投票
         */
        private boolean IsCanLike;
        /**
         * 是否不喜欢
         */
        private boolean IsCanStep;

        /**
         * 排名
         *
         * @return int
         */
        public int getRank() {
            // rank is the only lowercase field in this type, so its JSON key is rank rather than
            // Rank.
            return rank;
        }

        /**
         * 排名
         *
         * @param rank int
         */
        public void setRank(int rank) {
            this.rank = rank;
        }

        /**
         * 活动id
         *
         * @return int
         */
        public int getVotingId() {
            return VotingId;
        }

        /**
         * 活动id
         *
         * @param VotingId int
         */
        public void setVotingId(int VotingId) {
            this.VotingId = VotingId;
        }

        /**
         * 投票商品id
         *
         * @return int
         */
        public int getVotingGoodId() {
            return VotingGoodId;
        }

        /**
         * 投票商品id
         *
         * @param VotingGoodId int
         */
        public void setVotingGoodId(int VotingGoodId) {
            this.VotingGoodId = VotingGoodId;
        }

        /**
         * 图片地址
         *
         * @return VotingGoodImageModel
         */
        public VotingGoodImageModel getVotingGoodImageModel() {
            // May be null when the entry has no image object; as with the lists above, the field
            // name matches the nested type name.
            return VotingGoodImageModel;
        }

        /**
         * 图片地址
         *
         * @param VotingGoodImageModel VotingGoodImageModel
         */
        public void setVotingGoodImageModel(VotingGoodImageModel VotingGoodImageModel) {
            this.VotingGoodImageModel = VotingGoodImageModel;
        }

        /**
         * 商品标题
         *
         * @return String
         */
        public String getVotingGoodTitle() {
            return VotingGoodTitle;
        }

        /**
         * 商品标题
         *
         * @param VotingGoodTitle String
         */
        public void setVotingGoodTitle(String VotingGoodTitle) {
            this.VotingGoodTitle = VotingGoodTitle;
        }

        /**
         * 预售开始时间
         *
         * @return String
         */
        public String getBeginSaleTime() {
            // Returned as the raw text received; nothing here parses it as a date, so callers
            // handle its format.
            return BeginSaleTime;
        }

        /**
         * 预售开始时间
         *
         * @param BeginSaleTime String
         */
        public void setBeginSaleTime(String BeginSaleTime) {
            this.BeginSaleTime = BeginSaleTime;
        }

        /**
         * 价格
         *
         * @return double
         */
        public double getVotingGoodSalePrice() {
            // Sale price and market price are separate doubles; this type neither compares nor
            // rounds them.
            return VotingGoodSalePrice;
        }

        /**
         * 价格
         *
         * @param VotingGoodSalePrice double
         */
        public void setVotingGoodSalePrice(double VotingGoodSalePrice) {
            this.VotingGoodSalePrice = VotingGoodSalePrice;
        }

        /**
         * 市场价格
         *
         * @return double
         */
        public double getVotingGoodMarketPrice() {
            return VotingGoodMarketPrice;
        }

        /**
         * 市场价格
         *
         * @param VotingGoodMarketPrice double
         */
        public void setVotingGoodMarketPrice(double VotingGoodMarketPrice) {
            this.VotingGoodMarketPrice = VotingGoodMarketPrice;
        }

        /**
         * 投票商品试用状态
         *
         * @return int
         */
        public int getVotingGoodStatus() {
            // The status is a bare int with no constants defined here, so callers decide what each
            // value means.
            return VotingGoodStatus;
        }

        /**
         * 投票商品试用状态
         *
         * @param VotingGoodStatus int
         */
        public void setVotingGoodStatus(int VotingGoodStatus) {
            this.VotingGoodStatus = VotingGoodStatus;
        }

        /**
         * 喜欢数量
         *
         * @return int
         */
        public int getVotingGoodLikeNum() {
            return VotingGoodLikeNum;
        }

        /**
         * 喜欢数量
         *
         * @param VotingGoodLikeNum int
         */
        public void setVotingGoodLikeNum(int VotingGoodLikeNum) {
            // Setters only overwrite the stored count, so a changed like count has to be written
            // back here to be seen by later reads.
            this.VotingGoodLikeNum = VotingGoodLikeNum;
        }

        /**
         * 不喜欢数量
         *
         * @return int
         */
        public int getVotingGoodStepsNum() {
            return VotingGoodStepsNum;
        }

        /**
         * 不喜欢数量
         *
         * @param VotingGoodStepsNum int
         */
        public void setVotingGoodStepsNum(int VotingGoodStepsNum) {
            this.VotingGoodStepsNum = VotingGoodStepsNum;
        }

        /**
         * 是否投票
         *
         * @return boolean
         */
        public boolean isCanLike() {
            // Gson maps fields, not accessors, so the key read is IsCanLike even though the getter
            // is isCanLike and the setter is setCanLike.
            return IsCanLike;
        }

        /**
         * 是否投票
         *
         * @param canLike boolean
         */
        public void setCanLike(boolean canLike) {
            IsCanLike = canLike;
        }

        /**
         * 是否不喜欢
         *
         * @return boolean
         */
        public boolean isCanStep() {
            // Same field-based mapping: the key is IsCanStep.
            return IsCanStep;
        }

        /**
         * 是否不喜欢
         *
         * @param canStep boolean
         */
        public void setCanStep(boolean canStep) {
            IsCanStep = canStep;
        }

        /**
         * Has the same shape as VotingBgImages, with Url, W and H mapped the same way, and holds
         * the image of a single voting entry.
         */
        public static class VotingGoodImageModel implements Serializable {
            private String Url;
            @SerializedName("W")
            private double w;
            @SerializedName("H")
            private double h;
            /**
             * 地址
             *
             * @return String
             */
            public String getUrl() {
                return Url;
            }

            /**
             * 地址
             *
             * @param url String
             */
            public void setUrl(String url) {
                // The lowercase parameter url is stored in the capitalized field Url, which is the
                // one Gson reads and writes.
                this.Url = url;
            }

            /**
             * width
             *
             * @return double
             */
            public double getW() {
                return w;
            }

            /**
             * width
             *
             * @param w double
             */
            public void setW(double w) {
                this.w = w;
            }

            /**
             * height
             *
             * @return double
             */
            public double getH() {
                return h;
            }

            /**
             * height
             *
             * @param h double
             */
            public void setH(double h) {
                this.h = h;
            }
        }
    }
}
