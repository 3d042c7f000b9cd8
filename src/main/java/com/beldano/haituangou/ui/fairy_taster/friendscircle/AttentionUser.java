/*
 * A followed user's name, id, description, image and follow flag, all fixed by the constructor.
 * There are no setters, so showing a changed follow state means building a new instance.
 */
package com.beldano.haituangou.ui.fairy_taster.friendscircle;

/**
 * A followed user shown in the attention list.
 */
public class AttentionUser {

    private String userName;
    private String userId;
    private String description;
    private String userImg;
    private boolean attention;

    /**
     * The arguments are stored exactly as given, with no null checks.
     */
    public AttentionUser(String userName, String userId, String description, String userImg, boolean attention) {
        this.userName = userName;
        this.userId = userId;
        this.description = description;
        this.userImg = userImg;
        this.attention = attention;
    }

    public String getUserName() {
        return userName;
    }

    public String getDescription() {
        return description;
    }

    public String getUserImg() {
        return userImg;
    }

    public boolean isAttention() {
        return attention;
    }
}
