/*
 * Gives the banner library an image loader that tags each view with a shared transition name and
 * loads the string form of the path through GlideUtils.
 */
package com.beldano.haituangou.loader;

import android.content.Context;
import android.widget.ImageView;

import com.pelvebex.base.glide.GlideUtils;
import com.youth.banner.loader.ImageLoader;

public class BannerImageLoader extends ImageLoader {
    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        imageView.setTransitionName("profile");

        GlideUtils.setFitImageLoader(imageView,path.toString());
    }
}
