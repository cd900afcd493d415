/*
 * Output stream that gathers writes in a byte buffer of at least 65536 bytes borrowed from a Glide
 * ArrayPool. It passes them to the wrapped stream when the buffer fills, on flush and on close.
 * close flushes, closes the wrapped stream even if the flush throws, and then returns the buffer
 * to the pool, so no write may follow close.
 */
package app.core;

import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import android.support.annotation.NonNull;
import android.support.annotation.VisibleForTesting;

import java.io.IOException;
import java.io.OutputStream;

public final class PooledBufferOutputStream extends OutputStream {
   @NonNull
   private final OutputStream out;
   private ArrayPool pool;
   private int position = 0;
   private byte[] buffer;

   public PooledBufferOutputStream(@NonNull OutputStream out, @NonNull ArrayPool pool) {
      this(out, pool, (byte)0);
   }

   @VisibleForTesting
   private PooledBufferOutputStream(@NonNull OutputStream out, ArrayPool pool, byte ignored) {
      this.out = out;
      this.pool = pool;
      this.buffer = pool.get(65536, byte[].class);
   }

   @Override
   public final void write(int oneByte) throws IOException {
      byte[] buffer = this.buffer;
      int position = this.position++;
      buffer[position] = (byte)oneByte;
      // Once the last free byte is used, the whole buffer is written out and filling starts again
      // at index 0.
      if (this.position == this.buffer.length && this.position > 0) {
         this.out.write(this.buffer, 0, this.position);
         this.position = 0;
      }

   }

   @Override
   public final void write(@NonNull byte[] bytes) throws IOException {
      this.write(bytes, 0, bytes.length);
   }

   @Override
   public final void write(@NonNull byte[] bytes, int offset, int length) throws IOException {
      int written = 0;

      do {
         int remaining = length - written;
         // With an empty buffer, chunks at least a buffer long go straight to the stream.
         if (this.position == 0 && remaining >= this.buffer.length) {
            this.out.write(bytes, offset + written, remaining);
            return;
         }

         // Example with a 65536-byte buffer at position 65000 and a 1000-byte write: 536 bytes
         // fill and flush the buffer, then the next pass copies the other 464 starting at position
         // 0.
         int toCopy = Math.min(remaining, this.buffer.length - this.position);
         System.arraycopy(bytes, offset + written, this.buffer, this.position, toCopy);
         this.position += toCopy;
         written += toCopy;
         if (this.position == this.buffer.length && this.position > 0) {
            this.out.write(this.buffer, 0, this.position);
            this.position = 0;
         }
      } while(written < length);

   }

   @Override
   public final void flush() throws IOException {
      if (this.position > 0) {
         this.out.write(this.buffer, 0, this.position);
         this.position = 0;
      }

      this.out.flush();
   }

   @Override
   public final void close() throws IOException {
      try {
         this.flush();
      } finally {
         this.out.close();
      }

      // Clearing the field stops a second close from returning the same array to the pool twice.
      if (this.buffer != null) {
         this.pool.put(this.buffer);
         this.buffer = null;
      }

   }
}
