/*
 * Holds one post record as parsed from JSON with Gson: author fields, post text, one rectangle
 * image plus a list of images, like and comment counts, flags for commenting, sharing and an audit
 * label, and topic strings. The nested types hold each image's URL and size, each liker's head
 * image, and the preview comments. Under Gson's default naming the capitalised field names double
 * as the JSON keys, so renaming a field changes which key it binds to. Every type here implements
 * Serializable, so a whole record can go through Java serialization as long as the lists it holds
 * are serializable too.
 */
package com.beldano.haituangou.ui.fairy_taster.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * The block below is a sample payload: it lists the JSON keys and value shapes this class expects,
 * one per field.
 */
public class FairyTasterDataListBean implements Serializable{

    /**
     * NickName : string
     * UserHead : string
     * MemberIntroduction : string
     * UserId : string
     * FriendsCircleId : 0
     * Content : string
     * FriendsCircleRectangleImage : {"Url":"string","W":0,"H":0}
     * FriendsCircleImages : [{"Url":"string","W":0,"H":0}]
     * LikesCount : 0
     * CommentCount : 0
     * IsMemberLike : true
     * LikeMember : [{"UserHead":"string"}]
     * TopComment : [{"NickName":"string","UserHead":"string","CommentContent":"string","FriendsCircleId":0,"CommentTime":"string"}]
     * IsCanComment : true
     * IsCanShare : true
     * ShowAuditStatus : true
     * AuditStatusStr : string
     * AuditStatus : 0
     * Topics : ["string"]
     */

    private String NickName;
    private String UserHead;
    private String MemberIntroduction;
    private String UserId;
    private int FriendsCircleId;
    private String Content;
    /**
     * Shares the nested image type with the list below, so the single rectangle image and each
     * gallery entry have the same Url/W/H shape.
     */
    private FriendsCircleImages FriendsCircleRectangleImage;
    private int LikesCount;
    private int CommentCount;
    /**
     * The accessors are isMemberLike/setMemberLike, but Gson reads and writes the field itself, so
     * the JSON key follows this field name, not the accessor name.
     */
    private boolean IsMemberLike;
    private boolean IsCanComment;
    private boolean IsCanShare;
    private boolean ShowAuditStatus;
    private String AuditStatusStr;
    private int AuditStatus;
    /**
     * This field has the same name as the nested class it holds. Java keeps variable names and
     * type names apart, so the type argument still resolves to the nested class. LikeMember and
     * TopComment below work the same way.
     */
    private List<FriendsCircleImages> FriendsCircleImages;
    private List<LikeMember> LikeMember;
    private List<TopComment> TopComment;
    /**
     * None of the list fields has an initializer. Each stays null until a setter runs or the
     * parsed JSON contains that key, so callers must handle null as well as an empty list.
     */
    private List<String> Topics;

    public String getNickName() {
        return NickName;
    }

    public void setNickName(String nickName) {
        NickName = nickName;
    }

    public String getUserHead() {
        return UserHead;
    }

    public void setUserHead(String userHead) {
        UserHead = userHead;
    }

    public String getUserId() {
        return UserId;
    }

    public void setUserId(String userId) {
        UserId = userId;
    }

    public String getMemberIntroduction() {
        return MemberIntroduction;
    }

    public void setMemberIntroduction(String memberIntroduction) {
        MemberIntroduction = memberIntroduction;
    }

    public int getFriendsCircleId() {
        return FriendsCircleId;
    }

    public void setFriendsCircleId(int friendsCircleId) {
        FriendsCircleId = friendsCircleId;
    }

    public String getContent() {
        return Content;
    }

    public void setContent(String content) {
        Content = content;
    }

    public FriendsCircleImages getFriendsCircleRectangleImage() {
        return FriendsCircleRectangleImage;
    }

    public void setFriendsCircleRectangleImage(FriendsCircleImages friendsCircleRectangleImage) {
        FriendsCircleRectangleImage = friendsCircleRectangleImage;
    }

    public int getLikesCount() {
        return LikesCount;
    }

    public void setLikesCount(int likesCount) {
        LikesCount = likesCount;
    }

    public int getCommentCount() {
        return CommentCount;
    }

    public void setCommentCount(int commentCount) {
        CommentCount = commentCount;
    }

    public boolean isMemberLike() {
        return IsMemberLike;
    }

    public void setMemberLike(boolean memberLike) {
        IsMemberLike = memberLike;
    }

    public boolean isCanComment() {
        return IsCanComment;
    }

