/*
 * Event object carrying a single user address in a public field.
 */
package com.beldano.haituangou.event;

import com.beldano.haituangou.ui.user.address.model.UserAddress;

public class AddressEvent {
    public UserAddress address;

    public AddressEvent(UserAddress address) {
        this.address = address;
    }
}
