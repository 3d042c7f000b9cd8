/*
 * Bundles realName, identityId and tempOrderId with a status int; the three are set by the
 * constructor but stay public and writable, and all four are written when an instance is
 * serialized.
 */
package com.beldano.haituangou.ui.purchase.model;

import java.io.Serializable;

public class IdentityInfoModel implements Serializable {

    public String realName;
    public String identityId;
    public String tempOrderId;

    public static final int CREATE_OR_EDIT_ORDER = -100;

    /**
     * Starts at CREATE_OR_EDIT_ORDER (-100), so it reads -100 rather than 0 until
     * setCustomsVeriStatus is called.
     */
    private int customsVeriStatus = CREATE_OR_EDIT_ORDER;

    public IdentityInfoModel(String realName, String identityId, String tempOrderId) {
        this.realName = realName;
        this.identityId = identityId;
        this.tempOrderId = tempOrderId;
    }

    public int getCustomsVeriStatus() {
        return customsVeriStatus;
    }

    public void setCustomsVeriStatus(int customsVeriStatus) {
        this.customsVeriStatus = customsVeriStatus;
    }
}
