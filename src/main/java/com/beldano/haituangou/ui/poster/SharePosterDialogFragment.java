/*
 * newInstance puts the title and poster URL into the fragment's arguments, and every later step
 * reads them back from there. onViewCreated loads the URL through Glide as a Bitmap into
 * posterBitmap and the image view. Save and share both require posterBitmap, so they act only
 * after the load has finished. Save then goes back to the URL through GlideUtils, while share
 * hands the held bitmap to ShareHelper and closes the dialog.
 */
package com.beldano.haituangou.ui.poster;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.beldano.haituangou.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.pelvebex.base.glide.GlideUtils;
import com.pelvebex.base.utils.ToastUtils;

import app.share.ShareHelper;

/**
 * Product poster of the detail screen: the poster image the server made for the product (picture,
 * name, price and mini-program code) is loaded into a Bitmap and shown, and can be saved to the
 * album or shared as an image with the title as its text.
 */
public class SharePosterDialogFragment extends DialogFragment {
    private static final String ARG_TITLE = "title";
    private static final String ARG_POSTER_URL = "poster_url";

    private ImageView ivPoster;
    /**
     * Null until Glide delivers the image, and it stays null after a failed load or an empty URL,
     * so save and share then show only the waiting toast.
     */
    private Bitmap posterBitmap;

    public static SharePosterDialogFragment newInstance(String title, String posterUrl) {
        Bundle args = new Bundle();
        args.putString(ARG_TITLE, title);
        args.putString(ARG_POSTER_URL, posterUrl);
        SharePosterDialogFragment fragment = new SharePosterDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_share_poster, container, false);
        ivPoster = view.findViewById(R.id.iv_poster);
        view.findViewById(R.id.tv_save_local).setOnClickListener(v -> savePoster());
        view.findViewById(R.id.tv_share).setOnClickListener(v -> sharePoster());
        view.findViewById(R.id.tv_cancel).setOnClickListener(v -> dismiss());
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        String posterUrl = requireArguments().getString(ARG_POSTER_URL);
        // With an empty or missing URL a toast is shown and no load starts, so the image area
        // stays blank.
        if (TextUtils.isEmpty(posterUrl)) {
            ToastUtils.showShort("海报不存在");
            return;
        }
        // Glide.with(this) binds the request to this fragment's lifecycle, so Glide stops and
        // clears it along with the fragment.
        Glide.with(this).asBitmap().load(posterUrl).into(new CustomTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                posterBitmap = resource;
                ivPoster.setImageBitmap(resource);
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
                ivPoster.setImageDrawable(placeholder);
            }

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                ToastUtils.showShort("海报加载失败");
            }
        });
    }

    private void savePoster() {
        String posterUrl = requireArguments().getString(ARG_POSTER_URL);
        // Both a loaded bitmap and a URL are required; either missing shows the waiting toast.
        if (posterBitmap == null || posterUrl == null) {
            ToastUtils.showShort("海报加载中，请稍候");
            return;
        }
        // The save works from the URL, not from posterBitmap; the bitmap check only makes sure the
        // poster has appeared.
        GlideUtils.saveImageToLocal(requireActivity(), posterUrl);
    }

    private void sharePoster() {
        if (posterBitmap == null) {
            ToastUtils.showShort("海报加载中，请稍候");
            return;
        }
        // The same bitmap is passed for both bitmap arguments, with null as the last one, and the
        // dialog closes right after the hand-off.
        new ShareHelper(requireActivity()).shareImage(requireArguments().getString(ARG_TITLE), posterBitmap, posterBitmap, null);
        dismiss();
    }
}
