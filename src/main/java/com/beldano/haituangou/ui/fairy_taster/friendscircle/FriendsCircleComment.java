/*
 * Holds one comment on a friends-circle entry as plain data: audit state, text, like count,
 * whether the current member liked it, reply permission, author name and avatar, the name being
 * replied to, and a list of sub-comments. Each getter and setter reads or writes its field
 * unchanged, with no validation.
 */
package com.beldano.haituangou.ui.fairy_taster.friendscircle;

import java.io.Serializable;
import java.util.List;

public class FriendsCircleComment implements Serializable {

    /**
     * Int and boolean fields that are never set read as 0 and false, so a missing value cannot be
     * told apart from an explicit zero or false.
     */
    private int AuditStatus;
    private String CommentContent;
    private int CommentLikeNum;
    private String CommentTime;
    private int FriendsCircleCommentId;
    private int FriendsCircleId;
    private boolean IsCanReplay;
    private boolean IsMemberLike;
    private String NickName;
    private String ReplayUserName;
    private String UserHead;
    /**
     * Typed as List<Object>, so elements have no declared shape and callers must check or cast
     * each one. It stays null until it is set.
     */
    private List<Object> subCommentList;

    public int getAuditStatus() {
        return AuditStatus;
    }

    public void setAuditStatus(int AuditStatus) {
        this.AuditStatus = AuditStatus;
    }

    public String getCommentContent() {
        return CommentContent;
    }

    public void setCommentContent(String CommentContent) {
        this.CommentContent = CommentContent;
    }

    public int getCommentLikeNum() {
        return CommentLikeNum;
    }

    public void setCommentLikeNum(int CommentLikeNum) {
        this.CommentLikeNum = CommentLikeNum;
    }

    public String getCommentTime() {
        return CommentTime;
    }

    public void setCommentTime(String CommentTime) {
        this.CommentTime = CommentTime;
    }

    public int getFriendsCircleCommentId() {
        return FriendsCircleCommentId;
    }

    public void setFriendsCircleCommentId(int FriendsCircleCommentId) {
        this.FriendsCircleCommentId = FriendsCircleCommentId;
    }

    public int getFriendsCircleId() {
        return FriendsCircleId;
    }

    public void setFriendsCircleId(int FriendsCircleId) {
        this.FriendsCircleId = FriendsCircleId;
    }

    /**
     * The accessor pair is named CanReplay while the field is IsCanReplay. Anything that maps by
     * field name, such as Gson with its default naming, therefore uses IsCanReplay rather than the
     * accessor name.
     */
    public boolean isCanReplay() {
        return IsCanReplay;
    }

    public void setCanReplay(boolean IsCanReplay) {
        this.IsCanReplay = IsCanReplay;
    }

    public boolean isMemberLike() {
        return IsMemberLike;
    }

    public void setMemberLike(boolean IsMemberLike) {
        this.IsMemberLike = IsMemberLike;
    }

    public String getNickName() {
        return NickName;
    }

    public void setNickName(String NickName) {
        this.NickName = NickName;
    }

    public String getReplayUserName() {
        return ReplayUserName;
    }

    public void setReplayUserName(String ReplayUserName) {
        this.ReplayUserName = ReplayUserName;
    }

    public String getUserHead() {
        return UserHead;
    }

    public void setUserHead(String UserHead) {
        this.UserHead = UserHead;
    }

    public List<Object> getSubCommentList() {
        return subCommentList;
    }

    public void setSubCommentList(List<Object> subCommentList) {
        this.subCommentList = subCommentList;
    }
}
