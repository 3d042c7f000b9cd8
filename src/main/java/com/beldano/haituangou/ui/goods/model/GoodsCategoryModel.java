/*
 * Holds a goods category from an API response: id, icon URL and name as Strings, plus a checked
 * flag that is not part of the response fields. Each value has a plain getter and setter.
 */
package com.beldano.haituangou.ui.goods.model;

import com.pelvebex.base.model.ApiResponse;

public class GoodsCategoryModel extends ApiResponse {
    private String CategoryId;
    private String IconUrl;
    private String Name;

    /**
     * Starts as false, and only setChecked changes it.
     */
    private boolean isChecked;

    public String getCategoryId() {
        return CategoryId;
    }

    public String getIconUrl() {
        return IconUrl;
    }

    public String getName() {
        return Name;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setCategoryId(String categoryId) {
        CategoryId = categoryId;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    public void setIconUrl(String iconUrl) {
        IconUrl = iconUrl;
    }

    public void setName(String name) {
        Name = name;
    }


}
