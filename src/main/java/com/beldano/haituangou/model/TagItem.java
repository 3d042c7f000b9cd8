/*
 * Serializable tag record holding an id, name, sort order, parent tag id and node level, each
 * behind a plain getter and setter.
 */
package com.beldano.haituangou.model;

import java.io.Serializable;

/**
 * Purpose: Tag
 */
public class TagItem implements Serializable {

    private int TagID;
    private String TagName;
    /**
     * Sort value defaults to 0 until set; no ordering is applied in this class.
     */
    private int TagSort;
    /**
     * ParentTagId and nodelevel are plain ints with no checks, so an unset parent or level reads
     * as 0.
     */
    private int ParentTagId;
    private int nodelevel;

    public int getTagID() {
        return TagID;
    }

    public void setTagID(int tagID) {
        TagID = tagID;
    }

    public String getTagName() {
        return TagName;
    }

    public void setTagName(String tagName) {
        TagName = tagName;
    }

    public int getTagSort() {
        return TagSort;
    }

    public void setTagSort(int tagSort) {
        TagSort = tagSort;
    }

    public int getParentTagId() {
        return ParentTagId;
    }

    public void setParentTagId(int parentTagId) {
        ParentTagId = parentTagId;
    }

    public int getNodelevel() {
        return nodelevel;
    }

    public void setNodelevel(int nodelevel) {
        this.nodelevel = nodelevel;
    }
}
