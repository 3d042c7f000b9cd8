/*
 * Read-only list of a product's specification rows, each a pair of attribute name and value text.
 * productAttr is null when nothing has filled it.
 */
package com.beldano.haituangou.ui.goods.model;

import java.util.List;

public class GoodsSpecModel {

    private List<ProductAttrBean> productAttr;

    public List<ProductAttrBean> getProductAttr() {
        return productAttr;
    }

    public static class ProductAttrBean {

        private String attributeName;
        private String valueStr;

        public String getAttributeName() {
            return attributeName;
        }

        public String getValueStr() {
            return valueStr;
        }
    }
}
