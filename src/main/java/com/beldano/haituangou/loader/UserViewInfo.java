/*
 * Describes one image for the preview library: its URL and the on-screen rectangle it opens from.
 * The class is Parcelable so that lists of these entries can be passed between screens.
 */
package com.beldano.haituangou.loader;

import android.graphics.Rect;
import android.os.Parcel;
import android.os.Parcelable;

import com.previewlibrary.enitity.IThumbViewInfo;

/**
 * One image handed to the preview screen: its URL and the on-screen bounds it opens from.
 */
public class UserViewInfo implements IThumbViewInfo, Parcelable {
    private String url;
    private Rect bounds;

    public UserViewInfo(String url) {
        this.url = url;
    }

    /**
     * Reads url and then bounds, matching the order writeToParcel uses. Changing the order in one
     * of the two places without the other mixes the fields up.
     */
    protected UserViewInfo(Parcel in) {
        url = in.readString();
        bounds = in.readParcelable(Rect.class.getClassLoader());
    }

    public String getUrl() {
        return url;
    }

    public Rect getBounds() {
        return bounds;
    }

    /**
     * bounds stays null until this is called. writeParcelable and readParcelable carry a null
     * through the parcel as null.
     */
    public void setBounds(Rect bounds) {
        this.bounds = bounds;
    }

    /**
     * Always null: these entries are images only.
     */
    public String getVideoUrl() {
        return null;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(url);
        dest.writeParcelable(bounds, flags);
    }

    public static final Creator<UserViewInfo> CREATOR = new Creator<UserViewInfo>() {
        @Override
        public UserViewInfo createFromParcel(Parcel in) {
            return new UserViewInfo(in);
        }

        @Override
        public UserViewInfo[] newArray(int size) {
            return new UserViewInfo[size];
        }
    };
}
