/*
 * Adapts string models to a Glide loader that takes Uri models. buildLoadData turns the string
 * into a Uri and passes it to the wrapped loader. Each nested factory builds one adapter around
 * the Uri loader that the multi-factory returns for its data type: asset descriptors, parcel
 * descriptors or streams. The factories hold nothing, so teardown has nothing to release.
 */
package app.core;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import android.content.res.AssetFileDescriptor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import java.io.File;
import java.io.InputStream;

public final class UriStringLoader<Data> implements ModelLoader {
   private final ModelLoader<Uri, Data> uriLoader;

   @Override
   public final LoadData buildLoadData(@NonNull Object source, int width, int height, @NonNull Options options) {
      // Models are expected to be strings, and the cast throws ClassCastException for any other
      // type, even though handles accepts everything.
      String model = (String) source;
      Uri uri;
      // A null or empty string gives no Uri, which leads to a null result below.
      if (TextUtils.isEmpty(model)) {
         uri = null;
      } else if (model.charAt(0) == 47) {
         uri = Uri.fromFile(new File(model));
      } else {
         uri = Uri.parse(model);
         String scheme = uri.getScheme();
         if (scheme == null) {
            uri = Uri.fromFile(new File(model));
         }
      }

      // Returns null when there is no Uri or the wrapped loader does not handle it. Otherwise the
      // wrapped loader's load data is returned as is.
      return uri != null && this.uriLoader.handles(uri) ? this.uriLoader.buildLoadData(uri, width, height, options) : null;
   }

   @Override
   public final boolean handles(@NonNull Object model) {
      return true;
   }

   public UriStringLoader(ModelLoader<Uri, Data> uriLoader) {
      this.uriLoader = uriLoader;
   }

   public static final class StringToAssetFileDescriptorFactory implements ModelLoaderFactory<String, AssetFileDescriptor> {
      @Override
      public final ModelLoader<String, AssetFileDescriptor> build(@NonNull MultiModelLoaderFactory multiFactory) {
         return new UriStringLoader<>(multiFactory.build(Uri.class, AssetFileDescriptor.class));
      }

      @Override
      public void teardown() {
          // Do nothing.
      }
   }

   public static final class StringToParcelFileDescriptorFactory implements ModelLoaderFactory<String, ParcelFileDescriptor> {
      @NonNull
      @Override
      public final ModelLoader<String, ParcelFileDescriptor> build(@NonNull MultiModelLoaderFactory multiFactory) {
         return new UriStringLoader<>(multiFactory.build(Uri.class, ParcelFileDescriptor.class));
      }

      @Override
      public void teardown() {
          // Do nothing.
      }
   }

   public static final class StringToStreamFactory implements ModelLoaderFactory<String, InputStream> {
      @NonNull
      @Override
      public final ModelLoader<String, InputStream> build(@NonNull MultiModelLoaderFactory multiFactory) {
         return new UriStringLoader<>(multiFactory.build(Uri.class, InputStream.class));
      }

      @Override
      public void teardown() {
          // Do nothing.
      }
   }
}
