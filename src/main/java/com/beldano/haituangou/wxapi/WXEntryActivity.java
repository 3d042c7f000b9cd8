/*
 * Hands each incoming intent to the WeChat open SDK, which calls back onReq or onResp on this
 * activity. Responses from launching a mini program settle the shared PayManager as success or
 * error, based on the returned extra message. Every other request or response is forwarded to the
 * UMeng WeChat handler, but only when that handler could be set up. Each callback ends by
 * finishing the activity, so it never stays open after a result.
 */
package com.beldano.haituangou.wxapi;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.socialize.PlatformConfig;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.handler.UMWXHandler;
import com.umeng.socialize.utils.SLog;

import app.pay.PayManager;

public class WXEntryActivity extends Activity implements IWXAPIEventHandler{
    /**
     * Null whenever the UMeng lookup or setup throws; onReq and onResp check it before forwarding.
     */
    private UMWXHandler umWxHandler = null;
    private IWXAPI api;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        try{
            try {
                // Set up before handleIntent so that the callbacks can forward to it; a failure
                // here only turns forwarding off, and handleIntent still runs.
                umWxHandler = (UMWXHandler) UMShareAPI.get(getApplicationContext()).getHandler(SHARE_MEDIA.WEIXIN);
                umWxHandler.onCreate(getApplicationContext(), PlatformConfig.getPlatform(SHARE_MEDIA.WEIXIN));
            } catch (Exception umEx) {
                umWxHandler = null;
                SLog.error(umEx);
            }
            api = WXAPIFactory.createWXAPI(this, "WECHAT_APP_ID_PLACEHOLDER");
            api.handleIntent(getIntent(), this);
        } catch (Exception ex){
            ex.fillInStackTrace();
            finish();
        }
	}

    @SuppressLint("LongLogTag")
    @Override
    protected void onDestroy() {
        super.onDestroy();

        Log.d("WXEntryActivity_WXCallbackActivity", "onDestroy");
    }

    @SuppressLint("LongLogTag")
    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        Log.d("WXEntryActivity_WXCallbackActivity", "onDetachedFromWindow");
    }

	@Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        setIntent(intent);

        try {
            // Fetched again for each new intent, with the same fallback to null on failure as in
            // onCreate.
            umWxHandler = (UMWXHandler)UMShareAPI.get(getApplicationContext()).getHandler(SHARE_MEDIA.WEIXIN);
            umWxHandler.onCreate(getApplicationContext(), PlatformConfig.getPlatform(SHARE_MEDIA.WEIXIN));
        } catch (Exception umEx) {
            umWxHandler = null;
            SLog.error(umEx);
        }
        // Reuses the api instance made in onCreate.
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq baseReq) {
        if(umWxHandler!=null)
            umWxHandler.getWXEventHandler().onReq(baseReq);
        finish();
    }

    @SuppressLint("LongLogTag")
    @Override
    public void onResp(BaseResp baseResp) {
        Log.d("WXEntryActivity_WXCallbackActivity", "NEWWXEntryActivity--- onResp  "+baseResp.getType());

        // The cast to WXLaunchMiniProgram.Resp relies on this type value marking a mini-program
        // launch response. Success is a plain substring test: an extMsg of "pay success"
        // dispatches finish, while null or "fail" dispatches error.
        if (baseResp.getType() == 19)  //小程序支付
        {
            String msg = ((WXLaunchMiniProgram.Resp) baseResp).extMsg;
            boolean success = msg != null && msg.contains("success");
            if(success)
                PayManager.getInstance().dispatchFinish();
            else
                PayManager.getInstance().dispatchError();
            Log.d("WXEntryActivity_WXCallbackActivity", "onPayFinish, extMsg = " + msg);
            // The raw response follows the finish or error dispatch.
            PayManager.getInstance().dispatchResponse(baseResp);
        }
        else{
            if(umWxHandler!=null && baseResp!=null) {
                // Exceptions from the UMeng handler are logged so that finish below still runs.
                try {
                    umWxHandler.getWXEventHandler().onResp(baseResp);
                } catch (Exception ex) {
                    SLog.error(ex);
                }
            }
        }

		finish();
	}
}
