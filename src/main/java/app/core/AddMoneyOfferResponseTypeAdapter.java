/*
 * Converts AddMoneyOfferResponse values to and from JSON for Gson. A null maps to a JSON null in
 * both directions. Any other value reads or writes its own fields through readOfferResponse and
 * writeOfferResponse, which receive the Gson instance and the name reader or writer unchanged.
 */
package app.core;

import com.talvaro.data.model.responses.AddMoneyOfferResponse;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class AddMoneyOfferResponseTypeAdapter extends TypeAdapter implements OptimizedTypeAdapter {
    private Gson gson;
    private JsonIntReader nameReader;
    private JsonIntWriter nameWriter;

    public AddMoneyOfferResponseTypeAdapter(Gson gson, JsonIntReader nameReader, JsonIntWriter nameWriter) {
        this.gson = gson;
        this.nameReader = nameReader;
        this.nameWriter = nameWriter;
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object obj) throws IOException {
        if (obj == null) {
            jsonWriter.nullValue();
        } else {
            ((AddMoneyOfferResponse) obj).writeOfferResponse(gson, jsonWriter, nameWriter);
        }
    }

    @Override
    public final Object read(JsonReader reader) throws IOException {
        // A JSON null is consumed with skipValue so the stream moves past it, and read returns
        // null instead of an empty response.
        if (reader.peek() == JsonToken.NULL) {
            reader.skipValue();
            return null;
        }
        AddMoneyOfferResponse obj = new AddMoneyOfferResponse();
        obj.readOfferResponse(gson, reader, nameReader);
        return obj;
    }
}
