/*
 * Holds one reply's text and always reports item type 1. A multi-type adapter uses that type to
 * choose the reply row layout.
 */
package com.beldano.haituangou.ui.comment.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * Reply row, item type 1, shown under its MainCommendBean.
 */
public class ChildCommendBean implements MultiItemEntity {
    private String content;

    public ChildCommendBean(String content) {
        this.content = content;
    }

    @Override
    public int getItemType() {
        return 1;
    }

    public String getContent() {
        return content;
    }
}
