/*
 * Holds a member profile response as an ApiResponse subclass: a list of menu entries and one block
 * of user information. MenusBean describes one menu entry with icon, name, display flag, sort key
 * and a tip count plus text; TopInfoBean carries the user's identity, grade, referrer details and
 * several account flags. Both nested beans implement Serializable and only store values, so
 * filtering menus by isShow or ordering them by sort is not done here.
 */
package com.beldano.haituangou.ui.main.model;

import com.pelvebex.base.model.ApiResponse;

import java.io.Serializable;
import java.util.List;

public class MemberInfoModel extends ApiResponse {
    /**
     * Kept in the order stored, since sort is not applied here; null when never set.
     */
    private List<MenusBean> menus;
    private TopInfoBean topInfo;

    public List<MenusBean> getMenus() {
        return menus;
    }

    public TopInfoBean getTopInfo() {
        return topInfo;
    }

    public void setMenus(List<MenusBean> menus) {
        this.menus = menus;
    }

    public void setTopInfo(TopInfoBean topInfo) {
        this.topInfo = topInfo;
    }

    public static class MenusBean implements Serializable {

        private String iconUrl;
        private String id;
        /**
         * Exposed as isIsShow and setIsShow, which bean introspection reads as a property named
         * isShow; renaming the field without the accessors breaks that pairing.
         */
        private boolean isShow;
        private String menuName;
        private int sort;
        /**
         * tipNum and tipStr are set independently, so a count and its text can disagree; 0 is also
         * the value when unset.
         */
        private int tipNum;
        private String tipStr;
        /**
         * id and typeId are Strings, so comparisons must use equals rather than ==.
         */
        private String typeId;

        public String getIconUrl() {
            return iconUrl;
        }

        public String getId() {
            return id;
        }

        public String getMenuName() {
            return menuName;
        }

        public int getSort() {
            return sort;
        }

        public int getTipNum() {
            return tipNum;
        }

        public String getTipStr() {
            return tipStr;
        }

        public String getTypeId() {
            return typeId;
        }

        public boolean isIsShow() {
            return isShow;
        }

        public void setIconUrl(String iconUrl) {
            this.iconUrl = iconUrl;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setIsShow(boolean isShow) {
            this.isShow = isShow;
        }

        public void setMenuName(String menuName) {
            this.menuName = menuName;
        }

        public void setSort(int sort) {
            this.sort = sort;
        }

        public void setTipNum(int tipNum) {
            this.tipNum = tipNum;
        }

        public void setTipStr(String tipStr) {
            this.tipStr = tipStr;
        }

        public void setTypeId(String typeId) {
            this.typeId = typeId;
        }
    }

    public static class TopInfoBean implements Serializable {

        private String createTime;
        /**
         * A double amount that stays 0.0 when unset, which reads the same as a real zero quota.
         */
        private double earnestMoneyQuota;
        private String gradeName;
        private String gradePic;
        @Deprecated
        private int isDepositEM;
        /**
         * An int flag, not a boolean, behind a capitalised field name; getIsVerify and setIsVerify
         * map to it.
         */
        private int IsVerify;
        private int msgTip;
        private int rebateType;
        /**
         * Referrer code, name and avatar are three separate Strings; isHasRecmentCode is stored on
         * its own and is not derived from whether recmentCode is null or empty.
         */
        private String recmentCode;
        private String recmentUserHead;
        private String recmentUserName;
        private String userHead;
        /**
         * An int here, while menu ids are Strings.
         */
        private int userId;
        private String userName;
        /**
         * 用户有无推荐码
         */
        private boolean isHasRecmentCode;
        /**
         * Both flags default to false when unset, so missing data reads the same as a negative
         * answer.
         */
        private boolean yunBankCard;
        private boolean yunSign;

        public String getCreateTime() {
            return createTime;
        }

        public double getEarnestMoneyQuota() {
            return earnestMoneyQuota;
        }

        public String getGradeName() {
            return gradeName;
        }

        public String getGradePic() {
            return gradePic;
        }

        @Deprecated
        public int getIsDepositEM() {
            return isDepositEM;
        }

        public int getIsVerify() {
            return IsVerify;
        }

        public int getMsgTip() {
            return msgTip;
        }

        public int getRebateType() {
            return rebateType;
        }

        public String getRecmentCode() {
            return recmentCode;
        }

        public String getRecmentUserHead() {
            return recmentUserHead;
        }

        public String getRecmentUserName() {
            return recmentUserName;
        }

        public String getUserHead() {
            return userHead;
        }

        public int getUserId() {
            return userId;
        }

        public String getUserName() {
            return userName;
        }

        public boolean isIsHasRecmentCode() {
            return isHasRecmentCode;
        }

        public boolean isYunBankCard() {
            return yunBankCard;
        }

        public boolean isYunSign() {
            return yunSign;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setEarnestMoneyQuota(double earnestMoneyQuota) {
            this.earnestMoneyQuota = earnestMoneyQuota;
        }

        public void setGradeName(String gradeName) {
            this.gradeName = gradeName;
        }

        public void setGradePic(String gradePic) {
            this.gradePic = gradePic;
        }

        public void setIsDepositEM(int isDepositEM) {
            this.isDepositEM = isDepositEM;
        }

        public void setIsHasRecmentCode(boolean isHasRecmentCode) {
            this.isHasRecmentCode = isHasRecmentCode;
        }

        public void setIsVerify(int isVerify) {
            IsVerify = isVerify;
        }

        public void setMsgTip(int msgTip) {
            this.msgTip = msgTip;
        }

        public void setRebateType(int rebateType) {
            this.rebateType = rebateType;
        }

        public void setRecmentCode(String recmentCode) {
            this.recmentCode = recmentCode;
        }

        public void setRecmentUserHead(String recmentUserHead) {
            this.recmentUserHead = recmentUserHead;
        }

        public void setRecmentUserName(String recmentUserName) {
            this.recmentUserName = recmentUserName;
        }

        public void setUserHead(String userHead) {
            this.userHead = userHead;
        }

        public void setUserId(int userId) {
            this.userId = userId;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public void setYunBankCard(boolean yunBankCard) {
            this.yunBankCard = yunBankCard;
        }

        public void setYunSign(boolean yunSign) {
            this.yunSign = yunSign;
        }
    }
}
