package com.beldano.haituangou.event;

/**
 * Posted after a successful login; carries no data.
 */
public class LoginSuccessEvent {

}
