package com.beldano.haituangou.event;

/**
 * Posted when a SKU attribute is tapped; carries no data.
 */
public class SkuSelectionChangedEvent {

}
