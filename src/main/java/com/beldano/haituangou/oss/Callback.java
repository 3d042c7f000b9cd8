/*
 * Generic two-outcome callback for Alibaba OSS requests: onSuccess gets the request and its
 * result, onFailure gets the request with the client and service exceptions.
 */
package com.beldano.haituangou.oss;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;

public interface Callback<Request, Result> {

    void onSuccess(Request request, Result result);

    void onFailure(Request request, ClientException clientExcepion, ServiceException serviceException);
}
