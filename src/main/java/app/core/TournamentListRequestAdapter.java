/*
 * Gson TypeAdapter for TournamentListRequest that hands serialisation to the request object. write
 * calls writeFields with the name writer, and read builds a new request and fills it through
 * readFields with the name reader. A null request is written as JSON null, and a JSON null is read
 * back as a null request.
 */
package app.core;

import com.talvaro.data.model.requests.TournamentListRequest;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class TournamentListRequestAdapter extends TypeAdapter implements OptimizedTypeAdapter {
    private Gson gson;
    private JsonIntReader nameReader;
    private JsonIntWriter nameWriter;

    public TournamentListRequestAdapter(Gson gson, JsonIntReader nameReader, JsonIntWriter nameWriter) {
        this.gson = gson;
        this.nameReader = nameReader;
        this.nameWriter = nameWriter;
    }

    public final void write(JsonWriter out, Object value) throws IOException {
        if (value == null) {
            out.nullValue();
        } else {
            ((TournamentListRequest) value).writeFields(out, this.nameWriter);
        }
    }

    public final Object read(JsonReader in) throws IOException {
        // peek does not consume the token, so a null is skipped explicitly before returning,
        // leaving the reader on the value after it.
        if (in.peek() == JsonToken.NULL) {
            in.skipValue();
            return null;
        }
        TournamentListRequest instance = new TournamentListRequest();
        instance.readFields(in, this.nameReader);
        return instance;
    }
}
