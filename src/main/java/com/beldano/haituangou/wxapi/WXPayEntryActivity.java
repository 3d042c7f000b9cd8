/*
 * Shows the pay_result layout while the WeChat open SDK delivers a payment result, then maps the
 * result's error code onto the shared PayManager. A user cancel dispatches start, ERR_OK
 * dispatches finish, and every other code dispatches error, whether listed or not. The raw
 * response is dispatched after that, and the activity finishes. Incoming requests are ignored.
 */
package com.beldano.haituangou.wxapi;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;

import com.beldano.haituangou.R;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import app.pay.PayManager;

public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {
    private IWXAPI api;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        try {
            super.onCreate(savedInstanceState);
            setContentView(R.layout.pay_result);

            api = WXAPIFactory.createWXAPI(this, "WECHAT_APP_ID_PLACEHOLDER");
            // handleIntent runs before the orientation is requested.
            api.handleIntent(getIntent(), this);

            //不允许旋转
            if(Build.VERSION.SDK_INT != Build.VERSION_CODES.O){
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            }
        }
        catch (Exception ex){
            ex.fillInStackTrace();
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        Log.d("WXPayEntryActivity", "onDestroy");
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        Log.d("WXPayEntryActivity", "onDetachedFromWindow");
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        setIntent(intent);
        // Reuses the api instance made in onCreate.
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {

    }

    @SuppressLint("LongLogTag")
    @Override
    public void onResp(BaseResp resp) {

        Log.d("WXPayEntryActivity", "onPayFinish, errCode = " + resp.errCode);

        // For example, errCode ERR_OK dispatches finish, and an unlisted code such as
        // ERR_UNSUPPORT falls to the default case and dispatches error.
        switch (resp.errCode){
            case BaseResp.ErrCode.ERR_USER_CANCEL:
                // A cancel dispatches start rather than error.
                PayManager.getInstance().dispatchStart();
                break;
            case BaseResp.ErrCode.ERR_AUTH_DENIED:
            case BaseResp.ErrCode.ERR_SENT_FAILED:
            case BaseResp.ErrCode.ERR_COMM:
                PayManager.getInstance().dispatchError();
                break;
            case BaseResp.ErrCode.ERR_OK:
                PayManager.getInstance().dispatchFinish();
                break;
            default:
                PayManager.getInstance().dispatchError();
                break;
        }

        // Sent after the status dispatch, for every code.
        PayManager.getInstance().dispatchResponse(resp);

        finish();
    }
}
