/*
 * Adds the raw WeChat SDK response to the start, finish and error callbacks.
 */
package app.pay;

import com.tencent.mm.opensdk.modelbase.BaseResp;

public interface WxPayCallback extends PayCallback{
    void onResponse(BaseResp resp);
}
