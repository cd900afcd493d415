/*
 * Serializes and deserializes PlayingUserResponse for Gson. The adapter handles JSON null itself
 * and passes everything else to the bean's serializeFields and deserializeFields. Unlike the
 * writeJson-based adapters, both calls here also receive the stored Gson instance along with the
 * name writer or reader.
 */
package app.core;

import com.talvaro.data.model.responses.PlayingUserResponse;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Gson adapter for PlayingUserResponse; the bean handles its own fields, writing through nameWriter
 * and reading through nameReader.
 */
public final class PlayingUserResponseAdapter extends TypeAdapter implements OptimizedTypeAdapter {

    private Gson gson;
    private JsonIntReader nameReader;
    private JsonIntWriter nameWriter;

    public PlayingUserResponseAdapter(Gson gson, JsonIntReader nameReader, JsonIntWriter nameWriter) {
        this.gson = gson;
        this.nameReader = nameReader;
        this.nameWriter = nameWriter;
    }

    @Override
    @SuppressWarnings("unchecked")
    public final void write(JsonWriter out, Object value) throws IOException {
        if (value == null) {
            out.nullValue();
            return;
        }

        // Any non-null value must be a PlayingUserResponse; any other type throws
        // ClassCastException.
        PlayingUserResponse teamAdapter = (PlayingUserResponse) value;

        teamAdapter.serializeFields(gson, out, nameWriter);

    }

    @Override
    @SuppressWarnings("unchecked")
    public final Object read(JsonReader in) throws IOException {
        if (in.peek() == JsonToken.NULL) {
            // skipValue consumes the null token, advancing the reader past it before null is
            // returned.
            in.skipValue();
            return null;
        }

        // A fresh instance is filled in place by deserializeFields and then returned.
        PlayingUserResponse teamAdapter = new PlayingUserResponse();

        teamAdapter.deserializeFields(gson, in, nameReader);
        return teamAdapter;
    }
}
