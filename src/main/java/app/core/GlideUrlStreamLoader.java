/*
 * Glide model loader that turns a GlideUrl into an HttpUrlFetcher to stream its bytes, optionally
 * deduplicating equal URLs through a ModelCache. The factory owns one cache and hands it to every
 * loader it builds, so loaders from the same factory reuse each other's URL instances.
 */
package app.core;

import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.data.HttpUrlFetcher;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import java.io.InputStream;

public final class GlideUrlStreamLoader implements ModelLoader {
    private static Option<Integer> TIMEOUT;

    static {
        // Uses Glide's own timeout option key, so a timeout set under that key applies here; when
        // none is set, options.get yields the default of 2500.
        TIMEOUT = Option.memory("com.bumptech.glide.load.model.stream.HttpGlideUrlLoader.Timeout", 2500);
    }

    @Nullable
    private final ModelCache<GlideUrl, GlideUrl> modelCache;

    public GlideUrlStreamLoader() {
        this((ModelCache)null);
    }

    public GlideUrlStreamLoader(@Nullable ModelCache<GlideUrl, GlideUrl> modelCache) {
        super();
        this.modelCache = modelCache;
    }

    @Override
    @NonNull
    public final ModelLoader.LoadData buildLoadData(@NonNull Object model, int width, int height, @NonNull Options options) {
        GlideUrl url = (GlideUrl) model;
        // reuse an equal cached url instance if there is one
        if (this.modelCache != null) {
            GlideUrl cachedUrl = this.modelCache.get(url);
            if (cachedUrl == null) {
                // On a miss the incoming URL is stored, so later equal URLs resolve to this same
                // instance.
                this.modelCache.cache.put(ModelCache.ModelKey.of(url), url);
            } else {
                url = cachedUrl;
            }
        }
        Option<Integer> timeoutOption = TIMEOUT;
        int timeout = options.get(timeoutOption).intValue();
        return new ModelLoader.LoadData<>(url, new HttpUrlFetcher(url, timeout));
    }

    @Override
    public final boolean handles(@NonNull Object model) {
        // Accepts every model; the cast in buildLoadData assumes each model is a GlideUrl.
        return true;
    }

    public static final class HttpUrlLoaderFactory implements ModelLoaderFactory<GlideUrl, InputStream> {
        /**
         * Created with a size argument of 500 and shared by all loaders this factory builds.
         */
        private final ModelCache<GlideUrl, GlideUrl> modelCache = new ModelCache(500L);

        @Override
        @NonNull
        public final ModelLoader<GlideUrl, InputStream> build(MultiModelLoaderFactory multiFactory) {
            return new GlideUrlStreamLoader(this.modelCache);
        }

        @Override
        public void teardown() {
            // Do nothing.
        }
    }
}
