/*
 * Looks for an already decoded and transformed resource for the current request in Glide's disk
 * cache, and starts loading the cached file when one is found. startNext walks (source key,
 * resource class) pairs, building a ResourceCacheKey for each, until the disk cache returns a
 * file. It then tries that file's model loaders in order and starts the first whose data class has
 * a load path. Index fields let repeated startNext calls resume where the last one stopped. The
 * fetcher answers through onDataReady or onLoadFailed, which forward to the FetchCallback as
 * RESOURCE_DISK_CACHE.
 */
package app.core;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.provider.ModelToResourceClassCache;
import android.support.annotation.NonNull;

import com.bumptech.glide.Registry;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

final class ResourceCacheGenerator implements DataFetcherGenerator, DataFetcher.DataCallback<Object> {
    private final ProducerMore<?> helper;
    private final DataFetcherGenerator.FetchCallback cb;
    /**
     * sourceIdIndex and resourceClassIndex together record which key and class combination is
     * probed next. resourceClassIndex starts at -1 so its first increment lands on 0.
     */
    private int sourceIdIndex;
    private int resourceClassIndex = -1;
    private DiskCacheKey sourceId;
    private List<ModelLoader<File, ?>> modelLoaders;
    private int modelLoaderIndex;
    /**
     * volatile so cancel reads the most recent LoadData regardless of which thread calls it.
     */
    private volatile ModelLoader.LoadData<?> loadData;
    private File cacheFile;
    private ResourceCacheKey currentKey;

    ResourceCacheGenerator(ProducerMore<?> helper, DataFetcherGenerator.FetchCallback cb) {
        this.helper = helper;
        this.cb = cb;
    }

    @Override
    public final boolean startNext() {
        List<DiskCacheKey> sourceIds = this.helper.getCacheKeys();
        boolean started;
        // With no source keys nothing could have been cached, so the generator reports it did not
        // start.
        if (sourceIds.isEmpty()) {
            started = false;
        } else {
            ProducerMore<?> decodeHelper = this.helper;
            Registry registry = decodeHelper.glideContext.registry;
            Class modelClass = decodeHelper.model.getClass();
            Class<?> resourceClass = decodeHelper.resourceClass;
            Class<?> transcodeClass = decodeHelper.transcodeClass;
            // resource classes that can be decoded and transcoded for this model, cached in the registry
            List resourceClasses = registry.modelToResourceClassCache.get(modelClass, resourceClass, transcodeClass);
            // On a cache miss, the list is built from the data classes the model can load and the
            // resource classes those decode to. A class is kept only if a transcoder to
            // transcodeClass exists, and each class is added once.
            if (resourceClasses == null) {
                resourceClasses = new ArrayList<>();
                for (Iterator iterator = registry.modelLoaderRegistry.getDataClasses(modelClass).iterator(); iterator.hasNext();) {
                    Class dataClass = (Class) iterator.next();
                    for (Iterator iterator1 = registry.decoderRegistry.getResourceClasses(dataClass, resourceClass).iterator(); iterator1.hasNext();) {
                        Class registeredResourceClass = (Class) iterator1.next();
                        if (!registry.transcoderRegistry.getTranscodeClasses(registeredResourceClass, transcodeClass).isEmpty()
                                && !resourceClasses.contains(registeredResourceClass)) {
                            resourceClasses.add(registeredResourceClass);
                        }
                    }
                }
                // Stored unmodifiable under (model, resource, transcode class) so later calls skip this
                // registry walk.
                ModelToResourceClassCache cache = registry.modelToResourceClassCache;
                List unmodifiableResourceClasses = Collections.unmodifiableList(resourceClasses);
                synchronized (cache.registeredResourceClassCache) {
                    cache.registeredResourceClassCache.put(new MultiClassKey(modelClass, resourceClass, transcodeClass), unmodifiableResourceClasses);
                }
            }
            // When no resource class qualifies and the request transcodes to File, startNext
            // reports not started without touching the disk cache.
            if (!resourceClasses.isEmpty() || !File.class.equals(this.helper.transcodeClass)) {
                // Advances the resource class first, then the source key, until a cache hit
                // supplies loaders not yet tried. With 2 keys and 3 classes the probes go (0,0),
                // (0,1), (0,2), (1,0), (1,1), (1,2), then the method returns false.
                while (this.modelLoaders == null || !(this.modelLoaderIndex < this.modelLoaders.size())) {
                    this.resourceClassIndex++;
                    if (this.resourceClassIndex >= resourceClasses.size()) {
                        this.sourceIdIndex++;
                        if (this.sourceIdIndex >= sourceIds.size()) {
                            return false;
                        }
                        this.resourceClassIndex = 0;
                    }
                    DiskCacheKey sourceId = sourceIds.get(this.sourceIdIndex);
                    Class<?> currentResourceClass = (Class) resourceClasses.get(this.resourceClassIndex);
                    Transformation transformation = this.helper.getTransformation(currentResourceClass);
                    // The key holds everything that changes the stored bytes, so a cached entry is
                    // reused only for the same signature, size, transformation, resource class and
                    // options.
                    this.currentKey = new ResourceCacheKey(this.helper.glideContext.arrayPool, sourceId, this.helper.signature, this.helper.width, this.helper.height, transformation, currentResourceClass, this.helper.options);
                    this.cacheFile = this.helper.diskCacheProvider.getDiskCache().get(this.currentKey);
                    // A miss leaves modelLoaders as it was, so the loop keeps probing. A hit
                    // installs the new file's loaders and resets modelLoaderIndex to try them from
                    // the start.
                    if (this.cacheFile != null) {
                        this.sourceId = sourceId;
                        this.modelLoaders = this.helper.glideContext.registry.getModelLoaders(this.cacheFile);
                        this.modelLoaderIndex = 0;
                    }
                }
                this.loadData = null;
                started = false;
                // Loaders that return no LoadData, or whose fetcher's data class has no load path
                // to the requested classes, are skipped. modelLoaderIndex already points past each
                // tried loader, so a later startNext resumes with the next one.
                while (!started && this.modelLoaderIndex < this.modelLoaders.size()) {
                    this.loadData = this.modelLoaders.get(this.modelLoaderIndex++).buildLoadData(this.cacheFile, this.helper.width, this.helper.height, this.helper.options);
                    if (this.loadData != null) {
                        Class<?> dataClass = this.loadData.fetcher.getDataClass();
                        if (this.helper.glideContext.registry.getLoadPath(dataClass, this.helper.resourceClass, this.helper.transcodeClass) != null) {
                            // The fetch finishes asynchronously through this object's onDataReady
                            // or onLoadFailed.
                            this.loadData.fetcher.loadData(this.helper.priority, this);
                            started = true;
                        }
                    }
                }
                return started;
            }
            started = false;
        }
        return started;
    }

    @Override
    public final void cancel() {
        // The volatile field is read once so the null check and the cancel act on the same
        // LoadData.
        ModelLoader.LoadData<?> local = this.loadData;
        if (local != null) {
            local.fetcher.cancel();
        }

    }

    @Override
    public final void onDataReady(Object data) {
        // sourceId is the key whose cache entry produced the file; currentKey is the resource key
        // used to find it.
        this.cb.onDataFetcherReady(this.sourceId, data, this.loadData.fetcher, DataSource.RESOURCE_DISK_CACHE, this.currentKey);
    }

    @Override
    public final void onLoadFailed(@NonNull Exception e) {
        this.cb.onDataFetcherFailed(this.currentKey, e, this.loadData.fetcher, DataSource.RESOURCE_DISK_CACHE);
    }
}
