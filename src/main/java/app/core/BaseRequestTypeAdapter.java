/*
 * Serializes and deserializes BaseRequest for Gson by delegating to the request's readJson and
 * writeJson. The name reader goes to reading and the name writer to writing. Null is handled here,
 * before the model is reached.
 */
package app.core;

import com.talvaro.data.model.requests.BaseRequest;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class BaseRequestTypeAdapter extends TypeAdapter implements OptimizedTypeAdapter {
    private Gson gson;
    private JsonIntReader nameReader;
    private JsonIntWriter nameWriter;

    public BaseRequestTypeAdapter(Gson gson, JsonIntReader nameReader, JsonIntWriter nameWriter) {
        this.gson = gson;
        this.nameReader = nameReader;
        this.nameWriter = nameWriter;
    }

    @Override
    public final void write(JsonWriter out, Object value) throws IOException {
        // Null values become a JSON null literal; anything that is not a BaseRequest fails the
        // cast.
        if (value == null) {
            out.nullValue();
        } else {
            ((BaseRequest) value).writeJson(out, this.nameWriter);
        }
    }

    @Override
    public final Object read(JsonReader in) throws IOException {
        BaseRequest obj;
        // skipValue consumes the null token so the next read starts after it; only non-null input
        // creates a new BaseRequest and fills it with readJson.
        if (in.peek() == JsonToken.NULL) {
            in.skipValue();
            obj = null;
        } else {
            obj = new BaseRequest();
            obj.readJson(in, this.nameReader);
        }
        return obj;
    }
}
