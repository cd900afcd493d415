/*
 * Gson adapter that converts GameListRequest objects to and from JSON. It hands the stream to the
 * request's own writeGameList and readGameList methods, along with the name writer or reader given
 * at construction. A null value is written as JSON null, and a JSON null reads back as null.
 */
package app.core;

import com.talvaro.data.model.requests.GameListRequest;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class GameListRequestTypeAdapter extends TypeAdapter implements OptimizedTypeAdapter {

    private Gson gson;
    private JsonIntReader nameReader;
    private JsonIntWriter nameWriter;

    public GameListRequestTypeAdapter(Gson gson, JsonIntReader nameReader, JsonIntWriter nameWriter) {
        this.gson = gson;
        this.nameReader = nameReader;
        this.nameWriter = nameWriter;
    }

    @Override
    public final void write(JsonWriter out, Object value) throws IOException {
        if (value == null) {
            out.nullValue();
        } else {
            GameListRequest gameListRequest = (GameListRequest) value;
            gameListRequest.writeGameList(out, nameWriter);
        }
    }

    @Override
    public final Object read(JsonReader in) throws IOException {
        GameListRequest gameListRequest;
        // A JSON null is consumed with skipValue so the reader moves past it; any other token
        // makes a fresh request fill itself from the stream.
        if (in.peek() == JsonToken.NULL) {
            in.skipValue();
            gameListRequest = null;
        } else {
            gameListRequest = new GameListRequest();
            gameListRequest.readGameList(in, nameReader);
        }

        return gameListRequest;
    }
}
