/*
 * Gson TypeAdapter for QuizScoreBoardResponse.ScoreCard that lets the card write and read its own
 * fields through writeCard and readCard, passing the shared Gson along with the int name writer or
 * reader. A null card becomes JSON null, and JSON null reads back as null.
 */
package app.core;

import com.talvaro.data.model.responses.QuizScoreBoardResponse;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class ScoreCardAdapter extends TypeAdapter implements OptimizedTypeAdapter {
  private Gson gson;
  private JsonIntReader nameReader;
  private JsonIntWriter nameWriter;

  public ScoreCardAdapter(Gson gson, JsonIntReader nameReader,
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
      ((QuizScoreBoardResponse.ScoreCard) value).writeCard(gson, out, nameWriter);
    }
  }

  @Override
  public final Object read(JsonReader input) throws IOException {
    if (input.peek() == JsonToken.NULL) {
      // The null token is consumed so the reader advances past it.
      input.skipValue();
      return null;
    }
    // ScoreCard is an inner class, so a new QuizScoreBoardResponse supplies its enclosing
    // instance.
    QuizScoreBoardResponse.ScoreCard requiredSubjectBean = new QuizScoreBoardResponse().new ScoreCard();
    requiredSubjectBean.readCard(gson, input, nameReader);

    return requiredSubjectBean;
  }
}