    public void setCanComment(boolean canComment) {
        IsCanComment = canComment;
    }

    public boolean isCanShare() {
        return IsCanShare;
    }

    public void setCanShare(boolean canShare) {
        IsCanShare = canShare;
    }

    public boolean isShowAuditStatus() {
        return ShowAuditStatus;
    }

    public void setShowAuditStatus(boolean showAuditStatus) {
        ShowAuditStatus = showAuditStatus;
    }

    public String getAuditStatusStr() {
        return AuditStatusStr;
    }

    public void setAuditStatusStr(String auditStatusStr) {
        AuditStatusStr = auditStatusStr;
    }

    public int getAuditStatus() {
        return AuditStatus;
    }

    public void setAuditStatus(int auditStatus) {
        AuditStatus = auditStatus;
    }

    public List<String> getTopics() {
        return Topics;
    }

    public void setTopics(List<String> topics) {
        Topics = topics;
    }

    /**
     * Returns the stored list itself, so changes made through it show up in this record.
     */
    public List<FriendsCircleImages> getFriendsCircleImages() {
        return FriendsCircleImages;
    }

    public void setFriendsCircleImages(List<FriendsCircleImages> friendsCircleImages) {
        FriendsCircleImages = friendsCircleImages;
    }

    public List<LikeMember> getLikeMember() {
        return LikeMember;
    }

    public void setLikeMember(List<LikeMember> likeMember) {
        LikeMember = likeMember;
    }

    public List<TopComment> getTopComment() {
        return TopComment;
    }

    public void setTopComment(List<TopComment> topComment) {
        TopComment = topComment;
    }

    /**
     * One image entry: a URL plus width and height held as doubles. Integer JSON values still
     * parse, so {"Url":"a.jpg","W":750,"H":1000} gives w = 750.0 and h = 1000.0.
     */
    public static class FriendsCircleImages implements Serializable{
        /**
         * Url : string
         * W : 0.00
         * H : 0.00
         */

        private String Url;
        /**
         * Maps the upper-case key "W" onto the lower-case field. Without it, Gson's default naming
         * would look for a key "w". The same applies to "H" below.
         */
        @SerializedName("W")
        private double w;

        @SerializedName("H")
        private double h;

        public String getUrl() {
            return Url;
        }

        public void setUrl(String url) {
            Url = url;
        }

        public double getW() {
            return w;
        }

        public void setW(double w) {
            this.w = w;
        }

        public double getH() {
            return h;
        }

        public void setH(double h) {
            this.h = h;
        }
    }

    /**
     * Has only the one-argument constructor, so code that builds an entry by hand must supply the
     * head image string.
     */
    public static class LikeMember implements Serializable{
        /**
         * UserHead : string
         */

        private String UserHead;

        public LikeMember(String userHead){
            UserHead=userHead;
        }

        public String getUserHead() {
            return UserHead;
        }

        public void setUserHead(String userHead) {
            UserHead = userHead;
        }
    }

    /**
     * Carries both the post id and its own comment id, the same pair of ids that
     * FriendsCircleCommentDataListBean holds for a full comment record.
     */
    public static class TopComment implements Serializable{
        /**
         * NickName : string
         * UserHead : string
         * CommentContent : string
         * FriendsCircleId : 0
         * CommentTime : string
         * FriendsCircleCommentId : 0
         */

        private String NickName;
        private String UserHead;
        private String CommentContent;
        private int FriendsCircleId;
        private String CommentTime;
        private int FriendsCircleCommentId;

        public int getFriendsCircleCommentId() {
            return FriendsCircleCommentId;
        }

        public void setFriendsCircleCommentId(int friendsCircleCommentId) {
            FriendsCircleCommentId = friendsCircleCommentId;
        }

        public String getNickName() {
            return NickName;
        }

        public void setNickName(String nickName) {
            NickName = nickName;
        }

        public String getUserHead() {
            return UserHead;
        }

        public void setUserHead(String userHead) {
            UserHead = userHead;
        }

        public String getCommentContent() {
            return CommentContent;
        }

        public void setCommentContent(String commentContent) {
            CommentContent = commentContent;
        }

        public int getFriendsCircleId() {
            return FriendsCircleId;
        }

        public void setFriendsCircleId(int friendsCircleId) {
            FriendsCircleId = friendsCircleId;
        }

        public String getCommentTime() {
            return CommentTime;
        }

        public void setCommentTime(String commentTime) {
            CommentTime = commentTime;
        }
    }
}
