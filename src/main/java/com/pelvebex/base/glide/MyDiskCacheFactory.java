/*
 * Subclasses Glide's DiskLruCacheFactory and passes each constructor's arguments straight through:
 * a folder path (optionally with a cache subfolder name) or a folder getter, plus the maximum
 * cache size in bytes.
 */
package com.pelvebex.base.glide;

import com.bumptech.glide.load.engine.cache.DiskLruCacheFactory;

public class MyDiskCacheFactory extends DiskLruCacheFactory {
    public MyDiskCacheFactory(String diskCacheFolder, long diskCacheSize) {
        super(diskCacheFolder, diskCacheSize);
    }

    public MyDiskCacheFactory(String diskCacheFolder, String diskCacheName, long diskCacheSize) {
        super(diskCacheFolder, diskCacheName, diskCacheSize);
    }

    public MyDiskCacheFactory(CacheDirectoryGetter diskCacheFolderGetter, long diskCacheSize) {
        super(diskCacheFolderGetter, diskCacheSize);
    }
}
