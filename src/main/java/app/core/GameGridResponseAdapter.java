/*
 * Gson adapter for GameGridResponse that leaves field handling to the model itself. Write passes
 * the Gson instance, the stream and the name writer to writeJson. Read creates an empty response
 * and lets readJson fill it using the name reader. A null value maps to a JSON null in both
 * directions.
 */
package app.core;

import com.talvaro.data.model.responses.GameGridResponse;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class GameGridResponseAdapter extends TypeAdapter implements OptimizedTypeAdapter {
    private Gson gson;
    private JsonIntReader nameReader;
    private JsonIntWriter nameWriter;

    public GameGridResponseAdapter(Gson gson, JsonIntReader nameReader, JsonIntWriter nameWriter) {
        this.gson = gson;
        this.nameReader = nameReader;
        this.nameWriter = nameWriter;
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object obj) throws IOException {
        if (obj == null) {
            jsonWriter.nullValue();
        } else {
            ((GameGridResponse) obj).writeJson(gson, jsonWriter, nameWriter);
        }
    }

    @Override
    public final Object read(JsonReader jsonReader) throws IOException {
        // The null token must be consumed with skipValue so the reader moves past it before null
        // is returned.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        GameGridResponse gameGridResponse = new GameGridResponse();
        gameGridResponse.readJson(gson, jsonReader, nameReader);
        return gameGridResponse;
    }
}
