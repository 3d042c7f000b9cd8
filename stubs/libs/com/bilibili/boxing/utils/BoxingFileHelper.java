// Stand-in for bilibili Boxing 1.0.x (com.bilibili.boxing), not served here: only the members this app calls.
package com.bilibili.boxing.utils;

import android.content.Context;

import java.io.File;

public class BoxingFileHelper {

    /**
     * The picker's cache folder ("boxing" under the external cache, or the internal cache when
     * there is no external one), made when missing; null when it can't be made.
     */
    public static String getCacheDir(Context context) {
        File base = context.getExternalCacheDir();
        if (base == null) {
            base = context.getCacheDir();
        }
        File dir = new File(base, "boxing");
        if (!dir.isDirectory() && !dir.mkdirs()) {
            return null;
        }
        return dir.getAbsolutePath();
    }
}
