/*
 * Wraps a ByteBuffer as a Resource. The nested Factory builds one wrapper for each buffer passed
 * to it and reports ByteBuffer as the resource class.
 */
package app.core;

import android.support.annotation.NonNull;

import java.io.IOException;
import java.nio.ByteBuffer;

public final class ByteBufferResource implements Resource<ByteBuffer> {
    private final ByteBuffer buffer;

    public ByteBufferResource(ByteBuffer buffer) {
        this.buffer = buffer;
    }

    @NonNull
    @Override
    public final ByteBuffer get() throws IOException {
        // Rewinding on every get lets each caller read from the start, because the same buffer
        // instance is handed out each time.
        buffer.position(0);
        return buffer;
    }

    @Override
    public final void recycle() {
        // No-op.
    }

    public static final class Factory implements Resource.ResourceCreator<ByteBuffer> {
        @NonNull
        @Override
        public final Resource<ByteBuffer> create(ByteBuffer data) {
            return new ByteBufferResource(data);
        }

        @NonNull
        @Override
        public final Class<ByteBuffer> getResourceClass() {
            return ByteBuffer.class;
        }
    }
}
