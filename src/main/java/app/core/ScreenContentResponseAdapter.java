/*
 * Gson adapter for ScreenContentResponse that delegates serialization to the model. Write sends
 * Gson, the stream and the name writer to writeFields, and read creates an empty response that
 * readFields fills using the name reader. A null value is written as a JSON null, and a JSON null
 * is read back as null after the token is consumed.
 */
package app.core;

import com.talvaro.data.model.responses.ScreenContentResponse;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class ScreenContentResponseAdapter extends TypeAdapter implements OptimizedTypeAdapter {
    private Gson gson;
    private JsonIntReader nameReader;
    private JsonIntWriter nameWriter;

    public ScreenContentResponseAdapter(Gson gson, JsonIntReader nameReader, JsonIntWriter nameWriter) {
        this.gson = gson;
        this.nameReader = nameReader;
        this.nameWriter = nameWriter;
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
        } else {
            ((ScreenContentResponse) value).writeFields(gson, jsonWriter, nameWriter);
        }
    }

    @Override
    public final Object read(JsonReader jsonReader) throws IOException {
        // Skipping the null token moves the reader past it before null is returned, so the
        // enclosing parse can continue.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        ScreenContentResponse screenContentResponse = new ScreenContentResponse();
        screenContentResponse.readFields(gson, jsonReader, nameReader);
        return screenContentResponse;
    }
}
