package com.beldano.haituangou.event;

/**
 * Purpose: updating user info event
 */
public class UpdateUserInfoEvent {
}
