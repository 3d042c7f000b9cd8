package com.beldano.haituangou.event;

/**
 * Purpose: updating invite code event
 */
public class UpdateInviteCodeEvent {
    public String inviteCode;

    /**
     * The code is stored as given, with no trimming or null check.
     */
    public UpdateInviteCodeEvent(String inviteCode) {
        this.inviteCode = inviteCode;
    }
}
