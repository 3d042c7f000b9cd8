/*
 * Adapts Glide to the preview library's IZoomMediaLoader contract, loading still images as bitmaps
 * and GIFs as GifDrawables into the given ImageView. Each request's listener passes success or
 * failure on to the supplied MySimpleTarget. Requests are started with the Fragment passed in, so
 * Glide ties them to that fragment's lifecycle. onStop and clearMemory forward lifecycle and
 * memory events straight to Glide.
 */
package com.beldano.haituangou.loader;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.pelvebex.base.glide.GlideApp;
import com.pelvebex.base.glide.GlideRequest;
import com.pelvebex.base.image2.ImageLoader2;
import com.previewlibrary.loader.IZoomMediaLoader;
import com.previewlibrary.loader.MySimpleTarget;
import com.beldano.haituangou.R;

public class GlideZoomMediaLoader implements IZoomMediaLoader {

  /**
   * Only this bitmap path sets a placeholder colour, shown until the decode finishes; the GIF path
   * shows nothing meanwhile.
   */
  @Override public void displayImage(@NonNull Fragment context, @NonNull String path, ImageView imageView, @NonNull final MySimpleTarget zoomTarget) {
      GlideRequest<Bitmap> requestBuilder = GlideApp.with(context).asBitmap().load(path);
      requestBuilder.placeholder(R.color.colorPlaceholder);
      requestBuilder.listener(new RequestListener<Bitmap>() {
          @Override
          public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
              // Returning false below lets Glide go on to set the bitmap into imageView; true
              // would mean the listener consumed it and the view would keep the placeholder.
              zoomTarget.onResourceReady();
              return false;
          }

          @Override
          public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
              // The GlideException is dropped, so the target learns only that loading failed,
              // never the cause.
              zoomTarget.onLoadFailed(null);
              return false;
          }
      }).into(imageView);
  }

  /**
   * Loads the GIF into imageView and tells target when it finishes or fails.
   */
  @Override public void displayGifImage(@NonNull Fragment context, @NonNull String path, ImageView imageView, @NonNull final MySimpleTarget target) {
      GlideApp.with(context).asGif().load(path).listener(new RequestListener<GifDrawable>() {
          @Override
          public boolean onResourceReady(GifDrawable resource, Object model, Target<GifDrawable> t, DataSource dataSource, boolean isFirstResource) {
              // As with bitmaps, returning false leaves Glide to put the drawable into imageView
              // and start it.
              target.onResourceReady();
              return false;
          }

          @Override
          public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<GifDrawable> t, boolean isFirstResource) {
              target.onLoadFailed(null);
              return false;
          }
      }).into(imageView);
  }

  @Override public void onStop(@NonNull Fragment context) {
    // Pauses the requests owned by this fragment's Glide request manager.
    Glide.with(context).onStop();
  }

  @Override public void clearMemory(@NonNull Context c) {
    // Glide only allows clearMemory on the main thread.
    Glide.get(c).clearMemory();
  }

}
