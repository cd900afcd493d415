/*
 * Contract for something that builds a non-null ParcelableModel from a Context and a
 * BooleanCallback.
 */
package app.core;

import android.content.Context;
import android.support.annotation.NonNull;

public interface TransformationProvider {
    @NonNull
    ParcelableModel provide(@NonNull Context context, @NonNull ParcelableModel.BooleanCallback callback);
}
