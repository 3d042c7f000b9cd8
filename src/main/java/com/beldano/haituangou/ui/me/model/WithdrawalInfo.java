/*
 * Data for a withdrawal form: the member balance and a tip text as strings, the minimum and
 * maximum withdrawal amounts as doubles, and an untyped card list. The bounds are plain doubles,
 * and nothing here checks that the minimum does not exceed the maximum.
 */
package com.beldano.haituangou.ui.me.model;

import java.io.Serializable;
import java.util.List;

public class WithdrawalInfo implements Serializable {

    /**
     * A List<Object>, so each element needs a cast before any typed use.
     */
    private List<Object> cardList;
    private double maxWithdrawalMoney;
    private String memberBalance;
    private double minWithdrawalMoney;
    private String withCashTip;

    public List<Object> getCardList() {
        return cardList;
    }

    public double getMaxWithdrawalMoney() {
        return maxWithdrawalMoney;
    }

    public String getMemberBalance() {
        return memberBalance;
    }

    public double getMinWithdrawalMoney() {
        return minWithdrawalMoney;
    }

    public String getWithCashTip() {
        return withCashTip;
    }

    public void setCardList(List<Object> cardList) {
        this.cardList = cardList;
    }

    public void setMaxWithdrawalMoney(double maxWithdrawalMoney) {
        this.maxWithdrawalMoney = maxWithdrawalMoney;
    }

    public void setMemberBalance(String memberBalance) {
        this.memberBalance = memberBalance;
    }

    public void setMinWithdrawalMoney(double minWithdrawalMoney) {
        this.minWithdrawalMoney = minWithdrawalMoney;
    }

    public void setWithCashTip(String withCashTip) {
        this.withCashTip = withCashTip;
    }
}
