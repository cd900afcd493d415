/*
 * Cache key for a URL given either as a URL or as a non-empty String, paired with Headers.
 * Equality and hash use the resolved URL string and the headers. The disk cache key uses only the
 * URL string's UTF-8 bytes. The bytes and the hash are computed on first use and then reused.
 */
package app.core;

import com.bumptech.glide.load.model.Headers;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import java.net.URL;
import java.security.MessageDigest;

public class UrlCacheKey implements DiskCacheKey {
    @Nullable
    private volatile byte[] cachedBytes;
    /**
     * Zero means not yet computed. A hash whose real value is 0 is recomputed on each call and
     * gives the same result.
     */
    private int cachedHash;
    @Nullable
    public URL url;
    @Nullable
    public final URL urlValue;
    @Nullable
    public String stringUrl;
    @Nullable
    public final String stringValue;
    public final Headers options;

    public UrlCacheKey(URL url) {
        this(url, Headers.DEFAULT);
    }

    public UrlCacheKey(String url) {
        this(url, Headers.DEFAULT);
    }

    /**
     * Exactly one of urlValue and stringValue is set. resolveUrl depends on this.
     */
    private UrlCacheKey(URL url, Headers options) {
        if (url == null) {
            throw new NullPointerException("Argument must not be null");
        } else {
            this.urlValue = url;
            this.stringValue = null;
            if (options == null) {
                throw new NullPointerException("Argument must not be null");
            } else {
                this.options = options;
            }
        }
    }

    private UrlCacheKey(String url, Headers options) {
        this.urlValue = null;
        // TextUtils.isEmpty rejects both null and the empty string.
        if (TextUtils.isEmpty(url)) {
            throw new IllegalArgumentException("Must not be null or empty");
        } else {
            this.stringValue = url;
            if (options == null) {
                throw new NullPointerException("Argument must not be null");
            } else {
                this.options = options;
            }
        }
    }

    /**
     * The String form wins when present, otherwise URL.toString is used. A key built from a URL
     * and one built from the same text with the same headers are therefore equal.
     */
    private String resolveUrl() {
        String result;
        if (this.stringValue != null) {
            result = this.stringValue;
        } else {
            URL source = this.urlValue;
            if (source == null) {
                throw new NullPointerException("Argument must not be null");
            }

            result = source.toString();
        }

        return result;
    }

    @Override
    public String toString() {
        return this.resolveUrl();
    }

    @Override
    public final void updateDiskCacheKey(@NonNull MessageDigest digest) {
        if (this.cachedBytes == null) {
            // Headers are not included here. Two keys that differ only in headers write the same
            // disk key bytes, while equals still tells them apart.
            this.cachedBytes = this.resolveUrl().getBytes(UTF_8);
        }

        digest.update(this.cachedBytes);
    }

    @Override
    public boolean equals(Object other) {
        boolean result;
        if (other instanceof UrlCacheKey) {
            UrlCacheKey otherKey = (UrlCacheKey)other;
            if (this.resolveUrl().equals(otherKey.resolveUrl()) && this.options.equals(otherKey.options)) {
                result = true;
                return result;
            }
        }

        result = false;
        return result;
    }

    @Override
    public int hashCode() {
        // The hash combines the URL string hash times 31 with the headers hash, matching the two
        // fields compared in equals.
        if (this.cachedHash == 0) {
            this.cachedHash = this.resolveUrl().hashCode();
            this.cachedHash = this.cachedHash * 31 + this.options.hashCode();
        }

        return this.cachedHash;
    }
}
