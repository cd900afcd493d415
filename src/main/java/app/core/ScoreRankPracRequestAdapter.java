/*
 * Gson adapter for ScoreRankPracRequest that lets the request object serialize itself. Write
 * returns early after emitting a JSON null for a null value; otherwise it hands Gson, the stream
 * and the name writer to writeFields. Read returns null for a JSON null, or else fills a new
 * request through readFields using the name reader.
 */
package app.core;

import com.talvaro.data.model.requests.ScoreRankPracRequest;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class ScoreRankPracRequestAdapter extends TypeAdapter implements OptimizedTypeAdapter {
    private Gson gson;
    private JsonIntReader nameReader;
    private JsonIntWriter nameWriter;

    public ScoreRankPracRequestAdapter(Gson gson, JsonIntReader nameReader, JsonIntWriter nameWriter) {
        this.gson = gson;
        this.nameReader = nameReader;
        this.nameWriter = nameWriter;
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        ((ScoreRankPracRequest) value).writeFields(gson, jsonWriter, nameWriter);
    }

    @Override
    public final Object read(JsonReader jsonReader) throws IOException {
        // The null token has to be consumed with skipValue, or the reader would stay positioned on
        // it.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        // A fresh request per read, so no state carries over between parsed values.
        ScoreRankPracRequest request = new ScoreRankPracRequest();
        request.readFields(gson, jsonReader, nameReader);
        return request;
    }
}
