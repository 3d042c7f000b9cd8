/*
 * Links the signed-in app user to the customer-service SDK. openService puts the stored user's
 * avatar on the shared ChatConfig options and opens the service screen with a product card.
 * syncUserInfo builds a JSON array of user fields and registers it under the user id, first
 * logging out when that id differs from the one UnicornConfig saved. logout clears both the SDK
 * user and that saved id. Exceptions in openService and syncUserInfo are caught and printed, not
 * passed to the caller.
 */
package com.beldano.haituangou.chat;

import android.content.Context;
import android.text.TextUtils;

import com.beldano.haituangou.ui.login.model.UserInfo;
import com.beldano.haituangou.utils.UserPrefs;
import com.pelvebex.base.utils.AppUtils;
import com.pelvebex.base.utils.LogUtils;
import com.qiyukf.nimlib.sdk.RequestCallback;
import com.qiyukf.unicorn.api.ConsultSource;
import com.qiyukf.unicorn.api.ProductDetail;
import com.qiyukf.unicorn.api.UICustomization;
import com.qiyukf.unicorn.api.Unicorn;
import com.qiyukf.unicorn.api.YSFUserInfo;

public class ChatHelper {

    /**
     * When a user is stored, ChatConfig.options must be non-null, or the resulting exception is
     * caught and the service screen does not open.
     */
    public static void openService(Context context, String url, String title, ProductDetail detail) {
        try {
            UserInfo userInfo = UserPrefs.getUserInfo();
            if (userInfo != null) {
                String img2 = userInfo.getUserHead();
                UICustomization customization = new UICustomization();
                customization.rightAvatar = img2;  // iconUrl
                ChatConfig.options.uiCustomization = customization;
            }
            ConsultSource source = new ConsultSource(url, title, null);

            source.isSendProductonRobot = true;
            source.productDetail = detail;
            Unicorn.openServiceActivity(context, "优选商城客服", source);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void logout() {
        Unicorn.setUserInfo(null);
        UnicornConfig.saveUserId(null);
    }

    // 转义 JSON 字符串中的反斜杠和双引号
    private static String escapeJson(String value) {
        // A null input stays null, and the string concatenation in syncUserInfo then writes the
        // text null into that JSON value.
        if (value == null) {
            return null;
        }
        // Backslashes are doubled before quotes are escaped, so the backslash added in front of
        // each quote is not doubled again; for example a"b becomes a\"b.
        return value.replace("\\", "\\\\").replace("\"", "\\\"");
    }

    /**
     * UserPrefs must already hold the user info: a null UserInfo throws at getUserName, and the
     * catch ends the sync without setting any SDK user.
     */
    public static void syncUserInfo(String userId) {
        try {
            // TextUtils.equals treats two nulls as equal. Any other mismatch with the saved id
            // clears the previous SDK user before the new one is set.
            if (!TextUtils.equals(userId, UnicornConfig.getSavedUserId())) {
                logout();
            }
            UserInfo userInfo = UserPrefs.getUserInfo();
            String name = userInfo.getUserName();
            String img2 = userInfo.getUserHead();
            String tel = UserPrefs.getPhone();
            String identifier = UserPrefs.getRealName();
            String version = AppUtils.getAppVersionName();
            if (TextUtils.isEmpty(tel)) {
                tel = UserPrefs.getPhone();
            }
            if (TextUtils.isEmpty(identifier)) {
                identifier = UserPrefs.getRealName();
            }
            // Real name uses the stored real name, else the user name. mobile_phone and email both
            // use the phone, else the user id. The three account rows are indexed 0 to 2, and the
            // first carries the avatar URL as href.
            String data = "[{\"key\":\"real_name\", \"value\":\"" + escapeJson(TextUtils.isEmpty(identifier) ? name : identifier)
                    + "\"},{\"key\":\"" + "mobile_phone" + "\", \"value\":\""
                    + escapeJson(TextUtils.isEmpty(tel) ? userId : tel)
                    + "\"},{\"key\":\"email\", \"value\":\"" + escapeJson(TextUtils.isEmpty(tel) ? userId : tel)
                    + "\"},{\"index\":" + 0 + ", \"key\":\"account\", \"label\":\"用户名\", \"value\":\"" +
                    escapeJson(TextUtils.isEmpty(identifier) ? name : identifier) + "\" , \"href\":\""
                    + escapeJson(img2)
                    + "\"},{\"index\":" + 1 + ", " +
                    "\"key\":\"account\", \"label\":\"用户id\", \"value\":\"" + escapeJson(userId) +
                    "\" },{\"index\":" + 2 + ", " +
                    "\"key\":\"account\", \"label\":\"备注\", \"value\":\"" +
                    "App版本号：v" + version +
                    "\"}]";

            LogUtils.debug("qiyu data::" + data);

            YSFUserInfo ysfUserInfo = new YSFUserInfo();
            // String.valueOf turns a null id into the text null.
            ysfUserInfo.userId = String.valueOf(userId);
            ysfUserInfo.data = data;
            // The saved id changes only on success, so after a failure or exception the next sync
            // compares against the old id again.
            Unicorn.setUserInfo(ysfUserInfo, new RequestCallback<Void>() {
                @Override
                public void onSuccess(Void param) {
                    UnicornConfig.saveUserId(userId);
                }

                @Override
                public void onFailed(int code) {

                }

                @Override
                public void onException(Throwable exception) {

                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
