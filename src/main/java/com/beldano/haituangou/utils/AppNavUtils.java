/*
 * Navigation helpers: startGoodsDetails opens GoodsDetailsActivity with the "productId" extra. The
 * preview methods wrap image urls in UserViewInfo items and open the GPreviewBuilder viewer with a
 * numeric indicator at the chosen index.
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

public class AppNavUtils {

    public static void startGoodsDetails(Activity activity, String productId) {
        Intent intent = new Intent(activity, GoodsDetailsActivity.class);
        intent.putExtra("productId", productId);
        activity.startActivity(intent);
    }

    public static void previewImageList(Activity activity, View view, int clickIndex, List<String> list) {
        List<UserViewInfo> imageList = new ArrayList<>();
        // Each url gets its own Rect, but every Rect is filled from the same clicked view, so all
        // items carry identical on-screen bounds.
        for (int i = 0; i < list.size(); i++) {
            UserViewInfo d = new UserViewInfo(list.get(i));
            Rect bounds = new Rect();
            view.getGlobalVisibleRect(bounds);
            d.setBounds(bounds);
            imageList.add(d);
        }
        // Callers must pass a clickIndex inside the list, because this method passes it through
        // unchanged.
        GPreviewBuilder.from(activity)
                .setData(imageList)
                .setCurrentIndex(clickIndex)
                .setType(GPreviewBuilder.IndicatorType.Number)
                .start();
    }


    public static void previewImageArray(Activity activity, View view, int clickIndex, String... image) {
        List<UserViewInfo> imageList = new ArrayList<>();
        for (int i = 0; i < image.length; i++) {
            UserViewInfo d = new UserViewInfo(image[i]);
            Rect bounds = new Rect();
            view.getGlobalVisibleRect(bounds);
            d.setBounds(bounds);
            imageList.add(d);
        }
        // Same as the list version, except that setSingleFling(true) is also applied.
        GPreviewBuilder.from(activity)
                .setData(imageList)
                .setCurrentIndex(clickIndex)
                .setSingleFling(true)
                .setType(GPreviewBuilder.IndicatorType.Number)
                .start();
    }


    public static void previewImages(Activity activity, View v, String... image) {
        // Starts at index 0, so with no images the viewer opens on an empty list.
        previewImageArray(activity, v, 0, image);
    }

}
