package com.beldano.haituangou.ui.user.team.model;

public class UserSalesDetailsModel {

    private String orderId;
    private String commTotal;
    private String mark;
    private String tradeTime;

    public String getOrderId() {
        return orderId;
    }

    public String getCommTotal() {
        return commTotal;
    }

    public String getMark() {
        return mark;
    }

    public String getTradeTime() {
        return tradeTime;
    }
}
