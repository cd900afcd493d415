/*
 * Gson TypeAdapter for GameGridResponse.Grid. A JSON null reads as null and a null Grid writes
 * JSON null; otherwise the Grid reads and writes its own fields through readJson and writeJson,
 * using the Gson and the name reader or writer passed in.
 */
package app.core;

import com.talvaro.data.model.responses.GameGridResponse;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Gson adapter for GameGridResponse.Grid. Reads go through the nameReader and writes through the
 * nameWriter.
 */
public final class GameGridAdapter extends TypeAdapter implements OptimizedTypeAdapter {
    private Gson gson;
    private JsonIntReader nameReader;
    private JsonIntWriter nameWriter;

    public GameGridAdapter(Gson gson, JsonIntReader nameReader, JsonIntWriter nameWriter) {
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
        ((GameGridResponse.Grid) node).writeJson(gson, writer, nameWriter);
    }

    @Override
    public final Object read(JsonReader reader) throws IOException {
        if (reader.peek() == JsonToken.NULL) {
            reader.skipValue();
            return null;
        }
        // Grid is an inner class, so each read first creates an outer GameGridResponse to own it;
        // nothing else keeps that outer object.
        GameGridResponse.Grid instance = new GameGridResponse().new Grid();
        instance.readJson(gson, reader, nameReader);
        return instance;
    }
}
