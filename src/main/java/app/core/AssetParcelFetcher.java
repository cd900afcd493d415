/*
 * Supplies AssetLoader with three things for an asset path: a way to open it as a
 * ParcelFileDescriptor, a way to close that descriptor, and the descriptor's class.
 */
package app.core;

import android.content.res.AssetManager;
import android.os.ParcelFileDescriptor;
import android.support.annotation.NonNull;

import java.io.IOException;

public final class AssetParcelFetcher extends AssetLoader {
    @Override
    protected final void closeData(Object data) throws IOException {
        ((ParcelFileDescriptor) data).close();
    }

    @Override
    protected final Object openData(AssetManager assetManager, String path) throws IOException {
        // openFd yields an AssetFileDescriptor, but only its ParcelFileDescriptor is returned,
        // which is the type closeData casts back to and closes.
        return assetManager.openFd(path).getParcelFileDescriptor();
    }

    public AssetParcelFetcher(AssetManager assetManager, String assetPath) {
        super(assetManager, assetPath);
    }

    @Override
    @NonNull
    public final Class<ParcelFileDescriptor> getDataClass() {
        return ParcelFileDescriptor.class;
    }
}
