package com.beldano.haituangou.event;

/**
 * Carries the reason typed for refusing a return; null until setText is called.
 */
public class RefuseReasonEvent {

    private String text;

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
}
