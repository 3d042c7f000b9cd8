/*
 * Event object carrying a list of user addresses; the constructor stores the list reference as
 * given.
 */
package com.beldano.haituangou.event;

import com.beldano.haituangou.ui.user.address.model.UserAddress;

import java.util.List;

public class AddressListEvent {
    public List<UserAddress> addresses;

    public AddressListEvent(List<UserAddress> addresses) {
        this.addresses = addresses;
    }
}
