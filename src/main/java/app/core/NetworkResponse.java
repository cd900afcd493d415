/*
 * Holds an HTTP response: status code, body, cache flag, network time, and headers kept both as a
 * name-to-value map and as an ordered list. Each public constructor supplies one header form, and
 * the other form is derived from it; a null input leaves both forms null.
 */
package app.core;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class NetworkResponse
{
  public final byte[] body;
  public final boolean fromCache;
  public final Map<String, String> headers;
  public final List<HttpHeader> headerList;
  private int statusCode;
  private long networkTimeMs;
  
  @Deprecated
  private NetworkResponse(byte[] body, Map<String, String> headers)
  {
    // Legacy path: the status is fixed at 200, the response is marked as not cached, and network
    // time is 0.
    this(200, body, headers, toHeaderList(headers), false, 0L);
  }
  
  public NetworkResponse(int statusCode, byte[] body, boolean fromCache, long networkTimeMs, List<HttpHeader> headerList)
  {
    this(statusCode, body, toHeaderMap(headerList), headerList, fromCache, networkTimeMs);
  }
  
  @Deprecated
  public NetworkResponse(byte[] body, Map<String, String> headers, byte marker)
  {
    // The marker byte is ignored; it only separates this overload from the private two-argument
    // one.
    this(body, headers);
  }
  
  private NetworkResponse(int statusCode, byte[] body, Map<String, String> headers, List<HttpHeader> headerList, boolean fromCache, long networkTimeMs)
  {
    this.statusCode = statusCode;
    this.body = body;
    this.headers = headers;
    if (headerList == null) {
      this.headerList = null;
    } else {
      // Wrapped as a read-only view, so holders of the response cannot add or remove headers
      // through it.
      this.headerList = Collections.unmodifiableList(headerList);
    }
    this.fromCache = fromCache;
    this.networkTimeMs = networkTimeMs;
  }
  
  private static Map<String, String> toHeaderMap(List<HttpHeader> headerList)
  {
    Map<String, String> headers;
    if (headerList == null)
    {
      headers = null;
    }
    else if (headerList.isEmpty())
    {
      headers = Collections.emptyMap();
    }
    else
    {
      Iterator<HttpHeader> iterator = headerList.iterator();
      // Keys are case-insensitive, so "Content-Type" and "content-type" share one entry; with
      // duplicate names the later header in the list wins, while the list still holds both.
      headers = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
      while (iterator.hasNext())
      {
        HttpHeader header = iterator.next();
        headers.put(header.name, header.value);
      }
    }
    return headers;
  }
  
  private static List<HttpHeader> toHeaderList(Map<String, String> headers)
  {
    List<HttpHeader> headerList;
    if (headers == null)
    {
      headerList = null;
    }
    else if (headers.isEmpty())
    {
      headerList = Collections.emptyList();
    }
    else
    {
      // Sized to the map, and filled in the map's iteration order.
      headerList = new ArrayList<>(headers.size());
      Iterator<Map.Entry<String, String>> iterator = headers.entrySet().iterator();
      while (iterator.hasNext())
      {
        Map.Entry<String, String> entry = iterator.next();
        headerList.add(new HttpHeader(entry.getKey(), entry.getValue()));
      }
    }
    return headerList;
  }
}
