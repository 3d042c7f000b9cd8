// Stand-in for UMeng Share 7.x (com.umeng.socialize), not served here: only the members this app calls.
package com.umeng.socialize.media;

import android.content.Context;
import android.graphics.Bitmap;

import java.io.File;

/**
 * An image to share: a web address, a drawable resource, a bitmap or a local file.
 */
public class UMImage extends BaseMediaObject {

    public enum CompressStyle {
        SCALE, QUALITY
    }

    public CompressStyle compressStyle = CompressStyle.SCALE;
    private int mResId;
    private Bitmap mBitmap;
    private File mFile;

    public UMImage(Context context, String url) {
        super(url);
    }

    public UMImage(Context context, int resId) {
        super(null);
        mResId = resId;
    }

    public UMImage(Context context, Bitmap bitmap) {
        super(null);
        mBitmap = bitmap;
    }

    public UMImage(Context context, File file) {
        super(null);
        mFile = file;
    }

    public int getResId() {
        return mResId;
    }

    public Bitmap getBitmap() {
        return mBitmap;
    }

    public File asFileImage() {
        return mFile;
    }
}
