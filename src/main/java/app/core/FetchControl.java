package app.core;

import android.support.annotation.Nullable;

/**
 * A cancellable fetch. FetchCallback reports loaded data or a failure together with the key and
 * data source, or asks for the work to be rescheduled.
 */
public interface FetchControl {

    public void cancel();

    public boolean isCancelled();

    interface FetchCallback {

        public void onFetchReady(DiskCacheKey sourceKey, @Nullable Object data, AsyncRequest<?> fetcher,
                DataSource dataSource, DiskCacheKey attemptedKey);

        public void onFetchFailed(DiskCacheKey sourceKey, Exception e, AsyncRequest<?> fetcher,
                DataSource dataSource);

        public void reschedule();
    }
}
