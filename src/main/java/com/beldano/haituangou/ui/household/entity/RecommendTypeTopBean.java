/*
 * Parses one category entry: an id, a name, and a list of advert images, each with a URL, a width
 * and a height. The nested image class is Serializable along with the outer class, so a whole
 * entry can be placed in a Bundle.
 */
package com.beldano.haituangou.ui.household.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class RecommendTypeTopBean implements Serializable{


    private int CategoryId;
    private String CategoryName;

    /**
     * This is null, not an empty list, when the key is absent.
     */
    private List<CategoryAdvertImages> CategoryAdvertImages;

    public List<CategoryAdvertImages> getCategoryAdvertImages() {
        return CategoryAdvertImages;
    }

    public int getCategoryId() {
        return CategoryId;
    }

    public String getCategoryName() {
        return CategoryName;
    }

    public void setCategoryAdvertImages(List<CategoryAdvertImages> CategoryAdvertImages) {
        this.CategoryAdvertImages = CategoryAdvertImages;
    }

    public void setCategoryId(int CategoryId) {
        this.CategoryId = CategoryId;
    }

    public void setCategoryName(String CategoryName) {
        this.CategoryName = CategoryName;
    }

    public static class CategoryAdvertImages implements Serializable{
        /**
         * The JSON key H maps onto height and W onto width. Renaming these fields keeps the
         * mapping, but changing an annotation value changes which key is read.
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
}
