/*
 * Adapts Glide to the customer-service SDK's image-loader interface. loadImage fetches a bitmap
 * asynchronously and reports the result to the SDK's listener, while loadImageSync returns null
 * without loading anything.
 */
package com.beldano.haituangou.chat;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.qiyukf.unicorn.api.ImageLoaderListener;
import com.qiyukf.unicorn.api.UnicornImageLoader;

public class GlideImageLoader implements UnicornImageLoader {
    private Context context;

    public GlideImageLoader(Context context) {
        // Glide requests made with the application context follow the application's lifetime
        // rather than an activity's.
        this.context = context.getApplicationContext();
    }

    @Override
    @SuppressLint("CheckResult")
    public void loadImage(final String uri, int width, int height, final ImageLoaderListener imageLoaderListener) {
        // If either size is zero or negative, both become SIZE_ORIGINAL, so Glide loads at the
        // image's own size; for example, a request for 0 by 300 loads the full image rather than
        // one 300 tall.
        if (width <= 0 || height <= 0) {
            width = Target.SIZE_ORIGINAL;
            height = Target.SIZE_ORIGINAL;
        }
        RequestOptions options = new RequestOptions();
        options.override(width, height);
        Glide.with(context).asBitmap().apply(options).load(uri).into(new SimpleTarget<Bitmap>() {
            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                super.onLoadFailed(errorDrawable);
                if (imageLoaderListener != null) {
                    imageLoaderListener.onLoadFailed(null);
                }
            }

            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                // The decoded bitmap goes straight to the listener; nothing is kept here.
                if (imageLoaderListener != null) {
                    imageLoaderListener.onLoadComplete(resource);
                }
            }
        });
    }

    @Nullable
    @Override
    public Bitmap loadImageSync(String uri, int width, int height) {
        return null;
    }
}
