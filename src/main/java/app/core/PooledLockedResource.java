/*
 * Wraps a pooled resource so that recycling can be held off while it is locked. obtain hands out a
 * reused wrapper that is already locked, and a recycle request made while locked is only recorded
 * until unlock carries it out. Once it recycles while unlocked, the wrapper recycles the inner
 * resource, drops it and goes back to the shared pool. get, getSize and getResourceClass pass
 * straight to the inner resource, so they hold only between obtain and that final recycle.
 */
package app.core;

import com.bumptech.glide.load.engine.Resource;
import android.support.annotation.NonNull;
import android.support.v4.util.Pools;

/**
 * A resource that exposes exclusive access for acquiring, releasing, and recycling this resource
 * that is safe to return to the pool.
 */
final class PooledLockedResource<Z> implements Resource<Z>, ObjectPools.Poolable {
    /**
     * Shared by every wrapper, and created with size 20 and a factory of empty wrappers that
     * obtain fills in.
     */
    private static final Pools.Pool<PooledLockedResource<?>> pool =
            ObjectPools.createSynchronizedPool(
                    20,
                    new ObjectPools.ObjectFactory<PooledLockedResource<?>>() {
                        @Override
                        public PooledLockedResource<?> create() {
                            return new PooledLockedResource<>();
                        }
                    }
            );

    @SuppressWarnings("unchecked")
    @NonNull
    static <Z> PooledLockedResource<Z> obtain(Resource<Z> f) {
        final PooledLockedResource<Z> lockedResource = (PooledLockedResource<Z>) pool.acquire();
        if (lockedResource != null) {
            lockedResource.isRecycled = false;
            lockedResource.isLocked = true;
            lockedResource.resource = f;
            return lockedResource;
        } else {
            // A null from the pool is reported as a NullPointerException rather than being
            // returned.
            throw new NullPointerException("Argument must not be null");
        }
    }

    private final RefCountGuard stateVerifier = new RefCountGuard.BasicGuard();
    private Resource<Z> resource;
    private boolean isLocked;
    private boolean isRecycled;

    synchronized void unlock() {
        stateVerifier.throwIfReleased();
        if (isLocked) {
            isLocked = false;
            // A recycle requested while the wrapper was locked was deferred, and it runs now that
            // the lock is released.
            if (isRecycled) {
                recycle();
            }
        } else {
            throw new IllegalStateException("Already unlocked");
        }
    }

    @Override
    @NonNull
    public Class<Z> getResourceClass() {
        return resource.getResourceClass();
    }

    @Override
    @NonNull
    public Z get() {
        return resource.get();
    }

    @Override
    public int getSize() {
        return resource.getSize();
    }

    @Override
    public synchronized void recycle() {
        stateVerifier.throwIfReleased();
        isRecycled = true;
        if (!isLocked) {
            resource.recycle();
            // Dropping the reference before release keeps a reused wrapper from holding on to the
            // old resource.
            resource = null;
            pool.release(this);
        }
    }

    @Override
    @NonNull
    public RefCountGuard getStateHolder() {
        return stateVerifier;
    }

}
