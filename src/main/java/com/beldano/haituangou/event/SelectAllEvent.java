package com.beldano.haituangou.event;

/**
 * Select-all state of a list; false until setEnabled is called.
 */
public class SelectAllEvent {

    private boolean enabled;

    public boolean getEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
