/*
 * Gson adapter for TickerDataListModel that delegates to the model's own writeJson and readJson.
 * It passes the stored Gson and the name writer or reader. JSON null maps to Java null in both
 * directions.
 */
package app.core;

import com.talvaro.data.model.responses.TickerDataListModel;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class TickerDataListModelTypeAdapter extends TypeAdapter implements OptimizedTypeAdapter {
    private Gson gson;
    private JsonIntReader nameReader;
    private JsonIntWriter nameWriter;

    public TickerDataListModelTypeAdapter(Gson gson, JsonIntReader nameReader, JsonIntWriter nameWriter) {
        this.gson = gson;
        this.nameReader = nameReader;
        this.nameWriter = nameWriter;
    }

    /**
     * Because the adapter is raw, write takes Object and casts it. Any non-null value other than a
     * TickerDataListModel throws ClassCastException.
     */
    @Override
    public final void write(JsonWriter writer, Object object) throws IOException {
        if (object == null) {
            writer.nullValue();
        } else {
            ((TickerDataListModel) object).writeJson(gson, writer, nameWriter);
        }
    }

    @Override
    public final Object read(JsonReader reader) throws IOException {
        TickerDataListModel object;
        // skipValue consumes the null token before null is returned, leaving the reader positioned
        // at the next value.
        if (reader.peek() == JsonToken.NULL) {
            reader.skipValue();
            object = null;
        } else {
            // Each non-null value gets a new model, which readJson populates from the current
            // stream position.
            object = new TickerDataListModel();
            object.readJson(gson, reader, nameReader);
        }
        return object;
    }
}
