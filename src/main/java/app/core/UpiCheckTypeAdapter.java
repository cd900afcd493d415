/*
 * Converts UpiCheckResponse to and from JSON for Gson. A null response becomes a JSON null, and a
 * JSON null token becomes a null result. Every other value is handed to the model, with the name
 * writer used on output and the name reader on input.
 */
package app.core;

import com.talvaro.data.model.responses.UpiCheckResponse;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Adapter for UpiCheckResponse. The model's readFields and writeFields do the work and receive the Gson
 * instance.
 */
public final class UpiCheckTypeAdapter extends TypeAdapter implements OptimizedTypeAdapter {
    private Gson gson;
    private JsonIntReader nameReader;
    private JsonIntWriter nameWriter;

    public UpiCheckTypeAdapter(Gson gson, JsonIntReader nameReader, JsonIntWriter nameWriter) {
        this.gson = gson;
        this.nameReader = nameReader;
        this.nameWriter = nameWriter;
    }

    @Override
    public final void write(JsonWriter out, Object value) throws IOException {
        // The null case is handled before the cast, so writeFields never receives null; a value of
        // another class throws on the cast.
        if (value == null) {
            out.nullValue();
        } else {
            ((UpiCheckResponse) value).writeFields(this.gson, out, this.nameWriter);
        }
    }

    @Override
    public final Object read(JsonReader in) throws IOException {
        UpiCheckResponse upiCheckResponse;
        // Peeking and then skipping the null token leaves the reader positioned after it. Every
        // other token goes to readFields on a newly created response, which starts from the
        // model's default field values.
        if (in.peek() == JsonToken.NULL) {
            in.skipValue();
            upiCheckResponse = null;
        } else {
            upiCheckResponse = new UpiCheckResponse();
            upiCheckResponse.readFields(this.gson, in, this.nameReader);
        }
        return upiCheckResponse;
    }
}
