package com.beldano.haituangou.event;

/**
 * Asks the receiving screen to reload; carries no data.
 */
public class RefreshEvent {

}
