/*
 * Stores bitmaps in a GroupedLinkedMap keyed by width, height and config, and looks them up with a
 * key built from the same three values, so matching rests on Key equality. put and get both take a
 * Key from KeyPool, creating one when the pool is empty, and overwrite its fields before use. A
 * Key's cancel returns it to its pool while fewer than 20 are held. removeLast forwards to the
 * map, while getKey and toString format the same attributes through makeKey.
 */
package app.core;

import com.bumptech.glide.util.Util;
import android.graphics.Bitmap;
import android.support.annotation.VisibleForTesting;

final class AttributeKeyStrategy implements BitmapPoolStrategy {

    private final KeyPool keyPool = new KeyPool();
    private final GroupedLinkedMap<Key, Bitmap> groupedMap = new GroupedLinkedMap<>();

    @Override
    public void put(Bitmap bitmap) {
        KeyPool keys = this.keyPool;
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        Bitmap.Config config = bitmap.getConfig();
        // An empty pool yields null, so a fresh Key is created; otherwise a recycled Key is reused
        // and its old fields are overwritten below.
        Cancelable pooled = keys.pool.poll();
        Key key = (AttributeKeyStrategy.Key) (pooled == null ? keys.create() : pooled);
        key.width = width;
        key.height = height;
        key.config = config;
        this.groupedMap.put(key, bitmap);

    }

    @Override
    public Bitmap get(int width, int height, Bitmap.Config config) {
        KeyPool keys = this.keyPool;
        Cancelable pooled = keys.pool.poll();
        Key key = (AttributeKeyStrategy.Key) (pooled == null ? keys.create() : pooled);
        key.width = width;
        key.height = height;
        key.config = config;
        return this.groupedMap.get(key);
    }

    @Override
    public Bitmap removeLast() {
        return this.groupedMap.removeLast();
    }

    @Override
    public String getKey(Bitmap bitmap) {
        return makeKey(bitmap.getWidth(), bitmap.getHeight(), bitmap.getConfig());
    }

    @Override
    public String getKey(int width, int height, Bitmap.Config config) {
        return makeKey(width, height, config);
    }

    @Override
    public int getSize(Bitmap bitmap) {
        return Util.getSize(bitmap);
    }

    @Override
    public String toString() {
        return "AttributeStrategy:\n  " + this.groupedMap;
    }

    /**
     * Shared label format: width 100, height 50 and ARGB_8888 give "[100x50], ARGB_8888";
     * Key.toString uses it too.
     */
    static String makeKey(int width, int height, Bitmap.Config config) {
        return "[" + width + "x" + height + "], " + config;
    }

    @VisibleForTesting
    static final class KeyPool extends BaseKeyPool<Cancelable> {
        KeyPool() {
        }

        @Override
        protected final Cancelable create() {
            return new Key(this);
        }
    }

    @VisibleForTesting
    static final class Key implements Cancelable {
        private final KeyPool pool;
        int width;
        int height;
        Bitmap.Config config;

        public Key(KeyPool keyPool) {
            this.pool = keyPool;
        }


        /**
         * Equality ignores the owning pool, so any two keys with the same size and config count as
         * the same key.
         */
        public boolean equals(Object o) {
            if (o instanceof Key) {
                AttributeKeyStrategy.Key other = (AttributeKeyStrategy.Key) o;
                return this.width == other.width && this.height == other.height && this.config == other.config;
            } else {
                return false;
            }
        }

        public int hashCode() {
            // Standard 31-multiplier mix: width 100 and height 50 give 3150 before the config hash
            // is folded in, and a null config adds 0.
            int result = this.width;
            result = 31 * result + this.height;
            result = 31 * result + (this.config != null ? this.config.hashCode() : 0);
            return result;
        }

        public String toString() {
            return AttributeKeyStrategy.makeKey(this.width, this.height, this.config);
        }

        @Override
        public void cancel() {
            KeyPool owner = this.pool;
            // Once 20 keys are pooled, further keys are not kept and are left for the garbage
            // collector.
            if (owner.pool.size() < 20) {
                owner.pool.offer(this);
            }


        }
    }
}
