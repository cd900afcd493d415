/*
 * Serializes and deserializes CheckSumFailRequest objects for Gson. A null value is written as
 * JSON null, and a JSON null token is read back as null. Otherwise the field-level work is done by
 * the request's own methods, with the stored name writer or name reader passed in.
 */
package app.core;

import com.talvaro.data.model.requests.CheckSumFailRequest;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Gson adapter that leaves the field-level JSON to CheckSumFailRequest's own write and read
 * methods, passing them the nameWriter or the adapter factory.
 */
public final class CheckSumFailRequestTypeAdapter
        extends TypeAdapter
        implements OptimizedTypeAdapter {
    private Gson gson;
    private JsonIntWriter nameWriter;
    private JsonIntReader nameReader;

    public CheckSumFailRequestTypeAdapter(Gson gson, JsonIntReader nameReader, JsonIntWriter nameWriter) {
        super();
        this.gson = gson;
        this.nameReader = nameReader;
        this.nameWriter = nameWriter;
    }

    @Override
    public final void write(JsonWriter writer, Object value) throws IOException {
        // A null value becomes a JSON null, so the request methods are never called with a null
        // receiver.
        if (value == null) {
            writer.nullValue();
        } else {
            ((CheckSumFailRequest) value).writeCheckSumFail(writer, this.nameWriter);
        }
    }

    @Override
    public final Object read(JsonReader reader) throws IOException {
        CheckSumFailRequest checksumFail;

        // skipValue consumes the null token so the reader moves past it before read returns null.
        if (reader.peek() == JsonToken.NULL) {
            reader.skipValue();
            checksumFail = null;
        } else {
            // Each call builds a new request and fills it in place by reading fields through the
            // name reader.
            checksumFail = new CheckSumFailRequest();
            checksumFail.readCheckSumFail(reader, this.nameReader);
        }

        return checksumFail;
    }
}
