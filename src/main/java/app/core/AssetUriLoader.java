package app.core;

import com.bumptech.glide.signature.ObjectKey;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import android.content.ContentResolver;
import android.content.res.AssetManager;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.support.annotation.NonNull;

import java.io.InputStream;

public final class AssetUriLoader<Data> implements ModelLoader {
    private final AssetOpener<Data> opener;
    private final AssetManager assetManager;

    @Override
    public final boolean handles(@NonNull Object model) {
        Uri uri = (Uri) model;
        return
                ("file".equals(uri.getScheme()) && !uri.getPathSegments().isEmpty() &&
                        "android_asset".equals(uri.getPathSegments().get(0)));
    }

    @Override
    public final ModelLoader.LoadData buildLoadData(
            @NonNull Object model, int width, int height, @NonNull Options options) {
        Uri uri = (Uri) model;
        String assetPath = uri.toString().substring((ContentResolver.SCHEME_FILE + ":///android_asset/").length());
        // Keying on the Uri makes the cache entry depend on the full Uri, while the fetcher gets
        // only the relative asset path.
        return new ModelLoader.LoadData<>(new ObjectKey(uri), opener.open(assetManager, assetPath));
    }

    public AssetUriLoader(AssetManager assetManager, AssetOpener<Data> opener) {
        this.assetManager = assetManager;
        this.opener      = opener;
    }

    public interface AssetOpener<Data> {
        DataFetcher<Data> open(AssetManager assetManager, String assetPath);
    }

    public static final class FileDescriptorFactory implements ModelLoaderFactory<Uri, ParcelFileDescriptor>, AssetOpener<ParcelFileDescriptor> {
        private final AssetManager assetManager;

        public FileDescriptorFactory(AssetManager assetManager) {
            this.assetManager = assetManager;
        }

        @Override
        @NonNull
        public final ModelLoader<Uri, ParcelFileDescriptor> build(MultiModelLoaderFactory multiFactory) {
            // Passing this as the opener routes every load from the built loader back to this
            // factory's open method.
            return new AssetUriLoader<>(assetManager, this);
        }

        @Override
        public void teardown() {
            // Do nothing.
        }

        @Override
        public final DataFetcher<ParcelFileDescriptor> open(AssetManager assetManager, String assetPath) {
            return new AssetParcelFetcher(assetManager, assetPath);
        }
    }

    public static final class StreamFactory implements ModelLoaderFactory<Uri, InputStream>, AssetOpener<InputStream> {
        private final AssetManager assetManager;

        public StreamFactory(AssetManager assetManager) {
            this.assetManager = assetManager;
        }

        @Override
        @NonNull
        public final ModelLoader<Uri, InputStream> build(MultiModelLoaderFactory multiFactory) {
            return new AssetUriLoader<>(assetManager, this );
        }

        @Override
        public void teardown() {
            // Do nothing.
        }

        @Override
        public final DataFetcher<InputStream> open(AssetManager assetManager, String assetPath) {
            return new AssetStreamFetcher(assetManager, assetPath);
        }
    }
}
