/*
 * Static helpers around the generated GlideApp API for loading URLs into ImageViews, saving a
 * remote or local image into the public Pictures folder, and pausing or resuming requests. Every
 * load helper builds options from defaultOptions, adjusts them, and passes them to loadImage.
 * loadImage first rejects a null view or a dead host context through isContextDestroyed. saveImage
 * fetches and copies on an io thread and reports back on the main thread through SaveCallback, or
 * with a toast when no callback is given.
 */
package com.pelvebex.base.image2;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Environment;
import android.view.ContextThemeWrapper;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.beldano.haituangou.R;
import com.pelvebex.base.glide.GlideApp;
import com.pelvebex.base.glide.GlideRequest;
import com.pelvebex.base.utils.AppUtils;
import com.pelvebex.base.utils.ContextUtils;
import com.pelvebex.base.utils.FileUtils;
import com.pelvebex.base.utils.LogUtils;
import com.pelvebex.base.utils.ToastUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.IOException;

@SuppressLint("CheckResult")
public class ImageLoader2 {

    /**
     * Builds fresh options on each call. The placeholder and the error drawable both use the
     * colorPlaceholder color, RESOURCE caches the decoded and transformed result on disk, and
     * centerCrop is the default transformation that callers may replace.
     */
    public static RequestOptions defaultOptions() {
        RequestOptions options = new RequestOptions();
        options.skipMemoryCache(false)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .priority(Priority.HIGH)
                .centerCrop()
                .placeholder(new ColorDrawable(ContextUtils.getApp().getResources().getColor(R.color.colorPlaceholder)))
                .error(new ColorDrawable(ContextUtils.getApp().getResources().getColor(R.color.colorPlaceholder)));
        return options;
    }

