/*
 * Holds a member's profile summary: name, head image, introduction, counts of likes, shares,
 * follows and fans, and two permission flags. All of these are plain fields that Gson fills by
 * field name, and all counts default to 0 when their key is absent.
 */
package com.beldano.haituangou.ui.fairy_taster.entity;

import java.io.Serializable;

public class PersonalHomeInfoBean implements Serializable{

    private String NickName;
    private String UserHead;
    /**
     * The accessors are isCanEdit/setCanEdit. The JSON key follows the field name "IsCanEdit".
     */
    private boolean IsCanEdit;
    private String MemberIntroduction;
    /**
     * This is an int count, unlike the boolean IsMemberLike in the post and comment beans, even
     * though the names are close.
     */
    private int MemberLike;
    private int ShareNum;
    private int FollowNum;
    private int FansNum;
    /**
     * Has no "Is" prefix, unlike IsCanEdit, so its key is "CanQueryMyLike".
     */
    private boolean CanQueryMyLike;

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

    public boolean isCanEdit() {
        return IsCanEdit;
    }

    public void setCanEdit(boolean canEdit) {
        IsCanEdit = canEdit;
    }

    public String getMemberIntroduction() {
        return MemberIntroduction;
    }

    public void setMemberIntroduction(String memberIntroduction) {
        MemberIntroduction = memberIntroduction;
    }

    public int getMemberLike() {
        return MemberLike;
    }

    public void setMemberLike(int memberLike) {
        MemberLike = memberLike;
    }

    public int getShareNum() {
        return ShareNum;
    }

    public void setShareNum(int shareNum) {
        ShareNum = shareNum;
    }

    public int getFollowNum() {
        return FollowNum;
    }

    public void setFollowNum(int followNum) {
        FollowNum = followNum;
    }

    public int getFansNum() {
        return FansNum;
    }

    public void setFansNum(int fansNum) {
        FansNum = fansNum;
    }

    public boolean isCanQueryMyLike() {
        return CanQueryMyLike;
    }

    public void setCanQueryMyLike(boolean canQueryMyLike) {
        CanQueryMyLike = canQueryMyLike;
    }
}
