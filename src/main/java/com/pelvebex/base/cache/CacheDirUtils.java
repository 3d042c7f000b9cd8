/*
 * Resolves the app's cache directories for compressed images, for Boxing picking and cropping, and
 * for Glide's disk cache. Only the compressed-image directory is created here; the other two are
 * returned as paths without being created.
 */
package com.pelvebex.base.cache;

import com.bilibili.boxing.utils.BoxingFileHelper;
import com.bumptech.glide.load.engine.cache.DiskCache;
import com.pelvebex.base.utils.ContextUtils;

import java.io.File;

/**
 * 应用使用的缓存目录
 */
public class CacheDirUtils {

    /**
     * 图片压缩后的存放目录，不存在时创建
     */
    public static File getCacheDir() {
        File dir = new File(ContextUtils.getApp().getCacheDir(), "compress");
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir;
    }

    /**
     * Boxing 选图、裁剪使用的缓存目录
     */
    public static File getBoxCacheFile() {
        return new File(BoxingFileHelper.getCacheDir(ContextUtils.getApp()));
    }

    /**
     * Glide 磁盘缓存目录（MyAppGlideModule 使用）
     */
    public static File getGlideCacheFile() {
        return new File(ContextUtils.getApp().getCacheDir(), DiskCache.Factory.DEFAULT_DISK_CACHE_DIR);
    }
}
