/*
 * Sends a WeChat Open SDK payment request built from a PayParams object. Six required fields are
 * checked in order, appid first and sign last; the first empty one shows a short toast naming it
 * and returns before anything is sent. The payment result is not returned by this method.
 */
package app.pay;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class WxPayHelper {

    /**
     * A null params object returns silently, with no toast.
     */
    public static void openWxPay(Context context, PayParams obj, String tag) {
        if (obj == null) {
            return;
        }
        String appid = obj.getAppid();
        String partnerId = obj.getMch_id();
        String prepayId = obj.getPrepay_id();
        String nonceStr = obj.getNonce_str();
        String timestamp = obj.getTimestamp();
        String sign = obj.getSign();
        obj.getOrderId();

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
        // Logs the appid, partner id, prepay id and signature at info level.
        Log.i("openWXPay", appid + "\n"
                + partnerId + "\n" + prepayId + " \n" + sign);
        // The API instance is created and registered with the same appid the request carries,
        // before sendReq.
        IWXAPI api = WXAPIFactory.createWXAPI(context, appid);
        api.registerApp(appid);
        PayReq req = new PayReq();
        req.appId = appid;
        req.partnerId = partnerId;
        req.prepayId = prepayId;
        // Fixed package value that the WeChat app payment request expects; the other fields are
        // passed through unchanged.
        req.packageValue = "Sign=WXPay";
        req.nonceStr = nonceStr;
        req.timeStamp = timestamp;
        req.sign = sign;
        api.sendReq(req);

    }
}
