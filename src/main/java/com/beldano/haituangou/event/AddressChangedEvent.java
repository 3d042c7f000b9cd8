package com.beldano.haituangou.event;

/**
 * Posted after an address is added or updated; carries no data.
 */
public class AddressChangedEvent {

}
