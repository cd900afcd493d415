/*
 * Converts QuizPracticeScoreBoardResponse values to and from JSON for Gson, treating null as a
 * JSON null in both directions. All field-by-field work is left to the response's writeFields and
 * readFields, which get the Gson instance and the name writer or reader.
 */
package app.core;

import com.talvaro.data.model.responses.QuizPracticeScoreBoardResponse;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class QuizPracticeScoreBoardResponseTypeAdapter extends TypeAdapter implements OptimizedTypeAdapter {
    private Gson gson;
    private JsonIntReader nameReader;
    private JsonIntWriter nameWriter;

    public QuizPracticeScoreBoardResponseTypeAdapter(Gson gson, JsonIntReader nameReader, JsonIntWriter nameWriter) {
        this.gson = gson;
        this.nameReader = nameReader;
        this.nameWriter = nameWriter;
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
        } else {
            ((QuizPracticeScoreBoardResponse) value).writeFields(gson, jsonWriter, nameWriter);
        }
    }

    @Override
    public final Object read(JsonReader reader) throws IOException {
        // Peeking before consuming lets a JSON null be skipped and returned as null. Any other
        // token goes to readFields, starting from a fresh response.
        if (reader.peek() == JsonToken.NULL) {
            reader.skipValue();
            return null;
        }
        QuizPracticeScoreBoardResponse quizPracticeScoreBoardResponse = new QuizPracticeScoreBoardResponse();
        quizPracticeScoreBoardResponse.readFields(gson, reader, nameReader);
        return quizPracticeScoreBoardResponse;
    }
}
