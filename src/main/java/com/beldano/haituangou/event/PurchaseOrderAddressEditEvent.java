package com.beldano.haituangou.event;

import com.beldano.haituangou.ui.user.address.model.AddressModel;

/**
 * Purpose: edit order address event
 */
public class PurchaseOrderAddressEditEvent {
    public AddressModel model;
    /**
     * Keeps the model reference itself, so later edits to it show here.
     */
    public PurchaseOrderAddressEditEvent(AddressModel model) {
        this.model = model;
    }
}
