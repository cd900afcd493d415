/*
 * Converts AllRankResponse.AllRank objects to and from JSON for Gson by handing the field work to
 * the model's own writeAllRank and readAllRank methods, which receive this adapter's nameWriter or
 * nameReader. A JSON null maps to a Java null in both directions, so the model methods only ever
 * see a real object or a non-null token.
 */
package app.core;

import com.talvaro.data.model.responses.AllRankResponse;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class AllRankTypeAdapter extends TypeAdapter implements OptimizedTypeAdapter {

    private Gson gson;

    private JsonIntReader nameReader;

    private JsonIntWriter nameWriter;

    public AllRankTypeAdapter(Gson gson, JsonIntReader nameReader, JsonIntWriter nameWriter) {
        super();
        this.gson = gson;
        this.nameReader = nameReader;
        this.nameWriter = nameWriter;
    }

    @Override
    public final void write(JsonWriter writer, Object value) throws IOException {
        if (value == null) {
            writer.nullValue();
        } else {
            AllRankResponse.AllRank target = (AllRankResponse.AllRank) value;
            target.writeAllRank(writer, nameWriter);
        }
    }

    @Override
    public final Object read(JsonReader reader) throws IOException {
        final Object result;
        if (reader.peek() == JsonToken.NULL) {
            // The null token is consumed so the reader sits after it, ready for the next value.
            reader.skipValue();
            result = null;
        } else {
            // AllRank is an inner class, so a fresh AllRankResponse is created only to serve as
            // its enclosing instance.
            result = new AllRankResponse().new AllRank();
            ((AllRankResponse.AllRank) result).readAllRank(reader, nameReader);
        }
        return result;
    }

}
