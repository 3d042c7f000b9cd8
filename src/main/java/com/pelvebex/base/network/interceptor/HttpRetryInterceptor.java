/*
 * Sends the same request again until it succeeds or the retries are used up. It then returns the
 * last response or rethrows the last IOException.
 */
package com.pelvebex.base.network.interceptor;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 失败重试拦截器：请求抛出 IOException 或返回不成功时，最多再重试 retryCount 次
 */
public class HttpRetryInterceptor implements Interceptor {

    private final int retryCount;

    public HttpRetryInterceptor(int retryCount) {
        this.retryCount = retryCount;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        int retried = 0;
        while (true) {
            try {
                Response response = chain.proceed(request);
                // With retryCount 2 there are at most 3 attempts, and a non-2xx third response is
                // returned as it is. A count of 0 or less means one attempt.
                if (response.isSuccessful() || retried >= retryCount) {
                    return response;
                }
                // Closes the discarded response so its connection is released before the next
                // attempt.
                response.close();
            } catch (IOException e) {
                if (retried >= retryCount) {
                    throw e;
                }
            }
            retried++;
        }
    }
}
