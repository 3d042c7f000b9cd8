package com.beldano.haituangou.event;

/**
 * Posted after the user's profile is saved; carries no data.
 */
public class UserInfoUpdatedEvent {

}
