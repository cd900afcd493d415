/*
 * Glide model loader that accepts Uri models with an http or https scheme and turns each into a
 * UrlCacheKey for a delegate loader that maps UrlCacheKey to InputStream. The nested Factory
 * obtains that delegate from Glide's MultiModelLoaderFactory.
 */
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

public final class UriModelLoader implements ModelLoader {
    /**
     * Exact, case-sensitive scheme match; a Uri without a scheme gives null, which the set does
     * not contain, so it is not handled.
     */
    private static final Set<String> SCHEMES = Collections.unmodifiableSet(new HashSet<>(Arrays.asList(new String[]{"http", "https"})));
    private final ModelLoader<UrlCacheKey, InputStream> loader;

    public static final class Factory implements ModelLoaderFactory<Uri, InputStream> {
        @Override
        @NonNull
        public final ModelLoader<Uri, InputStream> build(MultiModelLoaderFactory modelLoaderFactory) {
            return new UriModelLoader(modelLoaderFactory.build(UrlCacheKey.class, InputStream.class));
        }

        @Override
        public void teardown() {
            // Do nothing.
        }
    }

    @Override
    public final boolean handles(@NonNull Object uri) {
        return SCHEMES.contains(((Uri) uri).getScheme());
    }

    public UriModelLoader(ModelLoader<UrlCacheKey, InputStream> cacheKeyInputStreamModelLoader) {
        this.loader = cacheKeyInputStreamModelLoader;
    }

    @Override
    public final ModelLoader.LoadData buildLoadData(@NonNull Object uri, int height, int width, @NonNull Options decodeOptions) {
        // The Uri's full string becomes the cache key, and both size arguments and the options
        // pass through unchanged in the same order.
        return this.loader.buildLoadData(new UrlCacheKey(((Uri) uri).toString()), height, width, decodeOptions);
    }
}
