/*
 * Holds the data for a withdrawal: the minimum and maximum amount for one withdrawal, the member
 * balance, a tip text and a list of bank cards. Each card carries a card number and a creation
 * time. All values pass through plain getters and setters.
 */
package com.beldano.haituangou.ui.me.entity;

import java.io.Serializable;
import java.util.List;

/**
 * 提现信息 实体类
 */

public class WithdrawalInfoBean implements Serializable{

    /**
     * minWithdrawalMoney : 一次性最小可提现金额
     * memberBalance : 会员账户余额
     * maxWithdrawalMoney : 一次性最大可提现金额
     */

    private double minWithdrawalMoney;
    /**
     * The balance is a String while the limits are doubles. Checking it against them requires
     * parsing first, for example Double.parseDouble("100.50") before comparing it with a minimum
     * of 50.0.
     */
    private String memberBalance;
    /**
     * The setters store the limits as given and do not compare them with each other or with the
     * balance.
     */
    private double maxWithdrawalMoney;
    private String withCashTip;
    /**
     * Null until setCardList is called, and getCardList returns this same list rather than a copy.
     */
    private List<CardList> cardList;

    public double getMinWithdrawalMoney() {
        return minWithdrawalMoney;
    }

    public void setMinWithdrawalMoney(double minWithdrawalMoney) {
        this.minWithdrawalMoney = minWithdrawalMoney;
    }

    public String getMemberBalance() {
        return memberBalance;
    }

    public void setMemberBalance(String memberBalance) {
        this.memberBalance = memberBalance;
    }

    public double getMaxWithdrawalMoney() {
        return maxWithdrawalMoney;
    }

    public void setMaxWithdrawalMoney(double maxWithdrawalMoney) {
        this.maxWithdrawalMoney = maxWithdrawalMoney;
    }

    public String getWithCashTip() {
        return withCashTip;
    }

    public void setWithCashTip(String withCashTip) {
        this.withCashTip = withCashTip;
    }

    public List<CardList> getCardList() {
        return cardList;
    }

    public void setCardList(List<CardList> cardList) {
        this.cardList = cardList;
    }

    /**
     * Implements Serializable so that serializing the outer bean can also write each card in
     * cardList.
     */
    public static class CardList implements Serializable {

        private String BankCardNo;
        private String CreateTime;

        public String getBankCardNo() {
            return BankCardNo;
        }

        public void setBankCardNo(String bankCardNo) {
            BankCardNo = bankCardNo;
        }

        public String getCreateTime() {
            return CreateTime;
        }

        public void setCreateTime(String createTime) {
            CreateTime = createTime;
        }
    }
}
