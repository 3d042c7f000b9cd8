package com.pelvebex.base.utils;

import android.app.Application;

import com.pelvebex.base.BaseApp;

/**
 * 全局 Application 上下文
 */
public class ContextUtils {

    /**
     * BaseApp.onCreate 之前为 null
     */
    public static Application getApp() {
        return BaseApp.getInstance();
    }
}
