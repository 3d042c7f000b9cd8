/*
 * Holds serializable settings text: mall qualification, certificate info, introduction, user and
 * privacy agreements, plus a card tip and a logo. Each value has a plain getter and setter and no
 * checks. Five of these fields start as a single space rather than null; yunBankCardTips and
 * homePageLogo start as null.
 */
package com.beldano.haituangou.ui.setting;

import java.io.Serializable;

public class SettingInfo implements Serializable {

    /**
     * The single-space default keeps the getter from returning null until a setter stores null.
     */
    private String mallQualification = " ";

    /**
     * 云帮卡说明
     */
    private String yunBankCardTips;

    /**
     * 首页左上角的LOGO
     */
    private String homePageLogo;

    /**
     * Same one-space default as mallQualification.
     */
    private String certificateInfo = " ";

    public String getBeldaNoIntroduction() {
        return beldaNoIntroduction;
    }

    public void setBeldaNoIntroduction(String beldaNoIntroduction) {
        this.beldaNoIntroduction = beldaNoIntroduction;
    }

    /**
     * 海团介绍
     */
    private String beldaNoIntroduction = " ";

    public String getUserAgreement() {
        return userAgreement;
    }

    public void setUserAgreement(String userAgreement) {
        this.userAgreement = userAgreement;
    }

    /**
     * userAgreement and privacyAgreement both default to one space, so they are never null unless
     * set that way.
     */
    private String userAgreement = " ";
    private String privacyAgreement = " ";


    public String getCertificateInfo() {
        return certificateInfo;
    }

    public void setCertificateInfo(String certificateInfo) {
        this.certificateInfo = certificateInfo;
    }

    public String getPrivacyAgreement() {
        return privacyAgreement;
    }

    public void setPrivacyAgreement(String privacyAgreement) {
        this.privacyAgreement = privacyAgreement;
    }

    public String getHomePageLogo() {
        return homePageLogo;
    }

    public void setHomePageLogo(String homePageLogo) {
        this.homePageLogo = homePageLogo;
    }

    /**
     * Unlike most fields, this one returns null until it is set.
     */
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
}
