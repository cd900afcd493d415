/*
 * Asynchronous load, started with a Glide Priority, that reports a nullable result or a non-null
 * exception to a Callback and can be cancelled.
 */
package app.core;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

public interface AsyncRequest<T> {
    void cancel();

    void close2();

    interface Callback<T> {
        void onSuccess(@Nullable T result);

        void onError(@NonNull Exception ex);
    }

    @NonNull
    Class<T> getResponseType();

    void load(@NonNull com.bumptech.glide.Priority priority, @NonNull Callback<? super T> callback);

    @NonNull
    DataSource getPolicy();
}
