/*
 * Lets Gson read and write TimeLeftResponse.Data values, handing the field work to the object's
 * own readJson and writeJson with the Gson instance and the name reader or writer given at
 * construction.
 */
package app.core;

import com.talvaro.data.model.responses.TimeLeftResponse;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class TimeLeftDataTypeAdapter extends TypeAdapter implements OptimizedTypeAdapter {

    private Gson gson;
    private JsonIntReader nameReader;
    private JsonIntWriter nameWriter;

    public TimeLeftDataTypeAdapter(Gson gson, JsonIntReader nameReader, JsonIntWriter nameWriter) {
        this.gson = gson;
        this.nameReader = nameReader;
        this.nameWriter = nameWriter;
    }

    @Override
    public final void write(JsonWriter writer, Object source) throws IOException {
        // Null is written as JSON null; any other value must be a TimeLeftResponse.Data or the
        // cast throws.
        if (source == null) {
            writer.nullValue();
            return;
        }
        TimeLeftResponse.Data src = (TimeLeftResponse.Data) source;
        src.writeJson(gson, writer, nameWriter);
    }

    @Override
    public final Object read(JsonReader reader) throws IOException {
        // A JSON null token is consumed and read as null, with no Data created.
        if (reader.peek() == JsonToken.NULL) {
            reader.skipValue();
            return null;
        }
        // Data is an inner class, so a new outer TimeLeftResponse is built only to create it.
        TimeLeftResponse.Data ret = new TimeLeftResponse().new Data();
        ret.readJson(gson, reader, nameReader);
        return ret;
    }
}
