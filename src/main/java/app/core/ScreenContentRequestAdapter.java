/*
 * Converts ScreenContentRequest objects to and from JSON for Gson. The request's own writeFields
 * and readFields do the field work. Unlike the simpler adapters, it passes the Gson instance to
 * those methods along with the name writer or reader. A null value is written as a JSON null, and
 * a null token reads back as null.
 */
package app.core;

import com.talvaro.data.model.requests.ScreenContentRequest;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class ScreenContentRequestAdapter extends TypeAdapter implements OptimizedTypeAdapter {
    private Gson gson;
    private JsonIntReader nameReader;
    private JsonIntWriter nameWriter;

    public ScreenContentRequestAdapter(Gson gson, JsonIntReader nameReader, JsonIntWriter nameWriter) {
        this.gson = gson;
        this.nameReader = nameReader;
        this.nameWriter = nameWriter;
    }

    @Override
    public final void write(JsonWriter writer, Object value) throws IOException {
        if (value == null) {
            writer.nullValue();
        } else {
            // Any value that is not a ScreenContentRequest throws ClassCastException at this cast.
            ScreenContentRequest request = (ScreenContentRequest)value;
            request.writeFields(this.gson, writer, this.nameWriter);
        }

    }

    @Override
    public final Object read(JsonReader reader) throws IOException {
        Object request;
        // The null token is consumed with skipValue, so reading continues after it.
        if (reader.peek() == JsonToken.NULL) {
            reader.skipValue();
            request = null;
        } else {
            // An empty request is created and then filled by readFields, which gets both the Gson
            // instance and the name reader.
            request = new ScreenContentRequest();
            ((ScreenContentRequest)request).readFields(this.gson, reader, this.nameReader);
        }

        return request;
    }
}
