/*
 * Converts ResponseAvatarIcon.ResponseBean values to and from JSON for Gson, with the bean's own
 * readJson and writeJson doing the field work. A JSON null and a Java null map to each other in
 * both directions. Any other value is written through the shared name writer, and each non-null
 * token read produces a fresh bean filled through the name reader.
 */
package app.core;

import com.talvaro.fantasy.beanOutput.ResponseAvatarIcon;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class AvatarIconTypeAdapter extends TypeAdapter implements OptimizedTypeAdapter {
    private Gson gson;
    private JsonIntReader nameReader;
    private JsonIntWriter nameWriter;

    public AvatarIconTypeAdapter(Gson gson, JsonIntReader nameReader, JsonIntWriter nameWriter) {
        this.gson = gson;
        this.nameReader = nameReader;
        this.nameWriter = nameWriter;
    }

    @Override
    public final void write(JsonWriter out, Object value) throws IOException {
        // A null reference is written as a JSON null without touching the bean; any other type
        // reaching this raw adapter fails the cast with a ClassCastException.
        if (value == null) {
            out.nullValue();
        } else {
            ((ResponseAvatarIcon.ResponseBean) value).writeJson(out, this.nameWriter);
        }
    }

    @Override
    public final Object read(JsonReader in) throws IOException {
        ResponseAvatarIcon.ResponseBean obj;
        // Peeking first lets a null token be consumed by skipValue, so the reader ends up past it
        // and readJson runs only on real values.
        if (in.peek() == JsonToken.NULL) {
            in.skipValue();
            obj = null;
        } else {
            obj = new ResponseAvatarIcon.ResponseBean();
            obj.readJson(in, this.nameReader);
        }
        return obj;
    }
}
