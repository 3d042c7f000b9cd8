package com.beldano.haituangou.event;

import com.beldano.haituangou.ui.user.address.model.AddressModel;

import java.util.List;

/**
 * Purpose: changing address event
 */
public class SelectAddressEvent {
    public List<AddressModel> list;

    /**
     * Keeps the caller's list reference, not a copy; null is accepted.
     */
    public SelectAddressEvent(List<AddressModel> list) {
        this.list = list;
    }
}
