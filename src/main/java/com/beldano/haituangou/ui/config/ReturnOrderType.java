/*
 * Int codes 0 to 2 for the kinds of return request.
 */
package com.beldano.haituangou.ui.config;

public interface ReturnOrderType {
    public static final int REFUND = 0;
    public static final int REFUND_RETURN_GOODS = 1;
    public static final int EXCHANGE = 2;

}
