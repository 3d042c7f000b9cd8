/*
 * Carries the string id of one purchase order, set by the constructor.
 */
package com.beldano.haituangou.event;

/**
 * Purpose: undo order event
 */
public class UndoPurchaseOrderEvent {
    public String orderId;

    public UndoPurchaseOrderEvent(String orderId) {
        this.orderId = orderId;
    }
}
