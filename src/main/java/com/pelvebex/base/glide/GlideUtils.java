/*
 * Loads images into ImageViews through Glide and copies loaded images into the public Pictures
 * folder. Every loading entry point builds or receives a RequestOptions and passes it to glide.
 * glide skips views whose context is null or is a finishing or destroyed Activity, then loads with
 * a 500 ms cross-fade and a 0.7 thumbnail. The save methods fetch the image file on the RxJava io
 * scheduler, copy it under a folder named after the app, ask the media scanner to index it, and
 * report the outcome on the main thread by toast or listener. The remaining static methods pause,
 * resume or clear Glide requests for a given context.
 */
package com.pelvebex.base.glide;

import com.beldano.haituangou.R;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Environment;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.FutureTarget;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.target.DrawableImageViewTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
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

public class GlideUtils {
    private static final String TAG = "GlideUtils";

    /**
     * Uses the shared defaults from getRequestOptions: centre crop, disk caching of the
     * transformed resource, and a colour placeholder for both loading and errors.
     */
    public static void setImageLoader(ImageView view, String url) {
        RequestOptions requestOptions = getRequestOptions();

        glide(view, url, requestOptions);
    }


    public static void setImageLoader(ImageView view, String url, int width, int height) {
        RequestOptions requestOptions = getRequestOptions();
        // Each call gets a fresh options object from getRequestOptions, so this fixed pixel size
        // applies only to this request; for example, 200 and 100 decode to 200x100 whatever the
        // view's measured size is.
        requestOptions.override(width, height);

        glide(view, url, requestOptions);
    }


    public static void setFitImageLoader(ImageView view, String url) {
        // fitCenter takes the place of the default centre crop from getRequestOptions, so the
        // whole image shows inside the view with its aspect ratio kept.
        RequestOptions requestOptions = getRequestOptions();
        //Fit display
        requestOptions.fitCenter();

        glide(view, url, requestOptions);

    }

    public static void setCropImageLoader(ImageView view, String url) {
        // The centre crop here repeats the default already set by getRequestOptions, so this loads
        // exactly as setImageLoader(view, url) does.
        RequestOptions requestOptions = getRequestOptions();
        //crop display 中心裁剪 (图片不会被拉伸，保持纵横比且填充ImageView)
        requestOptions.centerCrop();

        glide(view, url, requestOptions);

    }

    public static void setCropImageLoader(ImageView view, String url, int width, int height) {
        RequestOptions requestOptions = getRequestOptions();
        //crop display 中心裁剪 (图片不会被拉伸，保持纵横比且填充ImageView)
        requestOptions.centerCrop();
        // Crops to the given pixel size instead of the view's measured size.
        requestOptions.override(width, height);

        glide(view, url, requestOptions);
    }

    //no placeholder error

    public static void setNoPEImageLoader(ImageView view, String url) {
        // Starts from empty options rather than getRequestOptions, so there is no placeholder, no
        // error drawable and no crop; disk caching is turned off while the memory cache stays on.
        RequestOptions requestOptions = new RequestOptions();
        requestOptions.priority(Priority.HIGH)
                .skipMemoryCache(false)
                .diskCacheStrategy(DiskCacheStrategy.NONE);

        glide(view, url, requestOptions);

    }

    /**
     * Passes caller-built options through unchanged; start from getRequestOptions() and modify it
     * to keep the default placeholders.
     */
    public static void setImageLoader(ImageView view, String url, RequestOptions requestOptions) {
        glide(view, url, requestOptions);
    }

    public static void clear(Context context, ImageView imageView) {
        // Cancels any pending load for imageView and releases the resource Glide put into it.
        Glide.with(context).clear(imageView);
    }

    public static RequestOptions getRequestOptions() {
        // Returns a new object on every call, so callers may change it without affecting other
        // loads. The placeholder colour is read through ContextUtils.getApp(), which must return a
        // usable context before the first load.
        RequestOptions requestOptions = new RequestOptions();
        //不跳过内存缓存
        requestOptions.skipMemoryCache(false);
        //默认缓存策略
        requestOptions.diskCacheStrategy(DiskCacheStrategy.RESOURCE);
        //设置优先级
        requestOptions.priority(Priority.HIGH);
        //default display
        requestOptions.centerCrop();
        //加载中占位图
        requestOptions.placeholder(new ColorDrawable(ContextUtils.getApp().getResources().getColor(R.color.colorPlaceholder)));
        //加载失败占位图
        requestOptions.error(new ColorDrawable(ContextUtils.getApp().getResources().getColor(R.color.colorPlaceholder)));
        return requestOptions;
    }

