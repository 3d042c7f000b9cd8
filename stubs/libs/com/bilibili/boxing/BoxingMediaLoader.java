// Stand-in for bilibili Boxing 1.0.x (com.bilibili.boxing), not served here: only the members this app calls.
package com.bilibili.boxing;

import android.widget.ImageView;

import com.bilibili.boxing.loader.IBoxingCallback;
import com.bilibili.boxing.loader.IBoxingMediaLoader;

/**
 * Holds the app's media loader; the picker and the app show images through it.
 */
public class BoxingMediaLoader {
    private static final BoxingMediaLoader INSTANCE = new BoxingMediaLoader();
    private IBoxingMediaLoader mLoader;

    public static BoxingMediaLoader getInstance() {
        return INSTANCE;
    }

    public void init(IBoxingMediaLoader loader) {
        mLoader = loader;
    }

    public void displayThumbnail(ImageView img, String path, int width, int height) {
        mLoader.displayThumbnail(img, path, width, height);
    }

    public void displayRaw(ImageView img, String path, int width, int height, IBoxingCallback callback) {
        mLoader.displayRaw(img, path, width, height, callback);
    }
}
