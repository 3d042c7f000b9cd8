/*
 * An HttpResult with one more string field, addressLink, which is null until it is set.
 */
package com.beldano.haituangou.ui.user.address.model;

import com.pelvebex.base.network.model.HttpResult;

public class UpdateAddressModel extends HttpResult {


    private String addressLink;

    public String getAddressLink() {
        return addressLink;
    }

    public void setAddressLink(String addressLink) {
        this.addressLink = addressLink;
    }

}
