/*
 * Gson adapter for QuizQuestionPracticeResponse that delegates all field handling to the model.
 * Write passes Gson, the stream and the name writer to writeFields. Read builds an empty response
 * and fills it through readFields with the name reader. A null value is written as a JSON null,
 * and a JSON null reads back as null.
 */
package app.core;

import com.talvaro.data.model.responses.QuizQuestionPracticeResponse;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class QuizPracticeResponseAdapter extends TypeAdapter implements OptimizedTypeAdapter {
    private Gson gson;
    private JsonIntReader nameReader;
    private JsonIntWriter nameWriter;

    public QuizPracticeResponseAdapter(Gson gson, JsonIntReader nameReader, JsonIntWriter nameWriter) {
        this.gson = gson;
        this.nameReader = nameReader;
        this.nameWriter = nameWriter;
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
        } else {
            ((QuizQuestionPracticeResponse) value).writeFields(gson, jsonWriter, nameWriter);
        }
    }

    @Override
    public final Object read(JsonReader jsonReader) throws IOException {
        // Skipping the null token advances the reader past it, so the next value in the stream is
        // read correctly.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        // Starts from a default-constructed response, which readFields then populates.
        QuizQuestionPracticeResponse quizQuestionPracticeResponse = new QuizQuestionPracticeResponse();
        quizQuestionPracticeResponse.readFields(gson, jsonReader, nameReader);
        return quizQuestionPracticeResponse;
    }
}
