/*
 * Holds shared text settings: a home page popup value, a bank card tip, and text blocks for mall
 * qualification, certificate info, an introduction, the user agreement and the privacy agreement.
 * The last five fields start as a single space and the first two as null. Each getter and setter
 * reads or replaces one field directly.
 */
package com.beldano.haituangou.ui.setting;

import java.io.Serializable;

public class Commom implements Serializable{
    /**
     * No initializer, so this stays null until it is set.
     */
    private String homePageLogo;/*首页弹出layer*/

    /**
     * Also has no initializer, so it is null until set.
     */
    private String yunBankCardTips;/*发卡行*/

    /**
     * Starting as a single space instead of null, this getter returns a non-null string until a
     * setter passes null. Note that isEmpty() on the default is false.
     */
    private String mallQualification=" ";/*商城资质*/

    private String certificateInfo=" ";/*证件信息*/

    private String beldaNoIntroduction=" ";/*海淘省介绍*/

    private String userAgreement=" ";/*用户协议*/

    private String privacyAgreement=" ";/*隐私协议*/

    /**
     * Can return null when the value was never set.
     */
    public String getHomePageLogo() {
        return homePageLogo;
    }

    public void setHomePageLogo(String homePageLogo) {
        this.homePageLogo = homePageLogo;
    }

    public String getYunBankCardTips() {
        return yunBankCardTips;
    }

    public void setYunBankCardTips(String yunBankCardTips) {
        this.yunBankCardTips = yunBankCardTips;
    }

    public String getMallQualification() {
        return mallQualification;
    }

    public void setMallQualification(String mallQualification) {
        this.mallQualification = mallQualification;
    }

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

    public String getUserAgreement() {
        return userAgreement;
    }

    public void setUserAgreement(String userAgreement) {
        this.userAgreement = userAgreement;
    }

    public String getPrivacyAgreement() {
        return privacyAgreement;
    }

    public void setPrivacyAgreement(String privacyAgreement) {
        this.privacyAgreement = privacyAgreement;
    }


}
