/*
 * Full-screen image gallery fed by an Intent: the "urls" string list plus a starting index under
 * "currentPositon". Each ViewPager page first loads its image as a Bitmap through Glide. Very tall
 * images are then downloaded again as a file and shown with a computed initial scale in a
 * subsampling view. A tap on an image closes the screen. A long press opens a one-item dialog
 * through SaveImageLongClickListener and SaveDialogItemClickListener, which calls saveImage.
 * saveImage copies the image into Pictures/<app name> on a background task and asks the media
 * scanner to index the copy.
 */
package com.pelvebex.base.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Environment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.FutureTarget;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.davemorrissey.labs.subscaleview.ImageSource;
import com.davemorrissey.labs.subscaleview.ImageViewState;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.beldano.haituangou.R;
import com.pelvebex.base.glide.GlideApp;
import com.pelvebex.base.glide.GlideRequest;
import com.pelvebex.base.image2.ImageLoader2;
import com.pelvebex.base.utils.AppUtils;
import com.pelvebex.base.utils.LogUtils;
import com.pelvebex.base.utils.ToastUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;

public class PicsDetailsActivity extends BaseActivity implements ViewPager.OnPageChangeListener {

    /**
     * Subfolder of the public Pictures directory that receives saved images; the success toast
     * names it as well.
     */
    private final String saveFolderName = AppUtils.getAppName(AppUtils.getAppPackageName());
    private ViewPager viewPager;
    private ArrayList<String> imageUrls;
    private ImagePagerAdapter adapter;

