/*
 * Response model carrying one address link string, added to whatever ApiResponse holds, and read
 * and written through a plain getter and setter.
 */
package com.beldano.haituangou.ui.user.address.model;

import com.pelvebex.base.model.ApiResponse;

public class AddressLink extends ApiResponse {
    private String addressLink;

    public String getAddressLink() {
        return this.addressLink;
    }

    public void setAddressLink(String addressLink) {
        this.addressLink = addressLink;
    }
}
