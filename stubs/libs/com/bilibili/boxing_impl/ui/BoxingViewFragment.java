// Stand-in for bilibili Boxing 1.0.x (com.bilibili.boxing_impl), not served here: only the members this app calls.
package com.bilibili.boxing_impl.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.bilibili.boxing.Boxing;
import com.bilibili.boxing.BoxingCrop;
import com.bilibili.boxing.BoxingMediaLoader;
import com.bilibili.boxing.model.config.BoxingConfig;
import com.bilibili.boxing.model.entity.BaseMedia;
import com.bilibili.boxing.utils.BoxingFileHelper;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

/**
 * The picker's grid, built in code: the device's images (or videos) from MediaStore, or, when
 * MediaStore has none, the files in the DCIM, Pictures (and Movies) folders. A tap selects up to
 * the config's count, "确定" hands the selection back (through the crop hook first when the
 * config has a crop option), and the camera cell adds a new photo.
 */
public class BoxingViewFragment extends Fragment {
    private static final int REQUEST_CROP = 9086;
    private static final int REQUEST_CAMERA = 9087;
    private static final int COLUMNS = 3;
    private static final List<String> IMAGE_TYPES = Arrays.asList("jpg", "jpeg", "png", "gif", "webp", "bmp");
    private static final List<String> VIDEO_TYPES = Arrays.asList("mp4", "3gp", "mkv", "webm", "mov");

    private BoxingConfig mConfig;
    private final List<String> mPaths = new ArrayList<>();
    private final ArrayList<BaseMedia> mSelected = new ArrayList<>();
    private TextView mConfirm;
    private BaseAdapter mAdapter;
    private File mCameraFile;

    public static BoxingViewFragment newInstance(BoxingConfig config) {
        BoxingViewFragment fragment = new BoxingViewFragment();
        Bundle args = new Bundle();
        args.putParcelable(Boxing.EXTRA_CONFIG, config);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mConfig = requireArguments().getParcelable(Boxing.EXTRA_CONFIG);
        // Media is read here in onCreate, on the main thread and without asking for storage
        // permission. Boxing's own picker fragment asks for the permission first and loads media
        // off the main thread.
        loadMedia();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Context context = requireContext();
        int barColor = mConfig.getStatusBarColor() != 0
                ? ContextCompat.getColor(context, mConfig.getStatusBarColor()) : Color.DKGRAY;
        requireActivity().getWindow().setStatusBarColor(barColor);
        int pad = dp(12);

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.BLACK);

