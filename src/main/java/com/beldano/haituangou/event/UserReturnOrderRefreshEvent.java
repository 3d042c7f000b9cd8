package com.beldano.haituangou.event;

/**
 * Asks the user's return order lists to reload; carries no data.
 */
public class UserReturnOrderRefreshEvent {

}
