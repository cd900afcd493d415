package app.core;

import com.talvaro.data.model.responses.ReVerifyOtpResponse;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * This Gson adapter hands field-level reading and writing to ReVerifyOtpResponse itself, passing
 * along the read or write context.
 */
public final class ReVerifyOtpResponseTypeAdapter extends TypeAdapter implements OptimizedTypeAdapter {
    private JsonIntWriter writeContext;

    private JsonIntReader readContext;

    private Gson gson;

    public ReVerifyOtpResponseTypeAdapter(Gson gson, JsonIntReader readIndexes, JsonIntWriter writeIndexes) {
        this.gson = gson;
        this.readContext = readIndexes;
        this.writeContext = writeIndexes;
    }

    @Override
    public final void write(JsonWriter writer, Object reVerifyOtpResponse) throws IOException {
        // Null is written as a JSON null, which matches the null handling in read.
        if (reVerifyOtpResponse == null) {
            writer.nullValue();
        } else {
            ((ReVerifyOtpResponse) reVerifyOtpResponse).writeJson(writer, writeContext);
        }
    }

    @Override
    public final Object read(JsonReader in) throws IOException {
        ReVerifyOtpResponse reVerifyOtpResponse;
        // A JSON null is consumed and yields null. Otherwise a new ReVerifyOtpResponse is filled
        // from the stream.
        if (in.peek() == JsonToken.NULL) {
            in.skipValue();
            reVerifyOtpResponse = null;
        } else {
            reVerifyOtpResponse = new ReVerifyOtpResponse();
            reVerifyOtpResponse.readJson(in, this.readContext);
        }
        return reVerifyOtpResponse;
    }
}
