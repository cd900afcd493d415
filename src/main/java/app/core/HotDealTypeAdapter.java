/*
 * Reads and writes HotDeal objects as JSON for Gson, handing the field work to the model's
 * readHotDeal and writeHotDeal. A JSON null yields a null HotDeal, and a null HotDeal is written
 * as a JSON null.
 */
package app.core;

import com.talvaro.data.model.HotDeal;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class HotDealTypeAdapter extends TypeAdapter implements OptimizedTypeAdapter {
    private Gson gson;
    private JsonIntReader nameReader;
    private JsonIntWriter nameWriter;

    public HotDealTypeAdapter(Gson gson, JsonIntReader nameReader, JsonIntWriter nameWriter) {
        this.gson = gson;
        this.nameReader = nameReader;
        this.nameWriter = nameWriter;
    }

    @Override
    public final void write(JsonWriter out, Object value) throws IOException {
        // A null reference becomes JSON null; a non-HotDeal value fails the cast.
        if (value == null) {
            out.nullValue();
        } else {
            ((HotDeal) value).writeHotDeal(out, this.nameWriter);
        }
    }

    @Override
    public final Object read(JsonReader in) throws IOException {
        HotDeal obj;
        // The null token is consumed with skipValue so the stream stays aligned. Otherwise a new
        // HotDeal is filled from the current position by readHotDeal with the name reader.
        if (in.peek() == JsonToken.NULL) {
            in.skipValue();
            obj = null;
        } else {
            obj = new HotDeal();
            obj.readHotDeal(in, this.nameReader);
        }
        return obj;
    }
}
