/*
 * Carries a friends-circle entry as data: category and entry ids, content and introduction text,
 * topics as one string, an image list and a separate rectangle image. The nested CircleImage pairs
 * an image URL with its width and height. Getters and setters pass values through unchanged, so
 * nulls and empty lists are kept as given.
 */
package com.beldano.haituangou.ui.fairy_taster.friendscircle;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class FriendsCircleInfo implements Serializable {

    /**
     * Unlike the other fields, this name starts with an upper-case letter, so mapping by field
     * name expects a different key casing here than for its neighbours.
     */
    private String FriendsCircleTopics;
    private int categoryId;
    private String friendsCircleContent;
    private int friendsCircleId;
    private List<CircleImage> friendsCircleImages;
    private String friendsCircleIntroduce;
    private CircleImage friendsCircleRectangleImage;

    public int getCategoryId() {
        return categoryId;
    }

    public String getFriendsCircleContent() {
        return friendsCircleContent;
    }

    public int getFriendsCircleId() {
        return friendsCircleId;
    }

    public List<CircleImage> getFriendsCircleImages() {
        return friendsCircleImages;
    }

    public String getFriendsCircleIntroduce() {
        return friendsCircleIntroduce;
    }

    public CircleImage getFriendsCircleRectangleImage() {
        return friendsCircleRectangleImage;
    }

    public String getFriendsCircleTopics() {
        return FriendsCircleTopics;
    }

    public void setCategoryId(int categoryId) {
        this.categoryId = categoryId;
    }

    public void setFriendsCircleContent(String friendsCircleContent) {
        this.friendsCircleContent = friendsCircleContent;
    }

    public void setFriendsCircleId(int friendsCircleId) {
        this.friendsCircleId = friendsCircleId;
    }

    public void setFriendsCircleImages(List<CircleImage> friendsCircleImages) {
        this.friendsCircleImages = friendsCircleImages;
    }

    public void setFriendsCircleIntroduce(String friendsCircleIntroduce) {
        this.friendsCircleIntroduce = friendsCircleIntroduce;
    }

    public void setFriendsCircleRectangleImage(CircleImage friendsCircleRectangleImage) {
        this.friendsCircleRectangleImage = friendsCircleRectangleImage;
    }

    public void setFriendsCircleTopics(String FriendsCircleTopics) {
        this.FriendsCircleTopics = FriendsCircleTopics;
    }

    public static class CircleImage implements Serializable {
        private String Url;
        @SerializedName("W")
        private double w;
        @SerializedName("H")
        private double h;

        public double getH() {
            return h;
        }

        public String getUrl() {
            return Url;
        }

        public double getW() {
            return w;
        }

        public void setH(double h) {
            this.h = h;
        }

        public void setUrl(String Url) {
            this.Url = Url;
        }

        public void setW(double w) {
            this.w = w;
        }

        public CircleImage(String url, double w, double h) {
            this.Url = url;
            this.w = w;
            this.h = h;
        }

        /**
         * A no-argument constructor lets Gson create instances through it; the fields then start
         * as null and 0.0.
         */
        public CircleImage() {
        }
    }
}
