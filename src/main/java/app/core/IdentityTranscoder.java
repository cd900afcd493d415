/*
 * A Glide transcoder whose input and output types are the same. It hands back the given resource
 * unchanged and ignores the options.
 */
package app.core;

import com.bumptech.glide.load.resource.transcode.ResourceTranscoder;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.Options;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

public final class IdentityTranscoder<Z> implements ResourceTranscoder<Z, Z> {
    /**
     * One untyped instance is cast to every type, which works because transcode never inspects or
     * converts the resource.
     */
    private static final IdentityTranscoder<?> INSTANCE = new IdentityTranscoder<Object>();

    // A single shared instance serves every type parameter.
    @SuppressWarnings("unchecked")
    public static <Z> ResourceTranscoder<Z, Z> get() {
        return (ResourceTranscoder<Z, Z>) INSTANCE;
    }

    @Override
    @Nullable
    public final Resource<Z> transcode(@NonNull Resource<Z> toTranscode,
                                            @NonNull Options options) {
        // The same Resource object comes back, with no copy or conversion.
        return toTranscode;
    }
}
