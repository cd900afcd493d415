/*
 * Finds data for a load in the disk cache and starts a fetch for it. isCancelled walks the cache
 * keys, pairing each with the context's source key in a DataCacheKey. For the first key that has a
 * cached file, it asks the registry for model loaders of that file, then tries them in order and
 * starts the first fetch whose data class has a load path. Results reach the FetchCallback through
 * onDataReady and onLoadFailed, and cancel stops the fetch in flight. The key and loader positions
 * are kept between calls, so repeated calls resume where the last one stopped.
 */
package app.core;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.model.ModelLoader;
import android.support.annotation.NonNull;

import java.io.File;
import java.util.List;

/**
 * Generates {@link ModelLoader.LoadData} from cache files, trying each cache key
 * and each {@link ModelLoader} for the cached file in turn.
 */
final class DataCacheGenerator implements FetchControl, DataFetcher.DataCallback<Object> {
    private final List<Key> cacheKeys;
    private final LoadContext<?> helper;
    private final FetchControl.FetchCallback callback;

    private List<ModelLoader<File, ?>> modelLoaders;
    /**
     * Next loader to try in modelLoaders; reset to 0 whenever a new cache file is found.
     */
    private int modelLoaderIndex;
    private File cacheFile;

    // Initially -1 to indicate we need modelLoaders from the first cacheKey.
    private int sourceIndex = -1;
    private Key sourceKey;
    /**
     * Volatile so that a cancel call on another thread sees the latest fetcher.
     */
    private volatile ModelLoader.LoadData<?> loadData;

    DataCacheGenerator(LoadContext<?> helper, FetchControl.FetchCallback callback) {
        this(helper.getCacheKeys(), helper, callback);
    }

    DataCacheGenerator(List<Key> cacheKeys, LoadContext<?> helper,
                       FetchControl.FetchCallback callback) {
        this.cacheKeys = cacheKeys;
        this.helper = helper;
        this.callback = callback;
    }

    /**
     * Returns true once a fetch has started, and false when every cache key is used up. Example:
     * with keys [a, b] where only b has a file, sourceIndex goes from -1 to 0 (no file, keep
     * looping), then to 1, where the loaders for b's file are fetched.
     */
    @Override
    public boolean isCancelled() {
        // Also keeps looping when a found file has no loaders, because hasNextModelLoader is then
        // false.
        while (modelLoaders == null || !hasNextModelLoader()) {
            sourceIndex++;
            if (sourceIndex >= cacheKeys.size()) {
                return false;
            }

            Key sourceId = cacheKeys.get(sourceIndex);
            DataCacheKey originalKey = new DataCacheKey(sourceId, helper.sourceKey);
            cacheFile = helper.fetcher.getDiskCache().get(originalKey);

            if (cacheFile != null) {
                this.sourceKey = sourceId;
                LoadContext<?> helper = this.helper;
                modelLoaders = helper.glideContext.registry.getModelLoaders(cacheFile);
                modelLoaderIndex = 0;
            }
        }

        loadData = null;
        boolean started = false;
        while (!started && hasNextModelLoader()) {
            // The index advances even when buildLoadData returns null, so that loader is skipped.
            loadData = modelLoaders.get(modelLoaderIndex++).buildLoadData(cacheFile, helper.width, helper.height, helper.signature);
            if (loadData != null) {
                // Only start the fetch when a load path exists for the fetched data class.
                Class<?> dataClass = loadData.fetcher.getDataClass();
                if (helper.glideContext.registry.getLoadPath(dataClass, helper.resourceClass, helper.transcodeClass) != null) {
                    loadData.fetcher.loadData(helper.diskCache, this);
                    started = true;
                }
            }
        }
        return started;
    }

    private boolean hasNextModelLoader() {
        return modelLoaderIndex < modelLoaders.size();
    }

    @Override
    public void cancel() {
        // Reads the volatile field once, so the null check and the cancel use the same object.
        ModelLoader.LoadData<?> local = loadData;
        if (local != null) {
            local.fetcher.cancel();
        }
    }

    @Override
    public void onDataReady(Object data) {
        // The same key is passed both as the source key and as the attempted key.
        callback.onFetchReady(sourceKey, data, loadData.fetcher, DataSource.DATA_DISK_CACHE, sourceKey);
    }

    @Override
    public void onLoadFailed(@NonNull Exception e) {
        callback.onFetchFailed(sourceKey, e, loadData.fetcher, DataSource.DATA_DISK_CACHE);
    }
}
