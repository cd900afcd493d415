package app.core;

import com.android.volley.VolleyError;

/**
 * Holds either a result with its cache entry or an error; the private constructors make sure an
 * error response never carries a result or cache entry.
 */
public class Response<T> {
  public interface Listener<T> {
    public void onResponse(T response);
  }

  public interface ErrorListener {
    public void onErrorResponse(VolleyError error);
  }

  /**
   * cacheEntry is stored as given and may be null.
   */
  public static <T> Response<T> success(T result, CacheStorage.CacheEntry cacheEntry) {
    return new Response<T>(result, cacheEntry);
  }

  public static <T> Response<T> error(VolleyError error) {
    return new Response<T>(error);
  }

  /** Returned result, or null if the response failed. */
  public final T result;

  /** Cache metadata for this response; null for an error response. */
  public final CacheStorage.CacheEntry cacheEntry;

  /** Error information, or null for a successful response. */
  public final VolleyError error;

  public boolean intermediate = false;

  private Response(T result, CacheStorage.CacheEntry cacheEntry) {
    this.result = result;
    this.cacheEntry = cacheEntry;
    this.error = null;
  }

  private Response(VolleyError error) {
    this.result = null;
    this.cacheEntry = null;
    this.error = error;
  }
}
