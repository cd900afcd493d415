/*
 * Gson adapter for the inner class ScoreRankResponse.Rank. It delegates to Rank's writeFields and
 * readFields with the stored Gson and the name writer or reader. JSON null maps to Java null in
 * both directions.
 */
package app.core;

import com.talvaro.data.model.responses.ScoreRankResponse;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class RankTypeAdapter extends TypeAdapter implements OptimizedTypeAdapter {
    private Gson gson;
    private JsonIntReader nameReader;
    private JsonIntWriter nameWriter;

    public RankTypeAdapter(Gson gson, JsonIntReader nameReader, JsonIntWriter nameWriter) {
        this.gson = gson;
        this.nameReader = nameReader;
        this.nameWriter = nameWriter;
    }

    /**
     * The adapter is a raw TypeAdapter, so any non-null value that is not a Rank fails at the cast
     * below.
     */
    @Override
    public final void write(JsonWriter writer, Object object) throws IOException {
        if (object == null) {
            writer.nullValue();
        } else {
            ((ScoreRankResponse.Rank) object).writeFields(gson, writer, nameWriter);
        }
    }

    @Override
    public final Object read(JsonReader reader) throws IOException {
        ScoreRankResponse.Rank object;
        // skipValue consumes the null token before returning null, which keeps the reader aligned
        // for the next value.
        if (reader.peek() == JsonToken.NULL) {
            reader.skipValue();
            object = null;
        } else {
            // Rank is a non-static inner class, so creating one needs an enclosing instance. A
            // throwaway ScoreRankResponse is built only to serve as that outer object.
            object = new ScoreRankResponse().new Rank();
            object.readFields(gson, reader, nameReader);
        }
        return object;
    }
}
