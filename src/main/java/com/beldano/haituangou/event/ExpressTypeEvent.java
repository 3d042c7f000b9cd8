package com.beldano.haituangou.event;

/**
 * Express type change; carries no data, only its type identifies the event.
 */
public class ExpressTypeEvent {

}
