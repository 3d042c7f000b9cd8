/*
 * Data object for an account verification response. It extends ApiResponse with the user name,
 * card id, real name, phone, wx and wxImg values, a head image and two after-sales flags, each
 * with a plain getter and setter.
 */
package com.beldano.haituangou.ui.user.other.favorite;

import com.pelvebex.base.model.ApiResponse;

public class AccountVerifyInfo extends ApiResponse {

    /**
     * String fields stay null until their setters are called. The setters store values as given,
     * with no checks.
     */
    private String userName;
    private String cardID;
    private String realName;
    private String cellPhone;
    private String wx;
    private String wxImg;
    private String userHead;
    /**
     * This flag is separate from afterSalesConfig. It is read by isShowAfterSalesConfig and
     * written by setShowAfterSalesConfig, while afterSalesConfig has its own accessor pair. Both
     * default to false, and setting one never changes the other.
     */
    private boolean isShowAfterSalesConfig;
    private boolean afterSalesConfig;



    public String getCardID() {
        return cardID;
    }

    public String getCellPhone() {
        return cellPhone;
    }

    public String getRealName() {
        return realName;
    }

    public String getUserHead() {
        return userHead;
    }

    public String getUserName() {
        return userName;
    }

    public String getWx() {
        return wx;
    }

    public String getWxImg() {
        return wxImg;
    }

    public boolean isAfterSalesConfig() {
        return afterSalesConfig;
    }

    public boolean isShowAfterSalesConfig() {
        return isShowAfterSalesConfig;
    }

    public void setAfterSalesConfig(boolean afterSalesConfig) {
        this.afterSalesConfig = afterSalesConfig;
    }

    public void setCardID(String cardID) {
        this.cardID = cardID;
    }

    public void setCellPhone(String cellPhone) {
        this.cellPhone = cellPhone;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public void setShowAfterSalesConfig(boolean showAfterSalesConfig) {
        isShowAfterSalesConfig = showAfterSalesConfig;
    }

    public void setUserHead(String userHead) {
        this.userHead = userHead;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setWx(String wx) {
        this.wx = wx;
    }

    public void setWxImg(String wxImg) {
        this.wxImg = wxImg;
    }
}
