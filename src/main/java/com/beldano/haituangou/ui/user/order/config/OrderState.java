/*
 * Integer order-status codes held as interface constants: 1 to 5, plus 16.
 */
package com.beldano.haituangou.ui.user.order.config;

/**
 * 订单管理状态
 */
public interface OrderState {
    /**
     * 待付款
     */
    int WAIT_PAY = 1;
    /**
     * A second code beside WAIT_PAY, outside the 1 to 5 run of the others.
     */
    int WAIT_PAY2 = 16;
    /**
     * 待发货
     */
    int WAIT_SEND = 2;
    /**
     * 待收货
     */
    int WAIT_RECEIVING = 3;
    /**
     * 售后
     */
    int AFTER_SALES = 4;
    /**
     * 完成
     */
    int COMPLETE = 5;
}
