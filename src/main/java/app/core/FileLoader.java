/*
 * Glide ModelLoader for File models. buildLoadData keys each load on the File and wraps a
 * FileFetcher that opens the file through a FileOpener strategy. The two factories supply openers
 * that yield either a read-only ParcelFileDescriptor or a FileInputStream. The fetcher opens the
 * data in loadData, passes it to Glide's callback, and closes it in cleanup.
 */
package app.core;

import com.bumptech.glide.signature.ObjectKey;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import android.os.ParcelFileDescriptor;
import android.support.annotation.NonNull;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

public final class FileLoader<Data> implements ModelLoader {
    /**
     * Shared by every FileFetcher this loader builds. It decides what Data a File becomes and how
     * that Data is closed.
     */
    private final FileLoader.FileOpener<Data> fileOpener;

    @Override
    public final boolean handles(@NonNull Object model) {
        // Accepts any model, but buildLoadData casts to File. A non-File model routed here fails
        // with a ClassCastException.
        return true;
    }

    @Override
    public final LoadData buildLoadData(@NonNull Object model, int width, int height, @NonNull Options options) {
        File file = (File)model;
        // ObjectKey relies on File.equals, which compares paths. A file changed in place at the
        // same path maps to the same cache key.
        return new LoadData<>(new ObjectKey(file), new FileFetcher<>(file, this.fileOpener));
    }

    public FileLoader(FileLoader.FileOpener<Data> fileOpener) {
        this.fileOpener = fileOpener;
    }

    /**
     * Factory whose loaders open files read-only as ParcelFileDescriptor.
     */
    public static final class ParcelFileDescriptorFactory extends FileLoader.FileLoaderFactory<ParcelFileDescriptor> {
        public ParcelFileDescriptorFactory() {
            super(new FileOpener<ParcelFileDescriptor>() {
                @Override
                public final void close(ParcelFileDescriptor descriptor) throws IOException {
                    descriptor.close();
                }

                @Override
                public final ParcelFileDescriptor open(File file) throws FileNotFoundException {
                    return ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
                }

                @Override
                public final Class<ParcelFileDescriptor> getDataClass() {
                    return ParcelFileDescriptor.class;
                }
            });
        }
    }

    /**
     * Factory whose loaders open files as a FileInputStream.
     */
    public static final class InputStreamFactory extends FileLoader.FileLoaderFactory<InputStream> {
        public InputStreamFactory() {
            super(new FileOpener<InputStream>() {
                @Override
                public final void close(InputStream stream) throws IOException {
                    stream.close();
                }

                @Override
                public final InputStream open(File file) throws FileNotFoundException {
                    return new FileInputStream(file);
                }

                @Override
                public final Class<InputStream> getDataClass() {
                    return InputStream.class;
                }
            });
        }
    }

    /**
     * Every loader built by this factory shares the single opener given at construction.
     */
    public static class FileLoaderFactory<Data> implements ModelLoaderFactory<File, Data> {
        private final FileOpener<Data> opener;

        public FileLoaderFactory(FileOpener<Data> opener) {
            this.opener = opener;
        }

        @Override
        @NonNull
        public final ModelLoader<File, Data> build(@NonNull MultiModelLoaderFactory multiFactory) {
            return new FileLoader<>(this.opener);
        }

        @Override
        public void teardown() {
            // Do nothing.
        }
    }

    /**
     * One fetcher per load. Opening happens in loadData, and cleanup later closes what was opened.
     */
    static final class FileFetcher<Data> implements DataFetcher<Data> {
        private final File file;
        private final FileLoader.FileOpener<Data> opener;
        /**
         * Null until open succeeds. cleanup closes it only when it was set.
         */
        private Data data;

        FileFetcher(File file, FileLoader.FileOpener<Data> opener) {
            this.file = file;
            this.opener = opener;
        }

        @Override
        public final void loadData(@NonNull Priority priority, @NonNull DataFetcher.DataCallback<? super Data> callback) {
            try {
                this.data = this.opener.open(this.file);
            } catch (FileNotFoundException e) {
                callback.onLoadFailed(e);
                return;
            }

            callback.onDataReady(this.data);
        }

        @Override
        public final void cleanup() {
            if (this.data != null) {
                try {
                    // cleanup declares no checked exceptions, so an IOException from close is
                    // dropped here.
                    this.opener.close(this.data);
                } catch (IOException ignored) {
                }
            }

        }

        @Override
        public final void cancel() {
        }

        @Override
        @NonNull
        public final Class<Data> getDataClass() {
            return this.opener.getDataClass();
        }

        @Override
        @NonNull
        public final DataSource getDataSource() {
            // LOCAL marks the data as read from the device rather than fetched remotely.
            return DataSource.LOCAL;
        }
    }

    /**
     * Strategy that turns a File into Data. open may throw FileNotFoundException, close releases
     * what open returned, and getDataClass names Data for Glide.
     */
    public interface FileOpener<Data> {
        Data open(File file) throws FileNotFoundException;

        void close(Data data) throws IOException;

        Class<Data> getDataClass();
    }
}
