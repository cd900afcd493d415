/*
 * Turns a DiskCacheKey into a hex-encoded SHA-256 string and remembers results in an LRU cache
 * bounded by 1000. On a miss, it borrows a digest wrapper from a synchronized pool of 10 that uses
 * this object as its factory. The key then feeds its parts into the digest, and the wrapper is
 * released in a finally block.
 */
package app.core;

import com.bumptech.glide.util.Util;
import android.support.annotation.NonNull;
import android.support.v4.util.Pools;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public final class SafeKeyGenerator implements ObjectPools.ObjectFactory {
    private final Pools.Pool<PoolableDigest> digestPool = ObjectPools.createSynchronizedPool(10, this);
    private final MemoryLruCache<DiskCacheKey, String> keyCache = new MemoryLruCache<>(1000L);

    static final class PoolableDigest implements ObjectPools.Poolable {
        private final RefCountGuard guard = new RefCountGuard.BasicGuard();
        final MessageDigest digest;

        PoolableDigest(MessageDigest messageDigest) {
            this.digest = messageDigest;
        }

        @Override
        @NonNull
        public final RefCountGuard getStateHolder() {
            return this.guard;
        }
    }

    /**
     * The lookup and the store are separate locked sections, so two threads missing the same key
     * may both compute it. The put also runs on cache hits.
     */
    public final String getKey(DiskCacheKey key) {
        String safeKey;
        synchronized (this.keyCache) {
            safeKey = this.keyCache.get(key);
        }
        if (safeKey == null) {
            safeKey = calculateKey(key);
        }
        synchronized (this.keyCache) {
            this.keyCache.put(key, safeKey);
        }
        return safeKey;
    }

    private String calculateKey(DiskCacheKey key) {
        PoolableDigest acquire = this.digestPool.acquire();
        if (acquire == null) {
            throw new NullPointerException("Argument must not be null");
        }
        PoolableDigest poolableDigest = acquire;
        try {
            key.updateDiskCacheKey(poolableDigest.digest);
            // digest() returns the hash and resets the MessageDigest, so the wrapper goes back to
            // the pool ready for the next key.
            return Util.sha256BytesToHex(poolableDigest.digest.digest());
        } finally {
            this.digestPool.release(poolableDigest);
        }
    }

    private static PoolableDigest createDigest() {
        try {
            return new PoolableDigest(MessageDigest.getInstance("SHA-256"));
        } catch (NoSuchAlgorithmException e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public final Object create() {
        return createDigest();
    }
}
