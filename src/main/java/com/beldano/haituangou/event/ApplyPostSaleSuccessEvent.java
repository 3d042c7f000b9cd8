package com.beldano.haituangou.event;

/**
 * Posted after an after-sale application is submitted; carries no data.
 */
public class ApplyPostSaleSuccessEvent {

}
