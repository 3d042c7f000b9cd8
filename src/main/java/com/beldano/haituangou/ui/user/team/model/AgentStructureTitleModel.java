package com.beldano.haituangou.ui.user.team.model;

/**
 * Header row of the agent structure list, filled from an AgentStructureEvent.
 */
public class AgentStructureTitleModel {

    private String userName;
    private String userHead;
    private String distributorName;
    private String teamCount;

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserHead() {
        return userHead;
    }

    public void setUserHead(String userHead) {
        this.userHead = userHead;
    }

    public String getDistributorName() {
        return distributorName;
    }

    public void setDistributorName(String distributorName) {
        this.distributorName = distributorName;
    }

    public String getTeamCount() {
        return teamCount;
    }

    public void setTeamCount(String teamCount) {
        this.teamCount = teamCount;
    }
}
