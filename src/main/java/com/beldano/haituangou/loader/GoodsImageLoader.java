/*
 * Loads goods images for the banner library like BannerImageLoader, but forces FIT_CENTER scaling
 * so the whole image fits inside the view before GlideUtils loads the path's string form.
 */
package com.beldano.haituangou.loader;

import android.content.Context;
import android.widget.ImageView;

import com.pelvebex.base.glide.GlideUtils;
import com.youth.banner.loader.ImageLoader;

public class GoodsImageLoader extends ImageLoader {
    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        imageView.setTransitionName("profile");
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        GlideUtils.setFitImageLoader(imageView,path.toString());
    }
}
