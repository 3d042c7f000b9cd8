/*
 * Holds a process-wide singleton that builds one OkHttpClient and one Retrofit instance from a
 * PagingParams model and hands them out. init must run before getRetrofit or getApi, or
 * getRetrofit throws; cancelAll also needs the OkHttpClient that init creates. Requests pass
 * through the parameter interceptor first and then the retry interceptor. Responses are parsed by
 * the project's Gson converter and returned as RxJava 2 types.
 */
package com.pelvebex.base.network;

import android.content.Context;

import com.pelvebex.base.converter.GsonConverterFactory;
import com.pelvebex.base.model.PagingParams;
import com.pelvebex.base.network.interceptor.HttpParamInterceptor;
import com.pelvebex.base.network.interceptor.HttpRetryInterceptor;

import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

/**
 * 网络请求client
 */
public class HttpClient {

    private OkHttpClient okHttpClient;
    private Retrofit sRetrofit;

    private static HttpClient httpClient;

    private HttpClient() {}

    /**
     * Double-checked locking: the outer check skips the lock once the instance exists, and the
     * inner check stops two threads that both passed the outer one from creating two instances.
     */
    public static HttpClient getClient() {
        if (httpClient == null) {
            synchronized (HttpClient.class) {
                if (httpClient == null) httpClient = new HttpClient();
            }
        }
        return httpClient;
    }

    public void init(Context context, PagingParams model, boolean isAgreement) {
        // Only the first call builds anything; later calls have no effect, even with a different
        // context or params.
        if(sRetrofit == null){
            OkHttpClient.Builder builder = new OkHttpClient.Builder();
            builder.retryOnConnectionFailure(true);

            //公共参数拦截器 (添加token及公共请求头)
            builder.addInterceptor(new HttpParamInterceptor(context,isAgreement));

            //失败重试拦截器
            builder.addInterceptor(new HttpRetryInterceptor(model.getTotal()));

            //超时时间
            builder.connectTimeout(model.getPage(), TimeUnit.SECONDS);
            // The connect timeout above uses getPage, the read timeout uses getPageSize and the
            // write timeout uses getOffset, all counted in seconds.
            builder.readTimeout(model.getPageSize(), TimeUnit.SECONDS);
            builder.writeTimeout(model.getOffset(), TimeUnit.SECONDS);

            okHttpClient = builder.build();

            //创建Retrofit
            Retrofit.Builder builderRetrofit = new Retrofit.Builder();
            // The base URL comes from getKeyword, and Retrofit rejects it unless its path ends in
            // a slash.
            builderRetrofit.baseUrl(model.getKeyword());
            builderRetrofit.addConverterFactory(GsonConverterFactory.create());
            builderRetrofit.addCallAdapterFactory(RxJava2CallAdapterFactory.create());
            //设置OKHttpClient 网络请求框架
            builderRetrofit.client(okHttpClient);

            sRetrofit = builderRetrofit.build();
        }
    }

    /**
     * 获取配置好的OkHttpClient
     */
    public OkHttpClient getOkHttpClient(){
        return okHttpClient;
    }

    /**
     * 根据Tag取消请求
     */
    public void cancelAll(Object tag) {
        Dispatcher dispatcher = okHttpClient.dispatcher();
        // Locks the dispatcher while it scans queued and running calls. tag must be non-null
        // because equals is called on it, and init must have run first.
        synchronized (dispatcher) {
            for (Call call : dispatcher.queuedCalls()) {
                if (tag.equals(call.request().tag())) call.cancel();
            }
            for (Call call : dispatcher.runningCalls()) {
                if (tag.equals(call.request().tag())) call.cancel();
            }
        }
    }

    /**
     * 获取配置好的Retrofit
     */
    public Retrofit getRetrofit() {
        if(sRetrofit == null){
            throw new NullPointerException("Initialize the request parameters first");
        }
        return sRetrofit;
    }

    /**
     * 获取接口请求类
     */
    public static <T> T getApi(Class<T> tClass) {
        // Creates a new Retrofit proxy for the interface on every call.
        return HttpClient.getClient().getRetrofit().create(tClass);
    }
}
