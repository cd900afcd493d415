/*
 * Base Glide data fetcher that opens one asset path through a subclass hook, gives the result to
 * Glide's callback, and closes it in cleanup. The opened value is kept in a field so that cleanup
 * closes the same object that loadData delivered.
 */
package app.core;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.data.DataFetcher;
import android.content.res.AssetManager;
import android.support.annotation.NonNull;

import java.io.IOException;

public abstract class AssetLoader<T> implements DataFetcher<T> {
   private T data;
   private final AssetManager assets;
   private final String assetPath;

   public AssetLoader(AssetManager assetManager, String assetPath) {
      this.assets = assetManager;
      this.assetPath = assetPath;
   }

   protected abstract T openData(AssetManager assetManager, String path) throws IOException;

   protected abstract void closeData(T data) throws IOException;

   @Override
   public final void loadData(@NonNull Priority priority, @NonNull DataFetcher.DataCallback<? super T> callback) {
      try {
         // On IOException the failure goes to onLoadFailed and the method returns, so onDataReady
         // never runs for that attempt.
         this.data = this.openData(this.assets, this.assetPath);
      } catch (IOException e) {
         callback.onLoadFailed(e);
         return;
      }

      callback.onDataReady(this.data);
   }

   @Override
   public final void cleanup() {
      // Closing is skipped when nothing was opened, and close errors are dropped.
      if (this.data != null) {
         try {
            this.closeData(this.data);
         } catch (IOException ignored) {
         }
      }

   }

   @Override
   public final void cancel() {
   }

   @Override
   @NonNull
   public final DataSource getDataSource() {
      return DataSource.LOCAL;
   }
}
