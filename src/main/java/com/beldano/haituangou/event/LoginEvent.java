/*
 * Carries one flag, isShowPrevious, which stays false when the no-argument constructor is used.
 */
package com.beldano.haituangou.event;

/**
 * Purpose: login event
 */
public class LoginEvent {
    public boolean isShowPrevious;

    public LoginEvent() {
    }

    public LoginEvent(boolean isShowPrevious) {
        this.isShowPrevious = isShowPrevious;
    }
}
