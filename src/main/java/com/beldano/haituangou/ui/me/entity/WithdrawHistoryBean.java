/*
 * Holds one withdrawal history row: account code and name, amount, id, request time and state. All
 * of these are strings except the int id.
 */
package com.beldano.haituangou.ui.me.entity;

import java.io.Serializable;

public class WithdrawHistoryBean implements Serializable{
    private String AccountCode;
    private String AccountName;
    /**
     * Amount is a String, so any arithmetic or comparison on it requires parsing it first. Any
     * text is stored as given.
     */
    private String Amount;
    /**
     * Defaults to 0 until setId is called.
     */
    private int Id;
    private String RequestTime;
    /**
     * State is plain text, and this class defines no set of allowed values for it.
     */
    private String State;

    public String getAccountCode() {
        return AccountCode;
    }

    public void setAccountCode(String accountCode) {
        AccountCode = accountCode;
    }

    public String getAccountName() {
        return AccountName;
    }

    public void setAccountName(String accountName) {
        AccountName = accountName;
    }

    public String getAmount() {
        return Amount;
    }

    public void setAmount(String amount) {
        Amount = amount;
    }

    public int getId() {
        return Id;
    }

    public void setId(int id) {
        Id = id;
    }

    public String getRequestTime() {
        return RequestTime;
    }

    public void setRequestTime(String requestTime) {
        RequestTime = requestTime;
    }

    public String getState() {
        return State;
    }

    public void setState(String state) {
        State = state;
    }
}
