/*
 * Event object holding one private text string behind a getter and setter.
 */
package com.beldano.haituangou.event;

public class TextValueEvent {

    private String text;

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
}
