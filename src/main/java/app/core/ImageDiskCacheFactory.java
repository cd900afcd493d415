package app.core;

import android.content.Context;

import java.io.File;

public final class ImageDiskCacheFactory extends BaseDiskCacheFactory {
    public ImageDiskCacheFactory(Context context) {
        this(context, "image_manager_disk_cache");
    }

    private ImageDiskCacheFactory(Context context, String diskCacheName) {
        // The path is worked out each time the provider is asked, not when the factory is built.
        super(new CacheDirectoryProvider() {
                  @Override
                  public File getCacheDirectory() {
                      File cacheDirectory = context.getCacheDir();
                      // A null cache directory gives null. A null name uses the cache directory
                      // itself.
                      if (cacheDirectory == null) {
                          return null;
                      }
                      if (diskCacheName != null) {
                          return new File(cacheDirectory, diskCacheName);
                      }
                      return cacheDirectory;
                  }
              }
        );
    }
}
