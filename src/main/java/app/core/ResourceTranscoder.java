package app.core;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

/**
 * Converts a resource of type Z into one of type R. May return null.
 */
public interface ResourceTranscoder<Z, R> {

    /**
     * 转码
     *
     * @param toTranscode 待转码的资源
     * @return 转码资源
     */
    @Nullable
    ResourceTypes.Resource<R> transcode(@NonNull ResourceTypes.Resource<Z> toTranscode, @NonNull Options options);
}
