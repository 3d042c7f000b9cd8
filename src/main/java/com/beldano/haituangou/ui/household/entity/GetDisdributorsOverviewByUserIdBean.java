/*
 * Read-only holder of a user's head, name and member count, with getters only; an unset
 * totalMemberCount reads as 0.
 */
package com.beldano.haituangou.ui.household.entity;

public class GetDisdributorsOverviewByUserIdBean {

    private String userHead;
    private String userName;
    private int totalMemberCount;

    public String getUserHead() {
        return userHead;
    }

    public String getUserName() {
        return userName;
    }

    public int getTotalMemberCount() {
        return totalMemberCount;
    }
}
