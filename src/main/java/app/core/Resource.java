/*
 * Contract for a value fetched with get and released with recycle; ResourceCreator wraps a raw
 * value and names its class.
 */
package app.core;

import android.support.annotation.NonNull;

import java.io.IOException;

public interface Resource<T> {

    public interface ResourceCreator<Z> {
        @NonNull
        Resource<Z> create(@NonNull Z z);

        @NonNull
        Class<Z> getResourceClass();
    }

    @NonNull
    T get() throws IOException;

    void recycle();
}
