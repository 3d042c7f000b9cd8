/*
 * Pairs an image URL with an integer rank; its only constructor takes both values, and the setters
 * let either be replaced later.
 */
package com.beldano.haituangou.ui.main.bean;

import java.io.Serializable;

public class ImageRank implements Serializable{
    private String imgUrl;
    private int rank;

    public ImageRank(String imgUrl, int rank) {
        this.imgUrl = imgUrl;
        this.rank = rank;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public int getRank() {
        return rank;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public void setRank(int rank) {
        this.rank = rank;
    }
}
