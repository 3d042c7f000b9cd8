package com.beldano.haituangou.event;

/**
 * Posted after a return review is submitted; carries no data.
 */
public class ReviewSubmittedEvent {

}
