/*
 * Keeps the current user's data in two stores: ACache holds the whole UserInfo object, the token
 * and an excel URL, while SharedUtils holds phone, real name and user type. saveUserInfo also
 * copies a non-empty phone into the preferences, so getMobilePhone reflects the last saved user.
 * Every ACache access is wrapped so that an exception is only printed and the getter returns a
 * fallback.
 */
package com.beldano.haituangou.utils;

import android.text.TextUtils;

import com.beldano.haituangou.AppContext;
import com.beldano.haituangou.ui.login.model.UserInfo;
import com.pelvebex.base.utils.ACache;
import com.pelvebex.base.utils.SharedUtils;

public class UserUtils {

    /**
     * A null userInfo throws inside the try, so nothing is stored. The phone is written to
     * preferences before the object goes to the cache, so a cache failure can still leave the
     * phone saved.
     */
    public static void saveUserInfo(UserInfo userInfo) {
        try {
            if (!TextUtils.isEmpty(userInfo.getMobilePhone())) {
                setMobilePhone(userInfo.getMobilePhone());
            }
            ACache.get(AppContext.getApp()).put("UserConfig", userInfo);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The new UserInfo fallback is used only when an exception is thrown, including a failed cast.
     * Otherwise the value from getAsObject is returned as it is.
     */
    public static UserInfo getUserInfo() {
        try {
            return (UserInfo) ACache.get(AppContext.getApp()).getAsObject("UserConfig");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return new UserInfo();
    }

    /**
     * 获取token
     *
     * @return token
     */
    public static String getToken() {
        try {
            return ACache.get(AppContext.getApp()).getAsString("token");
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Reached only when the cache call throws.
        return "";
    }

    /**
     * 设置token
     */
    public static void setToken(String token) {
        try {
            ACache.get(AppContext.getApp()).put("token", token);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 清除token
     */
    public static void clearToken() {
        try {
            ACache.get(AppContext.getApp()).remove("token");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Stored under the "excel" key, separate from the user object, so clearToken leaves it in
     * place.
     */
    public static void setExcelModelUrl(String url) {
        try {
            ACache.get(AppContext.getApp()).put("excel", url);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Falls back to "" only on an exception; otherwise the cache result is returned unchanged.
     */
    public static String getExcelModelUrl() {
        try {
            return ACache.get(AppContext.getApp()).getAsString("excel");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * 设置登录手机号
     */
    public static void setMobilePhone(String phone) {
        // Also written by saveUserInfo whenever the saved user has a non-empty phone.
        SharedUtils.getDefault().putString("phone", phone);
    }

    /**
     * 获取登录手机号
     */
    public static String getMobilePhone() {
        return SharedUtils.getDefault().getString("phone", "");
    }

    /**
     * 设置真实姓名
     */
    public static void setRealName(String realName) {
        SharedUtils.getDefault().putString("RealName", realName);
    }

    /**
     * 获取真实姓名
     */
    public static String getRealName() {
        return SharedUtils.getDefault().getString("RealName", "");
    }

    /**
     * 设置用户类型
     */
    public static void setUserType(int userType) {
        SharedUtils.getDefault().putInt("user_type", userType);
    }

    /**
     * 获取用户类型，默认为1
     */
    public static int getUserType() {
        return SharedUtils.getDefault().getInt("user_type", 1);
    }
}
