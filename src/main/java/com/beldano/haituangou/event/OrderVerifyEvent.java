/*
 * Holds one all-selected flag behind a getter and setter; it reads false until setAllSelected is
 * called.
 */
package com.beldano.haituangou.event;

/**
 * Purpose: order verifying event
 */
public class OrderVerifyEvent {
    private boolean isAllSelected;

    public boolean isAllSelected() {
        return isAllSelected;
    }

    public void setAllSelected(boolean allSelected) {
        isAllSelected = allSelected;
    }


}
