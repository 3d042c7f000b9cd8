/*
 * Carries a list of purchase order models; the constructor keeps the caller's list reference, so
 * later changes to that list show through.
 */
package com.beldano.haituangou.event;

import com.beldano.haituangou.ui.main.model.PurchaseOrderModel;

import java.util.List;

/**
 * Purpose: purchase order event
 */
public class PurchaseOrderEvent {
    public List<PurchaseOrderModel> modelList;

    public PurchaseOrderEvent(List<PurchaseOrderModel> modelList) {
        this.modelList = modelList;
    }
}
