// Stand-in for OkGo 3.x (com.lzy.okgo), not served here: only the members this app calls.
package com.lzy.okgo.request.base;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.AbsCallback;
import com.lzy.okgo.model.Response;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;

/**
 * One request. execute runs it on OkHttp's threads; the callback hears of it on the main thread.
 */
public abstract class Request<T, R extends Request> {
    protected final String url;
    protected Object tag;

    public Request(String url) {
        this.url = url;
    }

    @SuppressWarnings("unchecked")
    public R tag(Object tag) {
        this.tag = tag;
        return (R) this;
    }

    /** The OkHttp request to send. */
    protected abstract okhttp3.Request generateRequest();

    public void execute(final AbsCallback<T> callback) {
        callback.onStart(this);
        Call call = OkGo.getInstance().getOkHttpClient().newCall(generateRequest());
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                deliverError(callback, e);
            }

            @Override
            public void onResponse(Call call, okhttp3.Response response) {
                try {
                    if (!response.isSuccessful()) {
                        throw new IOException("HTTP " + response.code());
                    }
                    final T body = callback.convertResponse(response);
                    OkGo.getInstance().getDelivery().post(() -> callback.onSuccess(Response.success(body)));
                } catch (Throwable e) {
                    deliverError(callback, e);
                } finally {
                    response.close();
                }
            }
        });
    }

    private void deliverError(final AbsCallback<T> callback, final Throwable e) {
        OkGo.getInstance().getDelivery().post(() -> callback.onError(Response.<T>error(e)));
    }
}
