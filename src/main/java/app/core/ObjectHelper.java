/*
 * Provides static null-safe hashing and equality helpers and a builder for ClassName{key=value,
 * ...} strings. It also acts as a Glide transcoder that copies a GifDrawable's encoded bytes into
 * a byte-array resource.
 */
package app.core;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.bytes.BytesResource;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.load.resource.transcode.ResourceTranscoder;
import com.bumptech.glide.util.ByteBufferUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class ObjectHelper implements ResourceTranscoder<GifDrawable, byte[]> {

    @Override
    @Nullable
    public final Resource<byte[]> transcode(@NonNull Resource<GifDrawable> resource, @NonNull Options options) {
        // A read-only view has its own position, so copying from it leaves the drawable's buffer
        // position untouched.
        ByteBuffer byteBuffer = resource.get().getBuffer().asReadOnlyBuffer();
        byte[] bytes = ByteBufferUtil.toBytes(byteBuffer);
        return new BytesResource(bytes);
    }

    /**
     * Hash code
     */
    public static int hash( Object... objects) {
        // Order-sensitive and null-tolerant: null elements count as 0, so hash(a, b) and hash(b,
        // a) generally differ.
        return Arrays.hashCode(objects);
    }

    /**
     * Check equality
     */
    public static boolean equal(@Nullable Object a, @Nullable Object b) {
        return a == b || a != null && a.equals(b);
    }

    public static final class ToStringHelper {
        private final List<String> values;
        private final Object value;

        private ToStringHelper( Object value) {
            if (value == null) {
                throw new NullPointerException("null reference");
            } else {
                this.value = value;
                this.values = new ArrayList<>();
            }
        }

        /**
         * The marker byte is ignored; only the private constructor's null check applies.
         */
        public ToStringHelper(Object value, byte marker) {
            this(value);
        }

        @Override
         public final String toString() {
            // Example: add("id", 3) then add("name", null) on an Account object yields
            // Account{id=3, name=null}.
            StringBuilder sb = (new StringBuilder(100))
                    .append(this.value.getClass().getSimpleName())
                    .append('{');
            int i = 0;
            int len = this.values.size();

            while (i < len) {
                sb.append(this.values.get(i));
                if (i < len - 1) {
                    sb.append(", ");
                }
                i++;
            }

            return sb.append('}').toString();
        }
        public final ToStringHelper add( String name, @Nullable Object value) {
            // Returns this so calls chain; a null value prints as null.
            this.values.add(name + '=' + value);return this;
        }
    }
}
