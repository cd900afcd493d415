/*
 * A Glide model loader whose loaded data is the model object itself. buildLoadData keys each load
 * on the model and wraps it in a fetcher that hands that same object straight back to Glide's
 * callback. The factory's build returns one shared loader, and both the loader and the factory are
 * kept as single instances cast to whatever type parameter the caller asks for. handles always
 * returns true, so this loader accepts every model of its registered type.
 */
package app.core;

import com.bumptech.glide.signature.ObjectKey;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import android.support.annotation.NonNull;

public final class IdentityModelLoader<Model> implements ModelLoader<Model, Model> {
   private static final IdentityModelLoader<?> INSTANCE = new IdentityModelLoader();

   public static <T> IdentityModelLoader<T> getInstance() {
      // The unchecked cast works for any T because the instance stores nothing of type Model.
      return (IdentityModelLoader<T>) INSTANCE;
   }

   @Deprecated
   public IdentityModelLoader() {
   }

   @Override
   public final ModelLoader.LoadData<Model> buildLoadData(@NonNull Model model, int width, int height, @NonNull Options options) {
      // ObjectKey compares keys using the model's equals and hashCode, so equal models share cache
      // entries.
      return new ModelLoader.LoadData(new ObjectKey(model), new ModelFetcher(model));
   }

   @Override
   public final boolean handles(@NonNull Model model) {
      return true;
   }

   public static final class Factory<Model> implements ModelLoaderFactory<Model, Model> {
      private static final IdentityModelLoader.Factory<?> INSTANCE = new IdentityModelLoader.Factory();

      @Deprecated
      public Factory() {
      }

      @Override
      @NonNull
      public final ModelLoader<Model, Model> build(MultiModelLoaderFactory multiFactory) {
         return IdentityModelLoader.getInstance();
      }

      @Override
      public void teardown() {
          // Do nothing.
      }

      public static <T> IdentityModelLoader.Factory<T> getInstance() {
         return (IdentityModelLoader.Factory<T>) INSTANCE;
      }
   }

   static final class ModelFetcher<Model> implements DataFetcher<Model> {
      private final Model model;

      ModelFetcher(Model model) {
         this.model = model;
      }

      @Override
      public final void loadData(@NonNull Priority priority, @NonNull DataFetcher.DataCallback<? super Model> callback) {
         // Data is delivered synchronously on the calling thread, so nothing is left to release in
         // cleanup or to stop in cancel.
         callback.onDataReady(this.model);
      }

      @Override
      public final void cleanup() {
      }

      @Override
      public final void cancel() {
      }

      @Override
      @NonNull
      public final Class<Model> getDataClass() {
         // Returns the model's runtime class, which can be a subclass of the type the loader was
         // registered for.
         return (Class<Model>) this.model.getClass();
      }

      @Override
      @NonNull
      public final DataSource getDataSource() {
         return DataSource.LOCAL;
      }
   }
}
