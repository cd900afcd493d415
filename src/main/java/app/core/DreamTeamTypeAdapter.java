/*
 * Gson TypeAdapter for ResponseDreamTeam. Reading and writing are handed to the object's readFrom
 * and writeTo. Unlike the winners-rank bean adapters, this one also passes its Gson along with the
 * name reader or writer. JSON null and a null object map to each other.
 */
package app.core;

import com.talvaro.fantasy.beanOutput.ResponseDreamTeam;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class DreamTeamTypeAdapter extends TypeAdapter implements OptimizedTypeAdapter {
    private JsonIntReader nameReader;
    private JsonIntWriter nameWriter;
    /**
     * Passed to ResponseDreamTeam in both directions, together with the name reader or writer.
     */
    private Gson gson;

    public DreamTeamTypeAdapter(Gson gson, JsonIntReader nameReader, JsonIntWriter nameWriter) {
        this.gson = gson;
        this.nameReader = nameReader;
        this.nameWriter = nameWriter;
    }

    @Override
    public final void write(JsonWriter writer, Object value) throws IOException {
        if(value == null) {
            writer.nullValue();
        } else {
            ((ResponseDreamTeam)value).writeTo(this.gson, writer, this.nameWriter);
        }
    }

    @Override
    public final Object read(JsonReader reader) throws IOException {
        ResponseDreamTeam team;
        // A null token is skipped so the stream advances, and the result is null.
        if(reader.peek() == JsonToken.NULL) {
            reader.skipValue();
            team = null;
        } else {
            // A fresh object for each value. readFrom consumes the value using gson and
            // nameReader.
            team = new ResponseDreamTeam();
            team.readFrom(this.gson, reader, this.nameReader);
        }

        return team;
    }
}
