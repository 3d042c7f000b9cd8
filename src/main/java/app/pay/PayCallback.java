/*
 * Callbacks a payment flow fires on start, finish and failure.
 */
package app.pay;

public interface PayCallback {
    void onStart2();
    void onFinish();
    void onError();
}
