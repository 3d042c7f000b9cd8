package com.beldano.haituangou.event;

/**
 * Posted after the return shipping info is submitted; carries no data.
 */
public class ReturnInfoSubmittedEvent {

}
