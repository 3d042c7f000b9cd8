/*
 * Payment listener that also receives WeChat's raw BaseResp response.
 */
package common.pay;

import com.tencent.mm.opensdk.modelbase.BaseResp;

/**
 * @Description 微信支付回调
 */

public interface WXPayResultListener extends BasePayResultListener {
    void onWXPayResult(BaseResp resp);
}
