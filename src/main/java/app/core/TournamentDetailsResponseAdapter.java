/*
 * Lets Gson turn a TournamentDetailsResponse into JSON and back. read builds an empty response and
 * has readFields fill it, while write hands the object to writeFields. Both pass along the Gson
 * instance given at construction, and a JSON null maps to a Java null in both directions.
 */
package app.core;

import com.talvaro.data.model.responses.TournamentDetailsResponse;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class TournamentDetailsResponseAdapter extends TypeAdapter implements OptimizedTypeAdapter {

    private JsonIntReader nameReader;
    private JsonIntWriter nameWriter;
    private Gson gson;

    public TournamentDetailsResponseAdapter(Gson gson, JsonIntReader nameReader, JsonIntWriter nameWriter) {
        this.gson = gson;
        this.nameReader = nameReader;
        this.nameWriter = nameWriter;
    }

    @Override
    public final void write(JsonWriter writer, Object value) throws IOException {
        // A null value writes a JSON null and writeFields is never reached.
        if (value == null) {
            writer.nullValue();
            return;
        }
        TournamentDetailsResponse tournamentDetailsResponse = (TournamentDetailsResponse) value;
        tournamentDetailsResponse.writeFields(gson, writer, nameWriter);
    }

    @Override
    public final Object read(JsonReader reader) throws IOException {
        if (reader.peek() == JsonToken.NULL) {
            // skipValue consumes the null token so the next read starts after it.
            reader.skipValue();
            return null;
        }

        TournamentDetailsResponse tournamentDetailsResponse = new TournamentDetailsResponse();
        tournamentDetailsResponse.readFields(gson, reader, nameReader);
        return tournamentDetailsResponse;
    }
}
