/*
 * Read-only view of one member's team: the member's own name, head, distributor name and team
 * count, plus a list of team entries. Each entry adds a numeric user id, phone, its own team size,
 * an order count and an order total.
 */
package com.beldano.haituangou.ui.user.team.model;

import java.util.List;

public class AgentStructureModel {

    private String userName;
    private String userHead;
    private String distributorName;
    /**
     * An int here, while AgentStructureEvent keeps its team count as text.
     */
    private int teamCount;
    private List<TeamListBean> teamList;

    public String getUserName() {
        return userName;
    }

    public String getUserHead() {
        return userHead;
    }

    public String getDistributorName() {
        return distributorName;
    }

    public int getTeamCount() {
        return teamCount;
    }

    public List<TeamListBean> getTeamList() {
        return teamList;
    }

    public static class TeamListBean {

        private int userId;
        private String userName;
        private String userHead;
        private String cellPhone;
        private String distributorName;
        private int teamCount;
        private int orderCount;
        /**
         * orderTotal is text while orderCount is an int, so totals are not numeric here.
         */
        private String orderTotal;

        public int getUserId() {
            return userId;
        }

        public String getUserName() {
            return userName;
        }

        public String getUserHead() {
            return userHead;
        }

        public String getCellPhone() {
            return cellPhone;
        }

        public String getDistributorName() {
            return distributorName;
        }

        public int getTeamCount() {
            return teamCount;
        }

        public int getOrderCount() {
            return orderCount;
        }

        public String getOrderTotal() {
            return orderTotal;
        }
    }
}
