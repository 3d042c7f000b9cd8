package com.beldano.haituangou.ui.purchase.model;

/**
 * One step of an order's review history: the state and its remark.
 */
public class OrderAuditStatus {

    private String history;
    private String remarks;

    public String getHistory() {
        return history;
    }

    public void setHistory(String history) {
        this.history = history;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }
}
