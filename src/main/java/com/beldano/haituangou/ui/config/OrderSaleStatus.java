/*
 * Int codes for order after-sale status. The values do not follow their meaning in order: -1 and 5
 * sit outside the per-state codes 0 to 4.
 */
package com.beldano.haituangou.ui.config;

public interface OrderSaleStatus {
    //-1=未售后订单;5=全部售后订单;0=退款处理中;1=退款成功;2=退款退货处理中;3=退货处理中;4=退货换货处理已完成

    public static final int NO_SALE=-1;
    public static final int ALL_SALE=5;
    public static final int PROCESSED=0;
    public static final int REFUND=1;
    public static final int REFUND_RETURN_GOODS_OR_EXCHANGE=2;
    public static final int RETURN_GOODS=3;
    public static final int EXCHANGE=4;

}
