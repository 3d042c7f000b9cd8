/*
 * Opens a multi-image picker after asking for the storage and camera permissions.
 * openPhotoSelector builds a permission request for three permission names and registers a
 * listener. Only the onGranted callback configures Boxing and starts BoxingActivity, so the picker
 * opens only after the permissions are granted.
 */
package com.beldano.haituangou.ui.photos;

import android.app.Activity;

import com.bilibili.boxing.Boxing;
import com.bilibili.boxing.model.config.BoxingConfig;
import com.bilibili.boxing_impl.ui.BoxingActivity;
import com.beldano.haituangou.R;
import com.pelvebex.base.utils.PermissionUtils;

import java.util.List;

public class PhotoUtils {
    /**
     * Both parameters are final because the anonymous listener reads them later, inside onGranted.
     * maxCount is passed straight to withMaxCount without any check.
     */
    public static void openPhotoSelector(final Activity context, final int maxCount) {
        // The permission list and the callback are set on the chain before request() runs at its
        // end.
        PermissionUtils.getInstance()
                .permission("android.permission.WRITE_EXTERNAL_STORAGE"
                        , "android.permission.CAMERA"
                        , "android.permission.READ_EXTERNAL_STORAGE")
                .callback(new PermissionUtils.PermissionListener() {
                    @Override
                    public void onGranted(List<String> permission) {
                        // Sets multi-image mode, a camera entry drawn with the white camera icon,
                        // at most maxCount selections and a placeholder colour for media items.
                        // The calling activity receives the result in onActivityResult and must
                        // match the same request code there.
                        BoxingConfig config = new BoxingConfig(BoxingConfig.Mode.MULTI_IMG)
                                .needCamera(R.drawable.common_icon_camera_white)
                                .withMaxCount(maxCount)
                                .withMediaPlaceHolderRes(R.color.colorPlaceholder);
                        // 100: request code for the image picker result
                        Boxing.of(config).withIntent(context, BoxingActivity.class).start(context, 100);
                    }

                    @Override
                    public void onDeniedForever(List<String> permission) {

                    }

                    @Override
                    public void onDenied(List<String> permission) {

                    }
                })
                .request();
    }
}
