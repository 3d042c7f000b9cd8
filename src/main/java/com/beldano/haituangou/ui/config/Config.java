/*
 * String key constants. Code that writes and reads by a key must use the same constant, since the
 * text value is what matches.
 */
package com.beldano.haituangou.ui.config;

public class Config {
    //key
    public static final String TAG_TYPE = "tag_type";
    public static final String SEARCH_HOT_KEY = "search_hot_key";
    public static final String PRODUCT_ID = "productId";
    public static final String ORDER_ID = "orderId";

    public static final String AGREE_PROTOCOL = "agree_protocol";

}
