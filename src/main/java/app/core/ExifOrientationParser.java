/*
 * Glide header parser that never reports an image type. It takes orientation only from a stream,
 * reading the EXIF orientation tag through ExifInterface; buffer input always yields the unknown
 * orientation.
 */
package app.core;

import android.media.ExifInterface;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.annotation.RequiresApi;

import com.bumptech.glide.load.ImageHeaderParser;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

/**
 * 只通过ExifInterface读取图片方向的ImageHeaderParser。
 */
@RequiresApi(Build.VERSION_CODES.O_MR1)
public final class ExifOrientationParser implements ImageHeaderParser {
  @Override
  @NonNull
  public final ImageType getType(@NonNull InputStream in) throws IOException {
    // Returning UNKNOWN for the type leaves format detection to the other parsers Glide has
    // registered.
    return ImageType.UNKNOWN;
  }

  @Override
  @NonNull
  public final ImageType getType(@NonNull ByteBuffer byteBuffer) throws IOException {
    return ImageType.UNKNOWN;
  }

  /**
   * ExifInterface reads only streams, so a buffer's orientation is unknown here.
   */
  @Override
  public final int getOrientation(@NonNull ByteBuffer byteBuffer,
                                  @NonNull ArrayPool byteArrayCache) throws IOException {
    return ImageHeaderParser.UNKNOWN_ORIENTATION;
  }

  @Override
  public final int getOrientation(@NonNull InputStream inputStream,
                                  @NonNull ArrayPool byteArrayCache) throws IOException {
    final ExifInterface exifInterface = new ExifInterface(inputStream);
    // A missing tag reads as ORIENTATION_NORMAL (1), so only a tag that explicitly holds 0 reaches
    // the check below.
    final int exifOrientation = exifInterface.getAttributeInt(ExifInterface.TAG_ORIENTATION,
        ExifInterface.ORIENTATION_NORMAL);
    // 0 is ExifInterface's undefined orientation. It is reported as -1, the value
    // ImageHeaderParser uses for an unknown orientation.
    if (exifOrientation == 0) {

      return -1;
    }
    // Any other value, normally an EXIF code from 1 to 8, is returned unchanged.
    return exifOrientation;
  }
}
