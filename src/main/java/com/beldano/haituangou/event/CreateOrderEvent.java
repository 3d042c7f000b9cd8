package com.beldano.haituangou.event;

/**
 * Purpose: creating order event
 */
public class CreateOrderEvent {
}
