/*
 * Declares, with no implementation here, an object that holds a position and reports Glide
 * Resource results to a ResultListener. It finds or swaps results by DiskCacheKey and can be
 * reset.
 */
package app.core;

import com.bumptech.glide.load.engine.Resource;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

public interface CardLoader {
    public void setPosition(int position);

    public void setListener(@NonNull ResultListener listener);

    @Nullable
    public Resource<?> findResult(@NonNull DiskCacheKey key);

    @Nullable
    public Resource<?> swapResult(@NonNull DiskCacheKey key, @Nullable Resource<?> loadResult);

    public void reset();

    public interface ResultListener {
        void onResult(@NonNull Resource<?> result);
    }
}
