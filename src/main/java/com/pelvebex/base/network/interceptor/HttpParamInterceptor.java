/*
 * Rewrites each outgoing request to carry the cached token and a fixed set of client headers. Form
 * POST bodies get the token appended as a field, multipart bodies are left alone, and other
 * methods get it as a query parameter. The URL is URL-decoded and set again whenever the request
 * is rebuilt. The context and agreement flag are static fields shared by all instances, and the
 * flag is re-read from preferences on every request, where it chooses the DeviceId source.
 */
package com.pelvebex.base.network.interceptor;

import android.content.Context;
import android.text.TextUtils;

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
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import okio.Buffer;

/**
 *
 * okhttp全局参数统一处理
 */
public class HttpParamInterceptor implements Interceptor {

    private static final String TAG = "HttpParamInterceptor";

    /**
     * Static, so the newest constructor call sets the context for every instance, and the no-arg
     * constructor depends on an earlier call having set it.
     */
    private static Context mContext;
    private static boolean isAgreement;

    public HttpParamInterceptor(){}

    public HttpParamInterceptor(Context context, boolean isAgreement){
        mContext = context;
        HttpParamInterceptor.isAgreement = isAgreement;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        // 1. 处理请求
        Request newRequest = addPublicParams(mContext, request);
        // 2.网络请求 response即为响应
        Response response = chain.proceed(newRequest);
        return response;
    }

    /**
     * 添加公共参数
     */
    private Request addPublicParams(Context context, Request request) throws IOException {
        String method = request.method();
        Request.Builder requestBuilder = null;
        // Read on each request, so a change in the cache applies from the next request on.
        String token = ACache.get(ContextUtils.getApp()).getAsString("token");
        if (method.equals("POST")) {
            RequestBody requestBody = request.body();
            if (requestBody instanceof FormBody) {
                String bodyParams = requestBodyToString(requestBody);
                //1、先追加原有的普通参数（post时）
                StringBuilder contentBuilder = new StringBuilder(bodyParams);
                // Prefixing & lets a token at the very start match too: "token=a&b=2" becomes
                // "&token=a&b=2" and is left unchanged, while "a=1" gets "&token=" plus the
                // URL-encoded token appended.
                if(!("&" + bodyParams).contains("&token=") && token != null){
                    contentBuilder.append("&" + "token=").append(URLEncoder.encode(token, "UTF-8"));
                }

                requestBuilder = request.newBuilder();
                requestBuilder.post(RequestBody.create(MediaType.parse("application/x-www-form-urlencoded;charset=UTF-8"), contentBuilder.toString()));
                // The URL is replaced by its URL-decoded form, which OkHttp parses again when it
                // is set.
                requestBuilder.url(EncodeUtils.urlDecode(request.url().toString()));
            } else if (requestBody instanceof MultipartBody) {
                //目前是不需要手动添加参数的
            }
        } else {
            //method非POST
            HttpUrl url = request.url();
            // addQueryParameter appends, so a token already in the query stays next to the new
            // one, and a null token adds the name with no value. Scheme and host are set to their
            // current values.
            HttpUrl urlCommon = url.newBuilder()
                    .scheme(url.scheme())
                    .addQueryParameter("token", token)
                    .host(url.host())
                    .build();

            String urlString = EncodeUtils.urlDecode(urlCommon.toString());
            // Passing the current method and body keeps the original verb, and any body for
            // methods such as PUT.
            requestBuilder = request.newBuilder()
                    .method(request.method(), request.body())
                    .url(urlString);
        }

        // Multipart POSTs and POSTs with other body types arrive here with no builder, keep their
        // body as it is, and still get the headers.
        if(requestBuilder == null){
            requestBuilder = request.newBuilder();
        }

        // The stored preference overrides the constructor value, and defaults to false when it is
        // absent.
        isAgreement = (Boolean) SpUtils.getPreference(context,"is_agreement",false);

        // Both branches send the same headers except DeviceId, which comes from DeviceUtils when
        // the flag is true and from Util.getNewCode with a stored code id otherwise. addHeader
        // appends, so headers already present are not replaced.
        if(isAgreement){
            return requestBuilder.addHeader("Accept", "application/json")
                    .addHeader("Accept-Language", "zh") //语系，暂时处理只中文
                    .addHeader("AppVersion", AppUtils.getAppVersionName()) //版本号
                    .addHeader("AppType", "2")
                    .addHeader("SystemVersion", DeviceUtils.getOsVersion()) //系统版本号
                    .addHeader("AppModel", DeviceUtils.getModel()) //手机型号
                    .addHeader("DeviceId", DeviceUtils.getDeviceUuid()) //唯一识别码
                    .build();
        }else{
            return requestBuilder.addHeader("Accept", "application/json")
                    .addHeader("Accept-Language", "zh") //语系，暂时处理只中文
                    .addHeader("AppVersion", AppUtils.getAppVersionName()) //版本号
                    .addHeader("AppType", "2")
                    .addHeader("SystemVersion", DeviceUtils.getOsVersion()) //系统版本号
                    .addHeader("AppModel", DeviceUtils.getModel()) //手机型号
                    .addHeader("DeviceId", Util.getNewCode("ht",SpUtils.generateCodeId(context))) //唯一识别码
                    .build();
        }
    }

    /**
     * 添加公共参数
     */
    @Deprecated
    private Request.Builder getRequestBuilder(Request request, Request.Builder requestBuilder,String token, RequestBody requestBody) throws IOException {
        // Deprecated variant that rebuilds the form field by field. Empty names are dropped, and
        // the token is added only when no field is named token and the cached token is non-empty.
        // For a body that is not a form, the given builder is returned unchanged.
        if (requestBody instanceof FormBody) {
            //1、先追加原有的普通参数（post时）
            boolean hasToken = false;
            FormBody formBody = (FormBody) requestBody;
            int bodyCount = formBody.size();
            FormBody.Builder newBack = new FormBody.Builder();
            for (int i = 0; i < bodyCount; i++) {
                String encodedName = formBody.encodedName(i);
                String encodedValue = formBody.encodedValue(i);
                if (!TextUtils.isEmpty(encodedName)) {
                    newBack.add(encodedName, encodedValue);
                }
                if (encodedName.equals("token")){
                    hasToken = true;
                }
            }
            //2、再追加从新params
            if (!hasToken && !TextUtils.isEmpty(token)) {
                newBack.add("token", token);
            }
            String bodyParams = requestBodyToString(newBack.build());
            Request.Builder builder = request.newBuilder();
            builder.post(RequestBody.create(MediaType.parse("application/x-www-form-urlencoded;charset=UTF-8"), bodyParams));
            requestBuilder = builder;
        }
        return requestBuilder;

    }

    private String requestBodyToString(RequestBody requestBody) throws IOException {
        Buffer buffer = new Buffer();
        requestBody.writeTo(buffer);
        return buffer.readString(Charset.forName("utf-8"));
    }

}
