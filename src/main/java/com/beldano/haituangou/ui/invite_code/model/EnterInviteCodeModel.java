package com.beldano.haituangou.ui.invite_code.model;

import java.io.Serializable;

/**
 * Owner of an entered invite code. IsVerify is the account state after binding, as text.
 */
public class EnterInviteCodeModel implements Serializable {

    private String inviteCode;
    private String userHead;
    private String userName;
    private String realName;
    private String IsVerify;

    public String getInviteCode() {
        return inviteCode;
    }

    public void setInviteCode(String inviteCode) {
        this.inviteCode = inviteCode;
    }

    public String getUserHead() {
        return userHead;
    }

    public String getUserName() {
        return userName;
    }

    public String getRealName() {
        return realName;
    }

    public String getIsVerify() {
        return IsVerify;
    }
}
