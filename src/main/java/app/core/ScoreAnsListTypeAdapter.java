/*
 * Converts QuizPracticeScoreBoardResponse.ScoreCard.ScoreAnsList entries to and from JSON for
 * Gson. A null maps to a JSON null in both directions. Any other entry writes or reads its own
 * fields with just the name writer or reader, and the stored Gson instance is not passed on.
 */
package app.core;

import com.talvaro.data.model.responses.QuizPracticeScoreBoardResponse;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class ScoreAnsListTypeAdapter extends TypeAdapter implements OptimizedTypeAdapter {
    private Gson gson;
    private JsonIntReader nameReader;
    private JsonIntWriter nameWriter;

    public ScoreAnsListTypeAdapter(Gson gson, JsonIntReader nameReader, JsonIntWriter nameWriter) {
        this.gson = gson;
        this.nameReader = nameReader;
        this.nameWriter = nameWriter;
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
        } else {
            ((QuizPracticeScoreBoardResponse.ScoreCard.ScoreAnsList) value).writeFields(jsonWriter, nameWriter);
        }
    }

    @Override
    public final Object read(JsonReader reader) throws IOException {
        // Peeking first keeps a JSON null out of readFields; the null is consumed and returned as
        // null. Any other token fills a newly built entry.
        if (reader.peek() == JsonToken.NULL) {
            reader.skipValue();
            return null;
        }
        QuizPracticeScoreBoardResponse.ScoreCard.ScoreAnsList scoreAnsList = new QuizPracticeScoreBoardResponse.ScoreCard.ScoreAnsList();
        scoreAnsList.readFields(reader, nameReader);
        return scoreAnsList;
    }
}
