/*
 * Starts a payment through either the WeChat or the Alipay SDK. The WeChat path checks the
 * server-supplied order fields, then builds and sends a PayReq; its result does not come back
 * through this class. The Alipay path runs the blocking payV2 call on a new thread and posts the
 * result map to a single shared Handler. That Handler sorts the status and calls the listener
 * given in the most recent openAliPay call.
 */
package common.pay;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import app.pay.PayParams;

import com.alipay.sdk.app.PayTask;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.lang.ref.WeakReference;
import java.util.Map;

/**
 * @Description 跳转到支付
 */
public class OpenPayUtils {

    /**
     * Message what value for an Alipay result; handleMessage ignores any other value.
     */
    private static final int SDK_PAY_FLAG = 1;
    /**
     * This is created once, on the first openAliPay call. It binds to that thread's Looper and
     * keeps the listener of the latest call.
     */
    private static AliPayHandler sAliPayHandler;

    /**
     * 跳转微信支付
     * @param context
     * @param wxPayInfo
     */
    public static void openWXPay(Context context, PayParams wxPayInfo, String packageName) {
        // A null params object returns silently, while each empty required field shows a toast
        // naming it and stops before the SDK is touched.
        if (wxPayInfo == null) return;
        String appid = wxPayInfo.getAppid();//服务器返回
        String partnerId = wxPayInfo.getMch_id();//服务器返回
        String prepayId = wxPayInfo.getPrepay_id();//服务器返回
        String nonceStr = wxPayInfo.getNonce_str();//服务器返回
        String timestamp = wxPayInfo.getTimestamp();//服务器返回
        String sign = wxPayInfo.getSign();//服务器返回
        String orderId = wxPayInfo.getOrderId();
        if (TextUtils.isEmpty(appid)) {
            Toast.makeText(context, "appid is empty", Toast.LENGTH_SHORT).show();
            return;
        }
        if (TextUtils.isEmpty(partnerId)) {
            Toast.makeText(context, "partnerId is empty", Toast.LENGTH_SHORT).show();
            return;
        }
        if (TextUtils.isEmpty(prepayId)) {
            Toast.makeText(context, "prepayId is empty", Toast.LENGTH_SHORT).show();
            return;
        }
        if (TextUtils.isEmpty(nonceStr)) {
            Toast.makeText(context, "nonceStr is empty", Toast.LENGTH_SHORT).show();
            return;
        }
        if (TextUtils.isEmpty(timestamp)) {
            Toast.makeText(context, "timestamp is empty", Toast.LENGTH_SHORT).show();
            return;
        }
        if (TextUtils.isEmpty(sign)) {
            Toast.makeText(context, "sign is empty", Toast.LENGTH_SHORT).show();
            return;
        }
        Log.i("openWXPay", appid + "\n"
                + partnerId + "\n"
                + prepayId + " \n"
                + sign);

        IWXAPI api = WXAPIFactory.createWXAPI(context, appid);
        api.registerApp(appid);
        PayReq request = new PayReq();
        request.appId = appid;
        request.partnerId = partnerId;
        request.prepayId = prepayId;
        // packageValue is fixed to the literal Sign=WXPay; the other request fields are passed
        // through from the server unchanged.
        request.packageValue = "Sign=WXPay";
        request.nonceStr = nonceStr;
        request.timeStamp = timestamp;
        request.sign = sign;
        api.sendReq(request);
    }

    /**
     * 支付宝支付
     * 结果回调给最近一次调用时传入的监听
     * @param activity
     */
    public static void openAliPay(final Activity activity, final String orderInfo, AliPayResultListener aliPayResultListener) {
        // Since the handler is built only once, results always go to the Looper of the thread that
        // made the first call, even when later calls come from elsewhere.
        if (sAliPayHandler == null) {
            sAliPayHandler = new AliPayHandler(aliPayResultListener);
        }
        // Replacing the listener each time means two payments in flight both report to the
        // listener of the later call.
        sAliPayHandler.mListener = aliPayResultListener;
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                Log.i("orderInfo", "" + orderInfo);
                PayTask alipay = new PayTask(activity);
                // payV2 blocks until the Alipay flow finishes, which is why it runs off the
                // calling thread.
                Map<String, String> result = alipay.payV2(orderInfo, true);
                Log.i("orderInfo_msp", result.toString());

                // The raw result map travels as msg.obj and is unwrapped with an unchecked cast in
                // handleMessage.
                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                sAliPayHandler.sendMessage(msg);
            }
        };
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    private static class AliPayHandler extends Handler {
        AliPayResultListener mListener;

        AliPayHandler(AliPayResultListener listener) {
            mListener = new WeakReference<>(listener).get();
        }

        @SuppressWarnings("unchecked")
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    @SuppressWarnings("unchecked")
                    AliPayResult payResult = new AliPayResult((Map<String, String>) msg.obj);
                    String resultInfo = payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    // Status 9000 reports success, 6001 reports cancel, and every other status,
                    // including a null one, reports failure; each call is skipped when no listener
                    // is set.
                    if (TextUtils.equals(resultStatus, "9000")) {
                        if (mListener != null)
                            mListener.onPaySuccess();
                    } else if (TextUtils.equals(resultStatus, "6001")) {
                        if (mListener != null)
                            mListener.onPayCancel();
                    } else {
                        if (mListener != null)
                            mListener.onPayFailed();
                    }
                    break;
                }
            }
        }
    }

}
