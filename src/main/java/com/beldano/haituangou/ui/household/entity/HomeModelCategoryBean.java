/*
 * Read-only pair of a category id and its name, with getters only; an unset categoryId reads as 0.
 */
package com.beldano.haituangou.ui.household.entity;

public class HomeModelCategoryBean {

    private int categoryId;
    private String categoryName;

    public int getCategoryId() {
        return categoryId;
    }

    public String getCategoryName() {
        return categoryName;
    }
}
