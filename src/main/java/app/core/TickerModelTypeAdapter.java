/*
 * A Gson TypeAdapter that turns a JSON null into a Java null and writes a Java null as JSON null.
 * Every other value is handed to TickerModel's own readJson and writeJson, together with the Gson
 * instance and the name reader or writer given to the constructor.
 */
package app.core;

import com.talvaro.data.model.responses.TickerModel;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class TickerModelTypeAdapter extends TypeAdapter<TickerModel> implements OptimizedTypeAdapter {
    private Gson gson;
    private JsonIntReader nameReader;
    private JsonIntWriter nameWriter;

    public TickerModelTypeAdapter(Gson gson, JsonIntReader nameReader, JsonIntWriter nameWriter) {
        this.gson = gson;
        this.nameReader = nameReader;
        this.nameWriter = nameWriter;
    }

    @Override
    public final void write(JsonWriter writer, TickerModel value) throws IOException {
        if (value == null) {
            writer.nullValue();
        } else {
            // Serialization is left entirely to the model, which receives the shared Gson and
            // nameWriter.
            value.writeJson(gson, writer, nameWriter);
        }
    }

    @Override
    public final TickerModel read(JsonReader reader) throws IOException {
        TickerModel instance;
        // peek looks at the next token without consuming it. skipValue then consumes the null, so
        // the reader ends up positioned after it.
        if (reader.peek() == JsonToken.NULL) {
            reader.skipValue();
            instance = null;
            return instance;
        }
        // A fresh empty instance is created and then filled field by field by readJson using
        // nameReader.
        instance = new TickerModel();
        instance.readJson(gson, reader, nameReader);
        return instance;
    }
}
