package com.beldano.haituangou.ui.user.team.model;

/**
 * A product search hit. sourceType is set by the app before the hit is posted back.
 */
public class SearchProductItemModel {

    private String productName;
    private int sourceType;

    public String getProductName() {
        return productName;
    }

    public int getSourceType() {
        return sourceType;
    }

    public void setSourceType(int sourceType) {
        this.sourceType = sourceType;
    }
}
