/*
 * Glide cache key contract: implementers feed identifying bytes to the digest, using UTF_8 for
 * strings, and redeclare equals and hashCode.
 */
package app.core;

import android.support.annotation.NonNull;

import com.bumptech.glide.load.Key;

import java.nio.charset.Charset;
import java.security.MessageDigest;

/**
 * An interface for uniquely identifying a cached resource.
 */
public interface DiskCacheKey extends Key {

  Charset UTF_8 = Charset.forName("UTF-8");

  void updateDiskCacheKey(@NonNull MessageDigest messageDigest);

  @Override boolean equals(Object o);

  @Override int hashCode();

}
