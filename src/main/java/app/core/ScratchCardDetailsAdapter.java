/*
 * Gson TypeAdapter for ScratchCardDetailsResponse. A JSON null reads as null and a null object
 * writes JSON null; otherwise the response fills or emits its own fields through readFields and
 * writeFields, given the shared Gson and the name reader or writer.
 */
package app.core;

import com.talvaro.data.model.responses.ScratchCardDetailsResponse;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class ScratchCardDetailsAdapter extends TypeAdapter implements OptimizedTypeAdapter {
    private Gson gson;
    private JsonIntReader nameReader;
    private JsonIntWriter nameWriter;

    public ScratchCardDetailsAdapter(Gson gson, JsonIntReader nameReader, JsonIntWriter nameWriter) {
        this.gson = gson;
        this.nameReader = nameReader;
        this.nameWriter = nameWriter;
    }

    @Override
    public final void write(JsonWriter writer, Object node) throws IOException {
        if ((node) == null) {
            writer.nullValue();
            return;
        }
        ((ScratchCardDetailsResponse) node).writeFields(gson, writer, nameWriter);
    }

    @Override
    public final Object read(JsonReader reader) throws IOException {
        if (reader.peek() == JsonToken.NULL) {
            reader.skipValue();
            return null;
        }
        // Each read builds a new response, so no state from an earlier read leaks into this one.
        ScratchCardDetailsResponse instance = new ScratchCardDetailsResponse();
        instance.readFields(gson, reader, nameReader);
        return instance;
    }
}
