/*
 * Gson adapter that moves LoggingDatabackRequest objects to and from JSON through the request's
 * own readJson4 and writeJson4 methods, passing along the supplied name reader or writer. A JSON
 * null maps to a null request, and a null request maps to a JSON null.
 */
package app.core;

import com.talvaro.data.model.requests.LoggingDatabackRequest;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class LoggingDatabackRequestTypeAdapter extends TypeAdapter
    implements OptimizedTypeAdapter {

  private Gson gson;
  private JsonIntReader nameReader;
  private JsonIntWriter nameWriter;

  public LoggingDatabackRequestTypeAdapter(Gson gson, JsonIntReader nameReader,
      JsonIntWriter nameWriter) {
    this.gson = gson;
    this.nameReader = nameReader;
    this.nameWriter = nameWriter;
  }

  @Override public final void write(JsonWriter out, Object value) throws IOException {
    if (value == null) {
      out.nullValue();
    } else {
      LoggingDatabackRequest request = (LoggingDatabackRequest) value;
      request.writeJson4(out, nameWriter);
    }
  }

  @Override public final Object read(JsonReader in) throws IOException {
    LoggingDatabackRequest request;
    if (in.peek() == JsonToken.NULL) {
      // skipValue consumes the null token so the reader moves past it.
      in.skipValue();
      request = null;
    } else {
      // A fresh instance is filled in place by readJson4.
      request = new LoggingDatabackRequest();
      request.readJson4(in, nameReader);
    }
    return request;
  }
}
