/*
 * Gson adapter for TransferInfoResponse. The model's readJson and writeJson do the field work and
 * receive the adapter's Gson instance along with the name reader or writer. Null handling happens
 * here: a null object is written as JSON null, and a JSON null is read as a null response, so the
 * model methods only ever see real values.
 */
package app.core;

import com.talvaro.data.model.responses.TransferInfoResponse;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class TransferInfoTypeAdapter extends TypeAdapter implements OptimizedTypeAdapter {
    private Gson gson;
    private JsonIntReader nameReader;
    private JsonIntWriter nameWriter;

    public TransferInfoTypeAdapter(Gson gson, JsonIntReader nameReader, JsonIntWriter nameWriter) {
        this.gson = gson;
        this.nameReader = nameReader;
        this.nameWriter = nameWriter;
    }

    @Override
    public final void write(JsonWriter out, Object value) throws IOException {
        // Writing a null response emits JSON null; a value of any other class fails the cast.
        if (value == null) {
            out.nullValue();
        } else {
            ((TransferInfoResponse) value).writeJson(this.gson, out, this.nameWriter);
        }
    }

    @Override
    public final Object read(JsonReader in) throws IOException {
        TransferInfoResponse transferInfoResponse;
        // Checking the token first lets skipValue consume a null so the reader moves past it. Any
        // other token creates a new response, which readJson fills with the help of Gson and the
        // name reader.
        if (in.peek() == JsonToken.NULL) {
            in.skipValue();
            transferInfoResponse = null;
        } else {
            transferInfoResponse = new TransferInfoResponse();
            transferInfoResponse.readJson(this.gson, in, this.nameReader);
        }
        return transferInfoResponse;
    }
}
