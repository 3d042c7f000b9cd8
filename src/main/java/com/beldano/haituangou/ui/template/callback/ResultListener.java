/*
 * Callback contract that reports either a single result or progress through a batch, each with a
 * code and a message.
 */
package com.beldano.haituangou.ui.template.callback;

public interface ResultListener<T> {
    void onResult(int code, String msg);
    void onBatchResult(int code, int total, int index, String msg);
}
