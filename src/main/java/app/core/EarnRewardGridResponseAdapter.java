/*
 * Converts EarnRewardGridResponse objects to and from JSON for Gson. The response's own
 * readRewardGridJson and writeRewardGridJson methods do the field work. The adapter itself only
 * handles a null value, and it passes those methods the Gson instance and the name reader or
 * writer given to its constructor.
 */
package app.core;

import com.talvaro.data.model.responses.EarnRewardGridResponse;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class EarnRewardGridResponseAdapter extends TypeAdapter implements OptimizedTypeAdapter {
    private Gson gson;
    private JsonIntReader nameReader;
    private JsonIntWriter nameWriter;

    public EarnRewardGridResponseAdapter(Gson gson, JsonIntReader nameReader, JsonIntWriter nameWriter) {
        this.gson = gson;
        this.nameReader = nameReader;
        this.nameWriter = nameWriter;
    }

    @Override
    public final void write(JsonWriter writer, Object value) throws IOException {
        // A null response is written as a JSON null, so the response's own writer is only called
        // on a real object.
        if (value == null) {
            writer.nullValue();
        } else {
            EarnRewardGridResponse response = (EarnRewardGridResponse)value;
            response.writeRewardGridJson(this.gson, writer, this.nameWriter);
        }

    }

    @Override
    public final Object read(JsonReader reader) throws IOException {
        // Peeking first lets a JSON null be read as a Java null. The skipValue call consumes the
        // null token so the reader moves past it before returning.
        if (reader.peek() == JsonToken.NULL) {
            reader.skipValue();
            return null;
        } else {
            // An empty response is created and then filled in place by its own reader, starting at
            // the current token.
            EarnRewardGridResponse response = new EarnRewardGridResponse();
            response.readRewardGridJson(this.gson, reader, this.nameReader);
            return response;
        }
    }
}
