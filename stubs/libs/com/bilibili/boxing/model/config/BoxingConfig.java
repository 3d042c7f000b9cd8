// Stand-in for bilibili Boxing 1.0.x (com.bilibili.boxing), not served here: only the members this app calls.
package com.bilibili.boxing.model.config;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * What the picker picks (one image, several images or one video) and how it looks.
 */
public class BoxingConfig implements Parcelable {

    public enum Mode {
        SINGLE_IMG, MULTI_IMG, VIDEO
    }

    private final Mode mMode;
    private int mCameraRes;
    private int mMaxCount = 9;
    private int mMediaPlaceHolderRes;
    private int mVideoDurationRes;
    private int mStatusBarColor;
    private int mBackIcon;
    private BoxingCropOption mCropOption;

    public BoxingConfig(Mode mode) {
        mMode = mode;
    }

    /**
     * Offers a camera cell, shown with the given drawable, as the grid's first cell.
     */
    public BoxingConfig needCamera(int cameraRes) {
        // Only the drawable is stored. The library also sets a camera flag, read through
        // isNeedCamera(), which this stub does not have.
        mCameraRes = cameraRes;
        return this;
    }

    public BoxingConfig withMaxCount(int count) {
        mMaxCount = count;
        return this;
    }

    public BoxingConfig withMediaPlaceHolderRes(int drawableRes) {
        mMediaPlaceHolderRes = drawableRes;
        return this;
    }

    public BoxingConfig withVideoDurationRes(int drawableRes) {
        mVideoDurationRes = drawableRes;
        return this;
    }

    public BoxingConfig withStatusBarColor(int colorRes) {
        mStatusBarColor = colorRes;
        return this;
    }

    public BoxingConfig withBackIcon(int drawableRes) {
        mBackIcon = drawableRes;
        return this;
    }

    public BoxingConfig withCropOption(BoxingCropOption cropOption) {
        mCropOption = cropOption;
        return this;
    }

    public boolean isVideoMode() {
        return mMode == Mode.VIDEO;
    }

    /**
     * One item for a single image or a video, the set count for several images.
     */
    public int getMaxCount() {
        return mMode == Mode.MULTI_IMG ? mMaxCount : 1;
    }

    public int getCameraRes() {
        return mCameraRes;
    }

    public int getMediaPlaceHolderRes() {
        return mMediaPlaceHolderRes;
    }

    public int getVideoDurationRes() {
        return mVideoDurationRes;
    }

    public int getStatusBarColor() {
        return mStatusBarColor;
    }

    public int getBackIcon() {
        return mBackIcon;
    }

    public BoxingCropOption getCropOption() {
        return mCropOption;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mMode.name());
        dest.writeInt(mCameraRes);
        dest.writeInt(mMaxCount);
        dest.writeInt(mMediaPlaceHolderRes);
        dest.writeInt(mVideoDurationRes);
        dest.writeInt(mStatusBarColor);
        dest.writeInt(mBackIcon);
        dest.writeParcelable(mCropOption, flags);
    }

    public static final Creator<BoxingConfig> CREATOR = new Creator<BoxingConfig>() {
        @Override
        public BoxingConfig createFromParcel(Parcel source) {
            BoxingConfig config = new BoxingConfig(Mode.valueOf(source.readString()));
            config.mCameraRes = source.readInt();
            config.mMaxCount = source.readInt();
            config.mMediaPlaceHolderRes = source.readInt();
            config.mVideoDurationRes = source.readInt();
            config.mStatusBarColor = source.readInt();
            config.mBackIcon = source.readInt();
            config.mCropOption = source.readParcelable(BoxingCropOption.class.getClassLoader());
            return config;
        }

        @Override
        public BoxingConfig[] newArray(int size) {
            return new BoxingConfig[size];
        }
    };
}
