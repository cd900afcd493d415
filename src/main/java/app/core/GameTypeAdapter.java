/*
 * Gson TypeAdapter for GamesResponse.Game that leaves field-level work to the Game itself. write
 * calls the game's toJson with the name writer, and read fills a new Game through fromJson with
 * the name reader. A null Game is written as JSON null, and JSON null is read back as null.
 */
package app.core;

import com.talvaro.data.model.responses.GamesResponse;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class GameTypeAdapter extends TypeAdapter implements OptimizedTypeAdapter {
    private Gson gson;
    private JsonIntReader nameReader;
    private JsonIntWriter nameWriter;

    public GameTypeAdapter(Gson gson, JsonIntReader nameReader, JsonIntWriter nameWriter) {
        this.gson = gson;
        this.nameReader = nameReader;
        this.nameWriter = nameWriter;
    }

    public final void write(JsonWriter out, Object value) throws IOException {
        if (value == null) {
            out.nullValue();
        } else {
            ((GamesResponse.Game) value).toJson(out, this.nameWriter);
        }
    }

    public final Object read(JsonReader in) throws IOException {
        // Peeking leaves the null token in place, so skipValue consumes it before returning and
        // the reader moves on to the next value.
        if (in.peek() == JsonToken.NULL) {
            in.skipValue();
            return null;
        }
        GamesResponse.Game instance = new GamesResponse.Game();
        instance.fromJson(in, this.nameReader);
        return instance;
    }
}
