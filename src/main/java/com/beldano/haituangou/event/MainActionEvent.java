/*
 * Carries an int action tag alongside the HOME, CART and ORDER constants 0, 1 and 2; the
 * constructor accepts any value without checking.
 */
package com.beldano.haituangou.event;

/**
 * Purpose: main action event (home/cart/order)
 */
public class MainActionEvent {
    public static final int HOME = 0;
    public static final int CART = 1;
    public static final int ORDER = 2;

    public int actionTag;

    public MainActionEvent(int actionTag) {
        this.actionTag = actionTag;
    }
}
