package com.beldano.haituangou.event;

/**
 * Posted after an order's state changes on its detail screen; carries no data.
 */
public class OrderListUpdateEvent {

}
