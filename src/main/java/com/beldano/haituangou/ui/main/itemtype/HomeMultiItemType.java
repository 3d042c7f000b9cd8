/*
 * Maps home-screen item type codes and their text labels to enum constants, with UNKNOWN (code -1)
 * as the fallback for anything unmatched. Each constant stores an int code and a label, and
 * getItemType exposes the code through TypeEnum. The two getEnumType overloads search all
 * constants in a linear scan, one by label and one by code.
 */
package com.beldano.haituangou.ui.main.itemtype;

import android.text.TextUtils;

public enum HomeMultiItemType implements TypeEnum<Integer> {
    UNKNOWN(-1, "未知" ),
    BANNER(2, "轮播图"),
    CATEGORY_LIST(1, "分类列表"),
    SPACE(0, "间隙"),
    VERTICAL_THREE_GONGGE(3, "竖三宫格"),
    HORIZONTAL_TWO_GONGGE(4, "横二宫格"),
    HORIZONTAL_SMALL(5, "小横幅"),
    HORIZONTAL_LARGE(6, "大横幅"),
    HORIZONTAL_PRODUCT_LIST(7, "商品横列表"),
    RECOMMEND_PRODUCT_LIST(8, "推荐商品列表"),
    COUNTDOWN_END(9, "距结束倒计时"),
    COUNTDOWN_NORMAL(10, "普通倒计时"),
    MIX_LIST(11, "双层布局"),

    CATEGORY_LIST_2(12, "分类列表2"),
    MEMBER_UPGRADE_EXCLUSIVE_PRODUCT(13, "会员升级专享"),
    MORE_PRIVILEGES(14, "更多特权");


    public int itemType;
    public String itemName;

    HomeMultiItemType(int itemType, String itemName) {
        this.itemType = itemType;
        this.itemName = itemName;
    }

    @Override
    public Integer getItemType() {
        return itemType;
    }

    /**
     * Null or empty input returns UNKNOWN before any trimming. Otherwise every ASCII space is
     * removed, so an input with inner spaces still matches its label; tabs and other whitespace
     * are kept and make the match fail.
     */
    public static HomeMultiItemType getEnumType(String className) {
        if (TextUtils.isEmpty(className)) {
            return HomeMultiItemType.UNKNOWN;
        } else {
            className = className.replaceAll(" ", "");
        }

        HomeMultiItemType enumType;
        for (HomeMultiItemType type : HomeMultiItemType.class.getEnumConstants()) {
            if (type.itemName.equals(className)) {
                enumType = type;
                return enumType;
            }
        }
        return HomeMultiItemType.UNKNOWN;
    }

    /**
     * Declaration order differs from code order (BANNER is 2, CATEGORY_LIST is 1), but the search
     * compares values, so order does not matter. An input of -1 returns UNKNOWN itself, and an
     * unlisted code such as 15 falls through to UNKNOWN.
     */
    public static HomeMultiItemType getEnumType(int className) {

        HomeMultiItemType enumType;
        for (HomeMultiItemType type : HomeMultiItemType.class.getEnumConstants()) {
            if (type.itemType == className) {
                enumType = type;
                return enumType;
            }
        }
        return HomeMultiItemType.UNKNOWN;
    }
}
