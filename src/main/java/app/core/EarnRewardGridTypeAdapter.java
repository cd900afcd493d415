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
    private JsonIntWriter writeOptions;

    private JsonIntReader reflectionBinder;

    public EarnRewardGridTypeAdapter(Gson gson, JsonIntReader reflectionBinder, JsonIntWriter writeOptions) {
        this.gson = gson;
        this.reflectionBinder = reflectionBinder;
        this.writeOptions = writeOptions;
    }

    @Override
    public final void write(JsonWriter out, Object value) throws IOException {
        // Null is written as JSON null. Any other value must be an EarnGrid, or the cast throws.
        if (value == null) {
            out.nullValue();
        } else {
            ((EarnRewardGridResponse.EarnGrid) value).writeGridJson(out, writeOptions);
        }
    }

    @Override
    public final Object read(JsonReader in) throws IOException {
        EarnRewardGridResponse.EarnGrid target;
        if (in.peek() == JsonToken.NULL) {
            // skipValue consumes the null token so the reader moves past it, and null is returned.
            in.skipValue();
            target = null;
        } else {
            target = new EarnRewardGridResponse().new EarnGrid();
            target.readGridJson(in, reflectionBinder);
        }
        return target;
    }
}
