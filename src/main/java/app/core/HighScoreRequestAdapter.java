/*
 * Connects Gson to HighScoreRequest's own read and write methods, passing the name reader or
 * writer it was given. write emits a JSON null for a null value; otherwise the request writes
 * itself to the stream. read consumes a JSON null and returns null; otherwise it creates an empty
 * request and lets it fill itself from the stream.
 */
package app.core;

import com.talvaro.data.model.requests.HighScoreRequest;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class HighScoreRequestAdapter extends TypeAdapter implements OptimizedTypeAdapter {
    private com.google.gson.Gson gson;
    private JsonIntReader nameReader;
    private JsonIntWriter nameWriter;
    public HighScoreRequestAdapter(com.google.gson.Gson gson,JsonIntReader nameReader,JsonIntWriter nameWriter) {
        this.gson = gson;
        this.nameReader = nameReader;
        this.nameWriter = nameWriter;
    }
    @Override
    public final void write(JsonWriter out, Object value) throws IOException {
        if (value == null) {
            out.nullValue();
            return;
        }
        HighScoreRequest var = (HighScoreRequest) value;
        var.writeHighScore(out,nameWriter);

    }

    @Override
    public final Object read(JsonReader in) throws IOException {
        HighScoreRequest var = null;
        if (in.peek() == JsonToken.NULL) {
            // Skipping the null token moves the reader past it before returning, so the next value
            // is read from the correct position.
            in.skipValue();
            return var;
        }
        var = new HighScoreRequest();
        var.readHighScore(in,nameReader);
        return var;
    }

}
