/*
 * Glide transformation that redraws a bitmap with rounded corners. The radius is given in dp and
 * turned into pixels with the system display density, transform draws the source through a shader
 * into a same-size ARGB_8888 bitmap, and the disk cache key includes the radius, so images with
 * different radii are cached apart.
 */
package com.beldano.haituangou.utils;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.nio.charset.Charset;
import java.security.MessageDigest;

public class GlideRoundTransform extends BitmapTransformation {

    /**
     * Corner radius in px for this instance.
     */
    private float radius = 0f;

    /**
     * Always uses a 4 dp radius.
     */
    public GlideRoundTransform(Context context, int page, int rule) {
        this(context, 4);
    }

    public GlideRoundTransform(Context context, int dp) {
        super();
        // For example, density 3.0 and dp 4 give a radius of 12 px.
        radius = Resources.getSystem().getDisplayMetrics().density * dp;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        // The output keeps the source size, so outWidth and outHeight have no effect here.
        return roundCrop(pool, toTransform);
    }

    private Bitmap roundCrop(BitmapPool pool, Bitmap source) {
        if (source == null) return null;

        // Reuses a bitmap of matching size and config from Glide's pool when one is available, and
        // otherwise allocates a new one.
        Bitmap result = pool.get(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        if (result == null) {
            result = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        }

        Canvas canvas = new Canvas(result);
        Paint paint = new Paint();
        // The clamped shader paints the source pixels inside the rounded rectangle, and the
        // corners outside it are left undrawn.
        paint.setShader(new BitmapShader(source, BitmapShader.TileMode.CLAMP, BitmapShader.TileMode.CLAMP));
        paint.setAntiAlias(true);
        RectF rectF = new RectF(0f, 0f, source.getWidth(), source.getHeight());
        canvas.drawRoundRect(rectF, radius, radius, paint);
        return result;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // Produces, for example, the class name followed by "12.0", so changing the radius
        // invalidates cached results made with a different one.
        messageDigest.update((getClass().getName() + radius).getBytes(Charset.forName("UTF-8")));
    }

}
