/*
 * Carries a single integer behaviour code, set once by the constructor.
 */
package com.beldano.haituangou.event;

/**
 * Purpose: animation behaviour event
 */
public class AnimationBehaviorEvent {
    public int behavior;

    public AnimationBehaviorEvent(int behavior){
        this.behavior = behavior;
    }
}
