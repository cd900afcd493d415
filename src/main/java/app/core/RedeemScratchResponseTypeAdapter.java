/*
 * Gson adapter that serializes RedeemScratchResponse by delegating to the model: write passes the
 * writer and stored name writer to writeJson, and read builds a new response and fills it through
 * readJson with the stored name reader. A null object becomes a JSON null.
 */
package app.core;

import com.talvaro.data.model.responses.RedeemScratchResponse;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class RedeemScratchResponseTypeAdapter extends TypeAdapter implements OptimizedTypeAdapter {
    private JsonIntWriter nameWriter;

    private JsonIntReader nameReader;

    private Gson gson;

    public RedeemScratchResponseTypeAdapter(Gson gson, JsonIntReader nameReader, JsonIntWriter nameWriter) {
        this.gson = gson;
        this.nameReader = nameReader;
        this.nameWriter = nameWriter;
    }

    @Override
    public final void write(JsonWriter writer, Object redeemScratchResponse) throws IOException {
        if (redeemScratchResponse == null) {
            writer.nullValue();
        } else {
            ((RedeemScratchResponse) redeemScratchResponse).writeJson(writer, nameWriter);
        }
    }

    @Override
    public final Object read(JsonReader in) throws IOException {
        RedeemScratchResponse redeemScratchResponse;
        // When the next token is a JSON null it is consumed by skipValue, keeping the stream
        // aligned for the following value, and null is returned.
        if (in.peek() == JsonToken.NULL) {
            in.skipValue();
            redeemScratchResponse = null;
        } else {
            redeemScratchResponse = new RedeemScratchResponse();
            redeemScratchResponse.readJson(in, this.nameReader);
        }
        return redeemScratchResponse;
    }
}
