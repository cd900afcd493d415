package app.core;

import com.bumptech.glide.manager.LifecycleListener;

/**
 * A lifecycle listener that declares no members of its own apart from BooleanCallback.
 */
@Deprecated
public interface ParcelableModel<T> extends LifecycleListener {
    public interface BooleanCallback {
        void onResult(boolean booleanResult);
    }
}
