package com.beldano.haituangou.common.photo.bean;

import android.text.TextUtils;

/**
 * One cell of a photo grid. An item with an empty photoUrl is the add cell.
 */
public class PhotoItem {

    private String photoUrl;

    public String getPhotoUrl() {
        return photoUrl;
    }

    public void setPhotoUrl(String photoUrl) {
        this.photoUrl = photoUrl;
    }

    public boolean isShowAdd() {
        return TextUtils.isEmpty(photoUrl);
    }
}
