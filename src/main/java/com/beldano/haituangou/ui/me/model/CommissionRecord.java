/*
 * A Serializable holder for one commission entry: the amount as a double, the item description,
 * the order id, the trade time as an unparsed string, and the user's id and name. It has only
 * getters and setters with no checks, so the string fields stay null until set.
 */
package com.beldano.haituangou.ui.me.model;

import java.io.Serializable;

public class CommissionRecord implements Serializable{
    /**
     * The field names start with capitals while the accessors use normal case; anything that maps
     * data by field name depends on this exact spelling.
     */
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
