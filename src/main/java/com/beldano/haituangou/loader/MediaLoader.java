/*
 * Feeds the image preview library through Glide: still images load as bitmaps and GIFs as
 * drawables, each into the given ImageView with a placeholder colour on error. Both load methods
 * forward Glide's success or failure to the preview's MySimpleTarget, while onStop and clearMemory
 * pass lifecycle and memory requests straight to Glide.
 */
package com.beldano.haituangou.loader;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.beldano.haituangou.R;
import com.pelvebex.base.glide.GlideApp;
import com.pelvebex.base.glide.GlideUtils;
import com.previewlibrary.loader.IZoomMediaLoader;
import com.previewlibrary.loader.MySimpleTarget;

/**
 * Still images and GIFs report load results to the preview target.
 */
public class MediaLoader implements IZoomMediaLoader {
    /**
     * Requesting asBitmap decodes a single frame, so an animated file shown through this method
     * stays still; GIF paths go through displayGifImage instead.
     */
    @Override
    public void displayImage(Fragment context, String path, ImageView imageView, final MySimpleTarget simpleTarget) {
        // Load as bitmap and report the result back to the preview target
        GlideApp
                .with(context)
                .asBitmap()
                .load(path)
                .error(R.color.colorPlaceholder)
                .listener(new RequestListener< Bitmap>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object o, Target< Bitmap> target, boolean b) {
                        // The Glide exception is dropped here; the preview target is given null
                        // rather than the failure cause.
                        simpleTarget.onLoadFailed(null);
                        // Returning false lets Glide go on to show the error colour in the
                        // ImageView; returning true would mark the failure handled and skip that.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Bitmap bitmap, Object o, Target< Bitmap> target, DataSource dataSource, boolean b) {
                        simpleTarget.onResourceReady();
                        // Returning false lets Glide still put the bitmap into the ImageView after
                        // the preview target has been told.
                        return false;
                    }

                })
                .into(imageView);

    }

    /**
     * Without asBitmap Glide decodes a GIF as an animated drawable, which plays once it is set on
     * the ImageView.
     */
    @Override
    public void displayGifImage(Fragment context, String path, ImageView imageView, final MySimpleTarget target) {
        // Load as drawable (animates GIFs) and report the result back to the preview target
        GlideApp
                .with(context)
                .load(path)
                .error(R.color.colorPlaceholder)
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object o, Target<Drawable> t, boolean b) {
                        target.onLoadFailed(null);
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable drawable, Object o, Target<Drawable> t, DataSource dataSource, boolean b) {
                        target.onResourceReady();
                        return false;
                    }
                })
                .into(imageView);
    }

    @Override
    public void onStop(Fragment context) {
        // Pauses the in-flight requests of the Glide request manager bound to this fragment.
        Glide.with(context).onStop();
    }

    @Override
    public void clearMemory(Context c) {
        // Empties Glide's in-memory cache for the whole app; Glide requires this call on the main
        // thread.
        Glide.get(c).clearMemory();
    }
}
