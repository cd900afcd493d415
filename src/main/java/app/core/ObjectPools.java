/*
 * Factories for android.support Pools that wrap each pool in a PoolAdapter. acquire falls back to
 * the factory when the pool is empty and marks Poolable objects live. release marks them released,
 * runs a Resetter and offers them back to the pool. The two Poolable pools use a no-op resetter,
 * while the list pool clears each list on release.
 */
package app.core;

import android.support.annotation.NonNull;
import android.support.v4.util.Pools;

import java.util.ArrayList;
import java.util.List;

public final class ObjectPools {
  @NonNull
  public static <T extends Poolable> Pools.Pool<T> createSimplePool(
      @NonNull final ObjectFactory<T> objectFactory) {
    // Capacity is 150 and SimplePool does no locking, so this pool is meant for use from a single
    // thread.
    final Pools.SimplePool<T> pool = new Pools.SimplePool<>(150);
    final Resetter resetter = noOpResetter;
    return new PoolAdapter<T>(pool, objectFactory, resetter);
  }

  @NonNull
  public static <T extends Poolable> Pools.Pool<T> createSynchronizedPool(final int maxSize,
                                                        @NonNull final ObjectFactory<T> factory) {
    // SynchronizedPool locks around acquire and release, so this pool can be shared across
    // threads.
    final Pools.SynchronizedPool<T> pool = new Pools.SynchronizedPool<>(maxSize);
    final Resetter resetter = noOpResetter;
    return new PoolAdapter<T>(pool, factory, resetter);
  }

  @NonNull
  public static <T> Pools.Pool<List<T>> createListPool() {
    // Holds up to 20 lists. Because lists are cleared on release and new ones start empty, an
    // acquired list is always empty.
    final Pools.SynchronizedPool<List<T>> pool = new Pools.SynchronizedPool<>(20);
    final ObjectFactory<List<T>> factory = new ObjectFactory<List<T>>() {
      @Override public final List<T> create() {
        return new ArrayList<>();
      }
    };
    Resetter<List<T>> clearResetter = new Resetter<List<T>>() {
      @Override
      public final void reset(@NonNull List<T> instance) {
        instance.clear();
      }
    };
    return new PoolAdapter<>(pool, factory, clearResetter);
  }

  static final class PoolAdapter<T> implements Pools.Pool<T> {
    private final Pools.Pool<T> pool;
    private final ObjectFactory<T> factory;
    private final Resetter<T> resetter;

    PoolAdapter(@NonNull Pools.Pool<T> pool, @NonNull ObjectFactory<T> factory,
                @NonNull Resetter<T> resetter) {
      this.pool = pool;
      this.factory = factory;
      this.resetter = resetter;
    }

    @Override
    public final T acquire() {
      T created = pool.acquire();
      if (created == null) {
        // When the pool is empty a new object is created, so acquire returns null only if the
        // factory does.
        created = factory.create();
      }
      // Clearing the flag lets a reused object's guard pass throwIfReleased again.
      if (created instanceof Poolable) {
        ((Poolable) created).getStateHolder().setReleased(false);
      }
      return created;
    }

    @Override
    public final boolean release(@NonNull T instance) {
      // The object is marked released before reset, so later use through a stale reference can be
      // caught by its guard.
      if (instance instanceof Poolable) {
        ((Poolable) instance).getStateHolder().setReleased(true);
      }
      resetter.reset(instance);
      // The pool's answer is returned as is; when the pool is full it refuses and keeps no
      // reference to the object.
      return pool.release(instance);
    }
  }

  public interface Poolable {
    /**
     * 返回记录该对象释放状态的guard。
     */
    @NonNull
    RefCountGuard getStateHolder();
  }

  public interface Resetter<T> {
    void reset(@NonNull T instance);
  }

  public interface ObjectFactory<T> {
    T create();
  }

  /**
   * Used by the Poolable pools: release changes only the guard flag and leaves the object's other
   * state as it was.
   */
  private static final Resetter<Object> noOpResetter = new Resetter<Object>() {
    @Override
    public final void reset(@NonNull Object instance) {

    }
  };
}
