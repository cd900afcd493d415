/*
 * Converts RechargeGridResponse to and from JSON for Gson by delegating to the model's own
 * writeJson and readJson methods. It passes along the Gson instance and the reader or writer
 * context captured at construction. A Java null maps to JSON null and back.
 */
package app.core;

import com.talvaro.data.model.responses.RechargeGridResponse;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Gson type adapter for {@link RechargeGridResponse}.
 *
 * @see RechargeGridResponse
 */
public final class RechargeGridResponseAdapter extends TypeAdapter implements app.core.OptimizedTypeAdapter {
    private com.google.gson.Gson gson;

    private app.core.JsonIntWriter writerContext;

    private app.core.JsonIntReader readerContext;

    public RechargeGridResponseAdapter(com.google.gson.Gson gson, app.core.JsonIntReader readerContext, app.core.JsonIntWriter writerContext) {
        this.gson = gson;
        this.readerContext = readerContext;
        this.writerContext = writerContext;
    }

    @Override
    public final void write(JsonWriter writer, Object object) throws IOException {
        // A null object becomes a JSON null literal instead of being handed to writeJson.
        if (object == null) {
            writer.nullValue();
        } else {
            ((RechargeGridResponse)object).writeJson(gson, writer, writerContext);
        }
    }

    @Override
    public final Object read(JsonReader reader) throws IOException {
        RechargeGridResponse v;
        if (reader.peek() == JsonToken.NULL) {
            // Consumes the null token so the reader is positioned after it.
            reader.skipValue();
            v = null;
        } else {
            // Each read builds a fresh instance, which readJson fills in place from the stream.
            v = new RechargeGridResponse();
            v.readJson(gson, reader, readerContext);
        }
        return v;
    }
}
