/*
 * Read-only holder for one account's id, balance, bank name, account name and remark. It has no
 * setters, so any field not filled from outside keeps its default of 0, 0.0 or null.
 */
package com.beldano.haituangou.ui.user.other.favorite;

public class AccountInfo {

    private int accountId;
    private double balance;
    private String bankName;
    private String remark;
    private String accountName;

    public int getAccountId() {
        return accountId;
    }

    public String getBankName() {
        return bankName;
    }

    public double getBalance() {
        return balance;
    }

    public String getAccountName() {
        return accountName;
    }

    public String getRemark() {
        return remark;
    }
}
