package com.beldano.haituangou.event;

/**
 * Purpose: membership upgrade event
 */
public class MemberGradeSuccessEvent  {
}
