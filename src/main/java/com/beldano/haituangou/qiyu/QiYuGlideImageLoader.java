/*
 * Adapts Glide to the customer-service SDK's UnicornImageLoader interface so that the SDK can
 * fetch images asynchronously. loadImage builds a Glide bitmap request sized to the requested
 * dimensions. It forwards either the decoded bitmap or a failure to the SDK's listener. The loader
 * keeps the application context from construction, so its Glide requests follow the application
 * lifecycle rather than an activity's.
 */
package com.beldano.haituangou.qiyu;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.qiyukf.unicorn.api.ImageLoaderListener;
import com.qiyukf.unicorn.api.UnicornImageLoader;

public class QiYuGlideImageLoader implements UnicornImageLoader{

    private Context context;

    public QiYuGlideImageLoader(Context context) {
        // Storing the application context avoids holding on to a passed-in Activity. The argument
        // must not be null, or this call throws.
        this.context = context.getApplicationContext();
    }

    @Override
    public Bitmap loadImageSync(String uri, int width, int height) {
        return null;
    }

    @Override
    public void loadImage(String uri, int width, int height, final ImageLoaderListener listener) {
        // The SDK's zero or negative sizes are treated as unknown. Both sides become
        // SIZE_ORIGINAL, so Glide decodes at the source's full size. For example, 0x300 becomes
        // original by original rather than a zero-wide image.
        if (width <= 0 || height <= 0) {
            width = Target.SIZE_ORIGINAL;
            height = Target.SIZE_ORIGINAL;
        }
        RequestOptions options = new RequestOptions();
        options.override(width, height);
        Glide.with(context)
                .asBitmap()
                .apply(options)
                .load(uri)
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                        // The listener may be null, and then the loaded bitmap is simply dropped.
                        if (listener != null) {
                            listener.onLoadComplete(resource);
                        }
                    }

                    @Override
                    public void onLoadFailed(Drawable errorDrawable) {
                        super.onLoadFailed(errorDrawable);
                        if (listener != null) {
                            // The error drawable is not passed on, so the SDK listener always
                            // receives null as the failure argument.
                            listener.onLoadFailed(null);
                        }
                    }
                });
    }

}
