/*
 * Carries the outcome that OrderPayFragment posts on the EventBus: the result code (1 success, 0
 * failure, -1 cancel), the payment type and the order.
 */
package com.beldano.haituangou.ui.pay;

public class PayEvent {
    /**
     * Stays 0 unless finishPay copies the order's payType on success.
     */
    private int payType = 0;
    /**
     * 付款结果
     */
    private int payResult;

    /**
     * 支付信息
     */
    private PayOrder payOrder;

    public PayEvent() {
    }

    public PayOrder getPayOrder() {
        return payOrder;
    }

    public int getPayResult() {
        return payResult;
    }

    public int getPayType() {
        return payType;
    }

    public void setPayOrder(PayOrder payOrder) {
        this.payOrder = payOrder;
    }

    public void setPayResult(int payResult) {
        this.payResult = payResult;
    }

    public void setPayType(int payType) {
        this.payType = payType;
    }
}
