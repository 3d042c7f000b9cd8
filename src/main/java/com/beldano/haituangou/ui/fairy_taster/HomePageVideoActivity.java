/*
 * Plays one looping video with a cover frame, an expandable caption and a comment button that
 * opens a dialog. initView builds the toolbar, sets the player's data source, loads the cover
 * frame through Glide and wires the comment button. The dialog is created on the first tap and
 * discarded when it is dismissed. Playback follows the lifecycle: a back press is offered to the
 * player first, and pausing the screen releases all players.
 */
package com.beldano.haituangou.ui.fairy_taster;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.jzvd.JZDataSource;
import cn.jzvd.Jzvd;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.VideoDecoder;
import com.bumptech.glide.request.RequestOptions;
import com.beldano.haituangou.R;
import com.beldano.haituangou.ui.comment.fragment.CommendInputDialogFragment;
import com.beldano.haituangou.ui.comment.fragment.CommendMsgDialogFragment;
import com.beldano.haituangou.utils.JzvdStdTikTok;
import com.beldano.haituangou.views.ExpandTextView;
import com.pelvebex.base.activity.BaseActivity;

import java.security.MessageDigest;

/**
 * 首页视频页面
 */
public class HomePageVideoActivity extends BaseActivity {

    @BindView(R.id.jzvd_std_tik_tok)
    JzvdStdTikTok jzvdStdTikTok;
    @BindView(R.id.expand_message)
    ExpandTextView expand_message;
    @BindView(R.id.tv_comment)
    TextView tv_comment;

    /**
     * Null whenever no dialog exists. The dismiss callback resets it, so the next tap builds a
     * fresh instance.
     */
    CommendMsgDialogFragment commentDialog;

    /**
     * Loads the frame nearest to videoFrameMicros from the video at url as a still image into
     * imageView. OPTION_CLOSEST asks for the exact nearest frame rather than the nearest sync
     * frame. The transformation returns the bitmap unchanged and only adds to the cache key: Glide
     * mixes updateDiskCacheKey into the disk cache key, and here that input is the package name
     * plus a fixed suffix.
     */
    public static void loadVideoCover(final Context context, String url, ImageView imageView,long videoFrameMicros ) {
        RequestOptions options = RequestOptions.frameOf(videoFrameMicros);
        options.set(VideoDecoder.FRAME_OPTION, MediaMetadataRetriever.OPTION_CLOSEST);
        options.transform(new BitmapTransformation() {
            @Override
            protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
                return toTransform;
            }
            @Override
            public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
                try {
                    // If encoding fails, the exception is printed and nothing is added to the
                    // digest, so the key then depends only on the other request parameters.
                    messageDigest.update((context.getPackageName() + "RotateTransform").getBytes("utf-8"));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        Glide.with(context).load(url).apply(options).into(imageView);
    }

    @Override
    public void initImmersionBar() {
        super.initImmersionBar();
        immersionBarWithColor(R.color.daynight_gray_DFDFDF);
    }

    /**
     * 设定Toolbar 背景、标题和返回按钮
     */
    public Toolbar createToolbar(int backGroundColor,int left_drawableId,String toolText) {
        // backGroundColor and left_drawableId are resource ids that are resolved here. The title
        // text colour stays fixed whatever the background is.
        toolbar = findViewById(R.id.main_toolbar);
        toolbar.setBackgroundColor(getResources().getColor(backGroundColor));
        TextView textView = (TextView) findViewById(R.id.tv_toolbar_title);
        textView.setText(toolText);
        textView.setTextColor(getResources().getColor(R.color.daynight_black_212121));
        //这里去修改返回的按钮样式
        toolbar.setNavigationIcon(left_drawableId);
        //Toolbar的点击事件
        toolbar.setNavigationOnClickListener(view -> {
            // The navigation tap calls finish directly instead of going through
            // onBackPressedSupport, so the player's back handling is skipped on this path.
            finish();
        });
        return toolbar;
    }

    @Override
    public void onBackPressedSupport() {
        // Jzvd.backPress returns true when the player consumed the press, for example by leaving
        // fullscreen. Only when it returns false does the activity handle the back press.
        if(Jzvd.backPress()) {
            return;
        }
        super.onBackPressedSupport();
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        createToolbar(R.color.daynight_gray_DFDFDF,R.drawable.back_black,"视频详情");

        JZDataSource jzDataSource = new JZDataSource("https://img.shop.example/media/ct_productVideo/20210908/5e981cbf386247f1ab186998f05a71a5.mp4","");
        // Looping makes the video restart when it ends instead of stopping.
        jzDataSource.looping = true;
        jzvdStdTikTok.setUp(jzDataSource, Jzvd.SCREEN_NORMAL);

        // 1000 microseconds asks for the frame at one millisecond, which is effectively the
        // opening frame, drawn into the player's poster image view.
        loadVideoCover(this, "https://img.shop.example/media/ct_productVideo/20210908/5e981cbf386247f1ab186998f05a71a5.mp4",
                jzvdStdTikTok.posterImageView,1000);
        expand_message.setText("苹果公司之所以要用自研芯片自由其原因苹果公司之所以要用自研芯片自由其原因苹果公司之所以要" +
                "用自研芯片自由其原因苹果公司之所以要用自研芯片自由其原因苹果公司之所以要用自研芯片自由其原因");
        // The caption and its expand/collapse toggle both use size 14 in the same grey.
        expand_message.setContentTextStyle(14,getResources().getColor(R.color.daynight_gray_9E9E9E));
        expand_message.setToggleTextStyle(14,getResources().getColor(R.color.daynight_gray_9E9E9E));
        tv_comment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // While a dialog exists, repeated taps show that same instance instead of building
                // another.
                if(commentDialog == null) {
                    commentDialog = CommendMsgDialogFragment.newInstance();
                    commentDialog.setInputListener(new CommendInputDialogFragment.InputListener() {
                        @Override
                        public void onDismiss() {
                            // This is the only place in this class where commentDialog is reset to
                            // null.
                            commentDialog.dismiss();
                            commentDialog = null;
                        }

                        @Override
                        public void onSubmit() {

                        }

                        @Override
                        public void onTextChange(String content) {

                        }
                    });
                }
                commentDialog.show(getSupportFragmentManager(),commentDialog.getTag());
            }
        });
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void setListener() {

    }

    @Override
    protected void onPause() {
        // Releases every Jzvd player, not only this screen's, whenever the activity pauses.
        super.onPause();
        //在onPause中调用Jzvd.releaseAllVideos();
        Jzvd.releaseAllVideos();
    }

    @Override
    protected void initAfterViews() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_home_page_video_layout;
    }
}
