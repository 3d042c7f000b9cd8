/*
 * Read-only record of a user's head, name and invite code, the code's expiry time and a grade id,
 * exposed through getters only.
 */
package com.beldano.haituangou.ui.invite_code.model;

public class ManageInviteCodeModel {

    private String userHead;
    private String userName;
    private String inviteCode;
    /**
     * The expiry is kept as text as received; nothing here parses it.
     */
    private String inCodeExpiryTime;
    private int distriGradeId;

    public String getUserHead() {
        return userHead;
    }

    public String getUserName() {
        return userName;
    }

    public String getInviteCode() {
        return inviteCode;
    }

    public String getInCodeExpiryTime() {
        return inCodeExpiryTime;
    }

    public int getDistriGradeId() {
        return distriGradeId;
    }
}
