/*
 * Holds a post's intro text, content, topic string, category id, post id and images. The nested
 * image type can be built directly from a URL and size, unlike the image type in
 * FairyTasterDataListBean. Most fields here are lower-camel-case, so under Gson's default naming
 * their keys differ in case from the other beans. FriendsCircleTopics is the exception and binds
 * to a capitalised key. The class is Serializable, and the whole object serializes only if the
 * image list it holds is serializable too.
 */
package com.beldano.haituangou.ui.fairy_taster.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class PublishedArticlesBean implements Serializable{

    private FriendsCircleRectangleImage friendsCircleRectangleImage;
    private String friendsCircleIntroduce;
    /**
     * Topics are held as one string, while FairyTasterDataListBean holds them as List<String>.
     */
    private String FriendsCircleTopics;
    private String friendsCircleContent;
    private int categoryId;
    /**
     * Stays 0 until set or parsed.
     */
    private int friendsCircleId;
    /**
     * Null until set. The getter hands back this same list.
     */
    private List<FriendsCircleRectangleImage> friendsCircleImages;

    public String getFriendsCircleTopics() {
        return FriendsCircleTopics;
    }

    public void setFriendsCircleTopics(String friendsCircleTopics) {
        FriendsCircleTopics = friendsCircleTopics;
    }

    public String getFriendsCircleIntroduce() {
        return friendsCircleIntroduce;
    }

    public void setFriendsCircleIntroduce(String friendsCircleIntroduce) {
        this.friendsCircleIntroduce = friendsCircleIntroduce;
    }

    public String getFriendsCircleContent() {
        return friendsCircleContent;
    }

    public void setFriendsCircleContent(String friendsCircleContent) {
        this.friendsCircleContent = friendsCircleContent;
    }

    public int getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(int categoryId) {
        this.categoryId = categoryId;
    }

    public FriendsCircleRectangleImage getFriendsCircleRectangleImage() {
        return friendsCircleRectangleImage;
    }

    public void setFriendsCircleRectangleImage(FriendsCircleRectangleImage friendsCircleRectangleImage) {
        this.friendsCircleRectangleImage = friendsCircleRectangleImage;
    }

    public List<FriendsCircleRectangleImage> getFriendsCircleImages() {
        return friendsCircleImages;
    }

    public void setFriendsCircleImages(List<FriendsCircleRectangleImage> friendsCircleImages) {
        this.friendsCircleImages = friendsCircleImages;
    }

    public int getFriendsCircleId() {
        return friendsCircleId;
    }

    public void setFriendsCircleId(int friendsCircleId) {
        this.friendsCircleId = friendsCircleId;
    }

    /**
     * Same Url/W/H shape and the same "W"/"H" key mapping as the image type in
     * FairyTasterDataListBean, but it is a separate class, so values must be copied field by field
     * between the two.
     */
    public static class FriendsCircleRectangleImage implements Serializable{

        private String Url;
        @SerializedName("W")
        private double w;
        @SerializedName("H")
        private double h;

        /**
         * Declaring the three-argument constructor removes Java's implicit no-arg one. This empty
         * constructor keeps new FriendsCircleRectangleImage() available.
         */
        public FriendsCircleRectangleImage(){

        }

        /**
         * Fills all three fields in one call. For example, ("a.jpg", 750, 1000) gives w = 750.0
         * and h = 1000.0.
         */
        public FriendsCircleRectangleImage(String url,double w,double h){
            Url=url;
            this.w=w;
            this.h=h;
        }

        public String getUrl() {
            return Url;
        }

        public void setUrl(String url) {
            Url = url;
        }

        public double getW() {
            return w;
        }

        public void setW(double w) {
            this.w = w;
        }

        public double getH() {
            return h;
        }

        public void setH(double h) {
            this.h = h;
        }
    }
}
