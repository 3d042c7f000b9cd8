package com.pelvebex.base.image;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bilibili.boxing.loader.IBoxingCallback;
import com.bilibili.boxing.loader.IBoxingMediaLoader;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.beldano.haituangou.R;
import com.pelvebex.base.image2.ImageLoader2;

/**
 * Glide Image Loader 实现
 */
public class GlideImageLoader implements IBoxingMediaLoader {

    @SuppressLint("CheckResult")
    @Override
    public void displayThumbnail(@NonNull ImageView imageView, @NonNull String path, int width, int height) {
        String imgUri = "file://" + path;
        try {
            RequestOptions options = new RequestOptions()
                    .placeholder(R.color.colorPlaceholder)
                    .centerCrop()
                    .override(width, height);
            ImageLoader2.loadWithOptions(imageView, imgUri, options);
        } catch (IllegalArgumentException ignore) {
        }
    }

    @SuppressLint("CheckResult")
    @Override
    public void displayRaw(@NonNull final ImageView view, @NonNull String absPath, int width, int height, final IBoxingCallback callback) {
        String imgUri = "file://" + absPath;
        RequestOptions options = new RequestOptions();
        // The size is overridden only when both sides are positive; with 0 x 600 Glide picks the
        // size itself.
        if (width > 0 && height > 0) {
            options.override(width, height);
        }

        Glide.with(view.getContext())
                .asBitmap()
                .load(imgUri)
                .addListener(new RequestListener<Bitmap>() {
                    @Override
                    public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                        // Returning true tells Glide the event is handled, so Glide does not set
                        // the image itself, which is why setImageBitmap is called here. With a
                        // null callback, false lets Glide put the bitmap into the view.
                        if (resource != null && callback != null) {
                            view.setImageBitmap(resource);
                            callback.onSuccess();
                            return true;
                        }
                        return false;
                    }

                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                        // Returning true stops Glide from applying its own failure handling to the
                        // view; with no callback, false leaves that to Glide.
                        if (callback != null) {
                            callback.onFail(e);
                            return true;
                        }
                        return false;
                    }
                })
                .apply(options)
                .into(view);
    }
}
