/*
 * Bridges the app's logged-in user to the customer-service SDK and opens its chat screen. When the
 * id differs from the one UnicornConfig saved, setUserInfo first logs out the SDK user. It then
 * sends a JSON profile built from UserUtils data, and stores the new id only on success. logout
 * clears both the SDK user and the saved id. consultService sets the right-side avatar on the
 * shared QiYuCache.ysfOptions and opens the service activity with a consult source carrying the
 * product. setUserInfo and consultService print and swallow every exception, so their callers get
 * no failure signal.
 */
package com.beldano.haituangou.qiyu;

import android.content.Context;
import android.text.TextUtils;

import com.beldano.haituangou.chat.UnicornConfig;
import com.beldano.haituangou.ui.login.model.UserInfo;
import com.beldano.haituangou.utils.UserUtils;
import com.pelvebex.base.utils.AppUtils;
import com.pelvebex.base.utils.LogUtils;
import com.qiyukf.nimlib.sdk.RequestCallback;
import com.qiyukf.unicorn.api.ConsultSource;
import com.qiyukf.unicorn.api.ProductDetail;
import com.qiyukf.unicorn.api.UICustomization;
import com.qiyukf.unicorn.api.Unicorn;
import com.qiyukf.unicorn.api.YSFUserInfo;

public class QiYuUtils {

    public static final String ORDER_ID = "OrderId"; //订单Id
    public static final String RETURN_ID = "ReturnsId"; //退货单Id
    public static final String IS_EXAMINE_USER = "IsExamineUser"; //是否审核用户

    public static final String NOTE = "Android客户端来源";
    public static final String CONSULTATION_TYPE = "type";
    public static final String PRODUCT_ID = "productId";   // 商品Id
    public static final String CONSULTATION_GOODS = "咨询订单";


    public interface TYPE {
        int MY_SALE_ORDER = 0;//售后申请
        int REVIEW_SALE_ORDER = 1;//售后审核
    }

    /**
     * 设置用户信息
     */
    public static void setUserInfo(final String userId) {
        try {
            // Any mismatch clears the old SDK session first, including a first login where nothing
            // is saved yet. Passing the already saved id keeps the session.
            if (!TextUtils.equals(userId, UnicornConfig.getSavedUserId())) {
                logout();
            }
            UserInfo meInfo = UserUtils.getUserInfo();
            String userName = meInfo.getUserName();
            String userIcon = meInfo.getUserHead();

            String mobile = UserUtils.getMobilePhone();
            String realName = UserUtils.getRealName();

            String appVersion = AppUtils.getAppVersionName();
            YSFUserInfo userInfo = new YSFUserInfo();
            if (TextUtils.isEmpty(mobile)) {
                mobile = UserUtils.getMobilePhone();
            }
            if (TextUtils.isEmpty(realName)) {
                realName = UserUtils.getRealName();
            }
            // The profile is a JSON array of key/value items. real_name falls back to the user
            // name when there is no real name. mobile_phone and email both fall back to userId
            // when there is no mobile number. Three indexed account rows hold the display name
            // linked to the avatar URL, the user id, and the app version prefixed with v. For
            // example, with no real name and user name u1, both real_name and row 0 show u1.
            String user = "[{\"key\":\"real_name\", \"value\":\"" + (TextUtils.isEmpty(realName)?userName:realName) + "\"},"
                    + "{\"key\":\"mobile_phone\", \"value\":\"" + (TextUtils.isEmpty(mobile)?userId:mobile) + "\"},"
                    + "{\"key\":\"email\", \"value\":\"" + (TextUtils.isEmpty(mobile)?userId:mobile) + "\"},"
                    + "{\"index\":0, \"key\":\"account\", \"label\":\"用户名\", \"value\":\""
                    + (TextUtils.isEmpty(realName)?userName:realName) + "\" , \"href\":\""
                    + userIcon + "\"},"
                    + "{\"index\":1, \"key\":\"account\", \"label\":\"用户id\", \"value\":\""
                    + userId + "\" },"
                    + "{\"index\":2, \"key\":\"account\", \"label\":\"备注\", \"value\":\"" + "App版本号："
                    + "v" + appVersion + "\"},]";
            LogUtils.debug("qiyu data::" + user);
            userInfo.data = user;
            // String.valueOf turns a null userId into the text "null" rather than a null field.
            userInfo.userId = String.valueOf(userId);
            // 设置成功后保存当前客服用户Id
            Unicorn.setUserInfo(userInfo, new RequestCallback<Void>() {
                @Override
                public void onSuccess(Void aVoid) {
                    // Because the id is saved only here, a failed call leaves the saved id
                    // unchanged. The next setUserInfo for that id therefore logs out and retries.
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


    /**
     * 用户咨询商品
     * @param context
     * @param title    咨询来源地址
     * @param descInfo 咨询来源标题
     * @param product 商品信息
     */
    public static void consultService(Context context, String title, String descInfo, ProductDetail product) {
        try {
            UserInfo meInfo = UserUtils.getUserInfo();
            // Without stored user info, the chat still opens, using whatever ysfOptions already
            // holds.
            if (meInfo != null) {
                String userIcon = meInfo.getUserHead();
                //聊天界面右侧显示用户头像
                UICustomization customization = new UICustomization();
                customization.rightAvatar = userIcon;
                // This mutates the shared options, so the avatar persists into later sessions.
                // QiYuCache.ysfOptions must be set beforehand, or the exception is swallowed and
                // no chat opens.
                QiYuCache.ysfOptions.uiCustomization = customization;
            }
            //咨询来源，附带商品信息
            ConsultSource souce = new ConsultSource(title, descInfo, null);
            souce.isSendProductonRobot = true;
            souce.productDetail = product;
            //发起咨询式会话
            Unicorn.openServiceActivity(
                    context,//上下文
                    "优选商城客服",//聊天窗口的标题
                    souce//会话来源
            );
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * 注销登录接口：会清除内存和SDK数据库里的ysfUserInfo信息。
     */
    public static void logout() {
        // SDK user first, then the saved id. Afterwards, setUserInfo with any non-null id sees a
        // mismatch and performs a fresh login.
        Unicorn.setUserInfo(null);
        UnicornConfig.saveUserId(null);
    }

}
