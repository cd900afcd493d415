/*
 * Holds Glide image-loading settings as public mutable fields that other code fills in and reads.
 * It covers a disk cache factory, bitmap and array pools, three executors, a map from class to
 * TransitionOptions, and default request options. The log level starts at Log.INFO, and the
 * request-manager factory may stay null.
 */
package app.core;

import com.bumptech.glide.TransitionOptions;
import com.bumptech.glide.load.engine.executor.GlideExecutor;
import com.bumptech.glide.manager.RequestManagerRetriever;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.engine.cache.DiskCache;
import com.bumptech.glide.request.RequestOptions;
import android.support.annotation.Nullable;
import android.support.v4.util.ArrayMap;
import android.util.Log;

import java.util.Map;

/**
 * Config object for loader of image and their sources.
 */
public final class ImageLoaderConfig {

    public DiskCache.Factory sourceFactory;
    public TransformationProvider memoryCacheFactory;
    public CardLoader engine;
    public BitmapPool bitmapPool;
    public GlideExecutor animationFactory;
    public ArrayPool arrayPool;
    public GlideExecutor requestExecutor;
    public GlideExecutor diskExecutor;
    /**
     * Final, so the map itself is never replaced, but entries can still be added or removed.
     */
    public final Map<Class<?>, TransitionOptions<?, ?>> transcoders = new ArrayMap<>();
    public MemorySizeCalculator poolFactory;
    public RequestOptions memoryCache;
    public int logLevel = Log.INFO;
        /**
         * Starts as a fresh RequestOptions, so readers never see null unless something assigns it.
         */
        public RequestOptions defaultRequestOptions = new RequestOptions();
   @Nullable
    public RequestManagerRetriever.RequestManagerFactory diskCacheFactory;
}
