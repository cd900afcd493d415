package app.core;

import android.os.IInterface;

import java.util.Collections;
import java.util.List;
import java.util.Map;

public interface CacheStorage extends IInterface {

    /// class to hold local cache entry
    class CacheEntry {
        public long lastModified;
        public long serverDate;
        public long softTtl;
        public long ttl;
        public String etag;
        public List<HttpHeader> headerList;
        public byte[] data;
        public Map<String, String> headers = Collections.emptyMap();
    }

    /// Retrieve the cache entry from the storage
    CacheEntry get(String key);

    /// remove cached entry frm storage
    void remove(String key);

    // clear entire storage
    void clear();

    /// store cache entry with key in the storage
    void put(String key, CacheEntry entry);
}
