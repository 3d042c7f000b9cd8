/*
 * Data object extending ApiResponse for a store's logo, description, phone, request account and
 * name. It has one getter and one setter per field and no other logic.
 */
package com.beldano.haituangou.ui.user.other.favorite;

import com.pelvebex.base.model.ApiResponse;

public class StoreInfo extends ApiResponse {

    /**
     * All five fields stay null until set.
     */
    private String logo;
    private String storeDescription;
    private String cellPhone;
    private String requestAccount;
    private String storeName;

    public String getCellPhone() {
        return cellPhone;
    }

    public String getLogo() {
        return logo;
    }

    public String getRequestAccount() {
        return requestAccount;
    }

    public String getStoreDescription() {
        return storeDescription;
    }

    public String getStoreName() {
        return storeName;
    }

    /**
     * Setters store the value exactly as given, so empty or null strings pass through unchanged.
     */
    public void setCellPhone(String cellPhone) {
        this.cellPhone = cellPhone;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public void setRequestAccount(String requestAccount) {
        this.requestAccount = requestAccount;
    }

    public void setStoreDescription(String storeDescription) {
        this.storeDescription = storeDescription;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }
}
