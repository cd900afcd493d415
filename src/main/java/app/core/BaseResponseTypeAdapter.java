/*
 * Gson adapter that moves BaseResponse objects to and from JSON by handing the stream to the
 * model's own writeJson and readJson, supplying the stored name writer or reader. A null object is
 * written as a JSON null and read back as null.
 */
package app.core;

import com.talvaro.data.model.responses.BaseResponse;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class BaseResponseTypeAdapter extends TypeAdapter implements OptimizedTypeAdapter {
    private JsonIntWriter nameWriter;

    private JsonIntReader nameReader;

    private Gson gson;

    public BaseResponseTypeAdapter(Gson gson, JsonIntReader nameReader, JsonIntWriter nameWriter) {
        this.gson = gson;
        this.nameReader = nameReader;
        this.nameWriter = nameWriter;
    }

    @Override
    public final void write(JsonWriter writer, Object baseResponse) throws IOException {
        if (baseResponse == null) {
            writer.nullValue();
        } else {
            ((BaseResponse) baseResponse).writeJson(writer, this.nameWriter);
        }
    }

    @Override
    public final Object read(JsonReader in) throws IOException {
        BaseResponse baseResponse;
        // A JSON null is consumed with skipValue so the reader advances past it, and null is
        // returned instead of an empty BaseResponse.
        if (in.peek() == JsonToken.NULL) {
            in.skipValue();
            baseResponse = null;
        } else {
            baseResponse = new BaseResponse();
            baseResponse.readJson(in, this.nameReader);
        }
        return baseResponse;
    }
}
