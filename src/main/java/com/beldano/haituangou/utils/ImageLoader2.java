/*
 * Loads a drawable resource id or a url into an ImageView through Glide. Both loads share
 * placeholder and error images, and a flag chooses whether caching is used.
 */
package com.beldano.haituangou.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.beldano.haituangou.R;

public class ImageLoader2 {

    static {
        new RequestOptions()
                .placeholder(R.mipmap.common_icon_pic)
                .error(R.mipmap.common_icon_no_pic)
                .centerCrop();
    }

    /**
     * With cache false, the memory cache is skipped and nothing is written to or read from the
     * disk cache, so each load fetches again. With true, Glide picks the disk strategy
     * automatically.
     */
    public static void loadImageResource(Context context, Integer resId, ImageView imageView, boolean cache) {
        RequestOptions options = new RequestOptions()
                .placeholder(R.mipmap.common_icon_pic)
                .error(R.mipmap.common_icon_no_pic)
                .skipMemoryCache(!cache)
                .diskCacheStrategy(cache ? DiskCacheStrategy.AUTOMATIC : DiskCacheStrategy.NONE);
        // Glide.with(context) ties the request to that context's lifecycle.
        Glide.with(context)
                .load(resId)
                .apply(options)
                .into(imageView);
    }

    public static void loadImageUrl(Context context, String url, ImageView imageView, boolean cache) {
        RequestOptions options = new RequestOptions()
                .placeholder(R.mipmap.common_icon_pic)
                .error(R.mipmap.common_icon_no_pic)
                .skipMemoryCache(!cache)
                .diskCacheStrategy(cache ? DiskCacheStrategy.AUTOMATIC : DiskCacheStrategy.NONE);
        Glide.with(context)
                .load(url)
                .apply(options)
                .into(imageView);
    }

}
