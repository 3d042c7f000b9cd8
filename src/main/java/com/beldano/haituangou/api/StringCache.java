/*
 * Keeps a single StringCache, created through the nested holder class, that owns one reusable
 * string-to-string map.
 */
package com.beldano.haituangou.api;

import java.util.HashMap;

/**
 *   StringCache.getInstance().clearAndGet().put("0","1");
 */
public class StringCache {

    private static StringCache instance = null;
    private final HashMap<String, String> cache;

    public static class CacheHolder {
        static final StringCache instance = new StringCache();
    }

    public static StringCache getInstance() {
        if (instance == null) {
            instance = CacheHolder.instance;
        }
        return instance;
    }

    /**
     * Every call returns the same shared map after emptying it, so a map a caller got earlier
     * loses its entries too.
     */
    public HashMap<String, String> clearAndGet() {
        if (cache != null) {
            cache.clear();
        } else {
            return new HashMap<>();
        }
        return cache;
    }

    private StringCache() {
        cache = new HashMap<>();
    }
}
