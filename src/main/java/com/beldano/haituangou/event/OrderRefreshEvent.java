package com.beldano.haituangou.event;

/**
 * Asks the order detail screen to reload; carries no data.
 */
public class OrderRefreshEvent {

}
