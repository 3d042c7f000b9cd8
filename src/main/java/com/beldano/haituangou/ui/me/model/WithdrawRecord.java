/*
 * One withdrawal request: the id, the account code and name, the amount, the request time and the
 * state, all strings except the int id. State is free text, not an enum, so any comparison depends
 * on its exact spelling.
 */
package com.beldano.haituangou.ui.me.model;

import java.io.Serializable;

public class WithdrawRecord implements Serializable{

    private String AccountCode;
    private String AccountName;
    private String Amount;
    private int Id;
    private String RequestTime;
    private String State;

    public String getAccountCode() {
        return AccountCode;
    }

    public String getAccountName() {
        return AccountName;
    }

    public String getAmount() {
        return Amount;
    }

    public int getId() {
        return Id;
    }

    public String getRequestTime() {
        return RequestTime;
    }

    public String getState() {
        return State;
    }

    public void setAccountCode(String accountCode) {
        AccountCode = accountCode;
    }

    public void setAccountName(String accountName) {
        AccountName = accountName;
    }

    public void setAmount(String amount) {
        Amount = amount;
    }

    public void setId(int id) {
        Id = id;
    }

    public void setRequestTime(String requestTime) {
        RequestTime = requestTime;
    }

    public void setState(String state) {
        State = state;
    }
}
