/*
 * Pairs a SKU attribute value's name with its id, and can be serialized. Two instances are equal
 * only when both name and id match. hashCode hashes the same two fields, so equal values land in
 * the same bucket of a hash set or map.
 */
package com.beldano.haituangou.ui.goods.model;

import java.io.Serializable;
import java.util.Objects;

public class SKUAttributeValue implements Serializable {
    public String valueName;
    public String valueId;
    public SKUAttributeValue(String valueName,String  valueId){
        this.valueName = valueName;
        this.valueId = valueId;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof SKUAttributeValue)) return false;
        SKUAttributeValue skuAttributeValue = (SKUAttributeValue) o;
        // Matching the id alone is not enough; two values with the same id but different names are
        // unequal.
        return valueName.equals(skuAttributeValue.valueName)
                && valueId.equals(skuAttributeValue.valueId);
    }

    @Override
    public int hashCode() {
        return Objects.hash(valueName, valueId );
    }

}
