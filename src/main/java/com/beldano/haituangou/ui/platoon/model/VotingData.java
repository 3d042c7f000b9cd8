/*
 * Holds the voting page payload as plain objects that Gson fills from JSON: a list of background
 * images and a list of candidate goods. Fields without @SerializedName are read, under Gson's
 * default naming, from keys spelled exactly like the field, capitals included; the keys H and W
 * map onto height and width. Every class implements Serializable, so the whole tree can be passed
 * in an Intent or Bundle. The getters and setters only copy values, and absent keys leave null,
 * zero or false. VotingGood also carries a lowercase rank, which the list adapter reads to pick a
 * top-three badge.
 */
package com.beldano.haituangou.ui.platoon.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class VotingData implements Serializable {
    private List<VotingBgImage> VotingBgImages;
    private List<VotingGood> VotingList;

    public List<VotingBgImage> getVotingBgImages() {
        return VotingBgImages;
    }

    public List<VotingGood> getVotingList() {
        return VotingList;
    }

    public void setVotingBgImages(List<VotingBgImage> votingBgImages) {
        VotingBgImages = votingBgImages;
    }

    public void setVotingList(List<VotingGood> votingList) {
        VotingList = votingList;
    }

    /**
     * One background picture: its URL plus its height and width, read as doubles from the JSON
     * keys H and W.
     */
    public static class VotingBgImage implements Serializable{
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

        public void setH(double h) {
            this.height = h;
        }

        public void setUrl(String url) {
            Url = url;
        }

        public void setW(double w) {
            this.width = w;
        }
    }

    /**
     * One candidate product with its prices, vote counts and vote permissions. The adapter reads
     * its title, image, prices, counts, sale time and rank.
     */
    public static class VotingGood implements Serializable {

        /**
         * A null or empty value makes the adapter show a waiting message instead of a time.
         */
        private String BeginSaleTime;
        private boolean IsCanLike;
        private boolean IsCanStep;
        private int VotingGoodId;
        /**
         * This is null when the JSON lacks the key, which is why the adapter checks it before
         * loading the image.
         */
        private VotingGoodImage VotingGoodImageModel;
        private int VotingGoodLikeNum;
        /**
         * Both prices are doubles and pass through TextHelper.formatMoney in the adapter, where
         * the market price is shown struck through beside the sale price.
         */
        private double VotingGoodMarketPrice;
        private double VotingGoodSalePrice;
        private int VotingGoodStatus;
        private int VotingGoodStepsNum;
        private String VotingGoodTitle;
        private int VotingId;

        /**
         * Unlike the other fields, rank is lowercase, so Gson reads it from a "rank" key if one is
         * present. Otherwise it stays 0 until setRank is called, and 0 shows no badge.
         */
        private int rank;

        public String getBeginSaleTime() {
            return BeginSaleTime;
        }

        public int getRank() {
            return rank;
        }

        public int getVotingGoodId() {
            return VotingGoodId;
        }

        public VotingData.VotingGood.VotingGoodImage getVotingGoodImageModel() {
            return VotingGoodImageModel;
        }

        public int getVotingGoodLikeNum() {
            return VotingGoodLikeNum;
        }

        public double getVotingGoodMarketPrice() {
            return VotingGoodMarketPrice;
        }

        public double getVotingGoodSalePrice() {
            return VotingGoodSalePrice;
        }

        public int getVotingGoodStatus() {
            return VotingGoodStatus;
        }

        public int getVotingGoodStepsNum() {
            return VotingGoodStepsNum;
        }

        public String getVotingGoodTitle() {
            return VotingGoodTitle;
        }

        public int getVotingId() {
            return VotingId;
        }

        /**
         * The boolean getters drop the "Is" prefix of their fields, so isCanLike returns
         * IsCanLike.
         */
        public boolean isCanLike() {
            return IsCanLike;
        }

        public boolean isCanStep() {
            return IsCanStep;
        }

        public void setBeginSaleTime(String beginSaleTime) {
            BeginSaleTime = beginSaleTime;
        }

        public void setCanLike(boolean canLike) {
            IsCanLike = canLike;
        }

        public void setCanStep(boolean canStep) {
            IsCanStep = canStep;
        }

        public void setRank(int rank) {
            this.rank = rank;
        }

        public void setVotingGoodId(int votingGoodId) {
            VotingGoodId = votingGoodId;
        }

        public void setVotingGoodImageModel(VotingData.VotingGood.VotingGoodImage votingGoodImageModel) {
            VotingGoodImageModel = votingGoodImageModel;
        }

        public void setVotingGoodLikeNum(int votingGoodLikeNum) {
            VotingGoodLikeNum = votingGoodLikeNum;
        }

        public void setVotingGoodMarketPrice(double votingGoodMarketPrice) {
            VotingGoodMarketPrice = votingGoodMarketPrice;
        }

        public void setVotingGoodSalePrice(double votingGoodSalePrice) {
            VotingGoodSalePrice = votingGoodSalePrice;
        }

        public void setVotingGoodStatus(int votingGoodStatus) {
            VotingGoodStatus = votingGoodStatus;
        }

        public void setVotingGoodStepsNum(int votingGoodStepsNum) {
            VotingGoodStepsNum = votingGoodStepsNum;
        }

        public void setVotingGoodTitle(String votingGoodTitle) {
            VotingGoodTitle = votingGoodTitle;
        }

        public void setVotingId(int votingId) {
            VotingId = votingId;
        }

        /**
         * Has the same shape as VotingBgImage but is a separate class nested in VotingGood; it
         * holds the product picture that the adapter loads by URL.
         */
        public static class VotingGoodImage  implements Serializable{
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

            public void setH(double h) {
                this.height = h;
            }

            public void setUrl(String url) {
                Url = url;
            }

            public void setW(double w) {
                this.width = w;
            }
        }

    }
}
