/*
 * Gson type adapter for QuizQuestionResponse.Question that leaves field parsing and output to the
 * question's own readFields and writeFields, passing along the Gson instance and the shared name
 * reader or writer. A null value is written as JSON null, and a JSON null token is consumed and
 * read back as null.
 */
package app.core;

import com.talvaro.data.model.responses.QuizQuestionResponse;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class QuizQuestionTypeAdapter extends TypeAdapter<QuizQuestionResponse.Question> implements OptimizedTypeAdapter {
    private Gson gson;
    private JsonIntReader nameReader;
    private JsonIntWriter nameWriter;


    public QuizQuestionTypeAdapter(Gson gson, JsonIntReader nameReader, JsonIntWriter nameWriter) {
        this.gson = gson;
        this.nameReader = nameReader;
        this.nameWriter = nameWriter;
    }

    @Override
    public final void write(JsonWriter out, QuizQuestionResponse.Question value) throws IOException {
        if (value == null) {
            out.nullValue();
        } else {
            value.writeFields(this.gson, out, this.nameWriter);
        }
    }

    @Override
    public final QuizQuestionResponse.Question read(JsonReader in) throws IOException {
        QuizQuestionResponse.Question instance;
        if (in.peek() == JsonToken.NULL) {
            in.skipValue();
            instance = null;
        } else {
            // Question is an inner class, so each read allocates a fresh outer
            // QuizQuestionResponse to own it.
            instance = new QuizQuestionResponse().new Question();
            instance.readFields(this.gson, in, this.nameReader);
        }

        return instance;
    }
}
