/*
 * Read-only agent search result holding a name, grade, phone, head and the isSeach flag.
 */
package com.beldano.haituangou.ui.user.team.model;

public class AgentSearchResultDetailsModel {

    private String realName;
    private String gradeName;
    private String cellPhone;
    private String userHead;
    private boolean isSeach;

    public String getRealName() {
        return realName;
    }

    public String getGradeName() {
        return gradeName;
    }

    public String getCellPhone() {
        return cellPhone;
    }

    public String getUserHead() {
        return userHead;
    }

    /**
     * The boolean getter is named isIsSeach after the field name isSeach.
     */
    public boolean isIsSeach() {
        return isSeach;
    }
}
