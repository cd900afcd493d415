/*
 * Converts EarnRewardGridRequest objects to and from JSON for Gson by passing the stream to the
 * bean's own writeRewardGrid and readRewardGrid. nameWriter and nameReader from the constructor
 * are forwarded to those calls. A null value is written as JSON null, and JSON null reads back as
 * null.
 */
package app.core;

import com.talvaro.data.model.requests.EarnRewardGridRequest;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class EarnRewardGridRequestAdapter extends TypeAdapter implements OptimizedTypeAdapter {
    private Gson gson;

    private JsonIntReader nameReader;

    private JsonIntWriter nameWriter;

    public EarnRewardGridRequestAdapter(Gson gson, JsonIntReader nameReader,
            JsonIntWriter nameWriter) {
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

        // The raw TypeAdapter gives no type check, so any other object type fails here with a
        // ClassCastException.
        EarnRewardGridRequest bean = (EarnRewardGridRequest) value;
        bean.writeRewardGrid(out, nameWriter);
    }

    @Override
    public final Object read(JsonReader in) throws IOException {
        EarnRewardGridRequest bean = null;
        // skipValue consumes the null token, so the reader sits past it when null is returned.
        if (in.peek() == JsonToken.NULL) {
            in.skipValue();
            return bean;
        }
        bean = new EarnRewardGridRequest();

        // The bean reads its own fields, using nameReader for nested values.
        bean.readRewardGrid(in, nameReader);
        return bean;
    }
}
