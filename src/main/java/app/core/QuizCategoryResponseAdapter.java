/*
 * Gson TypeAdapter for QuizCategoryResponse that hands the field work to the response's own
 * writeJson and readJson, passing along the Gson instance and the name reader or writer given at
 * construction.
 */
package app.core;

import com.talvaro.data.model.responses.QuizCategoryResponse;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class QuizCategoryResponseAdapter extends TypeAdapter implements OptimizedTypeAdapter {
  private Gson gson;
  private JsonIntReader nameReader;
  private JsonIntWriter nameWriter;

  public QuizCategoryResponseAdapter(Gson gson, JsonIntReader nameReader,
      JsonIntWriter nameWriter) {
    this.gson = gson;
    this.nameReader = nameReader;
    this.nameWriter = nameWriter;
  }

  @Override public final void write(JsonWriter writer, Object data) throws IOException {
    if (data == null) {
      writer.nullValue();
    } else {
      ((QuizCategoryResponse) data).writeJson(gson, writer, nameWriter);
    }
  }

  @Override public final Object read(JsonReader reader) throws IOException {
    QuizCategoryResponse response = null;
    // A JSON null is consumed with skipValue so the reader advances, and read returns null;
    // otherwise a fresh response is filled from the stream.
    if (reader.peek() == JsonToken.NULL) {
      reader.skipValue();
    } else {
      response = new QuizCategoryResponse();
      response.readJson(gson, reader, nameReader);
    }
    return response;
  }
}
