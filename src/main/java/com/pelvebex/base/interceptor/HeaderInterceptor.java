/*
 * OkHttp interceptor that rewrites each outgoing request to carry the stored token and a fixed set
 * of client headers. For a POST with a form body, the body is read back as text, the token is
 * appended unless the form already has one, and the request is rebuilt. For every non-POST method
 * the token becomes a query parameter instead. Multipart and other POST bodies keep their body
 * unchanged. The DeviceId header depends on the agreement flag, which is read from preferences on
 * each request.
 */
package com.pelvebex.base.interceptor;

import android.content.Context;

import com.pelvebex.base.utils.ACache;
import com.pelvebex.base.utils.AppUtils;
import com.pelvebex.base.utils.ContextUtils;
import com.pelvebex.base.utils.DeviceUtils;
import com.pelvebex.base.utils.EncodeUtils;
import com.pelvebex.base.utils.SpUtils;
import com.pelvebex.base.utils.Util;

import java.io.IOException;
import java.net.URLEncoder;
import java.nio.charset.Charset;

import okhttp3.FormBody;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import okio.Buffer;

/**
 * 将其中通用的参数添加到request中
 */

public class HeaderInterceptor implements Interceptor {
    /**
     * Both fields are static, so the most recently constructed interceptor's context and flag
     * apply to every instance.
     */
    private static Context appContext;
    private static boolean agreed;

    public HeaderInterceptor(Context context, boolean agreements) {
        appContext = context;
        agreed = agreements;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        return chain.proceed(buildRequest(appContext, chain.request()));
    }

    private Request buildRequest(Context context, Request request) throws IOException {
        Request.Builder builder = null;
        String method = request.method();
        // The token is read from the cache on each request, so a newly stored or cleared token
        // takes effect on the next request.
        String token = ACache.get(ContextUtils.getApp()).getAsString("token");
        if (method.equals("POST")) {
            RequestBody body = request.body();
            if (body instanceof FormBody) {
                // Reading the form writes its encoded fields into a buffer, giving the same
                // a=1&b=2 text the server would receive.
                String bodyStr = readBody(body);
                StringBuilder str = new StringBuilder();
                str.append(bodyStr);
                // The token is appended only when one is stored and the form has no token field.
                // Example with token abc: "a=1" becomes "a=1&token=abc", and an empty form becomes
                // "&token=abc".
                if (!("&" + bodyStr).contains("&token=") && token != null) {
                    str.append("&" + "token=" + URLEncoder.encode(token, "UTF-8"));
                }
                builder = request.newBuilder();
                RequestBody newFormbody = RequestBody.create(
                        MediaType.parse("application/x-www-form-urlencoded;charset=UTF-8"),
                        str.toString());
                // Headers and tags of the original request carry over through newBuilder; only the
                // body and URL are replaced.
                builder.post(newFormbody)
                        .url(EncodeUtils.urlDecode(request.url().toString()))
                ;
            } else if (body instanceof MultipartBody) {
                // MultipartBody 保持原样
            }
        } else {
            // 注意这个方法使用的request,而不是builder
            String url = EncodeUtils.urlDecode(request.url().newBuilder()
                    .scheme(request.url().scheme())
                    .addQueryParameter("token", token)
                    .host(request.url().host())
                    .build().toString());
            // The original method and body are reused, so PUT or DELETE bodies pass through
            // unchanged and only the URL is rewritten.
            builder = request.newBuilder().method(request.method(), request.body()).url(url);
        }
        // A multipart or non-form POST leaves builder null, so the request is copied unchanged
        // before headers are added.
        if (builder == null) {
            builder = request.newBuilder();
        }
        // The constructor's flag is overwritten here by the stored is_agreement preference, which
        // defaults to false, so an agreement given after construction is seen at once.
        agreed = (boolean) SpUtils.getPreference(context, "is_agreement", false);

        // Both branches send the same headers except DeviceId. After agreement it is the device
        // UUID. Before agreement it is a value built by Util.getNewCode from a generated code id.
        if (agreed) {
            builder.addHeader("Accept", "application/json")
                    .addHeader("Accept-Language", "zh")
                    .addHeader("AppVersion", AppUtils.getAppVersionName())
                    .addHeader("AppType", "2")
                    .addHeader("SystemVersion", DeviceUtils.getOsVersion())
                    .addHeader("AppModel", DeviceUtils.getModel())
                    .addHeader("DeviceId", DeviceUtils.getDeviceUuid());
            return builder.build();
        } else {
            builder.addHeader("Accept", "application/json")
                    .addHeader("Accept-Language", "zh")
                    .addHeader("AppVersion", AppUtils.getAppVersionName())
                    .addHeader("AppType", "2")
                    .addHeader("SystemVersion", DeviceUtils.getOsVersion())
                    .addHeader("AppModel", DeviceUtils.getModel())
                    .addHeader("DeviceId", Util.getNewCode("ht", SpUtils.generateCodeId(context)));
            return builder.build();
        }

    }

    /**
     * Serializes the body into a fresh buffer and decodes it as UTF-8 text.
     */
    private String readBody(RequestBody body) throws IOException {
        Buffer buffer = new Buffer();
        body.writeTo(buffer);
        return buffer.readString(Charset.forName("utf-8"));
    }

}
