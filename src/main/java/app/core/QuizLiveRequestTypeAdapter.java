/*
 * Converts QuizLiveRequest objects to and from JSON for Gson by delegating to the request's
 * writeFields and readFields, passing along this adapter's nameWriter or nameReader. JSON null and
 * Java null map to each other, so the request's own methods never receive a null object or a null
 * token.
 */
package app.core;

import com.talvaro.data.model.requests.QuizLiveRequest;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class QuizLiveRequestTypeAdapter extends TypeAdapter implements OptimizedTypeAdapter {

    private Gson gson;

    private JsonIntReader nameReader;

    private JsonIntWriter nameWriter;

    public QuizLiveRequestTypeAdapter(Gson gson, JsonIntReader nameReader, JsonIntWriter nameWriter) {
        super();
        this.gson = gson;
        this.nameReader = nameReader;
        this.nameWriter = nameWriter;
    }

    @Override
    public final void write(JsonWriter writer, Object value) throws IOException {
        if (value == null) {
            writer.nullValue();
        } else {
            QuizLiveRequest target = (QuizLiveRequest) value;
            target.writeFields(writer, nameWriter);
        }
    }

    @Override
    public final Object read(JsonReader reader) throws IOException {
        final Object result;
        if (reader.peek() == JsonToken.NULL) {
            // Consuming the null token leaves the reader positioned on the following value.
            reader.skipValue();
            result = null;
        } else {
            // A fresh request is built for every non-null value, and readFields fills it in place.
            result = new QuizLiveRequest();
            ((QuizLiveRequest) result).readFields(reader, nameReader);
        }
        return result;
    }

}
