/*
 * Contract for a cancellable fetch. Its FetchCallback reports either loaded data or a failure,
 * using Glide keys, fetcher and data source, or asks to be rescheduled.
 */
package app.core;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.data.DataFetcher;
import android.support.annotation.Nullable;

public interface FetchControl {

    public void cancel();

    public boolean isCancelled();

    interface FetchCallback {

        public void onFetchReady(Key sourceKey, @Nullable Object data, DataFetcher<?> fetcher,
                DataSource dataSource, Key attemptedKey);

        public void onFetchFailed(Key sourceKey, Exception e, DataFetcher<?> fetcher,
                DataSource dataSource);

        public void reschedule();
    }
}
