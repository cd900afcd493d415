/*
 * Streams EarnRewardGridResponse.EarnGrid to and from JSON by delegating to the grid's own methods
 * with nameWriter or nameReader. A null value maps to a JSON null in both directions. The stored
 * Gson is not passed to either grid method.
 */
package app.core;

import com.talvaro.data.model.responses.EarnRewardGridResponse;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

@SuppressWarnings("rawtypes")
public final class EarnRewardGridTypeAdapter extends TypeAdapter implements OptimizedTypeAdapter {

    /**
     * Json Parser.
     */
    private Gson gson;

    /**
     * Options passed on when writing Json.
     */
    private JsonIntWriter nameWriter;

    private JsonIntReader nameReader;

    public EarnRewardGridTypeAdapter(Gson gson, JsonIntReader nameReader, JsonIntWriter nameWriter) {
        this.gson = gson;
        this.nameReader = nameReader;
        this.nameWriter = nameWriter;
    }

    @Override
    public final void write(JsonWriter out, Object value) throws IOException {
        if (value == null) {
            out.nullValue();
        } else {
            ((EarnRewardGridResponse.EarnGrid) value).writeGridJson(out, nameWriter);
        }
    }

    @Override
    public final Object read(JsonReader in) throws IOException {
        EarnRewardGridResponse.EarnGrid target;
        if (in.peek() == JsonToken.NULL) {
            // Consuming the null token advances the reader past this value.
            in.skipValue();
            target = null;
        } else {
            // EarnGrid is an inner class, so each new grid needs a freshly created enclosing
            // EarnRewardGridResponse.
            target = new EarnRewardGridResponse().new EarnGrid();
            target.readGridJson(in, nameReader);
        }
        return target;
    }
}
