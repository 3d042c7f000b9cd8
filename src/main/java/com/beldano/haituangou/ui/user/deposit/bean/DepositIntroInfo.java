/*
 * Holds the deposit-intro response: a large and a small heading, the deposit amount, and the list
 * of titled entries. MemberDepositIntroAdapter numbers those entries and shows one per row. It
 * extends ApiResponse, so it serves as the typed payload of a request.
 */
package com.beldano.haituangou.ui.user.deposit.bean;

import com.pelvebex.base.model.ApiResponse;

import java.io.Serializable;
import java.util.List;

public class DepositIntroInfo extends ApiResponse {
    private String bigTitle;
    /**
     * Starts at 0, so a response that lacks this field reads as a zero deposit.
     */
    private double  earnestMoney=0;
    private String smallTitle;
    /**
     * Stays null when the response carries no list.
     */
    private List<DepositIntroItem> listItem;

    public String getBigTitle() {
        return bigTitle;
    }

    public double getEarnestMoney() {
        return earnestMoney;
    }

    public List<DepositIntroItem> getListItem() {
        return listItem;
    }

    public String getSmallTitle() {
        return smallTitle;
    }

    public void setBigTitle(String bigTitle) {
        this.bigTitle = bigTitle;
    }

    public void setEarnestMoney(double earnestMoney) {
        this.earnestMoney = earnestMoney;
    }

    public void setListItem(List<DepositIntroItem> listItem) {
        this.listItem = listItem;
    }

    public void setSmallTitle(String smallTitle) {
        this.smallTitle = smallTitle;
    }


    /**
     * One intro entry; the adapter shows its title and text on two lines of a single text view.
     */
    public static class DepositIntroItem implements  Serializable{
        private String title;
        private String text;

        public String getText() {
            return text;
        }

        public String getTitle() {
            return title;
        }

        public void setText(String text) {
            this.text = text;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
