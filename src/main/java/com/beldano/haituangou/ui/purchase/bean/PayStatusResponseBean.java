package com.beldano.haituangou.ui.purchase.bean;

import java.io.Serializable;

/**
 * 订单支付状态响应bean
 */
public class PayStatusResponseBean implements Serializable {

    /**
     * 是否支付
     */
    private int isPay;

    /**
     * 获取是否支付
     *
     * @return int
     */
    public int getIsPay() {
        // Comes as an int, not a boolean. A response without the key leaves it 0.
        return isPay;
    }

    /**
     * 设置是否支付
     *
     * @param isPay int
     */
    public void setIsPay(int isPay) {
        this.isPay = isPay;
    }
}
