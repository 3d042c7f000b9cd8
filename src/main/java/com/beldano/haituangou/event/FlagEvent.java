/*
 * Mutable event holding one boolean flag, which is false until setEnabled is called.
 */
package com.beldano.haituangou.event;

public class FlagEvent {

    private boolean enabled;

    public boolean getEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
