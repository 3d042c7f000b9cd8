/*
 * Holds one home-page model section as parsed data. A section has an id, a name, two integer
 * settings, and two lists of images: one under ModelAdvertImagesList and one under ModelListImage.
 * Each image carries a URL plus a width and a height. The outer class and both nested image
 * classes are Serializable, so a whole section can be put into a Bundle or serialized in one
 * piece. Any key missing from the input leaves its field at 0 or null.
 */
package com.beldano.haituangou.ui.household.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class HomeModelSiteBean implements Serializable {

    /**
     * These field names keep the capitalised spelling of the JSON keys. None of them is annotated,
     * so with Gson's default naming the field name must match the key exactly, and renaming a
     * field leaves it at its default.
     */
    private int ModelId;
    private String ModelName;
    private int ShowModel;
    private int TeamProductShowModel;

    /**
     * This is null, not an empty list, when the key is absent, so check it before iterating. The
     * same holds for ModelListImage.
     */
    private List<ModelAdvertImagesList> ModelAdvertImagesList;

    private List<ModelListImage> ModelListImage;

    public List<ModelAdvertImagesList> getModelAdvertImagesList() {
        return ModelAdvertImagesList;
    }

    public int getModelId() {
        return ModelId;
    }

    public List<ModelListImage> getModelListImage() {
        return ModelListImage;
    }

    public String getModelName() {
        return ModelName;
    }

    public int getShowModel() {
        return ShowModel;
    }

    public int getTeamProductShowModel() {
        return TeamProductShowModel;
    }

    public void setModelAdvertImagesList(List<ModelAdvertImagesList> ModelAdvertImagesList) {
        this.ModelAdvertImagesList = ModelAdvertImagesList;
    }

    public void setModelId(int ModelId) {
        this.ModelId = ModelId;
    }

    public void setModelListImage(List<ModelListImage> ModelListImage) {
        this.ModelListImage = ModelListImage;
    }

    public void setModelName(String ModelName) {
        this.ModelName = ModelName;
    }

    public void setShowModel(int ShowModel) {
        this.ShowModel = ShowModel;
    }

    public void setTeamProductShowModel(int TeamProductShowModel) {
        this.TeamProductShowModel = TeamProductShowModel;
    }

    public static class ModelAdvertImagesList implements Serializable {
        /**
         * Gson reads the JSON key H into height and the key W into width. The accessors keep the
         * short names, so callers use getH and getW while the fields are named height and width.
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

    /**
     * This has the same shape and key mapping as ModelAdvertImagesList. It is a separate type, so
     * a list of one kind cannot be assigned to the other.
     */
    public static class ModelListImage implements Serializable {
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
