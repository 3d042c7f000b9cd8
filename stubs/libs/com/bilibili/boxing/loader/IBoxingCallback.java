// Stand-in for bilibili Boxing 1.0.x (com.bilibili.boxing), not served here: only the members this app calls.
package com.bilibili.boxing.loader;

/**
 * Told when a raw image has been shown or could not be.
 */
public interface IBoxingCallback {
    void onSuccess();

    void onFail(Throwable t);
}
