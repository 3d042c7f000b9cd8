/*
 * Feeds a ViewPager2 with product banner pages, each showing either a video player or a fitted
 * image from a BannerModel. A video page uses the model's image as its poster, or else a frame
 * grabbed from the video by loadVideoThumbnail. Tapping an image page hands the listener a list of
 * image URLs only, plus the tapped image's index in that list. setupIndicator registers a page
 * callback that writes "current/total" into a TextView, and release unregisters it and releases
 * all videos when the page is left. The static Jzvd.FULLSCREEN_ORIENTATION is set to user portrait
 * on attach and on new data, and to sensor landscape on release.
 */
package com.beldano.haituangou.ui.goods.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import cn.jzvd.Jzvd;
import cn.jzvd.JzvdStd;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.VideoDecoder;
import com.bumptech.glide.request.RequestOptions;
import com.beldano.haituangou.R;
import com.beldano.haituangou.ui.goods.model.BannerModel;
import com.pelvebex.base.image2.ImageLoader2;

import java.lang.ref.WeakReference;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.List;

/**
 * 描述: 商品图片轮播adapter
 */
public class GoodsBannerAdapter extends RecyclerView.Adapter<GoodsBannerAdapter.BannerViewHolder> {
    /**
     * Used only to load video thumbnails through Glide.
     */
    private Context context;
    /**
     * Current pages; replaced by the constructor and by setNewData, and read by the page callback
     * for the total count.
     */
    private List<BannerModel> banners = new ArrayList<>();
    /**
     * Rebuilt on each image tap. The same list instance goes to the listener, so its contents
     * change on the next tap.
     */
    private List<String> imageUrls = new ArrayList<>();

    private OnBannerClickListener clickListener;

    /**
     * Created on the first setupIndicator call only. Together with viewPager it is what release
     * unregisters.
     */
    private OnPageChangeCallback pageChangeCallback;
    private ViewPager2 viewPager;


    public GoodsBannerAdapter(Context context, List<BannerModel> data) {
        this.context = context;
        // The caller's list reference is kept, so the field initializer's empty list is replaced
        // here.
        this.banners = data;

    }

