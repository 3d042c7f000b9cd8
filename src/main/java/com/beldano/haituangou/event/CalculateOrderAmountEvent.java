/*
 * Bundles where an order quantity changed: the consignee adapter and its row, the nested goods
 * adapter and its row, and the new quantity. Every value is set through setters, since there is no
 * constructor taking arguments.
 */
package com.beldano.haituangou.event;

import com.beldano.haituangou.ui.purchase.adapter.PurchaseOrderConsigneeAdapter;

/**
 * Purpose: order amount calculating event
 */
public class CalculateOrderAmountEvent {

    /**
     * With addressPosition this picks the consignee row; addressPosition stays 0 until set, so an
     * unset position reads as the first row.
     */
    private PurchaseOrderConsigneeAdapter addressAdapter;
    private int addressPosition;

    /**
     * The goods adapter nested inside that consignee row; with addressGoodsPosition it picks one
     * goods line under the address.
     */
    private PurchaseOrderConsigneeAdapter.EditAddressGoodsAdapter addressGoodsAdapter;
    private int addressGoodsPosition;
    /**
     * No range check is made here, so a quantity of 0 or below is passed on as given.
     */
    private int quantity;

    public PurchaseOrderConsigneeAdapter getAddressAdapter() {
        return addressAdapter;
    }

    public void setAddressAdapter(PurchaseOrderConsigneeAdapter addressAdapter) {
        this.addressAdapter = addressAdapter;
    }

    public int getAddressPosition() {
        return addressPosition;
    }

    public void setAddressPosition(int addressPosition) {
        this.addressPosition = addressPosition;
    }

    public PurchaseOrderConsigneeAdapter.EditAddressGoodsAdapter getAddressGoodsAdapter() {
        return addressGoodsAdapter;
    }

    public void setAddressGoodsAdapter(PurchaseOrderConsigneeAdapter.EditAddressGoodsAdapter addressGoodsAdapter) {
        this.addressGoodsAdapter = addressGoodsAdapter;
    }

    public int getAddressGoodsPosition() {
        return addressGoodsPosition;
    }

    public void setAddressGoodsPosition(int addressGoodsPosition) {
        this.addressGoodsPosition = addressGoodsPosition;
    }

    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }


}
