/*
 * Lazily created, process-wide holder for one Retrofit instance backed by an OkHttpClient. init
 * must run before createService or getRetrofit, because both throw NullPointerException until it
 * has. Only the first init takes effect.
 */
package com.pelvebex.base.network;

import android.content.Context;

import com.pelvebex.base.converter.GsonConverterFactory;
import com.pelvebex.base.interceptor.HeaderInterceptor;
import com.pelvebex.base.model.PagingParams;
import com.pelvebex.base.network.interceptor.HttpRetryInterceptor;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

public class RetrofitClient {

  private Retrofit retrofit;
  private OkHttpClient okHttpClient;

  private static RetrofitClient instance;

  private RetrofitClient() {
  }

  public static <T> T createService(Class<T> serviceClass) {
    return getInstance().getRetrofit().create(serviceClass);
  }

  /**
   * Double-checked locking, so concurrent first calls create a single instance.
   */
  public static RetrofitClient getInstance() {
    if (instance == null) {
      synchronized (RetrofitClient.class) {
        if (instance == null) {
          instance = new RetrofitClient();
        }
      }
    }
    return instance;
  }

  public Retrofit getRetrofit() {
    if (retrofit == null) {
      throw new NullPointerException("Initialize the request parameters first");
    }
    return retrofit;
  }

  /**
   * Later calls return without changing anything, even when they pass a different context, params
   * or noLogin.
   */
  public void init(Context context, PagingParams pagingParams, boolean noLogin) {
    if (retrofit == null) {
      OkHttpClient.Builder builder = new OkHttpClient.Builder();
      // 失败重连
      builder.retryOnConnectionFailure(true);
      // 请求头拦截器
      builder.addInterceptor(new HeaderInterceptor(context, noLogin));
      // The header interceptor is added first, so it runs before the retry interceptor, which
      // receives getTotal() as its argument.
      builder.addInterceptor(new HttpRetryInterceptor(pagingParams.getTotal()));
      // Timeouts are in seconds: connect comes from getPage(), read from getPageSize() and write
      // from getOffset(). The base URL comes from getKeyword().
      builder.connectTimeout(pagingParams.getPage(), TimeUnit.SECONDS)
          .readTimeout(pagingParams.getPageSize(), TimeUnit.SECONDS)
          .writeTimeout(pagingParams.getOffset(), TimeUnit.SECONDS);
      okHttpClient = builder.build();
      retrofit = new Retrofit.Builder()
          .baseUrl(pagingParams.getKeyword())
          .addConverterFactory(GsonConverterFactory.create())
          .addCallAdapterFactory(RxJava2CallAdapterFactory.create()).client(okHttpClient).build();
    }
  }
}
