/*
 * Base for lists whose rows use different layouts, picked by each item's getItemType from the
 * types subclasses register. It binds nothing until convert is overridden.
 */
package com.pelvebex.base.recyclerview;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

/**
 * 多布局列表适配器基类，布局由子类用 addItemType 登记
 */
public class BaseMultiRvAdapter<T extends MultiItemEntity> extends BaseMultiItemQuickAdapter<T, BaseViewHolder> {

    public BaseMultiRvAdapter(@Nullable List<T> data) {
        super(data);
    }

    /**
     * 子类覆盖并绑定数据
     */
    @Override
    protected void convert(BaseViewHolder helper, T item) {
    }
}
