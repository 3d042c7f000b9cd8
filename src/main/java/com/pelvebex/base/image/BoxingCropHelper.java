/*
 * Connects Boxing's crop hook to uCrop. onStartCrop launches uCrop on a local file with the aspect
 * ratio, size limit and destination from Boxing's options. onCropFinish turns uCrop's result
 * intent into the output Uri, or null.
 */
package com.pelvebex.base.image;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.bilibili.boxing.loader.IBoxingCrop;
import com.bilibili.boxing.model.config.BoxingCropOption;
import com.yalantis.ucrop.UCrop;

public class BoxingCropHelper implements IBoxingCrop {
    @Override
    public void onStartCrop(Context context, Fragment fragment, @NonNull BoxingCropOption option, @NonNull String absPath, int requestCode) {
        // absPath is appended as one path segment under the file scheme.
        final Uri uri = new Uri.Builder().scheme("file")
                .appendPath(absPath)
                .build();
        UCrop.Options options = new UCrop.Options();
        // Output is written as PNG whatever the source format.
        options.setCompressionFormat(Bitmap.CompressFormat.PNG);
        options.withAspectRatio(option.getAspectRatioX(), option.getAspectRatioY());
        options.withMaxResultSize(option.getMaxWidth(), option.getMaxHeight());
        // The cropped image goes to the destination Uri from Boxing's option.
        UCrop ucrop = UCrop.of(uri, option.getDestination());
        ucrop.withOptions(options);
        // The result comes back under requestCode, which Boxing later passes to onCropFinish.
        ucrop.start(context, fragment, requestCode);
    }

    @Override
    public Uri onCropFinish(int reqCode, Intent data) {
        // No result intent means there is no crop output.
        if (data == null) {
            return null;
        }
        // 裁剪出错时不返回结果
        if (UCrop.getError(data) != null) {
            return null;
        }
        return UCrop.getOutput(data);
    }
}
