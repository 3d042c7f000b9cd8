/*
 * A top-level comment row for an expandable list adapter, holding its text, the replies loaded so
 * far and a total reply count. Level 0 and item type 0 mark it as the root row. The message dialog
 * adds each loaded reply, then a "more" row, as its sub-items, so expanding it lays them out below
 * it.
 */
package com.beldano.haituangou.ui.comment.bean;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.ArrayList;
import java.util.List;

public class MainCommendBean extends AbstractExpandableItem<MultiItemEntity>
        implements MultiItemEntity {
    private String content;
    /**
     * Starts as an empty list, so its size, which is used as the offset for the next reply fetch,
     * is 0 for a new comment.
     */
    private List<ChildCommendBean> childList = new ArrayList<>();
    /**
     * Total number of replies; the dialog treats the replies as fully loaded once childList
     * reaches this size.
     */
    private int childNumber = 0;


    public MainCommendBean(String content){
        this.content = content;
    }
    @Override
    public int getLevel() {
        return 0;
    }

    @Override
    public int getItemType() {
        return 0;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public List<ChildCommendBean> getChildList() {
        return childList;
    }

    public void setChildList(List<ChildCommendBean> childList) {
        this.childList = childList;
    }

    public int getChildNumber() {
        return childNumber;
    }

    public void setChildNumber(int childNumber) {
        this.childNumber = childNumber;
    }
}
