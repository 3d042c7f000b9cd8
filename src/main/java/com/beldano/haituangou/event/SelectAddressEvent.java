/*
 * Carries a list of user addresses; the constructor keeps the caller's list reference rather than
 * a copy.
 */
package com.beldano.haituangou.event;

import com.beldano.haituangou.ui.user.address.model.UserAddress;

import java.util.List;

/**
 * Purpose: changing address event
 */
public class SelectAddressEvent {
    public List<UserAddress> list;

    public SelectAddressEvent(List<UserAddress> list) {
        this.list = list;
    }
}
