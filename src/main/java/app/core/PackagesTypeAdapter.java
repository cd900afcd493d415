/*
 * Gson adapter for SecurityLogRequest.Packages that maps JSON null to null both ways. Otherwise it
 * hands field writing and reading to the Packages object, with the name writer or reader given at
 * construction.
 */
package app.core;

import com.talvaro.data.model.requests.SecurityLogRequest;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class PackagesTypeAdapter extends TypeAdapter implements OptimizedTypeAdapter {
    private Gson gson;
    private JsonIntReader nameReader;
    private JsonIntWriter nameWriter;

    public PackagesTypeAdapter(Gson gson, JsonIntReader nameReader, JsonIntWriter nameWriter) {
        this.gson = gson;
        this.nameReader = nameReader;
        this.nameWriter = nameWriter;
    }

    @Override
    public final void write(JsonWriter writer, Object o) throws IOException {
        if (o == null) {
            writer.nullValue();
        } else {
            ((SecurityLogRequest.Packages) o).writeFields(writer, this.nameWriter);
        }
    }

    @Override
    public final Object read(JsonReader reader) throws IOException {
        SecurityLogRequest.Packages packages;
        // A JSON null is skipped and yields null instead of a new object.
        if (reader.peek() == JsonToken.NULL) {
            reader.skipValue();
            packages = null;
        } else {
            // Packages is an inner class, so a SecurityLogRequest is created only to serve as its
            // enclosing instance.
            packages = new SecurityLogRequest().new Packages();
            packages.readFields(reader, this.nameReader);
        }
        return packages;
    }
}
