/*
 * Subscribes the raw observable on the io scheduler and delivers its results on the main thread,
 * passing the BaseObserver into an anonymous ResultObserver.
 */
package com.pelvebex.base.network;

import com.pelvebex.base.network.callback.BaseObserver;
import com.pelvebex.base.network.observer.ResultObserver;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class RequestHelper {

    // 在 io 线程执行请求，主线程回调
    public static <T> void request(Observable observable, BaseObserver<T> observer) {
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultObserver(observer) {});
    }
}
