/*
 * RxJava observer that unwraps HttpResult responses and forwards them to an ApiCallback. A status
 * of 0 delivers the data to onSuccess. Any other status, any thrown error and any exception raised
 * while handling a response is turned into an ErrorModel by initErrorInfo, which also shows a
 * toast. Every callback first calls cancel(), which disposes the subscription once the callback's
 * Activity is destroyed or finishing. onFinish is reached through onComplete or onError.
 */
package com.pelvebex.base.network.observer;

import android.app.Activity;
import android.content.Context;

import com.google.gson.JsonParseException;
import com.pelvebex.base.network.callback.ApiCallback;
import com.pelvebex.base.network.event.TokenInvalidEvent;
import com.pelvebex.base.network.exception.ResponseException;
import com.pelvebex.base.network.model.ErrorModel;
import com.pelvebex.base.network.model.HttpResult;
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

public class DefaultObserver<T> implements Observer<HttpResult<T>> {
    private static final String TAG = "LogUtils";
    private ApiCallback<T> mApiCallback;
    private Disposable disposable;
    private Context context;

    /**
     * The callback must not be null here, because getContext() is called on it before any of the
     * later null checks run.
     */
    public DefaultObserver(ApiCallback<T> mApiCallback) {
        this.mApiCallback = mApiCallback;
        this.context = mApiCallback.getContext();
    }

    @Override
    public void onSubscribe(Disposable d) {
        // Stored before cancel() runs, since cancel() can only dispose when it holds the
        // disposable.
        this.disposable = d;
        if (cancel()) {
            return;
        }
        if (mApiCallback != null) {
            mApiCallback.onPreStart(d);
        }
        LogUtils.debugTag(TAG, "onSubscribe");
    }

    @Override
    public void onNext(HttpResult<T> response) {
        if (cancel()) {
            return;
        }
        try {
            if (mApiCallback != null) {
                // Status 0 is the only success value; the payload is passed through unchanged,
                // even if it is null.
                if (response.getStatus() == 0) {
                    mApiCallback.onSuccess(response.getData());
                } else {
                    // A non-zero status is wrapped so that initErrorInfo takes its
                    // ResponseException branch, which keeps the status as errorType; for example,
                    // status 10006 also posts the token event.
                    ResponseException responseException = new ResponseException(response.getStatus(), response.getErrmsg());
                    LogUtils.errorTag(TAG, "error:" + responseException.getMessage());
                    mApiCallback.onFailure(initErrorInfo(responseException));

                }
            }
        } catch (Exception e) {
            // Also catches exceptions thrown from inside onSuccess or onFailure, so a faulty
            // handler is reported as one more failure.
            LogUtils.errorTag(TAG, "error::" + e.getMessage());
            mApiCallback.onFailure(initErrorInfo(e));
        } finally {
            if (disposable != null && disposable.isDisposed()) {
                disposable.dispose();
            }
            LogUtils.debugTag(TAG, "onNext");
        }
    }

    @Override
    public void onError(Throwable e) {
        if (cancel()) {
            return;
        }
        // Rx calls either onError or onComplete, not both, so onFinish runs once whichever way the
        // stream ends.
        if (mApiCallback != null) {
            mApiCallback.onFailure(initErrorInfo(e));
            mApiCallback.onFinish();
        }
        LogUtils.errorTag(TAG,"onError:error::: "+ e);
    }

    @Override
    public void onComplete() {
        if (cancel()) {
            return;
        }
        if (mApiCallback != null) {
            mApiCallback.onFinish();
        }
        LogUtils.debugTag(TAG, "onComplete");
    }

    /**
     * Builds the user-facing error and always shows it as a short toast. Branch order matters:
     * SocketTimeoutException extends InterruptedIOException, so it must be tested first to get its
     * own message.
     */
    private ErrorModel initErrorInfo(Throwable e) {
        ErrorModel errorModel = new ErrorModel();
        if (e instanceof HttpException) {
            int code = ((HttpException) e).response().code();
            // Groups HTTP status codes by hundreds, so 404 / 100 = 4 gives the request-error text.
            // Codes outside 3xx–5xx leave the message null.
            switch (code / 100) {
                case 3:
                    errorModel.setErrorInfo("需重定向");
                    break;
                case 4:
                    errorModel.setErrorInfo("请求错误");
                    break;
                case 5:
                    errorModel.setErrorInfo("服务器内部错误");
                    break;
                default:
                    break;
            }
        } else if (e instanceof SocketTimeoutException) {
            //弱网情况下
            errorModel.setErrorInfo("网络超时，尝试重试");
        } else if (e instanceof ConnectException
                || e instanceof UnknownHostException) {
            String msg="网络中断，请检查您的网络状态";
            errorModel.setErrorInfo(msg);

        } else if (e instanceof InterruptedIOException) {
            // Reached only for interrupted I/O that is not a socket timeout, since the earlier
            // branch already handles that case.
            errorModel.setErrorInfo("网络连接超时");
        } else if (e instanceof SSLHandshakeException){
            errorModel.setErrorInfo("安全证书异常");
        } else if (e instanceof JsonParseException
                || e instanceof JSONException
                || e instanceof ParseException) {
            errorModel.setErrorInfo("数据解析异常");
        } else if(e instanceof NullPointerException){
            errorModel.setErrorInfo(e.getMessage());
        }else if(e instanceof UnknownServiceException){
            errorModel.setErrorInfo("域名解析失败");
        }  else if (e instanceof ResponseException) {
            errorModel.setErrorType(((ResponseException) e).code);
            errorModel.setErrorInfo(e.getMessage());
            // Posted as a sticky event so that a subscriber registering after this failure still
            // receives it.
            if(((ResponseException) e).code== ErrorModel.ErrorCode.TOKEN_INVALID){
                EventBus.getDefault().postSticky(new TokenInvalidEvent());
            }
        } else {
            errorModel.setErrorInfo(e.getMessage());
            LogUtils.error(e.getMessage());
        }
        // Runs for every branch, including those where the message is null or copied from the
        // exception.
        ToastUtils.showShort(errorModel.getErrorInfo());
        return errorModel;
    }

    /**
     * Returns true only on the call that actually disposes the subscription. If it was already
     * disposed, or the context is not an Activity, this returns false and the caller continues.
     */
    private boolean cancel() {
        if (context != null && disposable != null) {
            if (context instanceof Activity) {
                if (((Activity) context).isDestroyed() || ((Activity) context).isFinishing()) {
                    if (!disposable.isDisposed()) {
                        disposable.dispose();
                        return true;
                    }
                }
            }
        }
        return false;
    }
}
