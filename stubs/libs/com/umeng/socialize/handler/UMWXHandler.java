// Stand-in for UMeng Share 7.x (com.umeng.socialize), not served here: only the members this app calls.
package com.umeng.socialize.handler;

import android.util.Log;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

/**
 * WeChat's handler. The WeChat entry activity hands it WeChat's requests and answers; this
 * stand-in starts no WeChat share or sign-in (see ShareAction and UMShareAPI), so it has nothing
 * waiting for them and only logs them.
 */
public class UMWXHandler extends UMSSOHandler {
    private static final String TAG = "UMWXHandler";

    private final IWXAPIEventHandler mEventHandler = new IWXAPIEventHandler() {
        @Override
        public void onReq(BaseReq req) {
            Log.d(TAG, "onReq type " + req.getType());
        }

        @Override
        public void onResp(BaseResp resp) {
            Log.d(TAG, "onResp type " + resp.getType() + " errCode " + resp.errCode);
        }
    };

    public IWXAPIEventHandler getWXEventHandler() {
        return mEventHandler;
    }
}
