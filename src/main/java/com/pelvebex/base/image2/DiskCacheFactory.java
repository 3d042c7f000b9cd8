package com.pelvebex.base.image2;

import com.bumptech.glide.load.engine.cache.DiskLruCacheFactory;

/**
 * Passes straight through to DiskLruCacheFactory; the size is in bytes and the folder is used as
 * given.
 */
public class DiskCacheFactory extends DiskLruCacheFactory {

    /**
     * @param diskCacheFolder The directory to use for the cache.
     * @param diskCacheSize   The maximum size for the cache in bytes.
     */
    public DiskCacheFactory(String diskCacheFolder, long diskCacheSize) {
        super(diskCacheFolder, diskCacheSize);
    }

}
