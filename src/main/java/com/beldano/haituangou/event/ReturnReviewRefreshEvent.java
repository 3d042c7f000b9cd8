package com.beldano.haituangou.event;

/**
 * Asks the return review lists to reload; carries no data.
 */
public class ReturnReviewRefreshEvent {

}
