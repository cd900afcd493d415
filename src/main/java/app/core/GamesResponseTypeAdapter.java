/*
 * Gson TypeAdapter for GamesResponse that leaves field-level work to the model's own toJson and
 * fromJson, passing along the Gson instance and the name writer or reader given to the
 * constructor. It handles only null itself: a Java null is written as JSON null, and a JSON null
 * is read back as null.
 */
package app.core;

import com.talvaro.data.model.responses.GamesResponse;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class GamesResponseTypeAdapter extends TypeAdapter implements OptimizedTypeAdapter {
    private Gson gson;
    private JsonIntReader nameReader;
    private JsonIntWriter nameWriter;

    public GamesResponseTypeAdapter(Gson gson, JsonIntReader nameReader, JsonIntWriter nameWriter) {
        this.gson = gson;
        this.nameReader = nameReader;
        this.nameWriter = nameWriter;
    }

    public final void write(JsonWriter out, Object value) throws IOException {
        if (value == null) {
            out.nullValue();
            return;
        }
        ((GamesResponse) value).toJson(this.gson, out, this.nameWriter);
    }

    public final Object read(JsonReader in) throws IOException {
        GamesResponse resultObject;
        // peek does not consume the token, so skipValue steps past the null before returning.
        if (in.peek() == JsonToken.NULL) {
            in.skipValue();
            resultObject = null;
        } else {
            resultObject = new GamesResponse();
            resultObject.fromJson(this.gson, in, this.nameReader);
        }
        return resultObject;
    }
}
