/*
 * Caches values by model object in a MemoryLruCache keyed by ModelKey objects, which come from one
 * static pool shared by every cache. get borrows a key, looks the value up and gives the key back
 * at once. Keys that leave the LRU map are given back through entryRemoved, so key objects are
 * reused rather than created for each lookup.
 */
package app.core;

import com.bumptech.glide.util.Util;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.VisibleForTesting;

import java.util.Queue;

/**
 * A small in memory cache keyed by the loaded model objects, reusing its keys from a pool.
 *
 * @param <A> The type of source object that will be used to load the object.
 * @param <B>  The type of the object that will be cached.
 */
public final class ModelCache<A, B> {
    public final MemoryLruCache<ModelKey<A>, B> cache;
    public ModelCache() {
        // MemoryLruCache counts each item as 1 unless sizeOf is overridden, and it is not
        // overridden here, so this cache holds up to 250 entries.
        this(250);
    }

    public ModelCache(long size) {
        cache = new MemoryLruCache<ModelKey<A>, B>(size) {
            @Override
            public final void entryRemoved(@NonNull ModelKey<A> key, @Nullable B oldValue) {
                ModelKey.offer(key);
            }
        };
    }

    @Nullable
    public final B get(A model) {
        ModelKey<A> key = ModelKey.of(model);
        B result = cache.get(key);
        key.offer();
        return result;
    }

    @VisibleForTesting
    public static final class ModelKey<A> {
        /**
         * Every access synchronizes on the queue itself, because all caches share it.
         */
        static final Queue<ModelKey<?>> keyPool = Util.createQueue(0);

        private A model;
        private int width;
        private int height;

        public static <A> ModelKey<A> of(A model) {
            ModelKey<A> key;
            synchronized (keyPool) {
                key = (ModelKey<A>) keyPool.poll();
            }
            if (key == null) {
                key = new ModelKey<>();
            }
            key.init(model);
            return key;
        }

        private ModelKey() {
            // Private constructor.
        }

        private void init(A model) {
            this.model = model;
            // Width and height are always 0 here, so keys for equal models are equal. A key's hash
            // is then 31 * (31 * 0 + 0) + model.hashCode(), which is just model.hashCode().
            this.width = 0;
            this.height = 0;
        }

        private void offer() {
            ModelKey.offer(this);
        }

        static <A> void offer(ModelKey<A> key) {
            synchronized (keyPool) {
                keyPool.offer(key);
            }
        }

        @Override
        public boolean equals(Object o) {
            if (o instanceof ModelKey) {
                @SuppressWarnings("unchecked")
                ModelKey<A> other = (ModelKey<A>) o;
                return width == other.width && height == other.height && model.equals(other.model);
            }
            return false;
        }

        @Override
        public int hashCode() {
            int result = height;
            result = 31 * result + width;
            result = 31 * result + model.hashCode();
            return result;
        }
    }
}
