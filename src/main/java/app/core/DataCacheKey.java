/*
 * Disk-cache key that combines a source key and a signature; equality, hashing and the digest each
 * use both, so loads that differ in either one are cached apart.
 */
package app.core;

import android.support.annotation.NonNull;

import com.bumptech.glide.load.Key;

import java.security.MessageDigest;

final class DataCacheKey
  implements DiskCacheKey
{
  private final Key signature;
  private final Key sourceKey;
  
  DataCacheKey(Key sourceKey, Key signature)
  {
    this.sourceKey = sourceKey;
    this.signature = signature;
  }
  
  @Override
  public final boolean equals(Object other)
  {
    boolean equal = false;
    if ((other instanceof DataCacheKey))
    {
      DataCacheKey otherKey = (DataCacheKey)other;
      if ((sourceKey.equals(otherKey.sourceKey)) && (signature.equals(otherKey.signature))) {
        equal = true;
      }
    }
    return equal;
  }
  
  @Override
  public final int hashCode()
  {
    // For example, hashes 2 and 5 give 31·2+5 = 67, and swapped they give 31·5+2 = 157.
    return 31 * sourceKey.hashCode() + signature.hashCode();
  }
  
  @Override
  public final String toString()
  {
    return "DataCacheKey{sourceKey=" + sourceKey + ", signature=" + signature + '}';
  }
  
  @Override
  public final void updateDiskCacheKey(@NonNull MessageDigest digest)
  {
    // Source key first, then signature; this order fixes the digest bytes.
    sourceKey.updateDiskCacheKey(digest);
    signature.updateDiskCacheKey(digest);
  }
}
