/*
 * Event object with one flag, isLogout, which is false unless set.
 */
package com.pelvebex.base.network.event;

public class TokenInvalidEvent {
    public boolean isLogout;

    public TokenInvalidEvent() {
    }

    public TokenInvalidEvent(boolean isLogout) {
        this.isLogout = isLogout;
    }
}
