/*
 * Glide model loader for java.net.URL models. It wraps each URL in a UrlCacheKey and delegates
 * loading to whichever loader Glide has registered for UrlCacheKey to InputStream. The nested
 * factory obtains that inner loader from MultiModelLoaderFactory, so this class only changes the
 * model type passed down.
 */
package app.core;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import android.support.annotation.NonNull;

import java.io.InputStream;
import java.net.URL;

public final class UrlModelLoader implements ModelLoader {
    private final ModelLoader<UrlCacheKey, InputStream> loader;

    @Override
    public
    final boolean handles(@NonNull Object url) {
        // Claims every model; buildLoadData then casts to URL, so a model of any other type would
        // throw there.
        return true;
    }

    @Override
    public final ModelLoader.LoadData buildLoadData(@NonNull Object url, int width, int height, @NonNull Options options) {
        // Width, height and options pass through unchanged; only the model is rewrapped as a
        // UrlCacheKey.
        return loader.buildLoadData(new UrlCacheKey((URL) url), width, height, options);
    }

    public UrlModelLoader(ModelLoader<UrlCacheKey, InputStream> loader) {
        this.loader = loader;
    }

    public static final class UrlLoaderFactory implements ModelLoaderFactory<URL, InputStream> {
        @Override
        public
        @NonNull
        final ModelLoader<URL, InputStream> build(MultiModelLoaderFactory multiFactory) {
            // Looks up the registered UrlCacheKey to InputStream loader each time Glide builds
            // this loader.
            return new UrlModelLoader(multiFactory.build(UrlCacheKey.class, InputStream.class));
        }

        @Override
        public void teardown() {
            // Do nothing.
        }
    }
}
