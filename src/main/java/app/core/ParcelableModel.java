package app.core;

import android.os.Parcelable;

import java.io.Serializable;

/**
 * Combines the listed interfaces and declares no members of its own apart from BooleanCallback.
 */
@Deprecated
public interface ParcelableModel<T> extends LifecycleListener, Timestamped, Valued, Parcelable, Serializable, Tagged {
    public interface BooleanCallback {
        void onResult(boolean booleanResult);
    }
}
