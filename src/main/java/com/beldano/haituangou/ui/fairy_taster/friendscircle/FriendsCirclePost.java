/*
 * Describes one friends-circle post as display data. It holds the author's id, name, avatar and
 * introduction, the text content and topic list, a list of images plus a single rectangle image,
 * like, comment and share counters and permissions, and the members who liked it. Audit status is
 * stored as both a code and a text, with a flag for showing it. Nested PostImage holds an image
 * URL with its width and height, and LikeMember holds only a liker's avatar. Every accessor stores
 * or returns its field directly, so list fields are shared with the caller, not copied.
 */
package com.beldano.haituangou.ui.fairy_taster.friendscircle;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class FriendsCirclePost implements Serializable {

    /**
     * AuditStatus, AuditStatusStr and ShowAuditStatus are independent fields. Nothing here keeps
     * the code, its text and the show flag consistent, so whatever fills them must set all three
     * together.
     */
    private int AuditStatus;
    private String AuditStatusStr;
    private int CommentCount;
    private String Content;
    private int FriendsCircleId;
    /**
     * List fields stay null when never set, so code that reads images, likers, top comments or
     * topics needs a null check before iterating.
     */
    private List<PostImage> FriendsCircleImages;
    private PostImage FriendsCircleRectangleImage;
    private boolean IsCanComment;
    private boolean IsCanShare;
    private boolean IsMemberLike;
    private List<LikeMember> LikeMember;
    /**
     * Kept separately from LikeMember and never computed from it, so this count and the size of
     * that list can differ.
     */
    private int LikesCount;
    private String MemberIntroduction;
    private String NickName;
    private boolean ShowAuditStatus;
    /**
     * Elements are untyped, so each one must be inspected or cast before use.
     */
    private List<Object> TopComment;
    private List<String> Topics;
    private String UserHead;
    private String UserId;

    public int getAuditStatus() {
        return AuditStatus;
    }

    public void setAuditStatus(int AuditStatus) {
        this.AuditStatus = AuditStatus;
    }

    public String getAuditStatusStr() {
        return AuditStatusStr;
    }

    public void setAuditStatusStr(String AuditStatusStr) {
        this.AuditStatusStr = AuditStatusStr;
    }

    public int getCommentCount() {
        return CommentCount;
    }

    public void setCommentCount(int CommentCount) {
        this.CommentCount = CommentCount;
    }

    public String getContent() {
        return Content;
    }

    public void setContent(String Content) {
        this.Content = Content;
    }

    public int getFriendsCircleId() {
        return FriendsCircleId;
    }

    public void setFriendsCircleId(int FriendsCircleId) {
        this.FriendsCircleId = FriendsCircleId;
    }

    public PostImage getFriendsCircleRectangleImage() {
        return FriendsCircleRectangleImage;
    }

    public void setFriendsCircleRectangleImage(PostImage FriendsCircleRectangleImage) {
        this.FriendsCircleRectangleImage = FriendsCircleRectangleImage;
    }

    /**
     * These accessors drop the Is prefix that the fields carry, so mapping by field name, such as
     * Gson's default, uses the Is-prefixed names.
     */
    public boolean isCanComment() {
        return IsCanComment;
    }

    public void setCanComment(boolean IsCanComment) {
        this.IsCanComment = IsCanComment;
    }

    public boolean isCanShare() {
        return IsCanShare;
    }

    public void setCanShare(boolean IsCanShare) {
        this.IsCanShare = IsCanShare;
    }

    public boolean isMemberLike() {
        return IsMemberLike;
    }

    public void setMemberLike(boolean IsMemberLike) {
        this.IsMemberLike = IsMemberLike;
    }

    public int getLikesCount() {
        return LikesCount;
    }

    public void setLikesCount(int LikesCount) {
        this.LikesCount = LikesCount;
    }

    public String getMemberIntroduction() {
        return MemberIntroduction;
    }

    public void setMemberIntroduction(String MemberIntroduction) {
        this.MemberIntroduction = MemberIntroduction;
    }

    public String getNickName() {
        return NickName;
    }

    public void setNickName(String NickName) {
        this.NickName = NickName;
    }

    public boolean isShowAuditStatus() {
        return ShowAuditStatus;
    }

    public void setShowAuditStatus(boolean ShowAuditStatus) {
        this.ShowAuditStatus = ShowAuditStatus;
    }

    public String getUserHead() {
        return UserHead;
    }

    public void setUserHead(String UserHead) {
        this.UserHead = UserHead;
    }

    public String getUserId() {
        return UserId;
    }

    public void setUserId(String UserId) {
        this.UserId = UserId;
    }

    public List<PostImage> getFriendsCircleImages() {
        return FriendsCircleImages;
    }

    public void setFriendsCircleImages(List<PostImage> FriendsCircleImages) {
        this.FriendsCircleImages = FriendsCircleImages;
    }

    public List<LikeMember> getLikeMember() {
        return LikeMember;
    }

    public void setLikeMember(List<LikeMember> LikeMember) {
        this.LikeMember = LikeMember;
    }

    public List<Object> getTopComment() {
        return TopComment;
    }

    public void setTopComment(List<Object> TopComment) {
        this.TopComment = TopComment;
    }

    public List<String> getTopics() {
        return Topics;
    }

    public void setTopics(List<String> Topics) {
        this.Topics = Topics;
    }

    public static class PostImage implements Serializable {

        private String Url;
        @SerializedName("H")
        private double h;
        @SerializedName("W")
        private double w;

        public double getH() {
            return h;
        }

        public String getUrl() {
            return Url;
        }

        public double getW() {
            return w;
        }

        public void setH(double h) {
            this.h = h;
        }

        public void setUrl(String Url) {
            this.Url = Url;
        }

        public void setW(double w) {
            this.w = w;
        }
    }

    public static class LikeMember implements Serializable {

        private String UserHead;

        /**
         * This is the only constructor and it requires the avatar, so code that creates a
         * LikeMember must supply one.
         */
        public LikeMember(String UserHead) {
            this.UserHead = UserHead;
        }

        public String getUserHead() {
            return UserHead;
        }

        public void setUserHead(String UserHead) {
            this.UserHead = UserHead;
        }
    }
}
