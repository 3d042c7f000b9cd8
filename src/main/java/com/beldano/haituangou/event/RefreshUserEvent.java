package com.beldano.haituangou.event;

/**
 * Posted after the user's account changes; carries no data.
 */
public class RefreshUserEvent {

}
