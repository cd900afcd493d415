/*
 * Gson adapter for ScoreRankPracResponse. The response object does its own field reading and
 * writing. Unlike the request adapters, the Gson instance is passed along as well, alongside the
 * name reader or writer, and null maps to null both ways.
 */
package app.core;

import com.talvaro.data.model.responses.ScoreRankPracResponse;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class ScoreRankPracResponseAdapter extends TypeAdapter implements OptimizedTypeAdapter {
    private Gson gson;
    private JsonIntReader nameReader;
    private JsonIntWriter nameWriter;

    public ScoreRankPracResponseAdapter(Gson gson, JsonIntReader nameReader, JsonIntWriter nameWriter) {
        this.gson = gson;
        this.nameReader = nameReader;
        this.nameWriter = nameWriter;
    }

    @Override
    public final void write(JsonWriter writer, Object value) throws IOException {
        if (value == null) {
            writer.nullValue();
        } else {
            ((ScoreRankPracResponse) value).writeFields(this.gson, writer, this.nameWriter);
        }
    }

    @Override
    public final Object read(JsonReader reader) throws IOException {
        ScoreRankPracResponse response;
        if (reader.peek() == JsonToken.NULL) {
            // The null token is consumed, leaving the reader positioned after it.
            reader.skipValue();
            response = null;
        } else {
            // A blank response is created and then populated from the JSON object being read.
            response = new ScoreRankPracResponse();
            response.readFields(this.gson, reader, this.nameReader);
        }

        return response;
    }
}
