/*
 * Holds one income entry with the same six fields and types as IncomeDetailsBean.DetailModels, but
 * declared as a separate top-level type.
 */
package com.beldano.haituangou.ui.me.entity;

import java.io.Serializable;

/**
 * 收入明细 实体类
 */

public class IncomeDetailsToDetailsBean implements Serializable {
    /**
     * The two classes share no supertype. Turning a DetailModels into this bean means copying each
     * field through its getter and setter.
     */
    private int UserId;
    /**
     * Commission is a double, so adding several entries can show binary rounding; for example, 0.1
     * + 0.2 gives 0.30000000000000004.
     */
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
