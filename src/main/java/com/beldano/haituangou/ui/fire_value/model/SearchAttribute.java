/*
 * Groups search terms under a titled attribute. FirePowerValueActivity shows each group as one row
 * and each SearchTerm as a tag whose key is copied into the search box when it is tapped.
 */
package com.beldano.haituangou.ui.fire_value.model;

import java.io.Serializable;
import java.util.List;

public class SearchAttribute implements Serializable {
    /**
     * 属性名（标题）
     */
    private String attributeName;

    /**
     * 属性值列表
     * 即tag标签内容
     */
    private List<SearchTerm> searchContentList;

    /**
     * The list is stored as given, not copied, and the activity's tag row casts it to ArrayList,
     * so callers must pass one.
     */
    public SearchAttribute(String attributeName, List<SearchTerm> searchContentList) {
        this.attributeName = attributeName;
        this.searchContentList = searchContentList;
    }

    public String getAttributeName() {
        return attributeName;
    }

    public List<SearchTerm> getSearchContentList() {
        return searchContentList;
    }

    public void setAttributeName(String attributeName) {
        this.attributeName = attributeName;
    }

    public void setSearchContentList(List<SearchTerm> searchContentList) {
        this.searchContentList = searchContentList;
    }

    /**
     * Static nested, so terms can be built without an attribute instance, as initData does before
     * it creates the group.
     */
    public static class SearchTerm implements Serializable{
        private String searchKey;

        public SearchTerm(String searchKey) {
            this.searchKey = searchKey;
        }

        public String getSearchKey() {
            return searchKey;
        }

        public void setSearchKey(String searchKey) {
            this.searchKey = searchKey;
        }
    }
}
