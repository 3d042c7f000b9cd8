/*
 * Runs a Retrofit Observable with subscription on the RxJava IO scheduler and delivery on the
 * Android main thread, passing results to an ApiCallback through DefaultObserver. cancel forwards
 * a tag to HttpClient.cancelAll.
 */
package com.pelvebex.base.network;

import com.pelvebex.base.network.callback.ApiCallback;
import com.pelvebex.base.network.observer.DefaultObserver;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * http 请求工具类
 */
public class HttpUtils {

    /**
     * 发起网络请求
     */
    public static <T> void sendHttp(Observable observable, final ApiCallback<T> callback) {
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultObserver(callback) {});
    }

    /**
     * 根据Tag取消请求
     */
    public static void cancel(final Object tag) {
        HttpClient.getClient().cancelAll(tag);
    }
}
