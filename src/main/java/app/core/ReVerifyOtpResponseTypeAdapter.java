/*
 * Gson adapter for ReVerifyOtpResponse that leaves field handling to the model: write hands the
 * stream and stored name writer to writeJson, and read creates an empty response and lets readJson
 * fill it with the stored name reader. Null objects are written as JSON null.
 */
package app.core;

import com.talvaro.data.model.responses.ReVerifyOtpResponse;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class ReVerifyOtpResponseTypeAdapter extends TypeAdapter implements OptimizedTypeAdapter {
    private JsonIntWriter nameWriter;

    private JsonIntReader nameReader;

    private Gson gson;

    public ReVerifyOtpResponseTypeAdapter(Gson gson, JsonIntReader nameReader, JsonIntWriter nameWriter) {
        this.gson = gson;
        this.nameReader = nameReader;
        this.nameWriter = nameWriter;
    }

    @Override
    public final void write(JsonWriter writer, Object reVerifyOtpResponse) throws IOException {
        if (reVerifyOtpResponse == null) {
            writer.nullValue();
        } else {
            ((ReVerifyOtpResponse) reVerifyOtpResponse).writeJson(writer, nameWriter);
        }
    }

    @Override
    public final Object read(JsonReader in) throws IOException {
        ReVerifyOtpResponse reVerifyOtpResponse;
        // The null token is consumed with skipValue so the reader is past it, and null, not an
        // empty response, is returned.
        if (in.peek() == JsonToken.NULL) {
            in.skipValue();
            reVerifyOtpResponse = null;
        } else {
            reVerifyOtpResponse = new ReVerifyOtpResponse();
            reVerifyOtpResponse.readJson(in, this.nameReader);
        }
        return reVerifyOtpResponse;
    }
}
