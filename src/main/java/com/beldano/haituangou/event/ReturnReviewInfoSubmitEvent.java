package com.beldano.haituangou.event;

/**
 * Purpose: return review info submitted event
 */
public class ReturnReviewInfoSubmitEvent {
}
