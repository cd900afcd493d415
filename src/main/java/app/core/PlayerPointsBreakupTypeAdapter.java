/*
 * Converts ResponsePlayerPointsBreakup values to and from JSON for Gson. A Java null is written as
 * a JSON null, and a JSON null is read back as null. Any other value writes and reads its own
 * fields, receiving the Gson instance along with the name writer or reader.
 */
package app.core;

import com.talvaro.fantasy.beanOutput.ResponsePlayerPointsBreakup;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class PlayerPointsBreakupTypeAdapter extends TypeAdapter implements OptimizedTypeAdapter {
    private Gson gson;
    private JsonIntReader nameReader;
    private JsonIntWriter nameWriter;

    public PlayerPointsBreakupTypeAdapter(Gson gson, JsonIntReader nameReader, JsonIntWriter nameWriter) {
        this.gson = gson;
        this.nameReader = nameReader;
        this.nameWriter = nameWriter;
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
        } else {
            ((ResponsePlayerPointsBreakup) value).writeFields(gson, jsonWriter, nameWriter);
        }
    }

    @Override
    public final Object read(JsonReader reader) throws IOException {
        if (reader.peek() == JsonToken.NULL) {
            reader.skipValue();
            return null;
        }
        // Reading starts from a newly built, empty response that readFields then fills, so no
        // state carries over from an earlier read.
        ResponsePlayerPointsBreakup responsePlayerPointsBreakup = new ResponsePlayerPointsBreakup();
        responsePlayerPointsBreakup.readFields(gson, reader, nameReader);
        return responsePlayerPointsBreakup;
    }
}
