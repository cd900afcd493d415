/*
 * Opens a content URI through the ContentResolver as a read-only ParcelFileDescriptor for Glide's
 * LocalUriFetcher, and closes that descriptor in close.
 */
package app.core;

import com.bumptech.glide.load.data.LocalUriFetcher;
import android.content.ContentResolver;
import android.content.res.AssetFileDescriptor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.support.annotation.NonNull;

import java.io.FileNotFoundException;
import java.io.IOException;

public final class ParcelFileDescriptorFetcher
  extends LocalUriFetcher
{
  @Override
  protected final void close(Object data)
    throws IOException
  {
    ((ParcelFileDescriptor)data).close();
  }
  
  @Override
  protected final Object loadResource(Uri uri, ContentResolver resolver)
    throws FileNotFoundException
  {
    AssetFileDescriptor descriptor = resolver.openAssetFileDescriptor(uri, "r");
    // A null descriptor from the resolver is turned into a FileNotFoundException naming the URI.
    if (descriptor == null) {
      throw new FileNotFoundException("FileDescriptor is null for: ".concat(String.valueOf(uri)));
    }
    // Only the underlying ParcelFileDescriptor is handed on, so that is what close receives.
    return descriptor.getParcelFileDescriptor();
  }
  
  public ParcelFileDescriptorFetcher(ContentResolver resolver, Uri uri)
  {
    super(resolver, uri);
  }
  
  @Override
  @NonNull
  public final Class<ParcelFileDescriptor> getDataClass()
  {
    return ParcelFileDescriptor.class;
  }
}
