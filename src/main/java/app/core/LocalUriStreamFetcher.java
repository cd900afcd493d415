/*
 * Glide DataFetcher that opens a local content URI as an InputStream through a
 * ContentStreamOpener. create builds that opener from an object pool and header parsers reached
 * through Glide, the context's ContentResolver and a query object. loadData opens the stream,
 * wraps it with its length when the length is known, keeps it for cleanup and hands it to the
 * callback. The two nested query classes look up image or video thumbnail rows for a URI.
 */
package app.core;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.util.ContentLengthInputStream;
import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.annotation.VisibleForTesting;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Registry;
import com.bumptech.glide.load.ImageHeaderParser;
import com.rey.material.app.DatePickerDialog;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;

public final class LocalUriStreamFetcher
  implements DataFetcher<InputStream>
{
  private InputStream stream;
  private final ContentStreamOpener streamOpener;
  private final Uri uri;
  
  @VisibleForTesting
  private LocalUriStreamFetcher(Uri uri, ContentStreamOpener streamOpener)
  {
    this.uri = uri;
    this.streamOpener = streamOpener;
  }
  
  public static LocalUriStreamFetcher create(Context context, Uri uri, DatePickerDialog.iF query)
  {
    ObjectPool objectPool = Glide.ˋ(context).ˋ;
    List<ImageHeaderParser> parsers = Glide.ˋ(context).ˏ.ʼ.ॱ();
    // Without any header parser the fetcher cannot be built, so creation fails here rather than
    // during loading.
    if (parsers.isEmpty()) {
      throw new Registry.NoImageHeaderParserException();
    }
    ContentResolver contentResolver = context.getContentResolver();
    return new LocalUriStreamFetcher(uri, new ContentStreamOpener(parsers, query, objectPool, contentResolver));
  }
  
  /**
   * Opening happens entirely inside loadData, so there is no work still running for cancel to
   * stop.
   */
  @Override
  public final void cancel() {}
  
  @Override
  public final void cleanup()
  {
    // stream stays null when loadData never ran or failed; a failure to close is ignored.
    if (stream != null) {
      try
      {
        stream.close();
      }
      catch (IOException e) {}
    }
  }
  
  @Override
  @NonNull
  public final DataSource getDataSource()
  {
    return DataSource.LOCAL;
  }
  
  @Override
  @NonNull
  public final Class<InputStream> getDataClass()
  {
    return InputStream.class;
  }
  
  @Override
  public final void loadData(@NonNull Priority priority, @NonNull DataFetcher.DataCallback<? super InputStream> callback)
  {
    int length = -1;
    try
    {
      InputStream opened = streamOpener.open(uri);
      if (opened != null) {
        length = streamOpener.getLength(uri);
      }
      // For example, a 2048-byte entry is wrapped with length 2048; with -1, meaning unknown, the
      // raw stream is passed on.
      if (length != -1) {
        opened = new ContentLengthInputStream(opened, length);
      }
      // The stream is stored before the callback so that cleanup can close it later.
      stream = opened;
    }
    catch (FileNotFoundException e)
    {
      // Only a missing file is reported as a load failure, and the method then returns without
      // calling onDataReady.
      callback.onLoadFailed(e);
      return;
    }
    callback.onDataReady(stream);
  }
  
  public static final class ImageThumbnailQuery
    implements DatePickerDialog.iF
  {
    private static final String[] PROJECTION = { "_data" };
    private final ContentResolver resolver;
    
    public ImageThumbnailQuery(ContentResolver resolver)
    {
      this.resolver = resolver;
    }
    
    @Override
    public final Cursor ˋ(Uri uri)
    {
      String lastPathSegment = uri.getLastPathSegment();
      // Matches kind-1 thumbnail rows whose image_id equals the URI's last path segment, for
      // example "42" for .../images/media/42. The value is bound through the ? placeholder, and
      // only the _data column is returned.
      return resolver.query(MediaStore.Images.Thumbnails.EXTERNAL_CONTENT_URI, PROJECTION, "kind = 1 AND image_id = ?", new String[] { lastPathSegment }, null);
    }
  }
  
  public static final class VideoThumbnailQuery
    implements DatePickerDialog.iF
  {
    private static final String[] PROJECTION = { "_data" };
    private final ContentResolver resolver;
    
    public VideoThumbnailQuery(ContentResolver resolver)
    {
      this.resolver = resolver;
    }
    
    @Override
    public final Cursor ˋ(Uri uri)
    {
      String lastPathSegment = uri.getLastPathSegment();
      // Same lookup for videos, keyed on video_id.
      return resolver.query(MediaStore.Video.Thumbnails.EXTERNAL_CONTENT_URI, PROJECTION, "kind = 1 AND video_id = ?", new String[] { lastPathSegment }, null);
    }
  }
}
