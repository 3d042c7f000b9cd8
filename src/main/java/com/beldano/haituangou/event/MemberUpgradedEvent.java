package com.beldano.haituangou.event;

/**
 * Posted after a member's grade is changed; carries no data.
 */
public class MemberUpgradedEvent {

}
