package app.core;

import android.support.annotation.NonNull;

import java.security.MessageDigest;

/**
 * Disk cache key made of a source key plus a signature. Both must match for equality, and hashCode
 * mixes both.
 */
final class DataCacheKey
  implements DiskCacheKey
{
  private final DiskCacheKey signature;
  private final DiskCacheKey sourceKey;
  
  DataCacheKey(DiskCacheKey sourceKey, DiskCacheKey signature)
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
    // Order matters: source key first, then signature. Swapping them changes every digest and
    // misses existing entries.
    sourceKey.updateDiskCacheKey(digest);
    signature.updateDiskCacheKey(digest);
  }
}
