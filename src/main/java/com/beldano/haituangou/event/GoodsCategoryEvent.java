/*
 * Carries a header image URL and a category id together, both as strings set by the constructor.
 */
package com.beldano.haituangou.event;

/**
 * Purpose: goods category event
 */
public class GoodsCategoryEvent {
    public String headUrl;
    public String categoryId;

    public GoodsCategoryEvent(String headUrl, String categoryId) {
        this.headUrl = headUrl;
        this.categoryId = categoryId;
    }
}
