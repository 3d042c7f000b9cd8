/*
 * A choosable deposit value paired with a flag that tells whether it is the currently selected
 * option.
 */
package com.beldano.haituangou.ui.user.deposit.bean;

public class DepositOption {

    private String value;
    private boolean selected;

    public String getValue() {
        return value;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
