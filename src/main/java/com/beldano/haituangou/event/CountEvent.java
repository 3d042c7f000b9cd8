/*
 * Event object carrying one integer count in a public field.
 */
package com.beldano.haituangou.event;

public class CountEvent {
    public int count;

    public CountEvent(int count) {
        this.count = count;
    }
}
