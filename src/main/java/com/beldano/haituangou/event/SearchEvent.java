/*
 * Carries one search key string, stored as given, null included.
 */
package com.beldano.haituangou.event;

/**
 * Purpose: searching event
 */
public class SearchEvent {
    public String searchKey;

    public SearchEvent(String searchKey) {
        this.searchKey = searchKey;
    }
}
