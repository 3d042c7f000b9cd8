/*
 * Banner loader that shows each entry fit-centred: it converts the path object with toString, so a
 * null path throws, and names the view "profile" for shared-element transitions.
 */
package com.beldano.haituangou.loader;

import android.content.Context;
import android.widget.ImageView;

import com.pelvebex.base.image2.ImageLoader2;
import com.youth.banner.loader.ImageLoader;

public class ProfileImageLoader extends ImageLoader {
    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        imageView.setTransitionName("profile");
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        ImageLoader2.loadFitCenter(imageView, path.toString());
    }
}
