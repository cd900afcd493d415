/*
 * Adapts the quiz question response bean to Gson's streaming API. Null is handled here; any
 * non-null value goes to the bean's own readFields and writeFields, which also receive the shared
 * Gson and the name reader or writer.
 */
package app.core;

import com.talvaro.data.model.responses.QuizQuestionResponse;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * A Gson adapter for QuizQuestionResponse. A JSON null maps to a Java null both ways. Reading and
 * writing pass gson to the bean.
 */
public final class QuizQuestionResponseAdapter
        extends TypeAdapter
        implements OptimizedTypeAdapter {
    private Gson gson;
    private JsonIntReader nameReader;
    private JsonIntWriter nameWriter;

    /**
     * All three collaborators are stored and passed on unchanged to the bean on every read or
     * write.
     */
    public QuizQuestionResponseAdapter(Gson gson, JsonIntReader nameReader, JsonIntWriter nameWriter) {
        this.gson = gson;
        this.nameReader = nameReader;
        this.nameWriter = nameWriter;
    }

    @Override
    public void write(JsonWriter out, Object value) throws IOException {
        if (value == null) {
            out.nullValue();
        } else {
            ((QuizQuestionResponse) value)
                    .writeFields(gson, out, nameWriter);
        }
    }

    @Override
    public Object read(JsonReader in) throws IOException {
        QuizQuestionResponse bean;
        // Peeking checks for null without consuming any input; skipValue then consumes the null
        // before null is returned.
        if (in.peek() == JsonToken.NULL) {
            in.skipValue();
            bean = null;
        } else {
            // Each read creates a fresh bean and fills it with readFields from the current
            // position of the reader.
            bean = new QuizQuestionResponse();
            bean.readFields(gson, in, nameReader);
        }
        return bean;
    }
}
