/*
 * Gson type adapter for QuizQuestionPracticeResponse.Question that leaves field handling to the
 * question itself. write passes the output and the shared name writer to writeFields. read builds
 * an empty question and lets readFields fill it from the input using the name reader. A JSON null
 * maps to a null question in both directions, and the Gson instance is passed along for nested
 * values.
 */
package app.core;

import com.talvaro.data.model.responses.QuizQuestionPracticeResponse;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class QuizQuestionPracticeTypeAdapter extends TypeAdapter<QuizQuestionPracticeResponse.Question> implements OptimizedTypeAdapter {
    private Gson gson;
    private JsonIntReader nameReader;
    private JsonIntWriter nameWriter;

    public QuizQuestionPracticeTypeAdapter(Gson gson, JsonIntReader nameReader, JsonIntWriter nameWriter) {
        this.gson = gson;
        this.nameReader = nameReader;
        this.nameWriter = nameWriter;
    }


    @Override
    public final void write(JsonWriter out, QuizQuestionPracticeResponse.Question value) throws IOException {
        if (value == null) {
            out.nullValue();
        } else {
            value.writeFields(this.gson, out, this.nameWriter);
        }
    }

    @Override
    public final QuizQuestionPracticeResponse.Question read(JsonReader in) throws IOException {
        QuizQuestionPracticeResponse.Question instance;
        if (in.peek() == JsonToken.NULL) {
            in.skipValue();
            instance = null;
        } else {
            // Question is an inner class, so each read creates a new QuizQuestionPracticeResponse
            // just to own the instance.
            instance = new QuizQuestionPracticeResponse().new Question();
            instance.readFields(this.gson, in, this.nameReader);
        }

        return instance;
    }


}
