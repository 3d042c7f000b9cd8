/*
 * Enum of event keys for LiveBus plus plain string constants for further event names. Each enum
 * constant pairs a key object with an optional tag; getEventKey joins them, so KEY_DEMO yields
 * "key" + "tag" = "keytag", while a constant built without a tag returns its key cast to String.
 */
package com.beldano.haituangou.even;

import android.text.TextUtils;

public enum LiveBusKey {

    /**
     * key,tag
     *
     * @deprecated 示例
     */
    @Deprecated
    KEY_DEMO("key", "tag");

    /**
     * 钱包数据变化
     **/
    public static final String WALLET_DATA_CHANGE_FLAG = "wallet_data_change_flag";
    /**
     * sdk 初始化
     **/
    public static final String IS_SDK_INIT_FLAG = "is_sdk_init_flag";
    /**
     * 登录标识
     **/
    public static final String IS_LOGIN_FLAG = "is_login_flag";
    /**
     * 朋友圈添加点赞评论数
     **/
    public static final String FRIEND_CIRCLE_FLAG = "friend_circle_flag";

    /**
     * 朋友圈发布或者修改成功显示数据
     **/
    public static final String FRIEND_CIRCLE_TOPIC_LIST = "friend_circle_topic_list";

    /**
     * 进入店铺没有商品
     **/
    public static final String IS_SHOP_COMMODITY_FLAG = "is_shop_commodity_flag";

    /**
     * 用户等级更新
     **/
    public static final String USER_LEVEL_UPDATE = "user_level_update";

    /**
     * 购物模板信息更新
     **/
    public static final String SHOPPING_TEMPLATE_BEAN = "shopping_template_bean";

    /**
     * 判断是不是点“降价通知我的”或者“降价买了他”跳转过来的
     **/
    public static final String IS_GOODS_RECOMMEND_FLAG = "is_goods_recommend_flag";

    /**
     * 第一次使用发现卡片置灰状态
     **/
    public static final String IS_CARD_STATE_FLAG = "is_card_state_flag";


    private Object key;
    private String tag;

    LiveBusKey(Object key, String tag) {
        this.key = key;
        this.tag = tag;
    }

    /**
     * A key given here must be a String, since getEventKey casts it when no tag is set; any other
     * type fails with ClassCastException.
     */
    LiveBusKey(Object key) {
        this.key = key;
    }

    public String getEventKey() {
        if (!TextUtils.isEmpty(tag)) {
            // Concatenation uses the key's toString, so this path works for a key of any type.
            return key + tag;
        } else {
            return (String) key;
        }
    }

    /**
     * Makes string concatenation or String.valueOf of a constant give the event key rather than
     * the constant's name.
     */
    @Override
    public String toString() {
        return getEventKey();
    }
}
