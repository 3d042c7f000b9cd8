/*
 * Event object carrying one notice string in a public, writable field.
 */
package com.beldano.haituangou.event;

public class NoticeEvent {
    public String notice;

    public NoticeEvent(String notice) {
        this.notice = notice;
    }
}
