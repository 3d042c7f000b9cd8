// Stand-in for NineGridView (com.lzy.ninegrid), not served here: only the members this app calls.
package com.lzy.ninegrid;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import java.util.List;

/**
 * Up to nine thumbnails in a grid of three columns; a single image is shown larger, two thirds of
 * the width.
 */
public class NineGridView extends ViewGroup {
    private static final int MAX_SIZE = 9;
    private static final int COLUMNS = 3;

    /** Glide shows the images until the app sets its own loader. */
    private static ImageLoader mImageLoader = new ImageLoader() {
        @Override
        public void onDisplayImage(Context context, ImageView imageView, String url) {
            // The library has no default loader, so there the app must call setImageLoader()
            // before any grid shows images.
            Glide.with(imageView).load(url).into(imageView);
        }

        @Override
        public Bitmap getCacheImage(String url) {
            return null;
        }
    };

    private final int gridSpacing;
    private int columnCount;
    private int cellSize;

    public NineGridView(Context context) {
        this(context, null);
    }

    public NineGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
        gridSpacing = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 3, getResources().getDisplayMetrics());
    }

    public static void setImageLoader(ImageLoader imageLoader) {
        mImageLoader = imageLoader;
    }

    public static ImageLoader getImageLoader() {
        return mImageLoader;
    }

    public void setAdapter(final NineGridViewAdapter adapter) {
        removeAllViews();
        final List<ImageInfo> imageInfo = adapter.getImageInfo();
        if (imageInfo == null || imageInfo.isEmpty()) {
            setVisibility(GONE);
            return;
        }
        setVisibility(VISIBLE);
        int count = Math.min(MAX_SIZE, imageInfo.size());
        for (int i = 0; i < count; i++) {
            final int index = i;
            ImageView imageView = adapter.generateImageView(getContext());
            imageView.setOnClickListener(v -> adapter.onImageItemClick(getContext(), this, index, imageInfo));
            addView(imageView);
            mImageLoader.onDisplayImage(getContext(), imageView, imageInfo.get(i).getThumbnailUrl());
        }
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int contentWidth = width - getPaddingLeft() - getPaddingRight();
        int count = getChildCount();
        int rows = 0;
        if (count == 1) {
            columnCount = 1;
            rows = 1;
            // A single image becomes a square two thirds of the content width here. The library
            // sizes a single image from its singleImageSize and singleImageRatio attributes
            // instead.
            cellSize = contentWidth * 2 / 3;
        } else if (count > 1) {
            columnCount = COLUMNS;
            rows = (count + COLUMNS - 1) / COLUMNS;
            cellSize = (contentWidth - gridSpacing * (COLUMNS - 1)) / COLUMNS;
        }
        int childSpec = MeasureSpec.makeMeasureSpec(Math.max(0, cellSize), MeasureSpec.EXACTLY);
        for (int i = 0; i < count; i++) {
            getChildAt(i).measure(childSpec, childSpec);
        }
        int height = rows == 0 ? 0 : rows * cellSize + (rows - 1) * gridSpacing + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int left = getPaddingLeft() + (i % columnCount) * (cellSize + gridSpacing);
            int top = getPaddingTop() + (i / columnCount) * (cellSize + gridSpacing);
            child.layout(left, top, left + cellSize, top + cellSize);
        }
    }

    public interface ImageLoader {

        void onDisplayImage(Context context, ImageView imageView, String url);

        Bitmap getCacheImage(String url);
    }
}
