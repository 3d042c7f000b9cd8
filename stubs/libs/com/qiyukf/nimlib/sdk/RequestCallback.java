// Stand-in for NetEase QiYu / NIM (com.qiyukf.nimlib.sdk), not served here: only the members this app calls.
package com.qiyukf.nimlib.sdk;

public interface RequestCallback<T> {
    void onSuccess(T param);

    void onFailed(int code);

    void onException(Throwable exception);
}