    /**
     * 复制单个文件
     *
     * @param oldPath 原文件
     * @param newPath 复制后的文件
     */
    public static void copyFile(File oldPath, File newPath) {
        // Copies in 1024-byte chunks. Any exception during the copy, including a null or missing
        // source, is printed and rethrown unchecked, so the caller can tell the copy failed.
        FileInputStream inStream = null; //读入原文件
        FileOutputStream fs = null;
        try {
            inStream = new FileInputStream(oldPath);
            fs = new FileOutputStream(newPath);
            byte[] buffer = new byte[1024];
            int length;
            // read returns -1 at end of stream, which ends the loop.
            while ((length = inStream.read(buffer)) > 0) {
                fs.write(buffer, 0, length);
            }
        } catch (Exception e) {
            e.printStackTrace();
            throw new RuntimeException(e);
        } finally {
            // Both streams are closed here whether or not the copy succeeded; errors while closing
            // are only printed.
            try {
                if (inStream != null) {
                    inStream.close();
                }
                if (fs != null) {
                    fs.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 绑定图片点击事件
     */
    private void bindClickListeners(final String imageUrl, View itemView) {
        // A tap on a page closes the gallery, and a long press offers to save that page's image.
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        itemView.setOnLongClickListener(new SaveImageLongClickListener(PicsDetailsActivity.this, imageUrl));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_pic_preview;
    }

    @SuppressLint("StaticFieldLeak")
    public void saveImage(final String imageUrl) {
        // Starts nothing once the activity is finishing or destroyed.
        if (isDestroyed() || isFinishing()) {
            return;
        }
        new AsyncTask<Void, Integer, File>() {
            @Override
            protected File doInBackground(Void... params) {
                File result = null;
                try {
                    // Only http and https addresses are downloaded; any other string is treated as
                    // a local file path.
                    if (imageUrl.startsWith("http://") || imageUrl.startsWith("https://")) {
                        FutureTarget<File> target = Glide.with(PicsDetailsActivity.this).load(imageUrl).downloadOnly(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL);
                        // get blocks until Glide has the original-size file, which is acceptable
                        // because this runs in doInBackground.
                        result = target.get();
                    } else {
                        result = new File(imageUrl);
                    }

                    File pictures = Environment
                            .getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
                            .getAbsoluteFile();
                    File appDir = new File(pictures, saveFolderName);
                    if (!appDir.exists()) {
                        //noinspection ResultOfMethodCallIgnored
                        appDir.mkdirs();
                    }
                    // The current time in milliseconds names the file, so repeated saves each get
                    // their own file.
                    String fileName = System.currentTimeMillis() + ".jpg";
                    File targetFile = new File(appDir, fileName);
                    // copyFile throws on failure, which lands in the catch below and turns result
                    // into null.
                    copyFile(result, targetFile);
                    //noinspection deprecation
                    sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                            Uri.fromFile(new File(targetFile.getPath()))));
                } catch (Exception e) {
                    e.printStackTrace();
                    result = null;
                }
                return result;
            }

            @Override
            protected void onPostExecute(File result) {
                // A null result means doInBackground failed.
                if (result == null) {
                    ToastUtils.showShort("图片保存失败");
                    return;
                }
                // result is the source file, not the copy, so here it only signals that the whole
                // save path ran without an exception.
                ToastUtils.showShort("图片已保存至" + saveFolderName + "目录下");
            }

            @Override
            protected void onProgressUpdate(Integer... values) {
                super.onProgressUpdate(values);
            }
        }.execute();
    }

    /**
     * 初始缩放比例
     */
    @SuppressWarnings("deprecation")
    public float calculateInitialScale(String path) {
        // 2 is the fallback scale for an empty path and for a file that cannot be decoded,
        // including decoding that runs out of memory.
        if (TextUtils.isEmpty(path)) {
            return 2f;
        }
        Bitmap bitmap = null;
        try {
            bitmap = BitmapFactory.decodeFile(path);
        } catch (OutOfMemoryError error) {
            error.printStackTrace();
        }
        if (bitmap == null) {
            return 2f;
        }
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();

        //当超过屏幕长宽的时候
        float initialScale = 1.0f;
        WindowManager wm = getWindowManager();
        int subsamplingPicWidth = wm.getDefaultDisplay().getWidth();
        int suppleSubsamplingPicHeight = wm.getDefaultDisplay().getHeight();
        // Every branch below gives screen width / image width, so the image fills the width. On a
        // 1080x1920 screen, 540x6000 gives 2.0 and 2160x1000 gives 0.5. Sizes that match none of
        // the branches keep 1.0; for example, 720x1920 has a height equal to the screen's and
        // stays at 1.0.
        if (w > subsamplingPicWidth && h > suppleSubsamplingPicHeight) {
            initialScale = subsamplingPicWidth * 1.0f / w;
        } else if (w < subsamplingPicWidth && h < suppleSubsamplingPicHeight) {
            //图片宽小 高小
            initialScale = 1.0f * subsamplingPicWidth / w;
        } else if (w <= subsamplingPicWidth && h > suppleSubsamplingPicHeight) {
            //窄图
            initialScale = 1.0f * subsamplingPicWidth / w;
        } else if (w > subsamplingPicWidth && h <= suppleSubsamplingPicHeight) {
            //扁图
            initialScale = 1.0f * subsamplingPicWidth / w;
        }
        // The bitmap was decoded only to read its size, so it is released before returning.
        bitmap.recycle();
        return initialScale;
    }

    @Override
    protected void initView() {
        viewPager = (ViewPager) findViewById(R.id.view_pager);
        // The "urls" extra must be present, because its size is used directly below. A missing
        // "currentPositon" starts at page 0.
        imageUrls = getIntent().getStringArrayListExtra("urls");
        int currentPositon = getIntent().getIntExtra("currentPositon", 0);
        viewPager = (ViewPager) findViewById(R.id.view_pager);
        adapter = new ImagePagerAdapter();
        viewPager.setAdapter(adapter);
        // The limit equals the number of images, so pages stay alive once created instead of being
        // destroyed and reloaded while swiping.
        viewPager.setOffscreenPageLimit(imageUrls.size());
        viewPager.addOnPageChangeListener(this);
        // 设置当前的图片位置
        viewPager.setCurrentItem(currentPositon);
        // This listener is on the pager itself and returns false; long presses on a page are
        // handled by the listener that bindClickListeners puts on the image view.
        viewPager.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                return false;
            }
        });
    }

    @Override
    protected void setListener() {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initAfterViews() {

    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    private class ImagePagerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return imageUrls.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        @SuppressLint("CheckResult")
        public Object instantiateItem(ViewGroup container, int position) {
            final String imageUrl = imageUrls.get(position);
            // The view is inflated with no parent and then added to the container below, and
            // destroyItem removes it again.
            View itemView = LayoutInflater.from(PicsDetailsActivity.this).inflate(R.layout.item_pics_big_detail, null);
            final SubsamplingScaleImageView subsamplingPic = itemView.findViewById(R.id.pic_detail_item_iv);
            final ProgressBar mProgressBar = itemView.findViewById(R.id.image_loading_progressbar);
            // The custom scale type makes setMinScale apply, so zoom is held between 0.8 and 10.
            subsamplingPic.setMinimumScaleType(SubsamplingScaleImageView.SCALE_TYPE_CUSTOM); //设置图片缩放方式
            subsamplingPic.setMinScale(0.8f); //设置最小比例
            subsamplingPic.setMaxScale(10); //设置最大比例
            bindClickListeners(imageUrl, subsamplingPic);
            // Every page is first loaded as a decoded Bitmap with the shared default options; its
            // size decides how the image is shown.
            GlideRequest<Bitmap> requestBuilder = GlideApp.with(PicsDetailsActivity.this).asBitmap();
            requestBuilder.apply(ImageLoader2.defaultOptions());
            requestBuilder.load(imageUrl).into(new SimpleTarget<Bitmap>() {
                @Override
                public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                    //如果需要加载两次
                    int h = resource.getHeight();
                    int w = resource.getWidth();
                    LogUtils.debug("h::::" + h);
                    // Integer division decides the ratio case: 800x7200 gives 9 and takes the file
                    // path, while 1000x8999 gives 8 and does not. Any height of 5000 or more takes
                    // the file path regardless of width.
                    if (h >= 5000 || h / w > 8) {
                        // Tall images are fetched again as a file so the subsampling view can
                        // decode them from disk. The view starts at the scale computed by
                        // calculateInitialScale, anchored at the top-left corner; while loading,
                        // the spinner replaces the image.
                        GlideApp.with(PicsDetailsActivity.this).load(imageUrl).downloadOnly(new SimpleTarget<File>() {
                            @Override
                            public void onResourceReady(@NonNull File resource, @Nullable Transition<? super File> transition) {
                                subsamplingPic.setVisibility(View.VISIBLE);
                                mProgressBar.setVisibility(View.GONE);
                                float initialScale = calculateInitialScale(resource.getAbsolutePath());
                                subsamplingPic.setImage(ImageSource.uri(resource.getAbsolutePath()),
                                        new ImageViewState(initialScale, new PointF(0, 0), 0));
                            }

                            @Override
                            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                                super.onLoadFailed(errorDrawable);
                                subsamplingPic.setVisibility(View.VISIBLE);
                                mProgressBar.setVisibility(View.GONE);
                            }

                            @Override
                            public void onLoadStarted(@Nullable Drawable placeholder) {
                                super.onLoadStarted(placeholder);
                                subsamplingPic.setVisibility(View.GONE);
                                mProgressBar.setVisibility(View.VISIBLE);
                            }
                        });

                    } else {

                        subsamplingPic.setVisibility(View.VISIBLE);
                        mProgressBar.setVisibility(View.GONE);
                        // Small enough images are shown straight from the Bitmap that was already
                        // decoded.
                        subsamplingPic.setImage(ImageSource.cachedBitmap(resource));
                    }
                }
            });
            container.addView(itemView);
            return itemView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public int getItemPosition(@NonNull Object object) {
            // POSITION_NONE makes the pager rebuild every page whenever the adapter reports a data
            // change.
            return POSITION_NONE;
        }
    }
}
