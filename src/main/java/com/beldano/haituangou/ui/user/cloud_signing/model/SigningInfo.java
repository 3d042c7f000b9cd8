/*
 * Response model for a user's signing record that adds card number, card id, card type, real name,
 * signed time, signing URL and two status values to ApiResponse. The three int constants give the
 * status codes 0, 1 and 2 the meanings stated in their own comments. The getters and setters only
 * store and return fields, with no validation.
 */
package com.beldano.haituangou.ui.user.cloud_signing.model;

import com.pelvebex.base.model.ApiResponse;

public class SigningInfo extends ApiResponse {
  /**
   * 没有签约
   */
  public static final int NO_SIGNING = 0;

  /**
   * 签约成功
   */

  public static final int SIGNING_SUCCESS = 1;

  /**
   * 签约等待中
   */

  public static final int SIGNING_WAIT = 2;

  private String bankNo;

  private String cardId;

  private int cardType;

  private String realName;

  /**
   * Kept as a raw string; nothing here parses it as a time.
   */
  private String SignedTime;

  private String SigningUrl;

  private int Status;

  /**
   * A separate status value from Status; it defaults to 0 when absent.
   */
  private int yunStatus;

  public String getBankNo() {
    return bankNo;
  }

  public String getCardId() {
    return cardId;
  }

  public int getCardType() {
    return cardType;
  }

  public String getRealName() {
    return realName;
  }

  public String getSignedTime() {
    return SignedTime;
  }

  public String getSigningUrl() {
    return SigningUrl;
  }

  /**
   * This overrides the base getter, so code reading status through an ApiResponse reference gets
   * this class's Status field rather than the base one.
   */
  @Override
  public int getStatus() {
    return Status;
  }

  public int getYunStatus() {
    return yunStatus;
  }

  public void setBankNo(String bankNo) {
    this.bankNo = bankNo;
  }

  public void setCardId(String cardId) {
    this.cardId = cardId;
  }

  public void setCardType(int cardType) {
    this.cardType = cardType;
  }

  public void setRealName(String realName) {
    this.realName = realName;
  }

  public void setSignedTime(String SignedTime) {
    this.SignedTime = SignedTime;
  }

  public void setSigningUrl(String SigningUrl) {
    this.SigningUrl = SigningUrl;
  }

  /**
   * Overridden together with getStatus so reads and writes both use the same Status field.
   */
  @Override
  public void setStatus(int Status) {
    this.Status = Status;
  }

  public void setYunStatus(int yunStatus) {
    this.yunStatus = yunStatus;
  }
}
