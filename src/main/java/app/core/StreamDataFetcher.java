/*
 * Wraps an InputStream in a pooled buffered stream that can be rewound to its start, so get() can
 * hand out the same stream again from the beginning. recycle gives the buffer back to the pool,
 * and Factory builds one wrapper per InputStream model.
 */
package app.core;

import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream;
import android.support.annotation.NonNull;

import java.io.IOException;
import java.io.InputStream;

public final class StreamDataFetcher implements Resource {
	private final RecyclableBufferedInputStream buffer;

	StreamDataFetcher(InputStream stream, ArrayPool byteArrayPool) {
		buffer = new RecyclableBufferedInputStream(stream, byteArrayPool);
		// allow rewinding within the first 5 MB
		buffer.mark(5242880);
	}

	@Override
	public final void recycle() {
		buffer.release();
	}

	@NonNull
	@Override
	public final Object get() throws IOException {
		// Rewinds to the mark set in the constructor. Once more than the mark limit has been read,
		// reset fails with an IOException.
		buffer.reset();
		return buffer;
	}

	public static final class Factory implements Resource.ResourceCreator {
		private final ArrayPool byteArrayPool;

		public Factory(ArrayPool byteArrayPool) {
			this.byteArrayPool = byteArrayPool;
		}


		@Override
		@NonNull
		public final Resource create(Object model) {
			// A model that is not an InputStream makes this cast throw ClassCastException.
			InputStream stream = (InputStream) model;
			return new StreamDataFetcher(stream, byteArrayPool);
		}

		@Override
		@NonNull
		public final Class<InputStream> getResourceClass() {
			return InputStream.class;
		}
	}
}