    /**
     * 图片加载
     *
     * @param view           ImageView
     * @param uriString      Uri
     * @param requestOptions RequestOptions
     */
    public static void glide(final ImageView view, String uriString, RequestOptions requestOptions) {
        // Drops the load when the view's context is null or is, or wraps, a finishing or destroyed
        // Activity, because Glide refuses to start loads for a destroyed Activity.
        if (view == null || isContextNull(view.getContext())) {
            return;
        }
        // Circle views get a custom target that sets the final drawable directly, instead of
        // letting the target apply the cross-fade transition.
        if (view instanceof CircleImageView) {
            GlideApp.with(view.getContext())
                    .asDrawable()
                    .load(uriString)
                    .transition(new DrawableTransitionOptions().crossFade(500))
                    .thumbnail(0.7f)
                    .apply(requestOptions)
                    .into(new DrawableImageViewTarget(view) {
                        @Override
                        public void onResourceReady(Drawable drawable, Transition<? super Drawable> transition) {
                            // Ignores the transition argument, so the drawable replaces the
                            // thumbnail or placeholder at once.
                            view.setImageDrawable(drawable);
                        }

                        @Override
                        public void onLoadFailed(Drawable errorDrawable) {
                            super.onLoadFailed(errorDrawable);
                            // Replaces what super set with the options' error drawable; for
                            // options without one, such as those from setNoPEImageLoader, this
                            // sets null and leaves the view empty.
                            view.setImageDrawable(requestOptions.getErrorPlaceholder());
                        }
                    });
        } else {
            // Other views use Glide's standard target; thumbnail(0.7f) also loads a copy at 70% of
            // the target size, which shows until the full image is ready.
            GlideApp.with(view.getContext())
                    .asDrawable()
                    .load(uriString)
                    .transition(new DrawableTransitionOptions().crossFade(500))
                    .thumbnail(0.7f)
                    .apply(requestOptions)
                    .into(view);
        }
    }

    public static void saveImageToLocal(final Activity _mActivity, final String url) {
        // The activity must be non-null; a finishing or destroyed one makes this a no-op.
        if (_mActivity.isDestroyed() || _mActivity.isFinishing()) {
            return;
        }
        // observeOn(Schedulers.io()) moves the map step off the caller's thread. This matters
        // because the Glide future's get() blocks until the download completes.
        Observable.just(url)
                .observeOn(Schedulers.io())
                .map(new Function<String, File>() {
                    @Override
                    public File apply(String s) throws Exception {
                        File appDir = null;
                        File savedFile = null;
                        try {
                            File cacheFile = null;
                            // Only http and https URLs go through Glide; any other string is taken
                            // as a local file path and copied as is.
                            if (url.startsWith("http://") || url.startsWith("https://")) {
                                // asFile loads the file behind the image, reusing Glide's disk
                                // cache when one is present; if that yields null, downloadOnly at
                                // original size is the fallback.
                                cacheFile = GlideApp.with(_mActivity).asFile().load(url).submit().get();
                                LogUtils.debug("cacheFile::" + cacheFile);
                                if (cacheFile == null) {
                                    FutureTarget<File> submit = GlideApp.with(_mActivity)
                                            .load(url)
                                            .downloadOnly(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL);
                                    cacheFile = submit.get();
                                }
                            } else {
                                cacheFile = new File(url);
                            }

                            File pictureDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
                            // The target folder is Pictures/<app name>; for example, an app named
                            // Shop saves into Pictures/Shop/<millis>.jpg.
                            appDir = new File(pictureDir.getAbsoluteFile(), AppUtils.getAppName(AppUtils.getAppPackageName()));

                            if (!appDir.exists()) {
                                appDir.mkdirs();
                            }
                            // The name comes from the current time in milliseconds, and the .jpg
                            // extension is used whatever the source format.
                            String fileName = System.currentTimeMillis() + ".jpg";
                            savedFile = new File(appDir, fileName);
                            // A false result from copyFile becomes an IOException, so the error
                            // consumer shows the failure toast instead of the success one.
                            if (!FileUtils.copyFile(cacheFile, savedFile)) {
                                throw new IOException("copy failed: " + cacheFile);
                            }

                            // 最后通知图库更新
                            _mActivity.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(new File(savedFile.getPath()))));

                        } catch (Exception e) {
                            e.printStackTrace();
                            // Printing and then rethrowing hands the exception to the subscriber's
                            // error callback.
                            throw e;
                        }
                        // reached only when the copy succeeded
                        return savedFile;
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<File>() {
                    @Override
                    public void accept(File file) throws Exception {
                        // Runs on the main thread because of the second observeOn; the saved file
                        // is not used here, only the app name in the message.
                        ToastUtils.showLong(_mActivity, "图片已保存至" + AppUtils.getAppName(AppUtils.getAppPackageName()) + "相册下");
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        ToastUtils.showLong(_mActivity, "图片保存失败");
                    }
                });
    }

    public static void stop(Context context) {
        // The context is cast to Activity for the destroyed check, so callers must pass an
        // Activity; a null or destroyed one only logs and returns.
        if (context == null || ((Activity) context).isDestroyed()) {
            LogUtils.error("Context cannot be empty or destroyed(can be ignored)");
            return;
        }
        // Holds back loads for this context's request manager until start or resumeRequests is
        // called.
        GlideApp.with(context).pauseRequests();
    }

    public static void start(Context context) {
        if (context == null || ((Activity) context).isDestroyed()) {
            LogUtils.error("Context cannot be empty or destroyed(can be ignored)");
            return;
        }
        // Lets loads held back by stop or pauseRequests proceed again.
        GlideApp.with(context).resumeRequests();
    }

