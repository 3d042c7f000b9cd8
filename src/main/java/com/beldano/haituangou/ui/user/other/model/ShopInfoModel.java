/*
 * Holds five string values for a shop as an HttpResult, each exposed through a plain getter and
 * setter.
 */
package com.beldano.haituangou.ui.user.other.model;

import com.pelvebex.base.network.model.HttpResult;

public class ShopInfoModel extends HttpResult{
    /**
     * All five fields start null, and the getters return null until a setter or response mapping
     * fills them. Nothing here trims or checks the values.
     */
    private String storeName;
    private String cellPhone;
    private String requestAccount;
    private String storeDescription;
    private String logo;

    public String getStoreName() {
        return storeName;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public String getCellPhone() {
        return cellPhone;
    }

    public void setCellPhone(String cellPhone) {
        this.cellPhone = cellPhone;
    }

    public String getRequestAccount() {
        return requestAccount;
    }

    public void setRequestAccount(String requestAccount) {
        this.requestAccount = requestAccount;
    }

    public String getStoreDescription() {
        return storeDescription;
    }

    public void setStoreDescription(String storeDescription) {
        this.storeDescription = storeDescription;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }
}
