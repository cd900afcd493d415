/*
 * Declares a conversion from a resource of type Z to one of type R under the given Options; an
 * implementation may return null.
 */
package app.core;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.Resource;

public interface ResourceTranscoder<Z, R> {

    /**
     * 转码
     *
     * @param toTranscode 待转码的资源
     * @return 转码资源
     */
    @Nullable
    Resource<R> transcode(@NonNull Resource<Z> toTranscode, @NonNull Options options);
}
