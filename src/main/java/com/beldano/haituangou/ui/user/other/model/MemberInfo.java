/*
 * Holds a member's basic profile as an HttpResult with seven string fields and two boolean flags.
 * Each field has a plain getter and setter with no validation or defaults beyond Java's own.
 */
package com.beldano.haituangou.ui.user.other.model;

import com.pelvebex.base.network.model.HttpResult;

/**
 * 用户信息基本属性
 */
public class MemberInfo extends HttpResult {
    /**
     * String fields stay null until assigned, and no getter substitutes an empty value.
     */
    private String userName;
    private String realName;
    private String cellPhone;
    private String wx;
    private String wxImg;
    private String cardID;
    private String userHead;
    /**
     * The field keeps its is prefix, while the setter is setShowAfterSalesConfig. Field-based
     * mapping therefore sees isShowAfterSalesConfig, but bean-style mapping sees
     * showAfterSalesConfig.
     */
    private boolean isShowAfterSalesConfig;
    /**
     * Both flags read false until assigned.
     */
    private boolean afterSalesConfig;

    public boolean isShowAfterSalesConfig() {
        return isShowAfterSalesConfig;
    }

    public void setShowAfterSalesConfig(boolean showAfterSalesConfig) {
        isShowAfterSalesConfig = showAfterSalesConfig;
    }

    public boolean isAfterSalesConfig() {
        return afterSalesConfig;
    }

    public void setAfterSalesConfig(boolean afterSalesConfig) {
        this.afterSalesConfig = afterSalesConfig;
    }

    public String getWxImg() {
        return wxImg;
    }

    public void setWxImg(String wxImg) {
        this.wxImg = wxImg;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public String getCellPhone() {
        return cellPhone;
    }

    public void setCellPhone(String cellPhone) {
        this.cellPhone = cellPhone;
    }

    public String getWx() {
        return wx;
    }

    public void setWx(String wx) {
        this.wx = wx;
    }

    public String getCardID() {
        return cardID;
    }

    public void setCardID(String cardID) {
        this.cardID = cardID;
    }

    public String getUserHead() {
        return userHead;
    }

    public void setUserHead(String userHead) {
        this.userHead = userHead;
    }
}
