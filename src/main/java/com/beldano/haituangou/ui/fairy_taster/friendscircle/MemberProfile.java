/*
 * Holds a member's profile summary: nickname, avatar and introduction, counts of fans, follows,
 * shares and likes, and two flags for editing and for querying the member's own likes. Each
 * accessor reads or writes its field directly, with no checks.
 */
package com.beldano.haituangou.ui.fairy_taster.friendscircle;

import java.io.Serializable;

public class MemberProfile implements Serializable {

    private boolean CanQueryMyLike;
    private int FansNum;
    private int FollowNum;
    private boolean IsCanEdit;
    private String MemberIntroduction;
    /**
     * Here MemberLike is an int count, while the post and comment types use a boolean IsMemberLike
     * for whether the member liked that item.
     */
    private int MemberLike;
    private String NickName;
    private int ShareNum;
    private String UserHead;

    /**
     * When never set, both flags read false, so an absent flag looks the same as an explicit
     * false.
     */
    public boolean isCanQueryMyLike() {
        return CanQueryMyLike;
    }

    public void setCanQueryMyLike(boolean CanQueryMyLike) {
        this.CanQueryMyLike = CanQueryMyLike;
    }

    public int getFansNum() {
        return FansNum;
    }

    public void setFansNum(int FansNum) {
        this.FansNum = FansNum;
    }

    public int getFollowNum() {
        return FollowNum;
    }

    public void setFollowNum(int FollowNum) {
        this.FollowNum = FollowNum;
    }

    public boolean isCanEdit() {
        return IsCanEdit;
    }

    public void setCanEdit(boolean IsCanEdit) {
        this.IsCanEdit = IsCanEdit;
    }

    public String getMemberIntroduction() {
        return MemberIntroduction;
    }

    public void setMemberIntroduction(String MemberIntroduction) {
        this.MemberIntroduction = MemberIntroduction;
    }

    public int getMemberLike() {
        return MemberLike;
    }

    public void setMemberLike(int MemberLike) {
        this.MemberLike = MemberLike;
    }

    public String getNickName() {
        return NickName;
    }

    public void setNickName(String NickName) {
        this.NickName = NickName;
    }

    public int getShareNum() {
        return ShareNum;
    }

    public void setShareNum(int ShareNum) {
        this.ShareNum = ShareNum;
    }

    public String getUserHead() {
        return UserHead;
    }

    public void setUserHead(String UserHead) {
        this.UserHead = UserHead;
    }
}
