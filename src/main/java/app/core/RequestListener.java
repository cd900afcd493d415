package app.core;

import android.support.annotation.Nullable;

import com.bumptech.glide.load.engine.GlideException;

/**
 * Receives the outcome of a Glide load.
 *
 * @param <R> The type of the loaded resource.
 */
public interface RequestListener<R> {
    /**
     * e is nullable, so a failure can arrive without exception details.
     */
    boolean onLoadFailed(@Nullable GlideException e);

    boolean onResourceReady(R resource);
}
