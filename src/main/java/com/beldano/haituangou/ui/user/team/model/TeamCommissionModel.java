/*
 * Maps a response holding three summary values and a list of per-user rows, each row a ListBean,
 * as Gson-bound beans with plain accessors. Every value, counts included, arrives as a String and
 * is stored as received, with no parsing or checks, so any number conversion happens in the
 * callers.
 */
package com.beldano.haituangou.ui.user.team.model;

import com.pelvebex.base.model.ApiResponse;

import java.io.Serializable;
import java.util.List;

public class TeamCommissionModel extends ApiResponse {
    /**
     * Constant holding the class name; no code in this class reads it.
     */
    public static final String TAG = "TeamCommissionModel";

    private String singleCom;
    private String teamGetCom;
    private String teamQuantity;
    /**
     * Null when the JSON has no list key, so callers must check before iterating; an empty JSON
     * array gives an empty list instead.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public String getSingleCom() {
        return singleCom;
    }

    public String getTeamGetCom() {
        return teamGetCom;
    }

    public String getTeamQuantity() {
        return teamQuantity;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public void setSingleCom(String singleCom) {
        this.singleCom = singleCom;
    }

    public void setTeamGetCom(String teamGetCom) {
        this.teamGetCom = teamGetCom;
    }

    public void setTeamQuantity(String teamQuantity) {
        this.teamQuantity = teamQuantity;
    }

    /**
     * One row of the list; because it implements Serializable, a row can be written with Java
     * serialization on its own, apart from the outer response.
     */
    public static class ListBean implements Serializable {
        private String cellPhone;
        private String Contribute;
        private String GetCom;
        private String OrderTotal;
        private String realName;
        private String TeamGetCom;
        private String TeamOrderTotal;
        private String userHead;
        private String userId;
        private String userName;
        /**
         * Like every String field here, this stays null when its key is absent, so readers need a
         * null fallback.
         */
        private String wxAccount;

        public String getCellPhone() {
            return cellPhone;
        }

        public String getContribute() {
            return Contribute;
        }

        public String getGetCom() {
            return GetCom;
        }

        public String getOrderTotal() {
            return OrderTotal;
        }

        public String getRealName() {
            return realName;
        }

        public String getTeamGetCom() {
            return TeamGetCom;
        }

        public String getTeamOrderTotal() {
            return TeamOrderTotal;
        }

        public String getUserHead() {
            return userHead;
        }

        public String getUserId() {
            return userId;
        }

        public String getUserName() {
            return userName;
        }

        public String getWxAccount() {
            return wxAccount;
        }

        public void setCellPhone(String cellPhone) {
            this.cellPhone = cellPhone;
        }

        public void setContribute(String contribute) {
            Contribute = contribute;
        }

        public void setGetCom(String getCom) {
            GetCom = getCom;
        }

        public void setOrderTotal(String orderTotal) {
            OrderTotal = orderTotal;
        }

        public void setRealName(String realName) {
            this.realName = realName;
        }

        public void setTeamGetCom(String teamGetCom) {
            TeamGetCom = teamGetCom;
        }

        public void setTeamOrderTotal(String teamOrderTotal) {
            TeamOrderTotal = teamOrderTotal;
        }

        public void setUserHead(String userHead) {
            this.userHead = userHead;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public void setWxAccount(String wxAccount) {
            this.wxAccount = wxAccount;
        }
    }
}
