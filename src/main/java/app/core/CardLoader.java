package app.core;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

/**
 * Contract for a loader that holds load results keyed by DiskCacheKey and reports them to the
 * listener it is given.
 */
public interface CardLoader {
    public void setPosition(int position);

    public void setListener(@NonNull ResultListener listener);

    @Nullable
    public ResourceHolder.LoadResult<?> findResult(@NonNull DiskCacheKey key);

    @Nullable
    public ResourceHolder.LoadResult<?> swapResult(@NonNull DiskCacheKey key, @Nullable ResourceHolder.LoadResult<?> loadResult);

    public void reset();

    public interface ResultListener {
        void onResult(@NonNull ResourceHolder.LoadResult<?> result);
    }
}
