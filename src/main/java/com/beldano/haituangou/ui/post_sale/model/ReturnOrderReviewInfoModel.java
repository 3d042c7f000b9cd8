package com.beldano.haituangou.ui.post_sale.model;

/**
 * One label and value row of an after-sale detail, built by the screen.
 */
public class ReturnOrderReviewInfoModel {

    private String key;
    private String value;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
