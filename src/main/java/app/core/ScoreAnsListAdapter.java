/*
 * Gson TypeAdapter for QuizScoreBoardResponse.ScoreCard.ScoreAnsList. Writing delegates to
 * writeQuestion with the int name writer, and reading delegates to readQuestion with the int name
 * reader. A null value becomes JSON null, and JSON null reads back as null.
 */
package app.core;

import com.talvaro.data.model.responses.QuizScoreBoardResponse;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class ScoreAnsListAdapter extends TypeAdapter implements OptimizedTypeAdapter {
  private Gson gson;
  private JsonIntReader nameReader;
  private JsonIntWriter nameWriter;

  public ScoreAnsListAdapter(Gson gson, JsonIntReader nameReader,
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
      ((QuizScoreBoardResponse.ScoreCard.ScoreAnsList) value).writeQuestion(out, nameWriter);
    }
  }

  @Override
  public final Object read(JsonReader input) throws IOException {
    if (input.peek() == JsonToken.NULL) {
      // The null token is consumed so the reader moves past it before returning.
      input.skipValue();
      return null;
    }
    // ScoreAnsList sits two inner levels deep, so a new QuizScoreBoardResponse and ScoreCard are
    // built only to supply its enclosing instances.
    QuizScoreBoardResponse.ScoreCard.ScoreAnsList requiredSubjectBean = new QuizScoreBoardResponse().new ScoreCard().new ScoreAnsList();
    requiredSubjectBean.readQuestion(input, nameReader);

    return requiredSubjectBean;
  }
}
