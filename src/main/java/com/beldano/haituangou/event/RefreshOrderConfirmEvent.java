package com.beldano.haituangou.event;

/**
 * Asks the order confirm screen to recalculate; carries no data.
 */
public class RefreshOrderConfirmEvent {

}
