/*
 * Holds one product category as read from an API response: icon, id, parent id and display name,
 * each with a plain getter and setter.
 */
package com.beldano.haituangou.category;

import com.google.gson.annotations.SerializedName;
import com.pelvebex.base.model.ApiResponse;

public class CategoryModel extends ApiResponse {

    private String cat_icon;
    private String category_id;
    private String parent_cid;
    /**
     * Gson fills this field from the JSON key cat_name, while the other fields are matched by
     * their own field names.
     */
    @SerializedName("cat_name")
    private String name;

    /**
     * The parameter order differs from the field order, so callers pass name, icon, category id,
     * then parent id.
     */
    public CategoryModel(String name, String cat_icon, String category_id, String parent_cid) {
        this.name = name;
        this.cat_icon = cat_icon;
        this.category_id = category_id;
        this.parent_cid = parent_cid;
    }

    public String getCatIcon() {
        return cat_icon;
    }

    public String getCategoryId() {
        return category_id;
    }

    public String getName() {
        return name;
    }

    public String getParent_cid() {
        return parent_cid;
    }

    public void setCatIcon(String cat_icon) {
        this.cat_icon = cat_icon;
    }

    public void setCategoryId(String category_id) {
        this.category_id = category_id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setParent_cid(String parent_cid) {
        this.parent_cid = parent_cid;
    }
}
