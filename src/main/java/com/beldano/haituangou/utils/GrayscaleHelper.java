/*
 * Desaturates a view by drawing it through a hardware layer whose Paint carries a ColorMatrix
 * filter. One lazily created instance shares that Paint and matrix across calls.
 */
package com.beldano.haituangou.utils;

import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.view.View;

/**
 * 使View灰度的帮助类
 */
public class GrayscaleHelper {

    private static GrayscaleHelper instance;
    private final Paint paint = new Paint();
    private final ColorMatrix colorMatrix = new ColorMatrix();

    private GrayscaleHelper() {
    }

    public static GrayscaleHelper getInstance() {
        synchronized (GrayscaleHelper.class) {
            if (instance == null) {
                instance = new GrayscaleHelper();
            }
        }
        return instance;
    }

    /**
     * Saturation 0 renders the view in gray and 1 keeps the original colors. The shared matrix is
     * overwritten on each call.
     */
    public void setSaturation(View view, float saturation) {
        colorMatrix.setSaturation(saturation);
        paint.setColorFilter(new ColorMatrixColorFilter(colorMatrix));
        view.setLayerType(View.LAYER_TYPE_HARDWARE, paint);
    }

}
