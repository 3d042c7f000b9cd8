/*
 * Process-wide static holders for the SDK options and a Context; QiYuUtils.consultService writes
 * ysfOptions.uiCustomization.
 */
package com.beldano.haituangou.qiyu;

import android.content.Context;

import com.qiyukf.unicorn.api.YSFOptions;

public class QiYuCache {

    public static YSFOptions ysfOptions;

    public static Context context;

}
