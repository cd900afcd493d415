/*
 * Ordered registry that pairs classes with Glide encoders. Lookup scans the entries in
 * registration order and returns the first one whose type accepts the class. Both methods lock the
 * registry, so registration and lookup may run on different threads.
 */
package app.core;

import com.bumptech.glide.load.Encoder;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

public final class FactoryRegistry {
   private final List<Entry<?>> factories = new ArrayList();

   // Returns the first factory whose registered type is a supertype of the given class.
   @Nullable
   public final synchronized <T> Encoder<T> getFactory(@NonNull Class<T> clazz) {
      for (Entry<?> entry : this.factories) {
         if (entry.type.isAssignableFrom(clazz)) {
            return (Encoder<T>) entry.factory;
         }
      }

      return null;
   }

   public final synchronized <T> void register(@NonNull Class<T> clazz, @NonNull Encoder<T> factory) {
      // Duplicates are appended rather than replaced, so an earlier matching entry keeps winning
      // in getFactory.
      this.factories.add(new Entry(clazz, factory));
   }

   static final class Entry<T> {
      final Encoder<T> factory;
      final Class<T> type;

      Entry(@NonNull Class<T> type, @NonNull Encoder<T> factory) {
         this.type = type;
         this.factory = factory;
      }
   }
}
