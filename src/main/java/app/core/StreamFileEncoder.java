package app.core;

import com.bumptech.glide.load.Encoder;
import com.bumptech.glide.load.Options;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.http.AndroidHttpClient;
import android.os.Build;
import android.support.annotation.NonNull;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.BasicNetwork;
import com.android.volley.toolbox.DiskBasedCache;
import com.android.volley.toolbox.HttpClientStack;
import com.android.volley.toolbox.HurlStack;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Writes an {@link InputStream} to a File.
 */
public final class StreamFileEncoder implements Encoder {
  private ObjectPool pool;

  public StreamFileEncoder() {
  }

  /**
   * Creates a new StreamFileEncoder using the given {@link ObjectPool} to attempt to
   * pull reusable bytes arrays from to use to copy data from the {@link InputStream} to
   * the disk cache
   * @param byteArrayPool The byte array pool to obtain arrays from.
   */
  public StreamFileEncoder(ObjectPool byteArrayPool) {
    this.pool = byteArrayPool;
  }

  /**
   * Returns false if opening, reading or writing fails. A borrowed buffer always goes back to
   * the pool, whether the copy succeeds or fails.
   */
  private boolean writeStream(@NonNull InputStream stream, @NonNull File file) {
    OutputStream os = null;
    // When a pool is set, a 64 KiB buffer is taken from it rather than allocated for every write.
    byte[] buffer = pool != null ? pool.getOrCreate(64 * 1024, byte[].class) : new byte[64 * 1024];

    try {
      os = new FileOutputStream(file);
      int read;
      // Copies in chunks until read() returns -1 at end of stream. Only the first read bytes of
      // each chunk are written.
      while ((read = stream.read(buffer)) != -1) {
        os.write(buffer, 0 /*offset*/, read);
      }
      os.close();

    } catch (IOException e) {
      return false;
    } finally {
      if (os != null) {
        try {
          os.close();
        } catch (IOException e) {
          // Do nothing.
        }
      }
      if (pool != null) {
        pool.put(buffer);
      }
    }


    return true;
  }


    @Override
    public boolean encode(@NonNull Object data, @NonNull File file, @NonNull Options options) {
        // data must be an InputStream; any other type throws ClassCastException.
        return writeStream((InputStream)data, file);
    }

    /**
     * Creates and starts a request queue cached in the "volley" folder of the app's cache directory.
     */
    public static RequestQueue newRequestQueue(Context context) {
        final BasicNetwork network;
        // API 9 and later use HurlStack. Older platforms use the Apache client, which needs an
        // explicit user agent.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD) {
            network = new BasicNetwork(new HurlStack());
        } else {
            // Older platforms use the Apache HTTP client with a package/version user agent.
            String userAgent = "volley/0";
            try {
                String packageName = context.getPackageName();
                PackageInfo info = context.getPackageManager().getPackageInfo(packageName, 0);
                // For example, package "pkg" with versionCode 12 gives "pkg/12". If the package
                // lookup fails, the agent stays "volley/0".
                userAgent = packageName + "/" + info.versionCode;
            } catch (PackageManager.NameNotFoundException e) {
            }

            network = new BasicNetwork(
                    new HttpClientStack(AndroidHttpClient.newInstance(userAgent)));
        }

        File cacheDir = new File(context.getCacheDir(), "volley");

        RequestQueue queue = new RequestQueue(new DiskBasedCache(cacheDir), network);
        // The queue is started before it is returned, so callers can add requests at once.
        queue.start();

        return queue;
    }
}
