/*
 * Describes a load destination that is also a Future of its result. It receives the loaded
 * resource, the start, failure and clear events with optional drawables, and holds a Cell request.
 * Its size is requested through a SizeCallback, which the caller can later remove.
 */
package app.core;

import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.bumptech.glide.manager.LifecycleListener;
import java.util.concurrent.Future;

public interface Target<R> extends LifecycleListener, Future<R> {

    void onResourceReady2(@NonNull R resource);

    @Nullable
    Cell getRequest();

    void getSize(@NonNull SizeCallback sizeCallback);

    void removeCallback(@NonNull SizeCallback numColors);

    void setRequest(@Nullable Cell selectedOption);

    void onLoadStarted(@Nullable Drawable placeholder);

    void onLoadFailed(@Nullable Drawable errorDrawable);

    void onLoadCleared(@Nullable Drawable placeholder);
}
