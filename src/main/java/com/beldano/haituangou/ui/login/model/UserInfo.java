/*
 * Holds the signed-in user's profile as filled by Gson, exposed through plain getters and setters.
 * MainActivity reads getUserId from the copy kept in UserPrefs and turns it into a decimal string
 * to sync the chat user.
 */
package com.beldano.haituangou.ui.login.model;

import com.pelvebex.base.model.ApiResponse;

public class UserInfo extends ApiResponse {

    /**
     * Under Gson's default naming the keys for these capitalised fields come from the field names,
     * so renaming them changes what is read.
     */
    private int UserId;
    private String mobilePhone;
    private String UserHead;
    private String UserName;
    /**
     * Starts at -1, and Gson keeps it when the response lacks this key because the implicit
     * no-argument constructor runs the initializer, so -1 tells a missing value apart from a
     * parsed 0.
     */
    private int IsVerify = -1;
    private boolean isHasRecmentCode;
    private String recmentCode;
    private String recmentPerson;
    private int userType;

    public int getIsVerify() {
        return IsVerify;
    }

    public void setIsVerify(int isVerify) {
        IsVerify = isVerify;
    }

    public int getUserId() {
        return UserId;
    }

    public void setUserId(int UserId) {
        this.UserId = UserId;
    }

    public String getMobilePhone() {
        return mobilePhone;
    }

    public void setMobilePhone(String mobilePhone) {
        this.mobilePhone = mobilePhone;
    }

    public String getUserHead() {
        return UserHead;
    }

    public void setUserHead(String UserHead) {
        this.UserHead = UserHead;
    }

    public String getUserName() {
        return UserName;
    }

    public void setUserName(String UserName) {
        this.UserName = UserName;
    }

    public boolean isHasRecmentCode() {
        return isHasRecmentCode;
    }

    public void setHasRecmentCode(boolean hasRecmentCode) {
        isHasRecmentCode = hasRecmentCode;
    }

    public String getRecmentCode() {
        return recmentCode;
    }

    public void setRecmentCode(String recmentCode) {
        this.recmentCode = recmentCode;
    }

    public String getRecmentPerson() {
        return recmentPerson;
    }

    public void setRecmentPerson(String recmentPerson) {
        this.recmentPerson = recmentPerson;
    }

    public int getUserType() {
        return userType;
    }

    public void setUserType(int userType) {
        this.userType = userType;
    }
}