        LinearLayout bar = new LinearLayout(context);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        bar.setBackgroundColor(barColor);
        View back;
        if (mConfig.getBackIcon() != 0) {
            ImageView icon = new ImageView(context);
            icon.setImageResource(mConfig.getBackIcon());
            back = icon;
        } else {
            back = barText(context, "返回");
        }
        back.setPadding(pad, pad, pad, pad);
        back.setOnClickListener(v -> {
            requireActivity().setResult(Activity.RESULT_CANCELED);
            requireActivity().finish();
        });
        bar.addView(back, new LinearLayout.LayoutParams(dp(48), dp(48)));
        TextView title = barText(context, mConfig.isVideoMode() ? "选择视频" : "选择图片");
        bar.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        mConfirm = barText(context, "");
        mConfirm.setPadding(pad, pad, pad, pad);
        mConfirm.setOnClickListener(v -> confirm());
        bar.addView(mConfirm);
        root.addView(bar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(48)));

        // A plain GridView built in code stands in for Boxing's layout-based media list. It has no
        // album switcher and no preview screen.
        GridView grid = new GridView(context);
        grid.setNumColumns(COLUMNS);
        grid.setHorizontalSpacing(dp(2));
        grid.setVerticalSpacing(dp(2));
        mAdapter = new MediaAdapter();
        grid.setAdapter(mAdapter);
        grid.setOnItemClickListener((parent, view, position, id) -> {
            if (hasCameraCell() && position == 0) {
                openCamera();
            } else {
                toggle(mPaths.get(position - (hasCameraCell() ? 1 : 0)));
            }
        });
        root.addView(grid, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        updateConfirm();
        return root;
    }

    private TextView barText(Context context, String text) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setTextColor(Color.WHITE);
        view.setTextSize(16);
        view.setGravity(Gravity.CENTER_VERTICAL);
        return view;
    }

    private int dp(int value) {
        return Math.round(value * getResources().getDisplayMetrics().density);
    }

    private boolean hasCameraCell() {
        return mConfig.getCameraRes() != 0 && !mConfig.isVideoMode();
    }

    private void loadMedia() {
        Uri uri = mConfig.isVideoMode()
                ? MediaStore.Video.Media.EXTERNAL_CONTENT_URI : MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        try (Cursor cursor = requireContext().getContentResolver().query(uri,
                new String[]{MediaStore.MediaColumns.DATA}, null, null,
                MediaStore.MediaColumns.DATE_MODIFIED + " DESC")) {
            while (cursor != null && cursor.moveToNext()) {
                String path = cursor.getString(0);
                if (!TextUtils.isEmpty(path)) {
                    mPaths.add(path);
                }
            }
        } catch (RuntimeException ignore) {
            // No readable MediaStore here: the folders below are read instead.
        }
        if (!mPaths.isEmpty()) {
            return;
        }
        List<String> folders = mConfig.isVideoMode()
                ? Arrays.asList(Environment.DIRECTORY_DCIM, Environment.DIRECTORY_MOVIES)
                : Arrays.asList(Environment.DIRECTORY_DCIM, Environment.DIRECTORY_PICTURES);
        List<String> types = mConfig.isVideoMode() ? VIDEO_TYPES : IMAGE_TYPES;
        List<File> files = new ArrayList<>();
        for (String folder : folders) {
            collect(Environment.getExternalStoragePublicDirectory(folder), types, files);
        }
        Collections.sort(files, (a, b) -> Long.compare(b.lastModified(), a.lastModified()));
        for (File file : files) {
            mPaths.add(file.getAbsolutePath());
        }
    }

    private void collect(File dir, List<String> types, List<File> out) {
        File[] children = dir == null ? null : dir.listFiles();
        if (children == null) {
            return;
        }
        for (File child : children) {
            if (child.isDirectory()) {
                collect(child, types, out);
            } else {
                String name = child.getName();
                String ext = name.substring(name.lastIndexOf('.') + 1).toLowerCase(Locale.US);
                if (types.contains(ext)) {
                    out.add(child);
                }
            }
        }
    }

    private int indexOf(String path) {
        for (int i = 0; i < mSelected.size(); i++) {
            if (mSelected.get(i).getPath().equals(path)) {
                return i;
            }
        }
        return -1;
    }

    private void toggle(String path) {
        int index = indexOf(path);
        int max = mConfig.getMaxCount();
        if (index >= 0) {
            mSelected.remove(index);
        } else if (max == 1) {
            mSelected.clear();
            mSelected.add(new BaseMedia(path));
        } else if (mSelected.size() < max) {
            mSelected.add(new BaseMedia(path));
        } else {
            Toast.makeText(requireContext(), "最多只能选择" + max + "个", Toast.LENGTH_SHORT).show();
        }
        updateConfirm();
        mAdapter.notifyDataSetChanged();
    }

    private void updateConfirm() {
        mConfirm.setText(String.format(Locale.US, "确定(%d/%d)", mSelected.size(), mConfig.getMaxCount()));
    }

    private void confirm() {
        if (mSelected.isEmpty()) {
            return;
        }
        if (mConfig.getCropOption() != null && !mConfig.isVideoMode()) {
            BoxingCrop.getInstance().onStartCrop(requireContext(), this, mConfig.getCropOption(),
                    mSelected.get(0).getPath(), REQUEST_CROP);
            return;
        }
        finishWith(mSelected);
    }

    private void finishWith(ArrayList<BaseMedia> medias) {
        Intent data = new Intent();
        data.putParcelableArrayListExtra(Boxing.EXTRA_RESULT, medias);
        requireActivity().setResult(Activity.RESULT_OK, data);
        requireActivity().finish();
    }

    private void openCamera() {
        String dir = BoxingFileHelper.getCacheDir(requireContext());
        if (dir == null) {
            return;
        }
        mCameraFile = new File(dir, "camera_" + System.currentTimeMillis() + ".jpg");
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(mCameraFile));
        startActivityForResult(intent, REQUEST_CAMERA);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CROP) {
            Uri output = BoxingCrop.getInstance().onCropFinish(resultCode, data);
            if (output != null) {
                ArrayList<BaseMedia> cropped = new ArrayList<>();
                cropped.add(new BaseMedia(output.getPath()));
                finishWith(cropped);
            }
        } else if (requestCode == REQUEST_CAMERA && resultCode == Activity.RESULT_OK
                && mCameraFile != null && mCameraFile.exists()) {
            String path = mCameraFile.getAbsolutePath();
            mPaths.add(0, path);
            if (mConfig.getMaxCount() == 1) {
                mSelected.clear();
            }
            if (mSelected.size() < mConfig.getMaxCount()) {
                mSelected.add(new BaseMedia(path));
            }
            confirm();
        }
    }

    private class MediaAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return mPaths.size() + (hasCameraCell() ? 1 : 0);
        }

        @Override
        public Object getItem(int position) {
            return position;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            Context context = parent.getContext();
            SquareLayout cell = new SquareLayout(context);
            ImageView image = new ImageView(context);
            image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            cell.addView(image, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            if (hasCameraCell() && position == 0) {
                image.setScaleType(ImageView.ScaleType.CENTER);
                image.setBackgroundColor(Color.DKGRAY);
                image.setImageResource(mConfig.getCameraRes());
                return cell;
            }
            String path = mPaths.get(position - (hasCameraCell() ? 1 : 0));
            if (mConfig.getMediaPlaceHolderRes() != 0) {
                image.setBackgroundResource(mConfig.getMediaPlaceHolderRes());
            }
            BoxingMediaLoader.getInstance().displayThumbnail(image, path, 200, 200);
            if (mConfig.isVideoMode() && mConfig.getVideoDurationRes() != 0) {
                ImageView mark = new ImageView(context);
                mark.setImageResource(mConfig.getVideoDurationRes());
                cell.addView(mark, new FrameLayout.LayoutParams(dp(20), dp(20), Gravity.START | Gravity.BOTTOM));
            }
            int index = indexOf(path);
            TextView check = new TextView(context);
            check.setGravity(Gravity.CENTER);
            check.setTextColor(Color.WHITE);
            check.setBackgroundColor(index >= 0 ? 0xFF2196F3 : 0x66000000);
            check.setText(index >= 0 ? String.valueOf(index + 1) : "");
            cell.addView(check, new FrameLayout.LayoutParams(dp(24), dp(24), Gravity.END | Gravity.TOP));
            return cell;
        }
    }

    /**
     * A cell as tall as it is wide.
     */
    private static class SquareLayout extends FrameLayout {
        SquareLayout(Context context) {
            super(context);
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            super.onMeasure(widthMeasureSpec, widthMeasureSpec);
        }
    }
}
