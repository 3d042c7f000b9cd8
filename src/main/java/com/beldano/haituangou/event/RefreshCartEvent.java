package com.beldano.haituangou.event;

/**
 * Asks the shopping cart to reload; carries no data.
 */
public class RefreshCartEvent {

}
