package com.beldano.haituangou.event;

/**
 * Purpose: finishing order event
 */
public class FinishOrderEvent {
}
