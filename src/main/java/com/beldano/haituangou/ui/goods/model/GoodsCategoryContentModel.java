/*
 * Holds one goods category from an API response: an id, an icon URL and a name, each a String with
 * a plain getter and setter. It extends ApiResponse, so it also carries whatever fields that base
 * type defines.
 */
package com.beldano.haituangou.ui.goods.model;

import com.pelvebex.base.model.ApiResponse;

public class GoodsCategoryContentModel extends ApiResponse {
    private String CategoryId;
    private String IconUrl;
    private String Name;

    public String getCategoryId() {
        return CategoryId;
    }

    public String getIconUrl() {
        return IconUrl;
    }

    public String getName() {
        return Name;
    }

    public void setCategoryId(String categoryId) {
        CategoryId = categoryId;
    }

    public void setIconUrl(String iconUrl) {
        IconUrl = iconUrl;
    }

    public void setName(String name) {
        Name = name;
    }


}
