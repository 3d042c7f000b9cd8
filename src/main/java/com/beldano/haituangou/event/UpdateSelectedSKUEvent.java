package com.beldano.haituangou.event;

/**
 * Purpose: updating selected SKU event
 */
public class UpdateSelectedSKUEvent {
}
