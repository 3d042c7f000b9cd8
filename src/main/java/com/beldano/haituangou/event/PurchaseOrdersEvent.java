/*
 * Event object carrying a list of purchase orders; the constructor stores the list reference as
 * given.
 */
package com.beldano.haituangou.event;

import com.beldano.haituangou.ui.main.model.PurchaseOrderModel;

import java.util.List;

public class PurchaseOrdersEvent {
    public List<PurchaseOrderModel> orders;

    public PurchaseOrdersEvent(List<PurchaseOrderModel> orders) {

        this.orders = orders;
    }
}
