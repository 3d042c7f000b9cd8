/*
 * Int codes for the actions a home template click can trigger, such as goods details, a category,
 * a shop, coupons, the points mall or a web page. The values are not consecutive.
 */
package com.beldano.haituangou.ui.template.config;

public interface TemplateConfig {

    /**
     * 商品详情
     */
    int GOODS_DETAILS = 1;

    /**
     * 商品类型
     */
    int GOODS_CATEGORY = 3;

    /**
     * 店铺主页
     */
    int SHOP_HOME = 6;

    /**
     * 刷新商城首页
     */
    int NEW_TEMPLATE = 14;

    /**
     * 点击积分商城
     */
    int POINT_MALL = 15;

    /**
     * 优惠券列表
     */
    int COUPON_LIST = 16;

    /**
     * 打开H5
     */
    int WEB = 10;

    /**
     * 选择优惠券
     */
    int SELECT_COUPON = 18;
}
