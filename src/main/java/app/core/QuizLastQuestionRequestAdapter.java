/*
 * Connects Gson's streaming reader and writer to the last-question request bean. The adapter
 * handles only a top-level null and creating the object; the bean's readFields and writeFields
 * handle each field with the shared Gson and the name reader or writer.
 */
package app.core;

import com.talvaro.data.model.requests.QuizLastQuestionRequest;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * A Gson adapter for QuizLastQuestionRequest. A JSON null maps to a Java null both ways. gson is
 * passed through to the bean's own field reading and writing.
 */
public final class QuizLastQuestionRequestAdapter
        extends TypeAdapter
        implements OptimizedTypeAdapter {
    private Gson gson;
    private JsonIntReader nameReader;
    private JsonIntWriter nameWriter;

    /**
     * The Gson instance is kept so the bean can serialize or parse values it does not handle
     * itself.
     */
    public QuizLastQuestionRequestAdapter(Gson gson, JsonIntReader nameReader, JsonIntWriter nameWriter) {
        this.gson = gson;
        this.nameReader = nameReader;
        this.nameWriter = nameWriter;
    }

    @Override
    public void write(JsonWriter out, Object value) throws IOException {
        if (value == null) {
            out.nullValue();
        } else {
            ((QuizLastQuestionRequest) value)
                    .writeFields(gson, out, nameWriter);
        }
    }

    @Override
    public Object read(JsonReader in) throws IOException {
        QuizLastQuestionRequest bean;
        // Consuming the null token keeps the reader in step, so the next value in the stream reads
        // correctly.
        if (in.peek() == JsonToken.NULL) {
            in.skipValue();
            bean = null;
        } else {
            // A new bean is made on each read, and readFields fills it from the current JSON
            // value.
            bean = new QuizLastQuestionRequest();
            bean.readFields(gson, in, nameReader);
        }
        return bean;
    }
}
