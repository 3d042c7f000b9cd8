package com.beldano.haituangou.event;

/**
 * Asks the team screen to reload; carries no data.
 */
public class TeamRefreshEvent {

}
