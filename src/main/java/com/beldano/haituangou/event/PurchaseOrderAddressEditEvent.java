/*
 * Carries one UserAddress model in a public field, stored as given by the constructor with no null
 * check.
 */
package com.beldano.haituangou.event;

import com.beldano.haituangou.ui.user.address.model.UserAddress;

/**
 * Purpose: edit order address event
 */
public class PurchaseOrderAddressEditEvent {
    public UserAddress model;
    public PurchaseOrderAddressEditEvent(UserAddress model) {
        this.model = model;
    }
}
