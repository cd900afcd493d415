/*
 * Gson TypeAdapter for LoginRequest. Writing emits JSON null for null, or else lets the request
 * write its own JSON with the shared Gson and the int name writer. Reading consumes a null token
 * and returns null, or else fills a new LoginRequest through its readJson.
 */
package app.core;

import com.talvaro.data.model.requests.LoginRequest;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class LoginRequestAdapter extends TypeAdapter implements OptimizedTypeAdapter {
  private Gson gson;
  private JsonIntReader nameReader;
  private JsonIntWriter nameWriter;

  public LoginRequestAdapter(Gson gson, JsonIntReader nameReader,
                             JsonIntWriter nameWriter) {
    this.gson = gson;
    this.nameReader = nameReader;
    this.nameWriter = nameWriter;
  }

  @Override
  public final void write(JsonWriter out, Object value) throws IOException {
    if (value == null) {
      out.nullValue();
    } else {
      ((LoginRequest) value).writeJson(gson, out, nameWriter);
    }
  }

  @Override
  public final Object read(JsonReader input) throws IOException {
    if (input.peek() == JsonToken.NULL) {
      // Skipping the null keeps the reader in step for whatever value follows.
      input.skipValue();
      return null;
    }
    LoginRequest request = new LoginRequest();
    request.readJson(gson, input, nameReader);

    return request;
  }
}
