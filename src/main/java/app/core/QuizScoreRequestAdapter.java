/*
 * Converts QuizScoreRequest objects to and from JSON for Gson, leaving the field work to the
 * request's own writeFields and readFields. The only case the adapter handles itself is null. A
 * null value becomes a JSON null, and a JSON null token is consumed and read back as a null
 * reference.
 */
package app.core;

import com.talvaro.data.model.requests.QuizScoreRequest;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class QuizScoreRequestAdapter extends TypeAdapter implements OptimizedTypeAdapter {
    private Gson gson;
    private JsonIntReader nameReader;
    private JsonIntWriter nameWriter;

    public QuizScoreRequestAdapter(Gson gson, JsonIntReader nameReader, JsonIntWriter nameWriter) {
        this.gson = gson;
        this.nameReader = nameReader;
        this.nameWriter = nameWriter;
    }

    @Override
    public final void write(JsonWriter writer, Object value) throws IOException {
        if (value == null) {
            writer.nullValue();
        } else {
            // Any value that is not a QuizScoreRequest throws ClassCastException here.
            QuizScoreRequest request = (QuizScoreRequest)value;
            request.writeFields(writer, this.nameWriter);
        }

    }

    @Override
    public final Object read(JsonReader reader) throws IOException {
        Object request;
        // The null token is skipped rather than left in place, so the surrounding read continues
        // at the next token.
        if (reader.peek() == JsonToken.NULL) {
            reader.skipValue();
            request = null;
        } else {
            // A new empty request is filled by readFields, which gets the name reader from the
            // constructor.
            request = new QuizScoreRequest();
            ((QuizScoreRequest)request).readFields(reader, this.nameReader);
        }

        return request;
    }
}
