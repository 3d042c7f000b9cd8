// Stand-in for bilibili Boxing 1.0.x (com.bilibili.boxing), not served here: only the members this app calls.
package com.bilibili.boxing.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One picked image or video file.
 */
public class BaseMedia implements Parcelable {
    private final String mPath;

    public BaseMedia(String path) {
        mPath = path;
    }

    public String getPath() {
        return mPath;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mPath);
    }

    public static final Creator<BaseMedia> CREATOR = new Creator<BaseMedia>() {
        @Override
        public BaseMedia createFromParcel(Parcel source) {
            return new BaseMedia(source.readString());
        }

        @Override
        public BaseMedia[] newArray(int size) {
            return new BaseMedia[size];
        }
    };
}
