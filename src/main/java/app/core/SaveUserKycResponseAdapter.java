/*
 * Converts SaveUserKycResponse objects to and from JSON for Gson. The response's own writeFields
 * and readFields do the field work, using the name writer or reader from the constructor. The
 * adapter handles nulls itself, writing a JSON null for a null value and returning null for a null
 * token.
 */
package app.core;

import com.talvaro.data.model.responses.SaveUserKycResponse;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class SaveUserKycResponseAdapter extends TypeAdapter implements OptimizedTypeAdapter {
    private Gson gson;
    private JsonIntReader nameReader;
    private JsonIntWriter nameWriter;

    public SaveUserKycResponseAdapter(Gson gson, JsonIntReader nameReader, JsonIntWriter nameWriter) {
        this.gson = gson;
        this.nameReader = nameReader;
        this.nameWriter = nameWriter;
    }

    @Override
    public final void write(JsonWriter writer, Object value) throws IOException {
        if (value == null) {
            writer.nullValue();
        } else {
            // Any object that is not a SaveUserKycResponse throws ClassCastException at this cast.
            SaveUserKycResponse response = (SaveUserKycResponse)value;
            response.writeFields(writer, this.nameWriter);
        }

    }

    @Override
    public final Object read(JsonReader reader) throws IOException {
        Object response;
        // After peeking, a null token still has to be consumed with skipValue, or the reader would
        // stay positioned on it.
        if (reader.peek() == JsonToken.NULL) {
            reader.skipValue();
            response = null;
        } else {
            // An empty response is created and then populated by readFields from the reader's
            // current position.
            response = new SaveUserKycResponse();
            ((SaveUserKycResponse)response).readFields(reader, this.nameReader);
        }

        return response;
    }
}
