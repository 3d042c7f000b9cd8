/*
 * Mutable breadcrumb entry with a setter for every field. teamCount is text here while
 * AgentStructureModel holds it as an int, so copying a model's values into an entry needs that
 * count converted to a string.
 */
package com.beldano.haituangou.ui.user.team.model;

/**
 * One level of the agent structure breadcrumb: the member whose team is being shown.
 */
public class AgentStructureEvent {

    private String userHead;
    private String userName;
    /**
     * Kept as a string, unlike the int team counts in AgentStructureModel.
     */
    private String teamCount;
    private String distributorName;

    public String getUserHead() {
        return userHead;
    }

    public void setUserHead(String userHead) {
        this.userHead = userHead;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getTeamCount() {
        return teamCount;
    }

    public void setTeamCount(String teamCount) {
        this.teamCount = teamCount;
    }

    public String getDistributorName() {
        return distributorName;
    }

    public void setDistributorName(String distributorName) {
        this.distributorName = distributorName;
    }
}
