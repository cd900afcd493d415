/*
 * Adapts Tournament for Gson. Null maps to JSON null and back; every other value is handed to the
 * object's own writeFields or readFields with the Gson instance and the name writer or reader from
 * the constructor.
 */
package app.core;

import com.talvaro.data.model.responses.Tournament;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class TournamentTypeAdapter extends TypeAdapter implements OptimizedTypeAdapter {

    private Gson gson;
    private JsonIntReader nameReader;
    private JsonIntWriter nameWriter;

    public TournamentTypeAdapter(Gson gson, JsonIntReader nameReader, JsonIntWriter nameWriter) {
        this.gson = gson;
        this.nameReader = nameReader;
        this.nameWriter = nameWriter;
    }

    @Override
    public final void write(JsonWriter writer, Object source) throws IOException {
        if (source == null) {
            writer.nullValue();
            return;
        }
        // A non-null value must be a Tournament, or the cast throws ClassCastException.
        Tournament src = (Tournament) source;
        src.writeFields(gson, writer, nameWriter);
    }

    @Override
    public final Object read(JsonReader reader) throws IOException {
        // skipValue consumes the null token, so the reader moves on to the next value.
        if (reader.peek() == JsonToken.NULL) {
            reader.skipValue();
            return null;
        }
        // A new Tournament is created for each value and then filled from the reader.
        Tournament ret = new Tournament();
        ret.readFields(gson, reader, nameReader);
        return ret;
    }
}