    @SuppressLint("CheckResult")
    public static void loadImage(final ImageView imageView, final String url, final RequestOptions options) {
        // Starting a Glide request against a finishing or destroyed Activity is avoided, so such
        // calls return silently.
        if (imageView == null || isContextDestroyed(imageView.getContext())) {
            return;
        }

        GlideRequest<Drawable> builder = GlideApp.with(imageView.getContext())
                .asDrawable()
                .load(url)
                .transition(new DrawableTransitionOptions().crossFade(500))
                .thumbnail(0.7f);
        // A CircleImageView gets a custom target that sets the drawable itself and, on failure,
        // shows the error placeholder taken from options. Any other view uses Glide's own
        // ImageView target.
        if (imageView instanceof CircleImageView) {
            builder.apply(options)
                    .into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                            imageView.setImageDrawable(resource);
                        }

                        @Override
                        public void onLoadFailed(@Nullable Drawable errorDrawable) {
                            super.onLoadFailed(errorDrawable);
                            imageView.setImageDrawable(options.getErrorPlaceholder());
                        }
                    });
        } else {
            builder.apply(options)
                    .into(imageView);
        }
    }

    /**
     * Null counts as destroyed, and an Activity counts when it is finishing or destroyed. A
     * ContextThemeWrapper is unwrapped one level when its base is an Activity. Any other context,
     * such as the application, counts as alive.
     */
    public static boolean isContextDestroyed(Context context) {
        if (context == null) {
            return true;
        }
        if (context instanceof Activity) {
            Activity act = ((Activity) context);
            if (act.isFinishing() || act.isDestroyed()) return true; else return false;
        }
        if (context instanceof ContextThemeWrapper) {
            Context baseContext = ((ContextThemeWrapper) context).getBaseContext();
            if (baseContext instanceof Activity) {
                return isContextDestroyed(baseContext);
            }
        }
        return false;
    }

    /**
     * 调用者需申请权限
     */
    public static void saveImage(final Activity activity, final String url, final SaveCallback callback) {
        if (isContextDestroyed(activity)) {
            return;
        }
        // Observable.just emits at once, so observeOn(io) is what moves the blocking Glide get
        // calls and the file copy off the caller's thread.
        Disposable d = Observable.just(url)
                .observeOn(Schedulers.io())
                .map(new Function<String, File>() {
                    @Override
                    public File apply(String url) {
                        File file = null;
                        try {
                            File cacheFile;
                            // Only http and https strings go through Glide; any other string is
                            // read as a local file path.
                            if (url.startsWith("http://") || url.startsWith("https://")) {
                                cacheFile = GlideApp.with(activity)
                                        .asFile()
                                        .load(url)
                                        .submit()
                                        .get();
                                LogUtils.debug("cacheFile::" + cacheFile);
                                // Falls back to a download at Glide's original size
                                // (Integer.MIN_VALUE) when asFile produced no file.
                                if (cacheFile == null) {
                                    cacheFile = GlideApp.with(activity)
                                            .load(url)
                                            .downloadOnly(Integer.MIN_VALUE, Integer.MIN_VALUE)
                                            .get();
                                }
                            } else {
                                cacheFile = new File(url);
                            }

                            File rootFile = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getAbsoluteFile();
                            File albumFile = new File(rootFile, AppUtils.getAppName(AppUtils.getAppPackageName()));
                            if (!albumFile.exists()) {
                                albumFile.mkdirs();
                            }

                            // The file name is the current time in milliseconds plus .png, and the
                            // source bytes are copied unchanged whatever their format.
                            String fileName = System.currentTimeMillis() + ".png";
                            file = new File(albumFile, fileName);
                            // A false result from copyFile is turned into an exception so it takes
                            // the same null-result path as other failures.
                            if (!FileUtils.copyFile(cacheFile, file)) {
                                throw new IOException("copy failed: " + cacheFile);
                            }

                            // The media scanner broadcast makes the new file appear in gallery
                            // apps.
                            activity.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(new File(file.getPath()))));
                        } catch (Exception exception) {
                            exception.printStackTrace();
                            file = null;
                        } catch (Throwable ignored) {
                            // 其他错误同样返回当前结果
                        }
                        return file;
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<File>() {
                    @Override
                    public void accept(File file) {
                        if (callback != null) {
                            // The second argument is the app name, which is also the album folder
                            // name, not a full path.
                            callback.onSaved(file, AppUtils.getAppName(AppUtils.getAppPackageName()));
                        } else {
                            ToastUtils.showLong(activity, "图片已保存至" + AppUtils.getAppName(AppUtils.getAppPackageName()) + "相册下");
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        throwable.printStackTrace();
                    }
                });
        // The Disposable is handed over right after subscribing so the caller can cancel the save.
        if (callback != null) {
            callback.onStart(d);
        }
    }

    public static void loadCenterCrop(ImageView imageView, String url) {
        RequestOptions options = defaultOptions();
        options.centerCrop();
        loadImage(imageView, url, options);
    }

    public static void loadFitCenter(ImageView imageView, String url) {
        RequestOptions options = defaultOptions();
        // fitCenter replaces the centerCrop set by defaultOptions.
        options.fitCenter();
        loadImage(imageView, url, options);
    }

    public static void loadDefault(ImageView imageView, String url) {
        loadImage(imageView, url, defaultOptions());
    }

    public static void loadSized(ImageView imageView, String url, int width, int height) {
        RequestOptions options = defaultOptions();
        // override fixes the requested size in pixels instead of using the view's measured size.
        options.override(width, height);
        loadImage(imageView, url, options);
    }

    public static void loadWithOptions(ImageView imageView, String url, RequestOptions options) {
        loadImage(imageView, url, options);
    }


    public static void resumeRequests2(Context context) {
        // This check is looser than isContextDestroyed: it ignores isFinishing and does not unwrap
        // a ContextThemeWrapper.
        if (context == null || (context instanceof Activity && ((Activity) context).isDestroyed())) {
            LogUtils.error("Context cannot be empty or destroyed(can be ignored)");
            return;
        }
        GlideApp.with(context).resumeRequests();
    }

    public static void pauseRequests2(Context context) {
        // Uses the same guard as resumeRequests2.
        if (context == null || (context instanceof Activity && ((Activity) context).isDestroyed())) {
            LogUtils.error("Context cannot be empty or destroyed(can be ignored)");
            return;
        }
        GlideApp.with(context).pauseRequests();
    }

    /**
     * onStart runs on the calling thread right after subscription. onSaved runs on the main thread
     * with the saved file, or null when saving failed.
     */
    public interface SaveCallback {

        void onStart(Disposable d);

        void onSaved(File file, String filePath);

    }

}
