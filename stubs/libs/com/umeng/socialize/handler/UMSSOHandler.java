// Stand-in for UMeng Share 7.x (com.umeng.socialize), not served here: only the members this app calls.
package com.umeng.socialize.handler;

import android.content.Context;

import com.umeng.socialize.PlatformConfig;

/**
 * A platform's handler, set up with the app's keys for that platform.
 */
public abstract class UMSSOHandler {
    private Context mContext;
    private PlatformConfig.Platform mConfig;

    public void onCreate(Context context, PlatformConfig.Platform config) {
        mContext = context;
        mConfig = config;
    }

    public Context getContext() {
        return mContext;
    }

    public PlatformConfig.Platform getConfig() {
        return mConfig;
    }
}
