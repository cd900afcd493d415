/*
 * Converts ResponseUpdateProfile values to and from JSON for Gson. A null maps to a JSON null and
 * back. Any other value serializes and parses its own fields through writeFields and readFields,
 * which receive the Gson instance and the name writer or reader.
 */
package app.core;

import com.talvaro.fantasy.beanOutput.ResponseUpdateProfile;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class ResponseUpdateProfileTypeAdapter extends TypeAdapter implements OptimizedTypeAdapter {
    private Gson gson;
    private JsonIntReader nameReader;
    private JsonIntWriter nameWriter;

    public ResponseUpdateProfileTypeAdapter(Gson gson, JsonIntReader nameReader, JsonIntWriter nameWriter) {
        this.gson = gson;
        this.nameReader = nameReader;
        this.nameWriter = nameWriter;
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
        } else {
            ((ResponseUpdateProfile) value).writeFields(gson, jsonWriter, nameWriter);
        }
    }

    @Override
    public final Object read(JsonReader reader) throws IOException {
        // A JSON null is skipped rather than handed to readFields, and read returns null. Every
        // other token starts a new ResponseUpdateProfile.
        if (reader.peek() == JsonToken.NULL) {
            reader.skipValue();
            return null;
        }
        ResponseUpdateProfile responseUpdateProfile = new ResponseUpdateProfile();
        responseUpdateProfile.readFields(gson, reader, nameReader);
        return responseUpdateProfile;
    }
}
