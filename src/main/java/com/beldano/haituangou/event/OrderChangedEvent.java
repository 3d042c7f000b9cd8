package com.beldano.haituangou.event;

/**
 * Posted after an order is created or changed; carries no data.
 */
public class OrderChangedEvent {

}
