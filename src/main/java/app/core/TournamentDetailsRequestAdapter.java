/*
 * Gson TypeAdapter for TournamentDetailsRequest that leaves the field work to the request's own
 * readFields and writeFields, passing along the Gson instance and the name reader or writer. JSON
 * null maps to a null request in both directions, and any other value yields a fresh instance
 * filled from the stream.
 */
package app.core;

import com.talvaro.data.model.requests.TournamentDetailsRequest;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class TournamentDetailsRequestAdapter extends TypeAdapter implements OptimizedTypeAdapter {
    private Gson gson;
    private JsonIntReader nameReader;
    private JsonIntWriter nameWriter;

    public TournamentDetailsRequestAdapter(Gson gson, JsonIntReader nameReader, JsonIntWriter nameWriter) {
        this.gson = gson;
        this.nameReader = nameReader;
        this.nameWriter = nameWriter;
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
        } else {
            ((TournamentDetailsRequest) value).writeFields(gson, jsonWriter, nameWriter);
        }
    }

    @Override
    public final Object read(JsonReader jsonReader) throws IOException {
        TournamentDetailsRequest value;
        // The null token is consumed with skipValue so the reader moves past it before null is
        // returned.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            value = null;
        } else {
            value = new TournamentDetailsRequest();
            value.readFields(gson, jsonReader, nameReader);
        }
        return value;
    }
}
