/*
 * RxJava observer that adapts a stream of ApiResponse values to a BaseObserver callback. A
 * response with status 0 passes its data to onSuccess. Any other status, any exception thrown
 * while handling, and any stream error become an ErrorInfo through toErrorInfo, which also shows a
 * toast. Each event first calls disposeIfDetached, so once the callback's context is a finishing
 * or destroyed Activity, the subscription is disposed and the event is dropped. onSubscribe must
 * store the Disposable before that check can act.
 */
package com.pelvebex.base.network.observer;

import android.app.Activity;
import android.content.Context;

import com.google.gson.JsonParseException;
import com.pelvebex.base.event.LoginStateEvent;
import com.pelvebex.base.model.ApiResponse;
import com.pelvebex.base.model.ErrorInfo;
import com.pelvebex.base.exception.ApiException;
import com.pelvebex.base.network.callback.BaseObserver;
import com.pelvebex.base.utils.LogUtils;
import com.pelvebex.base.utils.ToastUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.InterruptedIOException;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.net.UnknownServiceException;
import java.text.ParseException;

import javax.net.ssl.SSLHandshakeException;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;

import retrofit2.HttpException;

/**
 * 网络请求的结构
 */

public class ResultObserver<T> implements Observer<ApiResponse<T>> {

    private BaseObserver<T> callback;
    private Context context;
    private Disposable disposable;

    public ResultObserver(BaseObserver<T> callback) {
        this.callback = callback;
        // The context is taken once here; if it is null or not an Activity, events are never
        // dropped.
        this.context = callback.getContext();
    }

    /**
     * 在取消订阅的情况下对disposable进行解除绑定
     *
     * @return {@code true} if disposable is removed
     */
    private boolean disposeIfDetached() {
        if (context != null && disposable != null) {
            if (context instanceof Activity) {
                //如果页面已经关闭或者销毁，就取消订阅
                if (((Activity) context).isDestroyed() || ((Activity) context).isFinishing()) {
                    // Returns true only on the call that disposes; once disposed, later calls
                    // return false.
                    if (!disposable.isDisposed()) {
                        disposable.dispose();
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * 请求异常(error)时的处理方法,
     */
    private ErrorInfo toErrorInfo(Throwable e) {
        ErrorInfo errorInfo = new ErrorInfo();
        if (e instanceof HttpException) {
            HttpException error = (HttpException) e;
            // The status class comes from integer division, so 404 / 100 = 4 selects the
            // request-error text; codes outside 3xx to 5xx leave errmsg null.
            switch (error.response().code() / 100) {
                case 3:
                    errorInfo.setErrmsg("需重定向");
                    break;
                case 4:
                    errorInfo.setErrmsg("请求错误");
                    break;
                case 5:
                    errorInfo.setErrmsg("服务器内部错误");
                    break;
            }
        } else if (e instanceof SocketTimeoutException) {
            // SocketTimeoutException extends InterruptedIOException, so it must be tested before
            // the broader check below to get its own message.
            errorInfo.setErrmsg("网络超时，尝试重试");
        } else if (e instanceof ConnectException || e instanceof UnknownHostException) {
            errorInfo.setErrmsg("网络中断，请检查您的网络状态");
        } else if (e instanceof InterruptedIOException) {
            errorInfo.setErrmsg("网络连接超时");
        } else if (e instanceof SSLHandshakeException) {
            errorInfo.setErrmsg("安全证书异常");
        } else if (e instanceof JsonParseException
                || e instanceof JSONException
                || e instanceof ParseException) {
            errorInfo.setErrmsg("数据解析异常");
        } else if (e instanceof NullPointerException) {
            errorInfo.setErrmsg(e.getMessage());
        } else if (e instanceof UnknownServiceException) {
            errorInfo.setErrmsg("域名解析失败");
        } else if (e instanceof ApiException) {
            ApiException exception = (ApiException) e;
            errorInfo.setStatus(exception.code);
            errorInfo.setErrmsg(e.getMessage());
            // Status 10006 posts a LoginStateEvent whose loggedIn is false, signalling a logout to
            // EventBus subscribers.
            if (exception.code == 10006) {
                EventBus.getDefault().post(new LoginStateEvent());
            }
        } else {
            errorInfo.setErrmsg(e.getMessage());
            LogUtils.error(e.getMessage());
        }

        //使用统一提示
        ToastUtils.showShort(errorInfo.getErrmsg());
        return errorInfo;
    }

    @Override
    public void onNext(ApiResponse<T> response) {
        if (disposeIfDetached()) {
            return;
        }
        try {
            if (callback != null) {
                //根据status判断是否请求成功
                if (response.getStatus() == 0) {
                    T result = response.getData();
                    callback.onSuccess(result);
                } else {
                    ApiException exception = new ApiException(response.getStatus(), response.getErrmsg());
                    LogUtils.errorTag("LogUtils", "error:" + exception.getMessage());
                    callback.handleError(toErrorInfo(exception));
                }
            }
        } catch (Exception e) {
            LogUtils.errorTag("LogUtils", "error::" + e.getMessage());
            callback.handleError(toErrorInfo(e));
        } finally {
            if (disposable != null && disposable.isDisposed()) {
                disposable.dispose();
            }
            LogUtils.debugTag("LogUtils", "onNext");
        }
    }

    @Override
    public void onComplete() {
        // onFinish runs when the stream completes; a detached page gets neither onFinish nor the
        // log line.
        if (disposeIfDetached()) {
            return;
        }
        //当观察者的onError或者onCompleted方法被调用时候，请求结束
        if (callback != null) {
            callback.onFinish();
        }
        LogUtils.debugTag("LogUtils", "onComplete");
    }

    @Override
    public void onError(Throwable e) {
        if (disposeIfDetached()) {
            return;
        }
        //请求错误
        if (callback != null) {
            // handleError runs before onFinish, so a callback can act on the error before its
            // finish handling.
            callback.handleError(toErrorInfo(e));
            callback.onFinish();
        }
        LogUtils.errorTag("LogUtils", "onError:error::: " + e);
    }

    @Override
    public void onSubscribe(Disposable d) {
        // The Disposable is saved first because disposeIfDetached does nothing while it is null.
        this.disposable = d;
        if (disposeIfDetached()) {
            return;
        }
        //当观察者指定给被观察者以后，该事件在请求数据前开始调用,不能保证是主线程
        if (callback != null) {
            callback.onSubscribe(d);
        }
        LogUtils.debugTag("LogUtils", "onSubscribe");
    }


}
