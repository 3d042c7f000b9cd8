/*
 * Holds the fields of one API response as a Gson-bound bean, with a plain getter and setter for
 * each field and no logic of its own; any status fields come from ApiResponse.
 */
package com.beldano.haituangou.ui.user.team.model;

import com.google.gson.annotations.SerializedName;
import com.pelvebex.base.model.ApiResponse;

public class AccountVerifyModel extends ApiResponse {
    @SerializedName("distributorGradeName")
    private String DistributorGradeName;
    @SerializedName("cellPhone")
    private String CellPhone;
    private String gradePic;
    @SerializedName("userId")
    private String UserId;
    private String userHead;
    private String userName;
    /**
     * Kept as a String, so callers compare text rather than read a boolean; a missing key leaves
     * it null.
     */
    @SerializedName("isCanVerify")
    private String IsCanVerify;

    public String getCellPhone() {
        return CellPhone;
    }

    public String getDistributorGradeName() {
        return DistributorGradeName;
    }

    public String getGradePic() {
        return gradePic;
    }

    public String getIsCanVerify() {
        return IsCanVerify;
    }

    public String getUserHead() {
        return userHead;
    }

    public String getUserId() {
        return UserId;
    }

    public String getUserName() {
        return userName;
    }

    public void setCellPhone(String cellPhone) {
        CellPhone = cellPhone;
    }

    public void setDistributorGradeName(String distributorGradeName) {
        DistributorGradeName = distributorGradeName;
    }

    public void setGradePic(String gradePic) {
        this.gradePic = gradePic;
    }

    public void setIsCanVerify(String isCanVerify) {
        IsCanVerify = isCanVerify;
    }

    public void setUserHead(String userHead) {
        this.userHead = userHead;
    }

    public void setUserId(String userId) {
        UserId = userId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
