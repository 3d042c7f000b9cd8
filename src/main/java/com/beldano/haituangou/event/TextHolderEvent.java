/*
 * Event object with one public text field, which is null until assigned.
 */
package com.beldano.haituangou.event;

public class TextHolderEvent {
    public String text;
}
