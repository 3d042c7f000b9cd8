package com.beldano.haituangou.ui.template.listener;

/**
 * 首页模板点击监听
 */
public interface OnHomeTemplateClickListener<T> {

    /**
     * 点击模板
     * @param templateConfig 类型
     * @param parameters 参数
     */
    void onTemplateClick(int templateConfig, String parameters);

    /**
     * 点击列表模板
     *
     * @param templateConfig 类型
     * @param position       模板位置
     * @param itemPosition   商品位置
     * @param parameters     参数
     */
    void onListTemplateClick(int templateConfig, int position, int itemPosition, String parameters);
}