    @NonNull
    @Override
    public BannerViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.item_goods_banner, viewGroup, false);
        return new BannerViewHolder(view);
    }

    @Override
    public void onViewAttachedToWindow(@NonNull BannerViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        // Each attached page sets the static full-screen orientation back to portrait, undoing the
        // landscape value that release leaves behind.
        Jzvd.FULLSCREEN_ORIENTATION = ActivityInfo.SCREEN_ORIENTATION_USER_PORTRAIT;
    }

    @Override
    public void onBindViewHolder(@NonNull BannerViewHolder holder, int position) {
        BannerModel modelBean = banners.get(position);

        String videoUrl = modelBean.getVideoUrl();
        String imgUrl = modelBean.getImgUrl();

        // A non-empty video URL decides the page type; the image URL then only supplies the
        // poster.
        if (!TextUtils.isEmpty(videoUrl)){
            holder.videoPlayer.setVisibility(View.VISIBLE);
            holder.imageView.setVisibility(View.GONE);
            // The empty string is passed as the player's title.
            holder.videoPlayer.setUp(videoUrl, "");

            if (!TextUtils.isEmpty(imgUrl)) {
                ImageLoader2.loadFitCenter(holder.videoPlayer.posterImageView, imgUrl);
            }else {
                // Without a poster URL, the frame at 1000 microseconds (1 ms) into the video is
                // used.
                loadVideoThumbnail(context, videoUrl, holder.videoPlayer.posterImageView, 1000);
            }

        } else {
            holder.videoPlayer.setVisibility(View.GONE);
            holder.imageView.setVisibility(View.VISIBLE);

            ImageLoader2.loadFitCenter(holder.imageView, imgUrl);
        }

        // The listener sits on the image view, which is visible only on pages without a video, so
        // a tap always comes from an image entry.
        holder.imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickListener != null) {
                    imageUrls.clear();
                    // Video entries are skipped, so indexes in imageUrls differ from banner
                    // positions.
                    for (int i = 0; i < banners.size(); i++) {
                        //视频不加入大图预览列表
                        String videoUrl = banners.get(i).getVideoUrl();
                        String imgUrl = banners.get(i).getImgUrl();
                        if (TextUtils.isEmpty(videoUrl)){
                            imageUrls.add(imgUrl);
                        }
                    }
                    // 获取点击当中的真实下标
                    String imgUrl = banners.get(position).getImgUrl();
                    // Maps the banner position to its index among images. For banners [video, A,
                    // B], tapping B at position 2 gives imageUrls [A, B] and index 1. If a URL
                    // appears twice, the last match wins; no match leaves 0.
                    int index = 0;
                    for (int i = 0; i < imageUrls.size(); i++){
                        if (imgUrl.equals(imageUrls.get(i))){
                            index = i;
                        }
                    }

                    clickListener.onBannerClick(index, imageUrls);
                }
            }
        });
    }

    /***
     *加载视频的一帧为缩略图
     */
    @SuppressLint("CheckResult")
    public static void loadVideoThumbnail(final Context context, String videoPath, ImageView imageView, long frameTimeMicros) {

        // frameOf takes microseconds, and OPTION_CLOSEST asks for the frame nearest that time
        // rather than the nearest key frame. The next calls change requestOptions itself, so their
        // return values are not kept.
        RequestOptions requestOptions = RequestOptions.frameOf(frameTimeMicros);
        requestOptions.set(VideoDecoder.FRAME_OPTION, MediaMetadataRetriever.OPTION_CLOSEST);
        requestOptions.transform(new BitmapTransformation() {
            @Override
            public void updateDiskCacheKey(MessageDigest messageDigest) {
                try {
                    // Mixes the package name and a fixed label into the cache key, so these
                    // thumbnails are cached apart from plain loads of the same video. If encoding
                    // fails, the exception is only printed.
                    messageDigest.update((context.getPackageName() + "RotateTransform").getBytes("utf-8"));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
                // The frame passes through unchanged; only the cache key is affected by this
                // transformation.
                return toTransform;
            }
        });

        Glide.with(context).load(videoPath).apply(requestOptions).into(imageView);
    }

    @Override
    public int getItemCount() {
        return banners.size();
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull BannerViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
    }

    /**
     * Holds both views of the shared layout; onBindViewHolder shows one and hides the other.
     */
    static class BannerViewHolder extends RecyclerView.ViewHolder {
        private ImageView imageView;
        private JzvdStd videoPlayer;

        public BannerViewHolder(@NonNull View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.ivImage);
            videoPlayer = itemView.findViewById(R.id.videoPlayer);
        }
    }

    /**
     * 初始化页码指示器 1/4
     * 1.设置指示器
     * 2.设置初始值
     * 3.注册ViewPager滑动事件
     *
     * @param pagerContainer ViewPager2
     * @param indicator      指示器view
     */
    @SuppressLint("SetTextI18n")
    public void setupIndicator(ViewPager2 pagerContainer, TextView indicator) {
        // Empty data hides the indicator; otherwise it starts at "1/N".
        indicator.setVisibility(banners.size() == 0 ? View.GONE : View.VISIBLE);
        indicator.setText("1/" + banners.size());
        pagerContainer.setCurrentItem(0);
        // 监听ViewPager滑动，改变页数指示器
        if (pageChangeCallback == null){
            pageChangeCallback = new OnPageChangeCallback(this,indicator);
            this.viewPager = pagerContainer;
            pagerContainer.registerOnPageChangeCallback(pageChangeCallback);
        }

    }


    /**
     * Updates the indicator from scroll events using the adapter's current banner list, so
     * setNewData changes the total shown.
     */
    public static class OnPageChangeCallback extends ViewPager2.OnPageChangeCallback {
        private GoodsBannerAdapter adapter;
        private TextView indicator;

        //注意：页面退出的时候要调用 GoodsBannerAdapter 的 release 注销回调
        public OnPageChangeCallback(GoodsBannerAdapter adapter,TextView indicator) {
            this.adapter = new WeakReference<>(adapter).get();
            this.indicator = indicator;
        }

        @Override
        public void onPageScrollStateChanged(int state) {
            super.onPageScrollStateChanged(state);
        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            super.onPageScrolled(position, positionOffset, positionOffsetPixels);
            // position is the page at the left edge while scrolling. Swiping forward, the number
            // changes only once the next page settles; dragging back, it drops at once. On page
            // index 1 of 4 it reads "2/4".
            indicator.setText(position + 1 + "/" + adapter.banners.size());
        }

        @Override
        public void onPageSelected(int position) {
            super.onPageSelected(position);
        }
    }

    /**
     * 释放资源
     */
    public void release(){
        Jzvd.releaseAllVideos();
        Jzvd.FULLSCREEN_ORIENTATION = ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE;
        // The callback and viewPager are set together in setupIndicator, so without that call
        // there is nothing to unregister.
        if (pageChangeCallback != null && viewPager != null){
            viewPager.unregisterOnPageChangeCallback(pageChangeCallback);
        }
    }

    public void setOnBannerClickListener(OnBannerClickListener listener) {
        this.clickListener = listener;
    }

    /**
     * position is the index within imageUrls, not the banner position.
     */
    public interface OnBannerClickListener {
        void onBannerClick(int position, List<String> imageUrls);
    }

    public void setNewData(List<BannerModel> banners) {
        // Replaces the list reference and rebinds every page; the orientation is reset in case
        // release ran earlier.
        Jzvd.FULLSCREEN_ORIENTATION = ActivityInfo.SCREEN_ORIENTATION_USER_PORTRAIT;
        this.banners = banners;
        notifyDataSetChanged();
    }
}
