/*
 * Serializable after-sale option with a type id, name, icon, description and display mode, plus
 * the only mutable field, a check flag that a list screen flips to mark its choice.
 */
package com.beldano.haituangou.ui.post_sale.model;

import java.io.Serializable;

/**
 * One after-sale type an order offers. check is the app's selection.
 */
public class ApplyPostSaleModel implements Serializable {

    private int typeId;
    private String typeName;
    private String icon;
    private String desc;
    /**
     * showType is an int whose values are not interpreted in this class.
     */
    private int showType;
    /**
     * This field is not transient, so the selection travels with the object when it is serialized.
     */
    private boolean check;

    public int getTypeId() {
        return typeId;
    }

    public String getTypeName() {
        return typeName;
    }

    public String getIcon() {
        return icon;
    }

    public String getDesc() {
        return desc;
    }

    public int getShowType() {
        return showType;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}
