/*
 * Banner image loader that turns each image's path into a string with toString and passes it to
 * GlideUtils.setFitImageLoader for the given ImageView.
 */
package com.beldano.haituangou.ui.template.config;

import android.content.Context;
import android.widget.ImageView;

import com.pelvebex.base.glide.GlideUtils;
import com.youth.banner.loader.ImageLoader;

public class GlideImageLoader extends ImageLoader {

    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        GlideUtils.setFitImageLoader(imageView, path.toString());
    }
}
