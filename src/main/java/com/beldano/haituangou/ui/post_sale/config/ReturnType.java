/*
 * Int codes for the three after-sale request kinds: refund, refund with return, and exchange.
 */
package com.beldano.haituangou.ui.post_sale.config;

public interface ReturnType {

    /**
     * 退款
     */
    int REFUND = 0;

    /**
     * 退货退款
     */
    int REFUND_AND_RETURN_PRODUCT = 1;

    /**
     * 换货
     */
    int EXCHANGE = 2;

}
