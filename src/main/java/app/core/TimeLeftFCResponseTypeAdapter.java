/*
 * Lets Gson read and write TimeLeftFCResponse values by handing the stream, the shared Gson
 * instance and the name reader or writer to the response's own readJson and writeJson. A JSON null
 * maps to a null reference in both directions.
 */
package app.core;

import com.talvaro.data.model.responses.TimeLeftFCResponse;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

public final class TimeLeftFCResponseTypeAdapter extends TypeAdapter implements OptimizedTypeAdapter {

    private JsonIntReader nameReader;
    private Gson gson;
    private JsonIntWriter nameWriter;

    public TimeLeftFCResponseTypeAdapter(Gson gson, JsonIntReader nameReader, JsonIntWriter nameWriter) {
        this.gson = gson;
        this.nameReader = nameReader;
        this.nameWriter = nameWriter;
    }

    public final void write(JsonWriter out, Object value) throws java.io.IOException {
        if (value == null) {
            out.nullValue();
        } else {
            ((TimeLeftFCResponse)value).writeJson(gson, out, nameWriter);

        }
    }

    public final Object read(JsonReader r) throws java.io.IOException {
        if (r.peek() == JsonToken.NULL) {
            r.skipValue();
            return null;
        }
        // A fresh instance is created for every value and filled in place by readJson, so nothing
        // carries over between reads.
        TimeLeftFCResponse bean = new TimeLeftFCResponse();
        bean.readJson(gson, r, nameReader);
        return bean;
    }
}
