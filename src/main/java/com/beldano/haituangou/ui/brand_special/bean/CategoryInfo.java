/*
 * Serializable holder for one category's id, name and advertising images.
 */
package com.beldano.haituangou.ui.brand_special.bean;

import java.io.Serializable;
import java.util.List;

public class CategoryInfo implements Serializable{

    private int categoryId;
    private String categoryName;
    /**
     * Capitalised unlike its siblings, so under Gson's default naming it matches the key
     * CategoryAdvertImages while the others match camelCase keys. Its elements stay untyped.
     */
    private List<Object> CategoryAdvertImages;

    public int getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(int categoryId) {
        this.categoryId = categoryId;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public List<Object> getCategoryAdvertImages() {
        return CategoryAdvertImages;
    }

    public void setCategoryAdvertImages(List<Object> CategoryAdvertImages) {
        this.CategoryAdvertImages = CategoryAdvertImages;
    }
}
