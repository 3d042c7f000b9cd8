/*
 * Relays WeChat payment outcomes to one registered WXPayResultListener. Each relay method does
 * nothing while no listener is set, and cancelPay clears it so later results are dropped.
 */
package common.pay;

import com.tencent.mm.opensdk.modelbase.BaseResp;

/**
 * @Description 微信支付回调抽象化
 */

public class WXPayResultCallbackImpl {
    private WXPayResultListener mPayResultListener;

    @Deprecated
    private static class WXPayResult{
        /**
         * The holder class creates the shared instance on first use of newInstance, relying on JVM
         * class initialization, which runs once even under concurrent access.
         */
        static WXPayResultCallbackImpl instance = new WXPayResultCallbackImpl();
    }

    @Deprecated
    public static WXPayResultCallbackImpl newInstance() {
        return WXPayResult.instance;
    }

    public void setPayResultListener(WXPayResultListener payResultListener) {
        this.mPayResultListener = payResultListener;
    }
    public void paySuccess() {
        if (mPayResultListener != null) {
            mPayResultListener.onPaySuccess();
        }
    }

    public void payFailed() {
        if (mPayResultListener != null) {
            mPayResultListener.onPayFailed();
        }
    }

    public void payCancel() {
        if (mPayResultListener != null) {
            mPayResultListener.onPayCancel();
        }
    }

    public void wxPayResult(BaseResp baseResp) {
        if (mPayResultListener != null){
            mPayResultListener.onWXPayResult(baseResp);
        }
    }

    public void cancelPay(){
        mPayResultListener = null;
    }

}
