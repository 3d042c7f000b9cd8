package com.beldano.haituangou.event;

/**
 * Posted sticky so the user center reloads when it registers; carries no data.
 */
public class StickyRefreshEvent {

}
