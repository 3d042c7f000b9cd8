/*
 * One attribute of a product, with its id, display name and the values a buyer can pick. Each
 * SkusBean pairs a value's id and text with the SKU id it maps to. Both classes are Serializable
 * and have no setters, so they stay as parsed.
 */
package com.beldano.haituangou.ui.goods.model;

import java.io.Serializable;
import java.util.List;

/**
 * One SKU attribute of a product with its selectable values.
 */
public class GoodsSKUModel implements Serializable {

    private String attributeName;
    private int attributeId;
    private List<SkusBean> skus;

    public String getAttributeName() {
        return attributeName;
    }

    public int getAttributeId() {
        return attributeId;
    }

    public List<SkusBean> getSkus() {
        return skus;
    }

    public static class SkusBean implements Serializable {

        private String skuId;
        private String valueStr;
        private String valueId;

        public String getSkuId() {
            return skuId;
        }

        public String getValueStr() {
            return valueStr;
        }

        public String getValueId() {
            return valueId;
        }
    }
}
