/*
 * Holds the parameters of one image load and derives from them, on demand, the load data offered
 * by each model loader and the set of cache keys without duplicates. getLoaders and getCacheKeys
 * each compute only once, guarded by a flag, and return the same list object on later calls.
 * getCacheKeys calls getLoaders itself, so the two may be called in either order.
 * getTransformation picks the transformation for a resource class.
 */
package app.core;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.resource.UnitTransformation;
import com.bumptech.glide.request.RequestOptions;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

final class LoadContext<Transcode> {

    final List<ModelLoader.LoadData<?>> loaders = new ArrayList<>();

    final List<Key> cacheKeys = new ArrayList<>();

    GlideContext glideContext;

    Object model;

    int width;

    int height;

    Key sourceKey;

    Options signature;

    Map<Class<?>, Transformation<?>> transformations;

    Class<Transcode> transcodeClass;

    boolean isTransformationRequired;

    boolean isCacheOnly;

    DataFetching.FetchHandler fetcher;

    Priority diskCache;

    RequestOptions options;

    Class<?> resourceClass;

    boolean loadDataComputed;

    boolean cacheKeysComputed;

    /**
     * Lookup order: the exact class first, then the first key in the map's iteration order that
     * the class can be assigned to. Example: asking for class B when only its supertype A is
     * registered returns A's entry.
     */
    final <Z> Transformation<Z> getTransformation(Class<Z> transformClazz) {
        @SuppressWarnings("unchecked")
        Transformation<Z> transformation = (Transformation<Z>) transformations.get(transformClazz);
        if (transformation == null) {
            // Fall back to the first transformation registered for a supertype.
            for (Map.Entry<Class<?>, Transformation<?>> entry : transformations.entrySet()) {
                if (entry.getKey().isAssignableFrom(transformClazz)) {
                    transformation = (Transformation<Z>) entry.getValue();
                    break;
                }
            }
        }

        if (transformation == null) {
            // Throws only when no transformations exist at all and one is required. A non-empty
            // map with no match falls back to UnitTransformation even when required.
            if (transformations.isEmpty() && isTransformationRequired) {
                throw new IllegalArgumentException(
                        "Missing transformation for " + transformClazz + ". If you wish to"
                                + " ignore unknown resource types, use the optional transformation methods.");
            } else {
                transformation = UnitTransformation.get();
            }
        }
        return transformation;
    }

    final List<ModelLoader.LoadData<?>> getLoaders() {
        if (!loadDataComputed) {
            loadDataComputed = true;
            // The list is cleared and refilled in place, so callers who keep the returned list
            // hold the same object.
            loaders.clear();
            List<ModelLoader<Object, ?>> modelLoaders = glideContext.registry.getModelLoaders(model);
            for (int i = 0, size = modelLoaders.size(); i < size; i++) {
                ModelLoader<Object, ?> modelLoader = modelLoaders.get(i);
                ModelLoader.LoadData<?> current =
                        modelLoader.buildLoadData(model, width, height, signature);
                // A loader that cannot handle this model and size returns null and is left out.
                if (current != null) {
                    loaders.add(current);
                }
            }
        }
        return loaders;
    }

    final List<Key> getCacheKeys() {
        if (!cacheKeysComputed) {
            cacheKeysComputed = true;
            cacheKeys.clear();
            List<ModelLoader.LoadData<?>> loadData = getLoaders();
            for (int i = 0, size = loadData.size(); i < size; i++) {
                ModelLoader.LoadData<?> data = loadData.get(i);
                // Keys keep the order in which they are first seen, with duplicates dropped;
                // because contains scans the list, the cost grows with the square of the key
                // count. Example: two loaders with source keys A and B, where B lists A as an
                // alternate key, give the keys A, B.
                if (!cacheKeys.contains(data.sourceKey)) {
                    cacheKeys.add(data.sourceKey);
                }
                for (int j = 0; j < data.alternateKeys.size(); j++) {
                    if (!cacheKeys.contains(data.alternateKeys.get(j))) {
                        cacheKeys.add(data.alternateKeys.get(j));
                    }
                }
            }
        }
        return cacheKeys;
    }
}
