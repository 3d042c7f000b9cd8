// Stand-in for bilibili Boxing 1.0.x (com.bilibili.boxing), not served here: only the members this app calls.
package com.bilibili.boxing;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.Fragment;

import com.bilibili.boxing.loader.IBoxingCrop;
import com.bilibili.boxing.model.config.BoxingCropOption;

/**
 * Holds the app's crop hook; the picker crops through it when its config has a crop option.
 */
public class BoxingCrop {
    private static final BoxingCrop INSTANCE = new BoxingCrop();
    private IBoxingCrop mCrop;

    public static BoxingCrop getInstance() {
        return INSTANCE;
    }

    public void init(IBoxingCrop crop) {
        mCrop = crop;
    }

    public void onStartCrop(Context context, Fragment fragment, BoxingCropOption option, String path, int requestCode) {
        mCrop.onStartCrop(context, fragment, option, path, requestCode);
    }

    public Uri onCropFinish(int resultCode, Intent data) {
        return mCrop.onCropFinish(resultCode, data);
    }
}
