/*
 * Holds one image URL with integer width and height in W and H. The one-argument constructor
 * leaves both sizes at 0, so a caller that sizes the image from W and H needs the three-argument
 * form.
 */
package com.beldano.haituangou.ui.household.entity;

import java.io.Serializable;

public class RecommendTypeBean implements Serializable{
    private String imgUrl;

    private int W;

    private int H;

    public int getH() {
        return H;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public int getW() {
        return W;
    }

    public void setH(int height) {
        this.H = height;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public void setW(int width) {
        this.W = width;
    }

    public RecommendTypeBean(String imgUrl, int width, int height) {
        this.imgUrl = imgUrl;
        this.W = width;
        this.H = height;

    }

    public RecommendTypeBean(String imgUrl) {
        this.imgUrl = imgUrl;
    }
}
