/*
 * Gson adapter for QuizRegisterRequest that has the request read and write its own fields, with
 * name lookups going through the supplied reader and writer. Null values pass through unchanged in
 * both directions.
 */
package app.core;

import com.talvaro.data.model.requests.QuizRegisterRequest;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class QuizRegisterRequestAdapter extends TypeAdapter implements OptimizedTypeAdapter {
    private Gson gson;
    private JsonIntReader nameReader;
    private JsonIntWriter nameWriter;

    public QuizRegisterRequestAdapter(Gson gson, JsonIntReader nameReader, JsonIntWriter nameWriter) {
        this.gson = gson;
        this.nameReader = nameReader;
        this.nameWriter = nameWriter;
    }

    @Override
    public final void write(JsonWriter writer, Object value) throws IOException {
        // A null value produces a JSON null, not an empty object.
        if (value == null) {
            writer.nullValue();
        } else {
            ((QuizRegisterRequest) value).writeFields(writer, this.nameWriter);
        }
    }

    @Override
    public final Object read(JsonReader reader) throws IOException {
        QuizRegisterRequest request;
        if (reader.peek() == JsonToken.NULL) {
            // The null token is consumed so that the next read starts after it.
            reader.skipValue();
            request = null;
        } else {
            // An empty request is built first and then filled from the stream.
            request = new QuizRegisterRequest();
            request.readFields(reader, this.nameReader);
        }

        return request;
    }
}
