package app.core;

import com.talvaro.data.model.responses.ApkUpdateResponse;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Gson adapter for ApkUpdateResponse.Screen, handed out by ModelAdapterFactory. The model reads and writes its own
 * fields through the shared name tables.
 */
public final class ApkUpdateScreenAdapter extends TypeAdapter implements OptimizedTypeAdapter {
    private Gson gson;
    private JsonIntReader nameReader;
    private JsonIntWriter nameWriter;

    public ApkUpdateScreenAdapter(Gson gson, JsonIntReader nameReader, JsonIntWriter nameWriter) {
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
        ((ApkUpdateResponse.Screen) value).writeScreen(this.gson, out, this.nameWriter);
    }

    @Override
    public final Object read(JsonReader in) throws IOException {
        if (in.peek() == JsonToken.NULL) {
            in.skipValue();
            return null;
        }
        ApkUpdateResponse.Screen value = new ApkUpdateResponse().new Screen();
        value.readScreen(this.gson, in, this.nameReader);
        return value;
    }
}
