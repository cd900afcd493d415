package app.core;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A cache that keeps most recently used resources under certain size.
 *
 * @param <T> The type of the key to the resource.
 * @param <Y> The type of the resource
 */
public class MemoryLruCache<T, Y> {
	/**
	 * The third argument, true, selects access order. Get and put move an entry to the end, so
	 * iteration starts at the least recently used entry.
	 */
	private final Map<T, Y> map = new LinkedHashMap<>(100, 0.75f, true);
	private final long initialMaxSize;
	private long maxSize;
	private long size;

	/**
	 * Creates a cache with the given maximum size.
	 *
	 * @param size The maximum size of the cache, the units should match the size returned by
	 *             {@link #sizeOf(Y)}.
	 */
	public MemoryLruCache(long size) {
		initialMaxSize = size;
		maxSize = size;
	}

	/**
	 * Returns the size of the resource in the units that match the initial size.
	 *
	 * @param item The resource to size.
	 */
	protected int sizeOf(@Nullable Y item) {
		return 1;
	}

	/**
	 * A callback called whenever an item is evicted from the cache. Subclasses can override. By default does
	 * nothing.
	 *
	 * @param key The key of the entry that was evicted from the cache.
	 * @param oldValue The evicted value.
	 */
	protected void entryRemoved(@NonNull T key, @Nullable Y oldValue) {
		 }

	/**
	 * Returns the current maximum size of the cache.
	 */
	public final synchronized long getMaxSize() {
		return maxSize;
	}

	@Nullable
	public final synchronized Y get(@NonNull T key) {
		return map.get(key);
	}

	@Nullable
	public final synchronized Y put(@NonNull T key, @Nullable Y item) {
		int itemSize = sizeOf(item);
		// An item at least as large as the whole cache is never stored. It is reported as removed
		// at once, and any existing entry under the key stays in place. With the default size of
		// 1, a cache whose max size is 1 stores nothing.
		if (itemSize >= maxSize) {
			entryRemoved(key, item);
			return null;
		}
		if (item != null) {
			size += itemSize;
		}
		Y old = map.put(key, item);
		if (old != null) {
			size -= sizeOf(old);
			if (!old.equals(item)) {
				entryRemoved(key, old);
			}
		}
		trimToSize(maxSize);

		return old;
	}

	@Nullable
	public final synchronized Y remove(@NonNull T key) {
		Y value = map.remove(key);
		if (value != null) {
			size -= sizeOf(value);
		}
		return value;
	}

	public final void evictAll() {
		trimToSize(0);
	}

	protected final synchronized void trimToSize(long size) {
		// Evicts from the head, the least recently used entry, until size fits. trimToSize(0)
		// empties the cache.
		while (this.size > size) {
			Iterator<Map.Entry<T, Y>> iterator = map.entrySet().iterator();
			Map.Entry<T, Y> last = iterator.next();
			Y toRemove = last.getValue();
			if (toRemove != null) {
				this.size -= sizeOf(toRemove);
			}
			T key = last.getKey();
			iterator.remove();
			entryRemoved(key, toRemove);
		}
	}

}
