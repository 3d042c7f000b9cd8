/*
 * Holds one withdrawal record: bank, amount, name, time, a progress text and a numeric progress
 * state. Every value is a String except the int state. The only constructor takes all six values,
 * and each can be changed later through its setter.
 */
package com.beldano.haituangou.ui.me.entity;

import java.io.Serializable;

public class WithdrawalRecordBean implements Serializable{
    private String withdrawalBank;
    private String withdrawalMoney;
    private String withdrawalName;
    private String withdrawalTime;
    /**
     * The progress text and withdrawalProgressState are stored separately, and nothing ties them
     * together. Calling one setter leaves the other value as it was.
     */
    private String withdrawalProgress;
    //提现进度状态
    private int withdrawalProgressState;

    /**
     * Parameters map one to one onto the fields in declaration order. The first five are all
     * Strings, so passing two of them in swapped order still compiles and silently stores them in
     * the wrong fields.
     */
    public WithdrawalRecordBean(String withdrawalBank, String withdrawalMoney, String withdrawalName, String withdrawalTime, String withdrawalProgress, int withdrawalProgressState) {
        this.withdrawalBank = withdrawalBank;
        this.withdrawalMoney = withdrawalMoney;
        this.withdrawalName = withdrawalName;
        this.withdrawalTime = withdrawalTime;
        this.withdrawalProgress = withdrawalProgress;
        this.withdrawalProgressState = withdrawalProgressState;
    }

    public String getWithdrawalBank() {
        return withdrawalBank;
    }

    public void setWithdrawalBank(String withdrawalBank) {
        this.withdrawalBank = withdrawalBank;
    }

    /**
     * The amount is text, so any arithmetic on it needs parsing first.
     */
    public String getWithdrawalMoney() {
        return withdrawalMoney;
    }

    public void setWithdrawalMoney(String withdrawalMoney) {
        this.withdrawalMoney = withdrawalMoney;
    }

    public String getWithdrawalName() {
        return withdrawalName;
    }

    public void setWithdrawalName(String withdrawalName) {
        this.withdrawalName = withdrawalName;
    }

    public String getWithdrawalTime() {
        return withdrawalTime;
    }

    public void setWithdrawalTime(String withdrawalTime) {
        this.withdrawalTime = withdrawalTime;
    }

    public String getWithdrawalProgress() {
        return withdrawalProgress;
    }

    public void setWithdrawalProgress(String withdrawalProgress) {
        this.withdrawalProgress = withdrawalProgress;
    }

    public int getWithdrawalProgressState() {
        return withdrawalProgressState;
    }

    public void setWithdrawalProgressState(int withdrawalProgressState) {
        this.withdrawalProgressState = withdrawalProgressState;
    }
}
