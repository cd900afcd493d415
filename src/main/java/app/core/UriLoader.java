package app.core;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import android.net.Uri;
import android.support.annotation.NonNull;

import java.io.InputStream;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * A {@link ModelLoader} that handles http/https {@link Uri}s by delegating to a loader of
 * {@link UrlCacheKey}s.
 *
 * @param <Data> The type of data that the wrapped loader will produce for requests to http/s urls.
 */
public final class UriLoader<Data> implements ModelLoader<Uri, Data> {

  private static final Set<String> SCHEMES =
      Collections.unmodifiableSet(new HashSet<>(Arrays.asList("http", "https")));

  private final ModelLoader<UrlCacheKey, Data> delegate;

  public UriLoader(ModelLoader<UrlCacheKey, Data> concreteLoader) {
    this.delegate = concreteLoader;
  }

  /**
   * The full URI string is the cache key, so URIs that differ only in query or fragment are cached
   * separately.
   */
  @Override
  public LoadData<Data> buildLoadData(@NonNull Uri model, int width, int height,
      @NonNull Options options) {
    UrlCacheKey cacheKey = new UrlCacheKey(model.toString());
    return delegate.buildLoadData(cacheKey, width, height, options);
  }

  @Override
  public boolean handles(@NonNull Uri model) {
    // getScheme returns null for relative URIs, and the set then reports false. The match is
    // case-sensitive, so "HTTP" is not handled.
    return SCHEMES.contains(model.getScheme());
  }

  /**
   * Factory for loading {@link InputStream}s from Uri.
   */
  public static final class Factory
      implements ModelLoaderFactory<Uri, InputStream> {
    @NonNull
    @Override
    public ModelLoader<Uri, InputStream> build(MultiModelLoaderFactory multiFactory) {
      // Each build call wraps a newly built delegate for UrlCacheKey to InputStream.
      return new UriLoader<>(multiFactory.build(UrlCacheKey.class, InputStream.class));
    }

    @Override
    public void teardown() {
      // Do nothing.
    }
  }
}
