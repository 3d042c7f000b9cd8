/*
 * Maps a member's team detail response: profile fields, order counts for today, week and month, a
 * total held as a double, and two nested month summaries of identical shape. Gson fills the fields
 * directly, and the setters serve callers that build or change a model by hand. Only
 * setCurrentMonth and setLashMonth return this, so they alone can be chained.
 */
package com.beldano.haituangou.ui.user.team.model;

import com.google.gson.annotations.SerializedName;
import com.pelvebex.base.model.ApiResponse;

import java.io.Serializable;

public class UserMakerTeamDetailsModel extends ApiResponse {

    /**
     * Parsed as a double, so a decimal value such as 0.1 is held only approximately and display
     * code must round it itself.
     */
    private double allCommission;
    private String applyDate;
    private String cellPhone;
    /**
     * CurrentMonth and LashMonth are separate classes with the same two fields, so one cannot be
     * assigned to the other even though the data matches.
     */
    private CurrentMonth currentMonth;
    private String gradeName;
    private String gradePic;
    private LashMonth lashMonth;
    /**
     * The JSON key monthOrdersCount has an extra s compared with the field; the annotation bridges
     * the two, so renaming the field is safe but editing the annotation value is not.
     */
    @SerializedName("monthOrdersCount")
    private int monthOrderCount;
    /**
     * Held as a String while the order counts beside it are ints.
     */
    private String teamPersons;
    private int todayOrdersCount;
    private String userHead;
    private String userName;
    private String weChat;
    private int weekOrdersCount;

    public double getAllCommission() {
        return allCommission;
    }

    public String getApplyDate() {
        return applyDate;
    }

    public String getCellPhone() {
        return cellPhone;
    }

    public CurrentMonth getCurrentMonth() {
        return currentMonth;
    }

    public String getGradeName() {
        return gradeName;
    }

    public String getGradePic() {
        return gradePic;
    }

    public LashMonth getLashMonth() {
        return lashMonth;
    }

    public int getMonthOrderCount() {
        return monthOrderCount;
    }

    public String getTeamPersons() {
        return teamPersons;
    }

    public int getTodayOrdersCount() {
        return todayOrdersCount;
    }

    public String getUserHead() {
        return userHead;
    }

    public String getUserName() {
        return userName;
    }

    public String getWeChat() {
        return weChat;
    }

    public int getWeekOrdersCount() {
        return weekOrdersCount;
    }

    public void setAllCommission(double allCommission) {
        this.allCommission = allCommission;
    }

    public void setApplyDate(String applyDate) {
        this.applyDate = applyDate;
    }

    public void setCellPhone(String cellPhone) {
        this.cellPhone = cellPhone;
    }

    /**
     * Returns this, unlike most setters here, so a caller can chain setLashMonth after it.
     */
    public UserMakerTeamDetailsModel setCurrentMonth(CurrentMonth currentMonth) {
        this.currentMonth = currentMonth;
        return this;
    }

    public void setGradeName(String gradeName) {
        this.gradeName = gradeName;
    }

    public void setGradePic(String gradePic) {
        this.gradePic = gradePic;
    }

    public UserMakerTeamDetailsModel setLashMonth(LashMonth lashMonth) {
        this.lashMonth = lashMonth;
        return this;
    }

    public void setMonthOrderCount(int monthOrderCount) {
        this.monthOrderCount = monthOrderCount;
    }

    public void setTeamPersons(String teamPersons) {
        this.teamPersons = teamPersons;
    }

    public void setTodayOrdersCount(int todayOrdersCount) {
        this.todayOrdersCount = todayOrdersCount;
    }

    public void setUserHead(String userHead) {
        this.userHead = userHead;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setWeChat(String weChat) {
        this.weChat = weChat;
    }

    public void setWeekOrdersCount(int weekOrdersCount) {
        this.weekOrdersCount = weekOrdersCount;
    }

    /**
     * Serializable, so it can be written with Java serialization apart from the outer model; its
     * capitalised fields have no annotation, so under Gson's default naming their JSON keys are
     * exactly OrderNum and OrderTotal.
     */
    public static class LashMonth implements Serializable {
        private String OrderNum;
        private String OrderTotal;

        public String getOrderNum() {
            return OrderNum;
        }

        public String getOrderTotal() {
            return OrderTotal;
        }

        public void setOrderNum(String orderNum) {
            OrderNum = orderNum;
        }

        public void setOrderTotal(String orderTotal) {
            OrderTotal = orderTotal;
        }
    }

    public static class CurrentMonth implements Serializable {
        private String OrderNum;
        private String OrderTotal;

        public String getOrderNum() {
            return OrderNum;
        }

        public String getOrderTotal() {
            return OrderTotal;
        }

        public void setOrderNum(String orderNum) {
            OrderNum = orderNum;
        }

        public void setOrderTotal(String orderTotal) {
            OrderTotal = orderTotal;
        }
    }
}
