/*
 * Holds an image URL with its width and height as doubles. @SerializedName maps h and w to the
 * keys "H" and "W", Url keeps its own name, and the setters store values unchanged.
 */
package com.beldano.haituangou.ui.fairy_taster.friendscircle;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ImageSize implements Serializable {
    private String Url;
    @SerializedName("H")
    private double h;
    @SerializedName("W")
    private double w;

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

    public void setUrl(String url) {
        Url = url;
    }

    public void setW(double w) {
        this.w = w;
    }
}