    /**
     * Pauses image requests of the given activity; failures are only printed.
     *
     * @param context Activity
     */
    public static void pauseRequests(Context context) {
        // The try block means a non-Activity context, which fails the cast, or any Glide error is
        // only printed.
        try {
            if (context != null && !((Activity) context).isDestroyed()) {
                GlideApp.with(context).pauseRequests();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Resumes image requests of the given activity if they are paused.
     *
     * @param context Activity
     */
    public static void resumeRequests(Context context) {
        try {
            if (context != null && !((Activity) context).isDestroyed()) {
                // Checks isPaused first, so resumeRequests is called only after an earlier pause.
                boolean pause = GlideApp.with(context).isPaused();
                if (pause) {
                    GlideApp.with(context).resumeRequests();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A null view or a null context counts as unusable; otherwise the check defers to the Context
     * overload.
     */
    private static boolean isContextNull(View view) {
        if (view == null) return true;
        Context context = view.getContext();
        if (context == null) return true;
        return isContextNull(context);
    }

    /**
     * Returns true for null, or for an Activity that is finishing or destroyed. A
     * ContextThemeWrapper is unwrapped one level and checked only when its base is an Activity.
     * Any other context, such as the application, returns false.
     */
    public static boolean isContextNull(Context context) {
        if (context == null) return true;
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            return activity.isFinishing() || activity.isDestroyed();
        } else if (context instanceof ContextThemeWrapper) {
            // unwrap a themed context to check its activity
            Context baseContext = ((ContextThemeWrapper) context).getBaseContext();
            if (baseContext instanceof Activity) {
                return isContextNull(baseContext);
            }
        }
        return false;
    }

    /**
     * 保存图片到SDCard
     *
     * @param _mActivity
     * @param url
     * @param listener
     */
    public static void saveImageToSDCard(final Activity _mActivity, final String url, final OnImageDownloadListener listener) {
        // Uses isContextNull, so a null activity returns early, just as a finishing or destroyed
        // one does.
        if (isContextNull(_mActivity)) return;
        // Runs the same fetch, copy and media-scan pipeline as saveImageToLocal, but saves as .png
        // and keeps the Disposable for the listener.
        Disposable disposable = Observable.just(url)
                .observeOn(Schedulers.io())
                .map(new Function<String, File>() {
                    @Override
                    public File apply(String s) throws Exception {
                        File appDir = null;
                        File savedFile = null;
                        try {
                            File cacheFile = null;
                            if (url.startsWith("http://") || url.startsWith("https://")) {
                                cacheFile = GlideApp.with(_mActivity).asFile().load(url).submit().get();
                                LogUtils.debug("cacheFile::" + cacheFile);
                                if (cacheFile == null) {
                                    FutureTarget<File> submit = GlideApp.with(_mActivity)
                                            .load(url)
                                            .downloadOnly(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL);
                                    cacheFile = submit.get();
                                }
                            } else {
                                cacheFile = new File(url);
                            }

                            File pictureDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
                            appDir = new File(pictureDir.getAbsoluteFile(), AppUtils.getAppName(AppUtils.getAppPackageName()));

                            if (!appDir.exists()) {
                                appDir.mkdirs();
                            }

                            String fileName = System.currentTimeMillis() + ".png";
                            savedFile = new File(appDir, fileName);
                            if (!FileUtils.copyFile(cacheFile, savedFile)) {
                                throw new IOException("copy failed: " + cacheFile);
                            }

                            // 最后通知图库更新
                            _mActivity.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(new File(savedFile.getPath()))));

                        } catch (Exception e) {
                            e.printStackTrace();
                            throw e;
                        }
                        // reached only when the copy succeeded
                        return savedFile;
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(file -> {
                    // With a listener, the caller reports success and receives the saved file and
                    // the folder name; without one, a toast is shown.
                    if (listener != null) {
                        listener.onDownloadSuccess(file, AppUtils.getAppName(AppUtils.getAppPackageName()));
                    } else {
                        ToastUtils.showLong(_mActivity, "图片已保存至" + AppUtils.getAppName(AppUtils.getAppPackageName()) + "相册下");
                    }
                }, throwable -> ToastUtils.showLong(_mActivity, "图片保存失败"));
        // onDownloadCancel is called right after subscribing and receives the Disposable, so the
        // caller can dispose it to stop the save.
        if (listener != null) {
            listener.onDownloadCancel(disposable);
        }
    }

    public static void saveImageToSDCard(final Activity _mActivity, final String url) {
        // A null listener means success and failure are both reported by toast.
        saveImageToSDCard(_mActivity, url, null);
    }

    /**
     * Callbacks for saveImageToSDCard: onDownloadCancel delivers the cancellation handle, and
     * onDownloadSuccess delivers the saved file and the app-name folder.
     */
    public interface OnImageDownloadListener {
        void onDownloadCancel(Disposable disposable);

        void onDownloadSuccess(File file, String dirName);
    }
}
