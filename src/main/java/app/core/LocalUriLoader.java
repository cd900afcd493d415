/*
 * A Glide model loader for local Uris with the file, android.resource and content schemes, generic
 * over the kind of data it yields. Each of the three nested factories plays two roles. As a
 * ModelLoaderFactory it builds a LocalUriLoader that holds the factory itself. As a
 * DataFetcherFactory it then makes one fetcher per requested Uri over its ContentResolver. Glide
 * calls handles to decide whether a Uri applies, then calls buildLoadData, which keys the load by
 * the Uri and leaves the actual open to the fetcher.
 */
package app.core;

import com.bumptech.glide.load.data.AssetFileDescriptorLocalUriFetcher;
import com.bumptech.glide.load.data.StreamLocalUriFetcher;
import com.bumptech.glide.signature.ObjectKey;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import android.content.ContentResolver;
import android.content.res.AssetFileDescriptor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.support.annotation.NonNull;

import java.io.InputStream;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public final class LocalUriLoader<Data> implements ModelLoader<Uri, Data> {
    /**
     * Matching is exact and case-sensitive on Uri.getScheme(). A Uri without a scheme yields null,
     * which is not in the set, so handles returns false for it.
     */
    private static final Set<String> supportedSchemes = Collections.unmodifiableSet(new HashSet<>(Arrays.asList(new String[]{"file", "android.resource", "content"})));
    /**
     * A single factory serves every Uri this loader handles, and each buildLoadData call asks it
     * for a fresh fetcher.
     */
    private final DataFetcherFactory<Data> fetcherFactory;

    /**
     * Builds the fetcher for a single Uri. The loader calls it once per buildLoadData.
     */
    public interface DataFetcherFactory<Data> {
        DataFetcher<Data> buildFetcher(Uri uri);
    }

    public static final class UriAssetFileDescriptorFactory implements ModelLoaderFactory<Uri, AssetFileDescriptor>, DataFetcherFactory<AssetFileDescriptor> {
        private final ContentResolver contentResolver;

        public UriAssetFileDescriptorFactory(ContentResolver contentResolver) {
            this.contentResolver = contentResolver;
        }

        @Override
        public ModelLoader<Uri, AssetFileDescriptor> build(MultiModelLoaderFactory multiFactory) {
            // Passing this routes the loader's fetcher requests back into buildFetcher below, so
            // the same ContentResolver backs every load from this loader.
            return new LocalUriLoader<>(this);
        }

        @Override
        public void teardown() {
            // Do nothing.
        }

        @Override
        public DataFetcher<AssetFileDescriptor> buildFetcher(Uri uri) {
            // Opens the Uri as an AssetFileDescriptor through the resolver when Glide starts the
            // fetch.
            return new AssetFileDescriptorLocalUriFetcher(this.contentResolver, uri);
        }
    }

    public static final class UriInputStreamFactory implements ModelLoaderFactory<Uri, InputStream>, DataFetcherFactory<InputStream> {
        private final ContentResolver contentResolver;

        public UriInputStreamFactory(ContentResolver contentResolver) {
            this.contentResolver = contentResolver;
        }

        @Override
        @NonNull
        public ModelLoader<Uri, InputStream> build(MultiModelLoaderFactory multiFactory) {
            // The loader built here yields InputStreams, because this factory's buildFetcher
            // returns stream fetchers.
            return new LocalUriLoader<>(this);
        }

        @Override
        public void teardown() {
            // Do nothing.
        }

        @Override
        public DataFetcher<InputStream> buildFetcher(Uri uri) {
            // Yields an InputStream over the Uri's content through the resolver.
            return new StreamLocalUriFetcher(this.contentResolver, uri);
        }
    }

    public static final class UriParcelFileDescriptorFactory implements ModelLoaderFactory<Uri, ParcelFileDescriptor>, DataFetcherFactory<ParcelFileDescriptor> {
        private final ContentResolver contentResolver;

        public UriParcelFileDescriptorFactory(ContentResolver contentResolver) {
            this.contentResolver = contentResolver;
        }

        @Override
        public DataFetcher<ParcelFileDescriptor> buildFetcher(Uri uri) {
            return new ParcelFileDescriptorFetcher(this.contentResolver, uri);
        }

        @Override
        @NonNull
        public ModelLoader<Uri, ParcelFileDescriptor> build(MultiModelLoaderFactory multiFactory) {
            // The loader built here holds this factory, so its loads go through buildFetcher
            // above.
            return new LocalUriLoader<>(this);
        }

        @Override
        public void teardown() {
            // Do nothing.
        }
    }

    public LocalUriLoader(DataFetcherFactory<Data> factory) {
        this.fetcherFactory = factory;
    }

    @Override
    public LoadData<Data> buildLoadData(@NonNull Uri model, int width, int height, @NonNull Options options) {
        // The key depends only on the Uri, so equal Uris share a key. The width, height and
        // options arguments are not used. The fetcher is created now but opens nothing until Glide
        // asks it to load.
        return new LoadData<>(new ObjectKey(model), this.fetcherFactory.buildFetcher(model));
    }

    @Override
    public boolean handles(@NonNull Uri model) {
        return supportedSchemes.contains(model.getScheme());
    }
}
