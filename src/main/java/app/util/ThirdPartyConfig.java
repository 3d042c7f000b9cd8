/*
 * Static setup for the Umeng SDK and its WeChat platform credentials.
 */
package app.util;

import android.content.Context;

import com.umeng.commonsdk.UMConfigure;
import com.umeng.socialize.PlatformConfig;

public class ThirdPartyConfig {

    /**
     * 友盟配置
     */
    public static void initUmeng(Context context, String appKey, String channel) {
        // Initializes Umeng for a phone device type with no push secret, then turns on SDK
        // logging.
        UMConfigure.init(context, appKey, channel, UMConfigure.DEVICE_TYPE_PHONE,
                null);
        UMConfigure.setLogEnabled(true);

    }

    /**
     * 设置微信配置
     */
    public static void setWeixinConfig(String appId, String appSecret) {
        PlatformConfig.setWeixin(appId, appSecret);
        // This authority has to match the FileProvider the app declares for WeChat file sharing.
        PlatformConfig.setWXFileProvider("com.beldano.haituangou.file.provider");
    }
}
