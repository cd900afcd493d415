/*
 * Gson TypeAdapter for QuizAnswerRequest.AnsList. It hands field writing and reading to the model
 * itself, passing along the shared Gson and the int-based name writer or reader it was built with.
 * A null value becomes JSON null, and a JSON null reads back as null.
 */
package app.core;

import com.talvaro.data.model.requests.QuizAnswerRequest;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class AnswerListAdapter extends TypeAdapter implements OptimizedTypeAdapter {
  private Gson gson;
  private JsonIntReader nameReader;
  private JsonIntWriter nameWriter;

  public AnswerListAdapter(Gson gson, JsonIntReader nameReader,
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
      ((QuizAnswerRequest.AnsList) value).writeFields(gson, out, nameWriter);
    }
  }

  @Override
  public final Object read(JsonReader input) throws IOException {
    if (input.peek() == JsonToken.NULL) {
      // The null token must be consumed before returning, or the reader would stay positioned on
      // it for the next value.
      input.skipValue();
      return null;
    }
    // AnsList is an inner class, so a fresh QuizAnswerRequest is created to serve as its enclosing
    // instance.
    QuizAnswerRequest.AnsList ansList = new QuizAnswerRequest().new AnsList();
    ansList.readFields(gson, input, nameReader);

    return ansList;
  }
}
