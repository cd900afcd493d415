package app.core;

import com.talvaro.fantasy.beanOutput.ResponsePlayerPointsBreakup;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Gson adapter for ResponsePlayerPointsBreakup. The model does the field work and receives gson
 * for nested values.
 */
public final class PlayerPointsBreakupTypeAdapter extends TypeAdapter implements OptimizedTypeAdapter {
    private Gson gson;
    private JsonIntReader dependencies;
    private JsonIntWriter settings;

    public PlayerPointsBreakupTypeAdapter(Gson gson, JsonIntReader dependencies, JsonIntWriter settings) {
        this.gson = gson;
        this.dependencies = dependencies;
        this.settings = settings;
    }

    /**
     * A null object becomes JSON null and never reaches writeFields.
     */
    @Override
    public final void write(JsonWriter jsonWriter, Object value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
        } else {
            ((ResponsePlayerPointsBreakup) value).writeFields(gson, jsonWriter, settings);
        }
    }

    @Override
    public final Object read(JsonReader reader) throws IOException {
        if (reader.peek() == JsonToken.NULL) {
            // Consuming the null token keeps the reader in step. A JSON null yields null, not an
            // empty breakup object.
            reader.skipValue();
            return null;
        }
        ResponsePlayerPointsBreakup responsePlayerPointsBreakup = new ResponsePlayerPointsBreakup();
        responsePlayerPointsBreakup.readFields(gson, reader, dependencies);
        return responsePlayerPointsBreakup;
    }
}
