/*
 * Lets Glide fetch GlideUrl models over an OkHttp Call.Factory instead of its default HTTP stack.
 * The nested factory keeps one Call.Factory and hands that same instance to every loader it
 * builds. Each load then becomes an OkHttpStreamFetcher that runs its call through the shared
 * factory.
 */
package com.pelvebex.base.image.okhttp;

import androidx.annotation.NonNull;

import com.bumptech.glide.integration.okhttp3.OkHttpStreamFetcher;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;

import java.io.InputStream;

import okhttp3.Call;

public class OkHttpUrlLoader implements ModelLoader<GlideUrl, InputStream> {

  private final Call.Factory callFactory;

  /**
   * The default factory for {@link OkHttpUrlLoader}s.
   */
  public static class OkHttpUrlLoaderFactory implements ModelLoaderFactory<GlideUrl, InputStream> {

    private final Call.Factory callFactory;

    public OkHttpUrlLoaderFactory(@NonNull Call.Factory callFactory) {
      this.callFactory = callFactory;
    }

    @NonNull
    @Override
    public ModelLoader<GlideUrl, InputStream> build(MultiModelLoaderFactory factory) {
      return new OkHttpUrlLoader(callFactory);
    }

    @Override
    public void teardown() {
      // Do nothing.
    }
  }

  public OkHttpUrlLoader(@NonNull Call.Factory client) {
    this.callFactory = client;
  }

  @Override
  public LoadData<InputStream> buildLoadData(@NonNull GlideUrl model, int width, int height,
      @NonNull Options options) {
    // The GlideUrl itself is the cache key, so width, height and options have no effect on caching
    // or on the request.
    return new LoadData<>(model, new OkHttpStreamFetcher(callFactory, model));
  }

  @Override
  public boolean handles(@NonNull GlideUrl model) {
    // Accepts every GlideUrl with no scheme or host check, so once registered this loader serves
    // all URL models.
    return true;
  }

}
