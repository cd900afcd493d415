/*
 * Opens an asset as an InputStream for the AssetLoader base class and closes it again in
 * closeData. The stream comes from a static method resolved by reflection and called with the
 * asset manager and path.
 */
package app.core;

import android.content.res.AssetManager;
import android.support.annotation.NonNull;

import java.io.IOException;
import java.io.InputStream;

public final class AssetStreamFetcher
  extends AssetLoader
{
  @Override
  @NonNull
  public final Class<InputStream> getDataClass()
  {
    return InputStream.class;
  }
  
  @Override
  protected final void closeData(Object data)
    throws IOException
  {
    ((InputStream)data).close();
  }
  
  @Override
  protected final Object openData(AssetManager manager, String path)
    throws IOException
  {
    try
    {
      // The opening method is looked up reflectively; failures surface as their underlying cause.
      try
      {
        Object[] args = new Object[2];
        args[1] = path;
        args[0] = manager;
        // invoke(null, ...) calls the method statically; the args order matches the (AssetManager,
        // String) parameter types given to getMethod.
        return ((Class)ClassLoaderHelper.resolve(0, '\u03bd', 4)).getMethod("\u0971", AssetManager.class, String.class).invoke(null, args);
      }
      catch (Throwable e)
      {
        Throwable cause = e.getCause();
        if (cause != null) {
          throw cause;
        }
        throw e;
      }
    }
    catch (Throwable thrown)
    {
      throw rethrow(thrown);
    }
  }
  
  public AssetStreamFetcher(AssetManager manager, String path)
  {
    super(manager, path);
  }
  
  /**
   * Erasure makes the cast to T a no-op, so the original throwable, checked or not, is thrown
   * unchanged; the return type only lets callers write throw rethrow(...).
   */
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown)
    throws T
  {
    throw (T)thrown;
  }
}
