/*
 * Looks up LoadPath objects in loadPathMap by the triple of data, resource and transcode classes.
 * getLoadPath reuses one MultiClassKey held in keyCache instead of allocating a key per lookup. It
 * takes the key out atomically, fills in the three classes, reads the map under the map's lock and
 * puts the key back. EMPTY_LOAD_PATH is a shared instance that isEmptyPath compares against.
 */
package app.core;

import com.bumptech.glide.load.engine.DecodePath;
import com.bumptech.glide.load.engine.LoadPath;
import android.support.annotation.Nullable;
import android.support.v4.util.ArrayMap;

import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;

/**
 * A cache of load paths keyed by data, resource and transcode class.
 */
public final class LoadPathCache {
    public static final LoadPath<?, ?, ?> EMPTY_LOAD_PATH =
            new LoadPath<>(
                    Object.class,
                    Object.class,
                    Object.class,
                    Collections.singletonList(
                            new DecodePath<>(
                                    Object.class,
                                    Object.class,
                                    Object.class,
                                    Collections.emptyList(),
                                    new IdentityTranscoder<>(),
                                    null)),
                    null);

    public final ArrayMap<MultiClassKey, LoadPath<?, ?, ?>> loadPathMap = new ArrayMap<>();
    private final AtomicReference<MultiClassKey> keyCache = new AtomicReference<>();

    public static boolean isEmptyPath(@Nullable LoadPath<?, ?, ?> path) {
        return EMPTY_LOAD_PATH.equals(path);
    }

    @Nullable
    public final <Data, TResource, Transcode> LoadPath<Data, TResource, Transcode> getLoadPath(
            Class<Data> dataClass, Class<TResource> resourceClass, Class<Transcode> transcodeClass) {
        LoadPath<Data, TResource, Transcode> result;
        // getAndSet(null) hands the cached key to only one caller. A concurrent caller sees null
        // and builds its own key, so two threads never change the same key.
        MultiClassKey key = keyCache.getAndSet(null);
        if (key == null) {
            key = new MultiClassKey();
        }
        key.first = dataClass;
        key.second = resourceClass;
        key.third = transcodeClass;
        synchronized (loadPathMap) {
            result = (LoadPath<Data, TResource, Transcode>) loadPathMap.get(key);
        }
        // Returns the key for the next lookup; it keeps this lookup's classes until they are
        // overwritten.
        keyCache.set(key);
        // Null when no path is stored for this class triple.
        return result;
    }
}
