/*
 * Gson adapter for ScoreRankResponse that hands the stream to the object's writeFields and
 * readFields. It supplies the shared Gson and the name writer or reader. JSON null maps to Java
 * null in both directions.
 */
package app.core;

import com.talvaro.data.model.responses.ScoreRankResponse;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class ScoreRankResponseTypeAdapter extends TypeAdapter implements OptimizedTypeAdapter {
    private Gson gson;
    private JsonIntReader nameReader;
    private JsonIntWriter nameWriter;

    public ScoreRankResponseTypeAdapter(Gson gson, JsonIntReader nameReader, JsonIntWriter nameWriter) {
        this.gson = gson;
        this.nameReader = nameReader;
        this.nameWriter = nameWriter;
    }

    /**
     * Null is written as a JSON null. Otherwise the value is cast from the raw Object, which
     * throws if it is not a ScoreRankResponse.
     */
    @Override
    public final void write(JsonWriter writer, Object object) throws IOException {
        if (object == null) {
            writer.nullValue();
        } else {
            ((ScoreRankResponse) object).writeFields(gson, writer, nameWriter);
        }
    }

    @Override
    public final Object read(JsonReader reader) throws IOException {
        ScoreRankResponse object;
        // skipValue consumes the null token, so the enclosing read continues after it instead of
        // stalling on it.
        if (reader.peek() == JsonToken.NULL) {
            reader.skipValue();
            object = null;
        } else {
            // A new response object is created for each non-null value and filled in place by
            // readFields.
            object = new ScoreRankResponse();
            object.readFields(gson, reader, nameReader);
        }
        return object;
    }
}
