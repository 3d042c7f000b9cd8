// Stand-in for UMeng Share 7.x (com.umeng.socialize), not served here: only the members this app calls.
package com.umeng.socialize;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.text.TextUtils;

import androidx.core.content.FileProvider;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.BaseMediaObject;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMMin;
import com.umeng.socialize.media.UMusic;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * One share. Here no WeChat is at hand, so share() hands the content (text, title, links, and an
 * image file when there is one) to Android's share chooser (Intent.ACTION_SEND) started from the
 * activity, and then answers the callback: onStart, then onResult, or onError with "没有安装应用"
 * when nothing can take the share. open() shows the display list as a panel and shares to the
 * platform picked there.
 */
public class ShareAction {
    private final Activity mActivity;
    private String mText;
    private BaseMediaObject mMedia;
    private SHARE_MEDIA mPlatform;
    private SHARE_MEDIA[] mDisplayList = new SHARE_MEDIA[0];
    private UMShareListener mListener;

    public ShareAction(Activity activity) {
        mActivity = activity;
    }

    public ShareAction withText(String text) {
        mText = text;
        return this;
    }

    public ShareAction withMedia(BaseMediaObject media) {
        mMedia = media;
        return this;
    }

    public ShareAction setShareContent(ShareContent content) {
        mText = content.mText;
        return this;
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        mPlatform = platform;
        return this;
    }

    public ShareAction setDisplayList(SHARE_MEDIA... list) {
        mDisplayList = list;
        return this;
    }

    public ShareAction setCallback(UMShareListener listener) {
        mListener = listener;
        return this;
    }

    /**
     * The share panel: a list of the display list's platforms; a tap shares to that platform.
     */
    public void open() {
        String[] names = new String[mDisplayList.length];
        for (int i = 0; i < names.length; i++) {
            names[i] = mDisplayList[i].getShowWord();
        }
        new AlertDialog.Builder(mActivity)
                .setTitle("分享到")
                .setItems(names, (dialog, which) -> {
                    mPlatform = mDisplayList[which];
                    share();
                })
                .show();
    }

    public void share() {
        SHARE_MEDIA platform = mPlatform != null ? mPlatform : SHARE_MEDIA.WEIXIN;
        if (mListener != null) {
            mListener.onStart(platform);
        }
        Intent send;
        try {
            send = buildIntent();
        } catch (IOException | IllegalArgumentException e) {
            if (mListener != null) {
                mListener.onError(platform, e);
            }
            return;
        }
        try {
            mActivity.startActivity(Intent.createChooser(send, platform.getShowWord()));
        } catch (ActivityNotFoundException e) {
            if (mListener != null) {
                mListener.onError(platform, new Throwable("没有安装应用"));
            }
            return;
        }
        if (mListener != null) {
            mListener.onResult(platform);
        }
    }

    private Intent buildIntent() throws IOException {
        Intent send = new Intent(Intent.ACTION_SEND);
        send.setType("text/plain");
        List<String> lines = new ArrayList<>();
        add(lines, mText);
        if (mMedia != null) {
            add(lines, mMedia.getTitle());
            add(lines, mMedia.getDescription());
            add(lines, mMedia.toUrl());
            if (mMedia instanceof UMusic) {
                add(lines, ((UMusic) mMedia).getmTargetUrl());
            }
            if (mMedia instanceof UMMin) {
                add(lines, ((UMMin) mMedia).getPath());
            }
            if (!TextUtils.isEmpty(mMedia.getTitle())) {
                send.putExtra(Intent.EXTRA_SUBJECT, mMedia.getTitle());
            }
            UMImage image = mMedia instanceof UMImage ? (UMImage) mMedia : mMedia.getThumbImage();
            File file = image == null ? null : imageFile(image);
            if (file != null) {
                send.setType("image/*");
                send.putExtra(Intent.EXTRA_STREAM, uriOf(file));
                send.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            }
        }
        send.putExtra(Intent.EXTRA_TEXT, TextUtils.join("\n", lines));
        return send;
    }

    private static void add(List<String> lines, String line) {
        if (!TextUtils.isEmpty(line)) {
            lines.add(line);
        }
    }

    /**
     * The image as a file: its own file, or its bitmap or drawable written to the cache; null for
     * a web image.
     */
    private File imageFile(UMImage image) throws IOException {
        if (image.asFileImage() != null) {
            return image.asFileImage();
        }
        Bitmap bitmap = image.getBitmap();
        if (bitmap == null && image.getResId() != 0) {
            bitmap = BitmapFactory.decodeResource(mActivity.getResources(), image.getResId());
        }
        if (bitmap == null) {
            return null;
        }
        File dir = mActivity.getExternalCacheDir() != null ? mActivity.getExternalCacheDir() : mActivity.getCacheDir();
        File file = new File(dir, "umeng_share_" + System.currentTimeMillis() + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    /**
     * Through the app's file provider when one is set (PlatformConfig.setWXFileProvider), as a
     * plain file Uri otherwise.
     */
    private Uri uriOf(File file) {
        String authority = PlatformConfig.getWXFileProvider();
        if (TextUtils.isEmpty(authority)) {
            return Uri.fromFile(file);
        }
        return FileProvider.getUriForFile(mActivity, authority, file);
    }
}
