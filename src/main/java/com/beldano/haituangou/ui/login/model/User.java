package com.beldano.haituangou.ui.login.model;

/**
 * Login result: the session token and the signed-in user.
 */
public class User {

    private String token;
    private UserInfo userInfo;

    public String getToken() {
        return token;
    }

    public UserInfo getUserInfo() {
        return userInfo;
    }
}
