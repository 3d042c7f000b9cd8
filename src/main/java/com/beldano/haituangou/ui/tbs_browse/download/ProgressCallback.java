/*
 * Declares a Retrofit callback for raw response bodies that also receives download byte-count
 * progress.
 */
package com.beldano.haituangou.ui.tbs_browse.download;

import okhttp3.ResponseBody;

import retrofit2.Callback;

public interface ProgressCallback<T> extends Callback<ResponseBody> {

    void onProgress(long currentBytesCount, long totalBytesCount);
}
