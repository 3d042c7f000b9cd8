// Stand-in for UMeng Share 7.x (com.umeng.socialize), not served here: only the members this app calls.
package com.umeng.socialize;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.EnumMap;
import java.util.Map;

/**
 * The app's keys for each platform.
 */
public class PlatformConfig {
    private static final Map<SHARE_MEDIA, Platform> CONFIGS = new EnumMap<>(SHARE_MEDIA.class);
    private static String sWXFileProvider;

    public static void setWeixin(String appId, String appSecret) {
        for (SHARE_MEDIA media : new SHARE_MEDIA[]{SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.WEIXIN_FAVORITE}) {
            CONFIGS.put(media, new Platform(media, appId, appSecret));
        }
    }

    public static void setWXFileProvider(String authority) {
        sWXFileProvider = authority;
    }

    public static String getWXFileProvider() {
        return sWXFileProvider;
    }

    /**
     * The keys set for the platform, or null when none were set.
     */
    public static Platform getPlatform(SHARE_MEDIA media) {
        return CONFIGS.get(media);
    }

    public static class Platform {
        public final SHARE_MEDIA media;
        public final String appId;
        public final String appSecret;

        Platform(SHARE_MEDIA media, String appId, String appSecret) {
            this.media = media;
            this.appId = appId;
            this.appSecret = appSecret;
        }
    }
}
