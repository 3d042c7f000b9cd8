/*
 * Configures the app-wide Glide instance: its disk cache goes to the directory from
 * CacheDirUtils.getGlideCacheFile() through MyDiskCacheFactory, and manifest scanning is turned
 * off.
 */
package com.pelvebex.base.glide;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.module.AppGlideModule;
import com.pelvebex.base.cache.CacheDirUtils;

/**
 * 生成 GlideApp（com.pelvebex.base.glide），磁盘缓存放在 CacheDirUtils.getGlideCacheFile()
 */
@GlideModule
public class MyAppGlideModule extends AppGlideModule {

    /**
     * 250 × 1024 × 1024 = 262,144,000 bytes (250 MiB).
     */
    private static final long DISK_CACHE_SIZE = 250L * 1024 * 1024;

    @Override
    public void applyOptions(@NonNull Context context, @NonNull GlideBuilder builder) {
        builder.setDiskCache(new MyDiskCacheFactory(CacheDirUtils.getGlideCacheFile().getAbsolutePath(), DISK_CACHE_SIZE));
    }

    @Override
    public boolean isManifestParsingEnabled() {
        return false;
    }
}
