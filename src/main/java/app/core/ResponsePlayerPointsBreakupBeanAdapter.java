/*
 * Gson type adapter for ResponsePlayerPointsBreakup.ResponseBean that leaves the field work to the
 * bean itself. Writing casts the value and calls its writeJson with the shared Gson and the name
 * writer. Reading creates an empty bean and lets readJson fill it using the name reader. A JSON
 * null and a Java null map to each other in both directions.
 */
package app.core;

import com.talvaro.fantasy.beanOutput.ResponsePlayerPointsBreakup;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class ResponsePlayerPointsBreakupBeanAdapter extends TypeAdapter implements OptimizedTypeAdapter {

    private Gson gson;
    private JsonIntReader nameReader;
    private JsonIntWriter nameWriter;

    public ResponsePlayerPointsBreakupBeanAdapter(Gson gson, JsonIntReader nameReader, JsonIntWriter nameWriter) {
        this.gson = gson;
        this.nameReader = nameReader;
        this.nameWriter = nameWriter;
    }

    @Override
    public final void write(JsonWriter out, Object value) throws IOException {
        if (value == null) {
            out.nullValue();
            return;
        }

        // Any value of another type fails here with a ClassCastException.
        ResponsePlayerPointsBreakup.ResponseBean target = (ResponsePlayerPointsBreakup.ResponseBean) value;
        target.writeJson(gson, out, nameWriter);
    }

    @Override
    public final Object read(JsonReader in) throws IOException {

        // The null token is consumed so the reader moves past it before null is returned to the
        // caller.
        if (in.peek() == JsonToken.NULL) {
            in.skipValue();
            return null;
        }

        ResponsePlayerPointsBreakup.ResponseBean target = new ResponsePlayerPointsBreakup.ResponseBean();
        target.readJson(gson, in, nameReader);
        return target;
    }

}
