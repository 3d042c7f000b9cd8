// Stand-in for ZoomPreviewPicture (com.previewlibrary), not served here: only the members this app calls.
package com.previewlibrary.loader;

import android.graphics.drawable.Drawable;

/**
 * Told by the media loader how loading an image ended.
 */
public interface MySimpleTarget {

    void onResourceReady();

    void onLoadFailed(Drawable errorDrawable);
}
