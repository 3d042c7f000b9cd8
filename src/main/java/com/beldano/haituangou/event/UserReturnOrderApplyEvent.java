package com.beldano.haituangou.event;

/**
 * Purpose: apply for refunding event
 */
public class UserReturnOrderApplyEvent {
}
