/*
 * Event carrying login state; the no-argument constructor leaves loggedIn false, meaning logged
 * out.
 */
package com.pelvebex.base.event;

/**
 * 1、loggedIn 为false 表示已退出
 */

public class LoginStateEvent {

    /**
     * 登录状态
     */
    public boolean loggedIn;

    public LoginStateEvent() {

    }

    public LoginStateEvent(boolean loggedIn) {
        this.loggedIn = loggedIn;
    }

}
