/*
 * Supplies Glide with a disk LRU cache stored in a named subfolder of the app's cache directory,
 * sized at Glide's default disk cache size.
 */
package app.core;

import android.content.Context;

import com.bumptech.glide.load.engine.cache.DiskCache;
import com.bumptech.glide.load.engine.cache.DiskLruCacheFactory;

import java.io.File;

public final class ImageDiskCacheFactory extends DiskLruCacheFactory {
    public ImageDiskCacheFactory(Context context) {
        this(context, "image_manager_disk_cache");
    }

    /**
     * The directory is worked out inside getCacheDirectory, not when the factory is built.
     */
    private ImageDiskCacheFactory(Context context, String diskCacheName) {
        super(new DiskLruCacheFactory.CacheDirectoryGetter() {
                  @Override
                  public File getCacheDirectory() {
                      File cacheDirectory = context.getCacheDir();
                      // With no cache directory available, null is passed back as the location.
                      if (cacheDirectory == null) {
                          return null;
                      }
                      // A null name would place the cache in the cache directory itself, but the
                      // public constructor always supplies a name.
                      if (diskCacheName != null) {
                          return new File(cacheDirectory, diskCacheName);
                      }
                      return cacheDirectory;
                  }
              }, DiskCache.Factory.DEFAULT_DISK_CACHE_SIZE
        );
    }
}
