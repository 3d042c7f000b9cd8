/*
 * Serializable holder for a single int isPay value, with a plain getter and setter.
 */
package com.beldano.haituangou.ui.purchase.payment;

import java.io.Serializable;

public class PayStatusInfo implements Serializable {

    private int isPay;

    public int getIsPay() {
        return isPay;
    }

    public void setIsPay(int isPay) {
        this.isPay = isPay;
    }
}
