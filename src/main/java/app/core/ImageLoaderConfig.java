package app.core;

import android.support.annotation.Nullable;
import android.support.v4.util.ArrayMap;
import android.util.Log;

import java.util.Map;

/**
 * Config object for loader of image and their sources.
 */
public final class ImageLoaderConfig {

    /**
     * Plain holder of public fields with no checks; whoever fills it decides which may stay null.
     */
    public DiskCache.Factory sourceFactory;
    public TransformationProvider memoryCacheFactory;
    public CardLoader engine;
    public BitmapPool bitmapPool;
    public TaskExecutor animationFactory;
    public ArrayPool arrayPool;
    public TaskExecutor requestExecutor;
    public TaskExecutor diskExecutor;
    /**
     * Final reference, but entries can still be added or replaced by class key.
     */
    public final Map<Class<?>, BaseRequestBuilder<?,?>> transcoders = new ArrayMap<>();
    public MemorySizeCalculator poolFactory;
    public RequestOptions memoryCache;
    /**
     * Defaults to Log.INFO unless changed.
     */
    public int logLevel = Log.INFO;
        public GlideOptions defaultRequestOptions = new GlideOptions();
   @Nullable
    public ManagerRetriever.Factory diskCacheFactory;
}
