package com.beldano.haituangou.event;

/**
 * Purpose: refunding info event
 */
public class UserFillReturnOrderEvent {
}
