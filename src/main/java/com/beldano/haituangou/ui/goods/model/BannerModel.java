package com.beldano.haituangou.ui.goods.model;

/**
 * One page of the goods banner: an image, or a video with imgUrl as its cover.
 */
public class BannerModel {

    private String imgUrl;
    private String videoUrl;

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }
}
