/*
 * Holds one shipping address as the address list request returns it and as it is passed to the
 * editor screen. It carries recipient, phone, region id and region text, street address and the
 * shipping id. It extends ApiResponse and adds plain getters and setters with no validation.
 */
package com.beldano.haituangou.ui.user.address.model;

import com.pelvebex.base.model.ApiResponse;

public class UserAddress extends ApiResponse {
    private String address;
    private String cellPhone;
    private boolean isOrderAddressEdit;
    private boolean isSelected;//是否被选中
    /**
     * Numeric region key, kept alongside regionStr, which holds the region as text.
     */
    private int regionId;
    private String regionStr;
    private String shipTo;
    /**
     * Server-side key of the address; the list screen sends it as the ShippingId parameter when
     * deleting.
     */
    private int shippingId;

    public String getAddress() {
        return this.address;
    }

    public String getCellPhone() {
        return this.cellPhone;
    }

    public int getRegionId() {
        return this.regionId;
    }

    public String getRegionStr() {
        return this.regionStr;
    }

    public String getShipTo() {
        return this.shipTo;
    }

    public int getShippingId() {
        return this.shippingId;
    }

    public boolean isOrderAddressEdit() {
        return this.isOrderAddressEdit;
    }

    public boolean isSelected() {
        return this.isSelected;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setCellPhone(String cellPhone) {
        this.cellPhone = cellPhone;
    }

    public void setOrderAddressEdit(boolean isOrderAddressEdit) {
        this.isOrderAddressEdit = isOrderAddressEdit;
    }

    public void setRegionId(int regionId) {
        this.regionId = regionId;
    }

    public void setRegionStr(String regionStr) {
        this.regionStr = regionStr;
    }

    public void setSelected(boolean isSelected) {
        this.isSelected = isSelected;
    }

    public void setShipTo(String shipTo) {
        this.shipTo = shipTo;
    }

    public void setShippingId(int shippingId) {
        this.shippingId = shippingId;
    }
}
