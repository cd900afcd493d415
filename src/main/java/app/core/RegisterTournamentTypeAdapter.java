/*
 * Converts RegisterTournamentResponse to and from JSON for Gson by delegating to the response's
 * writeFields and readFields. It passes along the stored Gson and either nameWriter or nameReader.
 * A null value writes a JSON null, and a JSON null reads back as null after its token is consumed.
 */
package app.core;

import com.talvaro.data.model.responses.RegisterTournamentResponse;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

@SuppressWarnings("rawtypes")
public final class RegisterTournamentTypeAdapter extends TypeAdapter implements OptimizedTypeAdapter {

    /**
     * Json Parser to use for  parsing.
     */
    private Gson gson;

    /**
     * Options passed on when writing Json.
     */
    private JsonIntWriter nameWriter;

    /**
     * Used only by read, paired with nameWriter, which write uses.
     */
    private JsonIntReader nameReader;

    public RegisterTournamentTypeAdapter(Gson gson, JsonIntReader nameReader, JsonIntWriter nameWriter) {
        this.gson = gson;
        this.nameReader = nameReader;
        this.nameWriter = nameWriter;
    }

    @Override
    public final void write(JsonWriter out, Object value) throws IOException {
        if (value == null) {
            out.nullValue();
        } else {
            ((RegisterTournamentResponse) value).writeFields(gson, out, nameWriter);
        }
    }

    @Override
    public final Object read(JsonReader in) throws IOException {
        RegisterTournamentResponse target;
        if (in.peek() == JsonToken.NULL) {
            in.skipValue();
            target = null;
        } else {
            // A new empty response is created first, and readFields then fills it from the current
            // JSON value.
            target = new RegisterTournamentResponse();
            target.readFields(gson, in, nameReader);
        }
        return target;
    }
}
