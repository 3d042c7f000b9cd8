package com.beldano.haituangou.event;

/**
 * Asks order lists to reload; carries no data.
 */
public class RefreshOrderEvent {

}
