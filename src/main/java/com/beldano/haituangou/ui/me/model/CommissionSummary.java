/*
 * Groups a list of CommissionItem entries with a total and a time label for one user, plus an
 * isExpand flag. The nested CommissionItem has the same fields as CommissionRecord but is a
 * separate type, so values have to be copied between the two by hand. isExpand starts as false and
 * changes only through setExpand; nothing here ties it to the list.
 */
package com.beldano.haituangou.ui.me.model;

import java.io.Serializable;
import java.util.List;

public class CommissionSummary implements Serializable{
    private List<CommissionItem> DetailModels;
    /**
     * Stored as given, not computed from DetailModels: items of 1.5 and 2.0 do not make it 3.5
     * unless a caller sets it.
     */
    private double SumCommTotal;
    private String StaticTime;
    private int UserId;

    /**
     * Returns the held list itself, so a caller's changes to it affect this summary; it is null
     * until set.
     */
    public List<CommissionItem> getDetailModels() {
        return DetailModels;
    }

    public String getStaticTime() {
        return StaticTime;
    }

    public double getSumCommTotal() {
        return SumCommTotal;
    }

    public int getUserId() {
        return UserId;
    }

    public boolean isExpand() {
        return isExpand;
    }

    public void setDetailModels(List<CommissionItem> detailModels) {
        DetailModels = detailModels;
    }

    public void setExpand(boolean expand) {
        isExpand = expand;
    }

    public void setStaticTime(String staticTime) {
        StaticTime = staticTime;
    }

    public void setSumCommTotal(double sumCommTotal) {
        SumCommTotal = sumCommTotal;
    }

    public void setUserId(int userId) {
        UserId = userId;
    }

    /**
     * Declared after the accessors but still a normal instance field, which the getter and setter
     * above can use.
     */
    private boolean isExpand;

    /**
     * Static, so it can be created without a summary instance; it implements Serializable itself
     * so that serializing DetailModels works.
     */
    public static class CommissionItem implements Serializable{
        private double CommTotal;
        private String ItemDescription;
        private String OrderId;
        private String TradeTime;
        private int UserId;
        private String Username;

        public double getCommTotal() {
            return CommTotal;
        }

        public String getItemDescription() {
            return ItemDescription;
        }

        public String getOrderId() {
            return OrderId;
        }

        public String getTradeTime() {
            return TradeTime;
        }

        public int getUserId() {
            return UserId;
        }

        public String getUsername() {
            return Username;
        }

        public void setCommTotal(double commTotal) {
            CommTotal = commTotal;
        }

        public void setItemDescription(String itemDescription) {
            ItemDescription = itemDescription;
        }

        public void setOrderId(String orderId) {
            OrderId = orderId;
        }

        public void setTradeTime(String tradeTime) {
            TradeTime = tradeTime;
        }

        public void setUserId(int userId) {
            UserId = userId;
        }

        public void setUsername(String username) {
            Username = username;
        }
    }
}
