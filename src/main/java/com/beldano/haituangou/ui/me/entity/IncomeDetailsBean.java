/*
 * Holds one group of income entries: a user id, a summed commission total, a time string, the list
 * of individual entries and an expand flag. Each value is read and written through its own getter
 * and setter. The nested DetailModels type describes a single entry in the list.
 */
package com.beldano.haituangou.ui.me.entity;

import java.io.Serializable;
import java.util.List;

/**
 * 收入明细 实体类
 */

public class IncomeDetailsBean implements Serializable {
    /**
     * 是否在展开状态
     */
    private boolean isExpand;

    private int UserId;
    /**
     * Stored exactly as set. Nothing here adds up the CommTotal values of the entries, so entries
     * of 3.5 and 2.0 leave this at 0.0 until setSumCommTotal is called.
     */
    private double SumCommTotal;
    private String StaticTime;
    /**
     * The field shares its name with the nested class. In expression positions such as return
     * DetailModels the name means this field, while in type positions such as List<DetailModels>
     * it means the class.
     */
    private List<DetailModels> DetailModels;

    public boolean isExpand() {
        return isExpand;
    }

    /**
     * The flag defaults to false until this is called.
     */
    public void setExpand(boolean expand) {
        isExpand = expand;
    }

    public int getUserId() {
        return UserId;
    }

    public void setUserId(int userId) {
        UserId = userId;
    }

    public double getSumCommTotal() {
        return SumCommTotal;
    }

    public void setSumCommTotal(double sumCommTotal) {
        SumCommTotal = sumCommTotal;
    }

    public String getStaticTime() {
        return StaticTime;
    }

    public void setStaticTime(String staticTime) {
        StaticTime = staticTime;
    }

    /**
     * Returns the stored list itself, so changes a caller makes to it show up in this bean. It is
     * null until setDetailModels is called.
     */
    public List<IncomeDetailsBean.DetailModels> getDetailModels() {
        return DetailModels;
    }

    public void setDetailModels(List<DetailModels> detailModels) {
        DetailModels = detailModels;
    }

    /**
     * Entries implement Serializable as well, because serializing the outer bean also serializes
     * each element of its DetailModels list.
     */
    public static class DetailModels implements Serializable {
        private int UserId;
        private double CommTotal;
        private String Username;
        private String OrderId;
        private String ItemDescription;
        private String TradeTime;

        public int getUserId() {
            return UserId;
        }

        public void setUserId(int userId) {
            UserId = userId;
        }

        public double getCommTotal() {
            return CommTotal;
        }

        public void setCommTotal(double commTotal) {
            CommTotal = commTotal;
        }

        public String getUsername() {
            return Username;
        }

        public void setUsername(String username) {
            Username = username;
        }

        public String getOrderId() {
            return OrderId;
        }

        public void setOrderId(String orderId) {
            OrderId = orderId;
        }

        public String getItemDescription() {
            return ItemDescription;
        }

        public void setItemDescription(String itemDescription) {
            ItemDescription = itemDescription;
        }

        public String getTradeTime() {
            return TradeTime;
        }

        public void setTradeTime(String TTradeTime) {
            TradeTime = TTradeTime;
        }
    }
}
