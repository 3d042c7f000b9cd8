/*
 * Helpers that start screens from an Activity: one opens the goods detail screen for a product id,
 * and the startPicsActivity overloads turn image URLs into UserViewInfo entries for a full-screen
 * preview through GPreviewBuilder. Both overloads of the preview do the same work; only the
 * varargs one turns on single fling.
 */
package com.beldano.haituangou.utils;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.view.View;

import com.beldano.haituangou.loader.UserViewInfo;
import com.beldano.haituangou.ui.goods.GoodsDetailsActivity;
import com.previewlibrary.GPreviewBuilder;

import java.util.ArrayList;
import java.util.List;

public class ActivityUtils {

    /**
     * The id travels as a String extra under the key "productId", so whatever reads it must use
     * that same key.
     */
    public static void startGoodsDetailsActivity(Activity activity, String productId) {
        Intent intent = new Intent(activity, GoodsDetailsActivity.class);
        intent.putExtra("productId", productId);
        activity.startActivity(intent);
    }

    /**
     * Starts the preview on the first image (index 0).
     */
    public static void startPicsActivity(Activity activity, View v, String... imgUrls) {
        startPicsActivity(activity, v, 0, imgUrls);
    }

    /**
     * @param v          点击的图片
     * @param pos        从第几页开始浏览
     * @param imgUrls    图片地址
     */
    public static void startPicsActivity(Activity activity, View v, int pos, String... imgUrls) {
        // Every entry gets the same bounds, which is the clicked view's on-screen rectangle, so
        // the preview animates from that one view whatever page is shown.
        List lis = new ArrayList<>();
        for (int i = 0; i < imgUrls.length; i++) {
            UserViewInfo info = new UserViewInfo(imgUrls[i]);
            Rect rect = new Rect();
            v.getGlobalVisibleRect(rect);
            info.setBounds(rect);
            lis.add(info);
        }
        // pos is a zero-based page index: for three URLs and pos 1 the preview opens on the second
        // image, with a numeric page indicator.
        GPreviewBuilder.from(activity)
                .setData(lis)
                .setCurrentIndex(pos)
                .setSingleFling(true)
                .setType(GPreviewBuilder.IndicatorType.Number)
                .start();
    }


    /**
     * @param v            点击的图片
     * @param pos          从第几页开始浏览
     * @param imgUrls      图片地址
     */
    public static void startPicsActivity(Activity activity, View v, int pos, List<String> imgUrls) {
        List lis = new ArrayList<>();
        for (int i = 0; i < imgUrls.size(); i++) {
            UserViewInfo info = new UserViewInfo(imgUrls.get(i));
            Rect rect = new Rect();
            v.getGlobalVisibleRect(rect);
            info.setBounds(rect);
            lis.add(info);
        }

        // Same setup as the varargs overload, but single fling is left at the library default.
        GPreviewBuilder.from(activity)
                .setData(lis)
                .setCurrentIndex(pos)
                .setType(GPreviewBuilder.IndicatorType.Number)
                .start();
    }
}
