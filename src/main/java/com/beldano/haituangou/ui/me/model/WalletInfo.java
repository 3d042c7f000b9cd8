/*
 * Wallet state: account status and type codes, the available and withdrawable amounts held as
 * strings, a pay flag, and a list of BankCard entries. The int codes are kept as given, with no
 * named constants. BankCard is nested and Serializable so the card list can be serialized along
 * with the wallet.
 */
package com.beldano.haituangou.ui.me.model;

import java.io.Serializable;
import java.util.List;

public class WalletInfo implements Serializable{

    public static class BankCard implements Serializable{
        private int BankCardId;
        private String BankCardNo;
        private String CreateTime;

        public int getBankCardId() {
            return BankCardId;
        }

        public String getBankCardNo() {
            return BankCardNo;
        }

        public String getCreateTime() {
            return CreateTime;
        }

        public void setBankCardId(int bankCardId) {
            BankCardId = bankCardId;
        }

        public void setBankCardNo(String bankCardNo) {
            BankCardNo = bankCardNo;
        }

        public void setCreateTime(String createTime) {
            CreateTime = createTime;
        }
    }

    private int accountStatus;
    private int accountType;
    /**
     * Amounts are strings; they must be parsed before any arithmetic, and a null or non-numeric
     * value will fail at that point.
     */
    private String availableAmount;
    private String canCashAmount;
    /**
     * Null until set, so callers that loop over the cards must check for null first.
     */
    private List<BankCard> cardList;
    /**
     * An int rather than a boolean, so any check must compare it with a specific value.
     */
    private int isPay;

    public int getAccountStatus() {
        return accountStatus;
    }

    public int getAccountType() {
        return accountType;
    }

    public String getAvailableAmount() {
        return availableAmount;
    }

    public String getCanCashAmount() {
        return canCashAmount;
    }

    public List<BankCard> getCardList() {
        return cardList;
    }

    public int getIsPay() {
        return isPay;
    }

    public void setAccountStatus(int accountStatus) {
        this.accountStatus = accountStatus;
    }

    public void setAccountType(int accountType) {
        this.accountType = accountType;
    }

    public void setAvailableAmount(String availableAmount) {
        this.availableAmount = availableAmount;
    }

    public void setCanCashAmount(String canCashAmount) {
        this.canCashAmount = canCashAmount;
    }

    public void setCardList(List<BankCard> cardList) {
        this.cardList = cardList;
    }

    public void setIsPay(int isPay) {
        this.isPay = isPay;
    }
}
