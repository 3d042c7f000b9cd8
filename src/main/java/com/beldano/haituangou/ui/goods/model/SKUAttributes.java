/*
 * Pairs a SKU attribute's name with its id, and can be serialized. Equality needs both fields to
 * match. hashCode uses exactly those two fields, so instances that are equal hash alike when used
 * as keys or set members.
 */
package com.beldano.haituangou.ui.goods.model;

import java.io.Serializable;
import java.util.Objects;

public class SKUAttributes implements Serializable {

    public String attrName;
    public String attrId;

    public SKUAttributes(String attrName, String attrId) {
        this.attrName = attrName;
        this.attrId = attrId;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof SKUAttributes)) return false;
        SKUAttributes skuAttributes = (SKUAttributes) o;
        return attrName.equals(skuAttributes.attrName)
                && attrId.equals(skuAttributes.attrId);
    }

    @Override
    public int hashCode() {
        return Objects.hash(attrName, attrId);
    }

}
