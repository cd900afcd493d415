package app.core;

import com.bumptech.glide.load.engine.cache.DiskCache;

/**
 * What a load is fetched with: the handler gives the disk cache to look in.
 */
interface DataFetching {
    interface FetchHandler {
        DiskCache getDiskCache();
    }
}
