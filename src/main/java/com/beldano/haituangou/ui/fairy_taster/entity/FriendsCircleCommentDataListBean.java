/*
 * Holds one comment on a post, bound from JSON by Gson's field-name matching, together with the
 * replies beneath it in subCommentList. Each reply uses SubCommentList, which repeats the same
 * eleven scalar fields but has no list of its own, so the model nests replies exactly one level
 * deep. Both types are Serializable. The outer object serializes whole only if the reply list it
 * holds is itself serializable. No parsing or checking happens here: times stay strings and ids
 * and counts are whatever the payload supplied, with 0 or false when a key is absent.
 */
package com.beldano.haituangou.ui.fairy_taster.entity;

import java.io.Serializable;
import java.util.List;

public class FriendsCircleCommentDataListBean implements Serializable{

    private String NickName;
    private String UserHead;
    /**
     * Its accessors drop the "Is" prefix (isMemberLike/setMemberLike). The JSON key still follows
     * this field name.
     */
    private boolean IsMemberLike;
    /**
     * The post id and this comment's own id together place a comment. A reply carries the same
     * pair, so it can be matched to its post.
     */
    private int FriendsCircleId;
    private int FriendsCircleCommentId;
    private String CommentContent;
    /**
     * An int code with no mapping in this class. It is stored and returned unchanged.
     */
    private int AuditStatus;
    /**
     * Kept as the raw string from the payload. Sorting or formatting by time needs parsing outside
     * this type.
     */
    private String CommentTime;
    private int CommentLikeNum;
    /**
     * The accessors are isCanReplay/setCanReplay. Gson binds the JSON key "IsCanReplay" through
     * the field name.
     */
    private boolean IsCanReplay;
    private String ReplayUserName;
    /**
     * Unlike its capitalised siblings, this field starts lower-case, so under default naming Gson
     * reads the key "subCommentList". The field is null when that key is absent.
     */
    private List<SubCommentList> subCommentList;

    public String getCommentTime() {
        return CommentTime;
    }

    public void setCommentTime(String commentTime) {
        CommentTime = commentTime;
    }

    public int getFriendsCircleId() {
        return FriendsCircleId;
    }

    public void setFriendsCircleId(int friendsCircleId) {
        FriendsCircleId = friendsCircleId;
    }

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

    public boolean isMemberLike() {
        return IsMemberLike;
    }

    public void setMemberLike(boolean memberLike) {
        IsMemberLike = memberLike;
    }

    public String getCommentContent() {
        return CommentContent;
    }

    public void setCommentContent(String commentContent) {
        CommentContent = commentContent;
    }

    public int getAuditStatus() {
        return AuditStatus;
    }

    public void setAuditStatus(int auditStatus) {
        AuditStatus = auditStatus;
    }

    public int getCommentLikeNum() {
        return CommentLikeNum;
    }

    public void setCommentLikeNum(int commentLikeNum) {
        CommentLikeNum = commentLikeNum;
    }

    public boolean isCanReplay() {
        return IsCanReplay;
    }

    public void setCanReplay(boolean canReplay) {
        IsCanReplay = canReplay;
    }

    public String getReplayUserName() {
        return ReplayUserName;
    }

    public void setReplayUserName(String replayUserName) {
        ReplayUserName = replayUserName;
    }

    /**
     * Returns the live list, not a copy. Adding replies through it changes this comment.
     */
    public List<SubCommentList> getSubCommentList() {
        return subCommentList;
    }

    public void setSubCommentList(List<SubCommentList> subCommentList) {
        this.subCommentList = subCommentList;
    }

    /**
     * A reply has the same fields as the outer comment but no reply list, so replies to a reply
     * cannot be represented.
     */
    public static class SubCommentList implements Serializable{

        private String NickName;
        private String UserHead;
        private boolean IsMemberLike;
        private int FriendsCircleId;
        private int FriendsCircleCommentId;
        private String CommentContent;
        private int AuditStatus;
        private String CommentTime;
        private int CommentLikeNum;
        private boolean IsCanReplay;
        /**
         * Same meaning and binding as the outer field of this name. It is a plain string with no
         * link to any user id.
         */
        private String ReplayUserName;

        public String getCommentTime() {
            return CommentTime;
        }

        public void setCommentTime(String commentTime) {
            CommentTime = commentTime;
        }

        public int getFriendsCircleId() {
            return FriendsCircleId;
        }

        public void setFriendsCircleId(int friendsCircleId) {
            FriendsCircleId = friendsCircleId;
        }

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

        public boolean isMemberLike() {
            return IsMemberLike;
        }

        public void setMemberLike(boolean memberLike) {
            IsMemberLike = memberLike;
        }

        public String getCommentContent() {
            return CommentContent;
        }

        public void setCommentContent(String commentContent) {
            CommentContent = commentContent;
        }

        public int getAuditStatus() {
            return AuditStatus;
        }

        public void setAuditStatus(int auditStatus) {
            AuditStatus = auditStatus;
        }

        public int getCommentLikeNum() {
            return CommentLikeNum;
        }

        public void setCommentLikeNum(int commentLikeNum) {
            CommentLikeNum = commentLikeNum;
        }

        public boolean isCanReplay() {
            return IsCanReplay;
        }

        public void setCanReplay(boolean canReplay) {
            IsCanReplay = canReplay;
        }

        public String getReplayUserName() {
            return ReplayUserName;
        }

        public void setReplayUserName(String replayUserName) {
            ReplayUserName = replayUserName;
        }
    }
}
