/*
 * Holds the app configuration the server returns, filled by Gson into plain fields with getters
 * and setters. MainActivity copies the agreement, certificate, introduction, qualification,
 * bank-card-tip and logo texts into a SettingInfo and stores the Excel template URL. It then
 * compares the nested AndroidVersionBean's versionCode with the installed one to offer an update,
 * and forwards isHomePageBlack to gray the home tab. AndroidVersionBean also reaches the update
 * dialog as a Serializable Bundle argument.
 */
package com.beldano.haituangou.ui.login.model;

import com.google.gson.annotations.SerializedName;
import com.pelvebex.base.model.ApiResponse;

public class AppConfigModel extends ApiResponse {


    private int AppIconType;
    /**
     *  是否展示手机号注册
     */
    private boolean isShowPhoneRegister;
    private boolean isOpenAll;
    /**
     * Gson reads and writes this field under the key given here rather than the field name, so the
     * field can be renamed but the annotation value must match the server.
     */
    @SerializedName("isShowWechart")
    private boolean isShowWeChat;
    /**
     * 用户登录手机是否进行验证码验证，如果为true则采用验证码验证
     */
    private boolean isCheckPhoneCode;
    @SerializedName("androidVison")
    private AndroidVersionBean androidVersion;
    private String homePageLogo;
    private String userAgreement;
    private String privacyAgreement;
    private String certificateInfo;
    private String beldaNoIntroduction;
    private String mallQualification;

    //Excel 模板地址
    private String ExcelTempURL;

    private String yunBankCardTips;
    private String yunSignTips;
    private String regExplain;

    public int getAppIconType() {
        return AppIconType;
    }

    /**
     * Returns this, as setYunSignTips does, so these two setters can be chained; the others return
     * void.
     */
    public AppConfigModel setAppIconType(int appIconType) {
        AppIconType = appIconType;
        return this;
    }

    /**
     *
     * @return
     * 返回值为 true 时首页显示为灰色。
     */
    public boolean isHomePageBlack() {
        return isHomePageBlack;
    }

    public void setHomePageBlack(boolean homePageBlack) {
        isHomePageBlack = homePageBlack;
    }

    /**
     * MainActivity posts this value under "is_home_page_gray_bg"; MainFragment then sets the home
     * tab's saturation to 0 when true and 1 when false.
     */
    private boolean isHomePageBlack;


    public boolean isIsShowPhoneRegister() {
        return isShowPhoneRegister;
    }

    public void setIsShowPhoneRegister(boolean isShowPhoneRegister) {
        this.isShowPhoneRegister = isShowPhoneRegister;
    }

    public boolean isIsOpenAll() {
        return isOpenAll;
    }

    public void setIsOpenAll(boolean isOpenAll) {
        this.isOpenAll = isOpenAll;
    }

    public boolean isShowWeChat() {
        return isShowWeChat;
    }

    public void setShowWeChat(boolean showWeChat) {
        isShowWeChat = showWeChat;
    }

    public boolean isIsCheckPhoneCode() {
        return isCheckPhoneCode;
    }

    public void setIsCheckPhoneCode(boolean isCheckPhoneCode) {
        this.isCheckPhoneCode = isCheckPhoneCode;
    }

    public AndroidVersionBean getAndroidVersion() {
        return androidVersion;
    }

    public void setAndroidVersion(AndroidVersionBean androidVersion) {
        this.androidVersion = androidVersion;
    }

    public String getHomePageLogo() {
        return homePageLogo;
    }

    public void setHomePageLogo(String homePageLogo) {
        this.homePageLogo = homePageLogo;
    }

    public String getUserAgreement() {
        return userAgreement;
    }

    public void setUserAgreement(String userAgreement) {
        this.userAgreement = userAgreement;
    }

    public String getPrivacyAgreement() { return privacyAgreement; }

    public void setPrivacyAgreement(String privacyAgreement) { this.privacyAgreement = privacyAgreement; }

    public String getCertificateInfo() {
        return certificateInfo;
    }

    public void setCertificateInfo(String certificateInfo) {
        this.certificateInfo = certificateInfo;
    }

    public String getBeldaNoIntroduction() {
        return beldaNoIntroduction;
    }

    public void setBeldaNoIntroduction(String beldaNoIntroduction) {
        this.beldaNoIntroduction = beldaNoIntroduction;
    }

    public String getMallQualification() {
        return mallQualification;
    }

    public void setMallQualification(String mallQualification) {
        this.mallQualification = mallQualification;
    }

    public String getYunBankCardTips() {
        return yunBankCardTips;
    }

    public void setYunBankCardTips(String yunBankCardTips) {
        this.yunBankCardTips = yunBankCardTips;
    }

    public String getExcelTempURL() {
        return ExcelTempURL;
    }

    public void setExcelTempURL(String excelTempURL) {
        ExcelTempURL = excelTempURL;
    }

    public String getYunSignTips() {
        return yunSignTips;
    }

    public AppConfigModel setYunSignTips(String yunSignTips) {
        this.yunSignTips = yunSignTips;
        return this;
    }


    public String getRegExplain() {
        return regExplain;
    }

    public void setRegExplain(String regExplain) {
        this.regExplain = regExplain;
    }

    /**
     * Passed to UpdateVersionDialogFragment through Bundle.putSerializable, so it is Serializable
     * by way of ApiResponse and its fields must stay serializable.
     */
    public static class AndroidVersionBean extends ApiResponse{

        @SerializedName("appVison")
        private String appVersion;
        private boolean isNeedUpdate;
        private String downLoadUrl;
        private String desc;
        /**
         * Compared with AppUtils.getAppVersionCode(): only a strictly greater value shows the
         * update dialog, e.g. 25 against an installed 24, while 24 against 24 does nothing.
         */
        private int versionCode;


        public String getAppVersion() {
            return appVersion;
        }

        public void setAppVersion(String appVersion) {
            this.appVersion = appVersion;
        }

        public boolean isIsNeedUpdate() {
            return isNeedUpdate;
        }

        public void setIsNeedUpdate(boolean isNeedUpdate) {
            this.isNeedUpdate = isNeedUpdate;
        }


        public String getDownLoadUrl() {
            return downLoadUrl;
        }

        public void setDownLoadUrl(String downLoadUrl) {
            this.downLoadUrl = downLoadUrl;
        }


        /**
         * Gson fills the field desc by its own name, so under default naming the JSON key is
         * "desc" even though these accessors say Description.
         */
        public String getDescription() {
            return desc;
        }

        public void setDescription(String desc) {
            this.desc = desc;
        }

        public int getVersionCode() {
            return versionCode;
        }

        public void setVersionCode(int versionCode) {
            this.versionCode = versionCode;
        }

    }
}
