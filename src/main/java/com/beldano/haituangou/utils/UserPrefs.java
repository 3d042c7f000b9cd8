/*
 * Static accessors for the logged-in user's session data. Each call fetches its store afresh,
 * ACache through the application instance and SharedUtils through its default instance, so this
 * class holds no state of its own. ACache calls are wrapped so that any exception is printed and
 * swallowed, while the SharedUtils calls are not wrapped.
 */
package com.beldano.haituangou.utils;

import android.text.TextUtils;

import com.beldano.haituangou.ui.login.model.UserInfo;
import com.pelvebex.base.BaseApp;
import com.pelvebex.base.utils.ACache;
import com.pelvebex.base.utils.SharedUtils;

/**
 * The token, excel id and UserInfo object are kept in ACache. Phone, real name and user type
 * are kept in SharedUtils. Each key string must match between its save and get.
 */
public class UserPrefs {

    public static String getToken() {
        // Returned only if the lookup throws; otherwise the cache's result is passed back
        // unchanged.
        String token = "";
        try {
            token = ACache.get(BaseApp.getInstance()).getAsString("token");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return token;
    }

    public static void saveToken(String token) {
        try {
            ACache.get(BaseApp.getInstance()).put("token", token);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public static void clearToken() {
        try {
            ACache.get(BaseApp.getInstance()).remove("token");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void saveExcelCache(String excelId) {
        try {
            ACache.get(BaseApp.getInstance()).put("excel", excelId);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static String getExcelCache() {
        String excel = "";
        try {
            excel = ACache.get(BaseApp.getInstance()).getAsString("excel");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return excel;
    }

    public static String getPhone() {
        return SharedUtils.getDefault().getString("phone", "");
    }


    public static void saveUserType(int type) {
        SharedUtils.getDefault().putInt("user_type", type);
    }

    public static void savePhone(String phone) {
        SharedUtils.getDefault().putString("phone", phone);
    }

    public static String getRealName() {
        return SharedUtils.getDefault().getString("RealName", "");
    }


    public static void saveRealName(String name) {
        SharedUtils.getDefault().putString("RealName", name);
    }

    public static void saveUserInfo(UserInfo userInfo) {
        try {
            // The phone is copied only when non-empty, so a previously saved phone survives info
            // that lacks one. A null userInfo throws here and is swallowed, and nothing is stored.
            if(!TextUtils.isEmpty(userInfo.getMobilePhone())) {
                savePhone(userInfo.getMobilePhone());
            }
            ACache.get(BaseApp.getInstance()).put("UserConfig", userInfo);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static UserInfo getUserInfo() {
        // This fresh instance is returned only when the read throws, including a
        // ClassCastException when the cached object is not a UserInfo. If the cache returns null,
        // the cast passes it through and null is returned.
        UserInfo info = new UserInfo();
        try {
            info = (UserInfo) ACache.get(BaseApp.getInstance()).getAsObject("UserConfig");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return info;
    }


}
