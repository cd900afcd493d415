package app.core;

import com.talvaro.data.model.responses.TimeLeftFCResponse;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

/**
 * Gson adapter for TimeLeftFCResponse. Unlike the bean adapter, it passes gson through to the
 * bean.
 */
public final class TimeLeftFCResponseTypeAdapter extends TypeAdapter implements OptimizedTypeAdapter {

    private JsonIntReader context;
    private Gson gson;
    private JsonIntWriter options;

    public TimeLeftFCResponseTypeAdapter(Gson gson, JsonIntReader context, JsonIntWriter options) {
        this.gson = gson;
        this.context = context;
        this.options = options;
    }

    public final void write(JsonWriter out, Object value) throws java.io.IOException {
        // A null value is written as JSON null. Any other value must be a TimeLeftFCResponse.
        if (value == null) {
            out.nullValue();
        } else {
            ((TimeLeftFCResponse)value).writeJson(gson, out, options);

        }
    }

    public final Object read(JsonReader r) throws java.io.IOException {
        if (r.peek() == JsonToken.NULL) {
            // The null token is consumed so the reader moves past it.
            r.skipValue();
            return null;
        }
        TimeLeftFCResponse bean = new TimeLeftFCResponse();
        bean.readJson(gson, r, context);
        return bean;
    }
}
