// Stand-in for ZoomPreviewPicture (com.previewlibrary), not served here: only the members this app calls.
package com.previewlibrary;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.previewlibrary.loader.IZoomMediaLoader;
import com.previewlibrary.loader.MySimpleTarget;

import java.util.ArrayList;

/**
 * Swipes through the images full screen on black, each loaded by the app's media loader, with a
 * "2/5" counter or dots. Back closes it, and so does a tap when single fling is on.
 */
public class GPreviewActivity extends FragmentActivity {
    /**
     * Each page is a plain ImageView, so, unlike ZoomPreviewPicture, this stub has no pinch zoom
     * on a page.
     */
    private ArrayList<String> urls;
    private TextView numberIndicator;
    private LinearLayout dotIndicator;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        urls = getIntent().getStringArrayListExtra(GPreviewBuilder.KEY_URLS);
        final boolean singleFling = getIntent().getBooleanExtra(GPreviewBuilder.KEY_SINGLE_FLING, false);
        boolean dots = GPreviewBuilder.IndicatorType.Dot.name().equals(getIntent().getStringExtra(GPreviewBuilder.KEY_TYPE));
        int position = getIntent().getIntExtra(GPreviewBuilder.KEY_POSITION, 0);

        FrameLayout root = new FrameLayout(this);
        root.setBackgroundColor(Color.BLACK);
        ViewPager viewPager = new ViewPager(this);
        viewPager.setId(View.generateViewId());
        root.addView(viewPager, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        if (dots) {
            dotIndicator = new LinearLayout(this);
            for (int i = 0; i < urls.size(); i++) {
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(dp(7), dp(7));
                lp.leftMargin = dp(4);
                lp.rightMargin = dp(4);
                dotIndicator.addView(new View(this), lp);
            }
            FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
            lp.bottomMargin = dp(30);
            root.addView(dotIndicator, lp);
        } else {
            numberIndicator = new TextView(this);
            numberIndicator.setTextColor(Color.WHITE);
            numberIndicator.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.CENTER_HORIZONTAL);
            lp.topMargin = dp(30);
            root.addView(numberIndicator, lp);
        }
        setContentView(root);

        viewPager.setAdapter(new FragmentStatePagerAdapter(getSupportFragmentManager(),
                FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @NonNull
            @Override
            public Fragment getItem(int index) {
                return PhotoFragment.newInstance(urls.get(index), singleFling);
            }

            @Override
            public int getCount() {
                return urls.size();
            }
        });
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int index) {
                showIndex(index);
            }
        });
        viewPager.setCurrentItem(position, false);
        showIndex(viewPager.getCurrentItem());
    }

    private void showIndex(int index) {
        if (numberIndicator != null) {
            numberIndicator.setText((index + 1) + "/" + urls.size());
        }
        if (dotIndicator != null) {
            for (int i = 0; i < dotIndicator.getChildCount(); i++) {
                GradientDrawable dot = new GradientDrawable();
                dot.setShape(GradientDrawable.OVAL);
                dot.setColor(i == index ? Color.WHITE : Color.GRAY);
                dotIndicator.getChildAt(i).setBackground(dot);
            }
        }
    }

    @Override
    protected void onDestroy() {
        IZoomMediaLoader loader = ZoomMediaLoader.getInstance().getLoader();
        if (loader != null) {
            loader.clearMemory(this);
        }
        super.onDestroy();
    }

    private int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    /**
     * One image, loaded by the app's media loader (GIFs through displayGifImage), or by Glide
     * when the app has set none.
     */
    public static class PhotoFragment extends Fragment {

        static PhotoFragment newInstance(String url, boolean singleFling) {
            PhotoFragment fragment = new PhotoFragment();
            Bundle args = new Bundle();
            args.putString(GPreviewBuilder.KEY_URLS, url);
            args.putBoolean(GPreviewBuilder.KEY_SINGLE_FLING, singleFling);
            fragment.setArguments(args);
            return fragment;
        }

        @Override
        public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
            // The image is a fixed FIT_CENTER ImageView here, not the zoomable photo view
            // ZoomPreviewPicture uses, so a pinch or double tap does nothing.
            ImageView imageView = new ImageView(inflater.getContext());
            imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            if (requireArguments().getBoolean(GPreviewBuilder.KEY_SINGLE_FLING)) {
                imageView.setOnClickListener(v -> requireActivity().finish());
            }
            return imageView;
        }

        @Override
        public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
            String url = requireArguments().getString(GPreviewBuilder.KEY_URLS);
            ImageView imageView = (ImageView) view;
            IZoomMediaLoader loader = ZoomMediaLoader.getInstance().getLoader();
            if (loader == null) {
                Glide.with(this).load(url).into(imageView);
                return;
            }
            MySimpleTarget target = new MySimpleTarget() {
                @Override
                public void onResourceReady() {
                }

                @Override
                public void onLoadFailed(Drawable errorDrawable) {
                    if (errorDrawable != null) {
                        imageView.setImageDrawable(errorDrawable);
                    }
                }
            };
            if (url != null && url.toLowerCase().endsWith(".gif")) {
                loader.displayGifImage(this, url, imageView, target);
            } else {
                loader.displayImage(this, url, imageView, target);
            }
        }

        @Override
        public void onStop() {
            IZoomMediaLoader loader = ZoomMediaLoader.getInstance().getLoader();
            if (loader != null) {
                loader.onStop(this);
            }
            super.onStop();
        }
    }
}
