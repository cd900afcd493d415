/*
 * Gson adapter for NewTournamentDetailsRequest. It maps JSON null both ways and otherwise hands
 * field-level work to the request's own writeJson and readJson, passing the Gson instance and the
 * name reader or writer given at construction.
 */
package app.core;

import com.talvaro.data.model.requests.NewTournamentDetailsRequest;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class NewTournamentDetailsTypeAdapter extends TypeAdapter implements OptimizedTypeAdapter {

    private Gson gson;
    private JsonIntReader nameReader;
    private JsonIntWriter nameWriter;

    public NewTournamentDetailsTypeAdapter(Gson gson,JsonIntReader nameReader,JsonIntWriter nameWriter) {

        this.gson = gson;
        this.nameReader = nameReader;
        this.nameWriter = nameWriter;
    }

    @Override
    public void write(JsonWriter writer, Object value) throws IOException {
        if (value == null) {
            writer.nullValue();
            return;
        }
        // The raw TypeAdapter accepts any Object, so a value of another type fails here with
        // ClassCastException.
        com.talvaro.data.model.requests.NewTournamentDetailsRequest newTournamentDetailsRequest = (com.talvaro.data.model.requests.NewTournamentDetailsRequest)value;
        newTournamentDetailsRequest.writeJson(gson, writer, nameWriter);
    }

    @Override
    public Object read(JsonReader reader) throws IOException {
        // A JSON null is consumed so the stream moves past it, and null is returned instead of an
        // empty request.
        if (reader.peek() == JsonToken.NULL) {
            reader.skipValue();
            return null;
        }
        com.talvaro.data.model.requests.NewTournamentDetailsRequest newTournamentDetailsRequest = new com.talvaro.data.model.requests.NewTournamentDetailsRequest();
        newTournamentDetailsRequest.readJson(gson, reader, nameReader);

        return newTournamentDetailsRequest;
    }
}
