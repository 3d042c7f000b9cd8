/*
 * Interceptor whose intercept passes each request through and returns the response unchanged.
 * networkLogging formats a request and response pair for the debug logs. It logs the method and
 * URL, the request parameters as JSON, the status code, and the full response body, read without
 * consuming it.
 */
package com.pelvebex.base.network.interceptor;

import android.text.TextUtils;

import com.pelvebex.base.utils.EncodeUtils;
import com.pelvebex.base.utils.JsonUtils;
import com.pelvebex.base.utils.LogUtils;

import java.io.IOException;
import java.nio.charset.Charset;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import okio.Buffer;
import okio.BufferedSource;

import org.json.JSONException;
import org.json.JSONObject;

/**
 *
 * okhttp网络请求日志打印
 */
public class HttpLoggingInterceptor2 implements Interceptor {

    private static final String TAG = "HttpParamInterceptor";

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        // 网络请求 response即为响应
        Response response = chain.proceed(request);
        return response;
    }

    private void networkLogging(Request request, Response response) throws IOException {
        String method = request.method();
        HttpUrl url = request.url();
        String urlString = url.toString();
        LogUtils.debugTag("Network2", " --> " + method + " " + urlString);

        String requestParams = "";
        // A POST body is read whole; if it is not already JSON, it is treated as key-value form
        // text and turned into a JSON string.
        if (method.equals("POST")) {
            String bodyString = requestBodyToString(request.body());
            if (!JsonUtils.checkNormalJson(bodyString)) {
                LogUtils.debug(bodyString);
                requestParams = JsonUtils.kvConvertJson(new JSONObject(), bodyString);
            } else {
                requestParams = bodyString;
            }
        } else {
            // With no query parameters, requestParams stays empty and the URL-decoding step below
            // is skipped.
            int querySize = url.querySize();
            for (int i = 0; i < querySize; i++) {
                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put(url.queryParameterName(i), url.queryParameterValue(i));
                    requestParams = jsonObject.toString();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
        try {
            if (!TextUtils.isEmpty(requestParams)) {
                // If decoding fails, the error is printed and the still-encoded text is logged
                // instead.
                requestParams = EncodeUtils.urlDecode(requestParams);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        LogUtils.debugTag("Network2", " --> Request " + JsonUtils.formatJson(requestParams));

        int code = response.code();
        BufferedSource source = response.body().source();
        // Requesting Long.MAX_VALUE buffers the whole body, and reading from a clone of that
        // buffer leaves the original bytes for the caller.
        source.request(Long.MAX_VALUE); // Buffer the entire body.
        Buffer clone = source.buffer().clone();
        // The body is decoded as UTF-8 whatever charset the response declares.
        String result = clone.readString(Charset.forName("utf-8"));
        LogUtils.debug("network response content : " + result);
        LogUtils.debugTag("Network2", " <-- " + code + ' ' + method + " " + EncodeUtils.urlDecode(urlString));
        LogUtils.debugTag("Network2", " <-- Response " + JsonUtils.formatJson(result));
    }

    /**
     * Writes the body into an in-memory buffer and reads it back as UTF-8 text.
     */
    private String requestBodyToString(RequestBody requestBody) throws IOException {
        Buffer buffer = new Buffer();
        requestBody.writeTo(buffer);
        return buffer.readString(Charset.forName("utf-8"));
    }
}
