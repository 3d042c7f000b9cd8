/*
 * Int codes for purchase order kinds. The value 2 is not assigned here.
 */
package com.beldano.haituangou.ui.config;

/**
 * 采购订单类型(0 正向订单，1退货订单,3 还款单）
 */
public interface PurchaseOrderType {
    public static final int NORMAL_ORDER = 0;
    public static final int RETURN_ORDER = 1;
    public static final int PAYMENT_ORDER = 3;

}
