/*
 * Int codes for home page template layout kinds, each named with its own number: navigation,
 * banner, blank spacer, one- and two-column ads, two-column goods, multi-column and single image.
 */
package com.beldano.haituangou.ui.template.config;

public interface TemplateConstants {

    /**
     * 快捷导航
     */
    int NAV_8_TEMPLATE = 8;

    /**
     * 广告轮播
     */
    int BANNER_9_TEMPLATE = 9;

    /**
     * 空白占位
     */
    int EMPTY_11_TEMPLATE = 11;

    /**
     * 单列广告
     */
    int MULTI_20_TEMPLATE = 20;

    /**
     * 二列广告
     */
    int MULTI_LIST_21_TEMPLATE = 21;

    /**
     * 二列商品
     */
    int MULTI_LIST_22_TEMPLATE = 22;

    /**
     * 多列布局
     */
    int MULTI_23_TEMPLATE = 23;

    /**
     * 单图布局
     */
    int PHOTO_24_TEMPLATE = 24;
}
