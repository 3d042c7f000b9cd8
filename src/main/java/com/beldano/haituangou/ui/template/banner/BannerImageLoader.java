/*
 * Connects the banner library's image loader to ImageLoader2, loading each path's toString()
 * fit-centred; a null path throws NullPointerException.
 */
package com.beldano.haituangou.ui.template.banner;

import android.content.Context;
import android.widget.ImageView;

import com.pelvebex.base.image2.ImageLoader2;
import com.youth.banner.loader.ImageLoader;

public class BannerImageLoader extends ImageLoader {
    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        ImageLoader2.loadFitCenter(imageView, path.toString());
    }
}
