/*
 * Response model for a bank card lookup that extends ApiResponse with a bank code, bank name, card
 * type and a support flag. The values are set and read through plain setters and getters with no
 * checks.
 */
package com.beldano.haituangou.ui.user.cloud_signing.model;

import com.pelvebex.base.model.ApiResponse;

public class BankInfo extends ApiResponse {

  private String bank_code;

  private String bank_name;

  private String card_type;

  /**
   * Defaults to false when the response never sets it.
   */
  private boolean is_support;

  public String getBank_code() {
    return bank_code;
  }

  public String getBank_name() {
    return bank_name;
  }

  public String getCard_type() {
    return card_type;
  }

  public boolean isIs_support() {
    return is_support;
  }

  public void setBank_code(String bank_code) {
    this.bank_code = bank_code;
  }

  public void setBank_name(String bank_name) {
    this.bank_name = bank_name;
  }

  public void setCard_type(String card_type) {
    this.card_type = card_type;
  }

  public void setIs_support(boolean is_support) {
    this.is_support = is_support;
  }
}
