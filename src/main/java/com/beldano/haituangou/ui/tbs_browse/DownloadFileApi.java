/*
 * Retrofit interface that sends a GET to a full URL given at call time through @Url. It returns
 * the raw body either as an RxJava Observable or as a Call.
 */
package com.beldano.haituangou.ui.tbs_browse;

import io.reactivex.Observable;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Url;

public interface DownloadFileApi {

    /**
     * 下载方式1:使用Observable
     * @param fileUrl
     * @return
     */
    @GET
    Observable<ResponseBody> downloadFile(@Url String fileUrl);

    /**
     * 下载方式2:使用Call
     * @param fileUrl
     * @return
     */
    @GET
    Call<ResponseBody> downloadFile2(@Url String fileUrl);
}
