/*
 * Event object carrying one message string in a public field.
 */
package com.beldano.haituangou.event;

public class MessageEvent {
    public String message;

    public MessageEvent(String message) {
        this.message = message;
    }
}
