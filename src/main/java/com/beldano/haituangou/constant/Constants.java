/*
 * Collects string keys: tags for dialog fragments, several equal to the fragment's class name, and
 * names for values such as store details, withdrawal info, identity-card photos and their
 * addresses, payment results and start-up flags. IS_SHOP_COMMODITY_FLAG has the same text as
 * LiveBusKey.IS_SHOP_COMMODITY_FLAG, so the two constants name one key.
 */
package com.beldano.haituangou.constant;

public class Constants {

    /**
     * 广告,公告
     **/
    public static final String ANNOUNCEMENT_FRAGMENT_DIALOG = "AnnouncementFragmentDialog";

    /**
     * USER_CURRENT_ID and USER_ID below are different strings, so a value stored under one is not
     * read back under the other.
     */
    public static final String USER_CURRENT_ID = "user_current_id";
    public static final String REPORT_DIALOG_FRAGMENT = "ReportDialogFragment";

    //更多银行卡提示弹窗
    public static final String BANK_TIPS_DIALOG_FRAGMENT = "BankTipsDialogFragment";

    //店铺图片
    public static final String STORE_IMG_FLAG = "store_img_flag";
    //店铺名称
    public static final String STORE_NAME_FLAG = "store_name_flag";

    //提现账户信息
    public static final String WITHDRAWAL_INFO = "withdrawal_info";

    //当前订单索引
    public static final String PURCHASE_ORDER_FRAGMENT_CURRENT_INDEX = "purchase_order_fragment_current_index";

    //微信分享朋友圈ID
    public static final String FRIENDS_CIRCLE_ID= "friends_circle_id";

    //启动页是否这些标识判断
    public static final String IS_AGREEMENT_FLAG = "is_agreement_flag";
    public static final String IS_ENTRANCE_FLAG = "is_entrance_flag";
    public static final String SELECT_EXPRESS_TYPE = "select_express_type";

    public static final String ANDROID_VERSION_INFO = "android_version_info";

    /**
     * Named like the dialog class rather than in upper case, and its value is that same class
     * name.
     */
    public static final String UpdateVersionDialogFragment = "UpdateVersionDialogFragment";

    public static final String USER_ID = "user_id";

    //标题弹窗提示
    public static final String DIALOG_TIPS_CONTENT = "dialog_tips_content";

    /**
     * The identity photo, photo address and name keys below belong with this type key; all are
     * separate strings.
     */
    public static final String IDENTITY_TYPE = "identity_type";

    //身份证照片正面
    public static final String IDENTITY_PERSON_FRONT = "identity_person_front";
    //身份证正面照片地址
    public static final String IDENTITY_PERSON_FRONT_VALUE = "identity_person_front_value";
    //身份证照片反面
    public static final String IDENTITY_PERSON_REVERSE = "identity_person_reverse";
    //身份证反面照片地址
    public static final String IDENTITY_PERSON_REVERSE_VALUE = "identity_person_reverse_value";
    //身份证姓名
    public static final String IDENTITY_NAME = "identity_name";

    //是否进入店铺没有商品
    public static final String IS_SHOP_COMMODITY_FLAG= "is_shop_commodity_flag";

    //支付返回结果提示
    public static final String PAY_STATUS_RESULT = "pay_status_result";

    //首页置灰
    public static final String IS_HOME_PAGE_GRAY_BG = "is_home_page_gray_bg";

}
