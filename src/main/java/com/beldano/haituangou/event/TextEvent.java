/*
 * Event object carrying one text string set through its constructor.
 */
package com.beldano.haituangou.event;

public class TextEvent {
    public String text;

    public TextEvent(String text) {
        this.text = text;
    }
}
