package com.pelvebex.base.image;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.bilibili.boxing.d.b_2;
import com.bilibili.boxing.model.config.BoxingCropOption;
import com.yalantis.ucrop.a_2;

/**
 * Crop hook that builds a file URI from the picked path and reads the cropped URI back from the
 * result.
 */
public class BoxingCropHelper implements b_2 {
    @Override
    public void b(Context context, Fragment fragment, @NonNull BoxingCropOption option, @NonNull String absPath, int requestCode) {
        final Uri uri = new Uri.Builder().scheme("file")
                .appendPath(absPath)
                .build();
        a_2.a_3 options = new a_2.a_3();
        // Cropped output is always PNG.
        options.b(Bitmap.CompressFormat.PNG);
        options.d(option.f(), option.e());
        options.c(option.b(), option.c());
        a_2 ucrop = a_2.d(uri, option.d());
        ucrop.f(options);
        ucrop.e(context, fragment, requestCode);
    }

    @Override
    public Uri a(int reqCode, Intent data) {
        // Null data, such as from a cancelled crop, gives a null result.
        if (data == null) {
            return null;
        }
        // 裁剪出错时不返回结果
        if (a_2.a(data) != null) {
            return null;
        }
        return a_2.c(data);
    }
}
