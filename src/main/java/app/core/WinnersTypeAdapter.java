/*
 * Reads and writes WinnersResponse as JSON for Gson. The response's own readJson and writeJson
 * receive the adapter's Gson instance together with the name reader or writer. A JSON null
 * produces a null response, and a null response is written as a JSON null, so the model methods
 * only run on actual values.
 */
package app.core;

import com.talvaro.data.model.responses.WinnersResponse;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class WinnersTypeAdapter extends TypeAdapter implements OptimizedTypeAdapter {
    private Gson gson;
    private JsonIntReader nameReader;
    private JsonIntWriter nameWriter;

    public WinnersTypeAdapter(Gson gson, JsonIntReader nameReader, JsonIntWriter nameWriter) {
        this.gson = gson;
        this.nameReader = nameReader;
        this.nameWriter = nameWriter;
    }

    @Override
    public final void write(JsonWriter out, Object value) throws IOException {
        // Null is written directly as JSON null; a value of another class throws on the cast.
        if (value == null) {
            out.nullValue();
        } else {
            ((WinnersResponse) value).writeJson(this.gson, out, this.nameWriter);
        }
    }

    @Override
    public final Object read(JsonReader in) throws IOException {
        WinnersResponse winnersResponse;
        // A null token is consumed with skipValue and yields null. Any other token creates a fresh
        // WinnersResponse, which readJson fills from the current reader position.
        if (in.peek() == JsonToken.NULL) {
            in.skipValue();
            winnersResponse = null;
        } else {
            winnersResponse = new WinnersResponse();
            winnersResponse.readJson(this.gson, in, this.nameReader);
        }
        return winnersResponse;
    }
}
