/*
 * Lets Gson turn an ImageUploadResponse into JSON and back by handing the writer or reader, with
 * the name writer or reader, to the response's own toJson and fromJson. A JSON null maps to a Java
 * null in both directions.
 */
package app.core;

import com.talvaro.data.model.responses.ImageUploadResponse;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class ImageUploadResponseAdapter extends TypeAdapter implements OptimizedTypeAdapter {

    private JsonIntReader nameReader;
    private JsonIntWriter nameWriter;
    private Gson gson;

    public ImageUploadResponseAdapter(Gson gson, JsonIntReader nameReader, JsonIntWriter nameWriter) {
        this.gson = gson;
        this.nameReader = nameReader;
        this.nameWriter = nameWriter;
    }

    @Override
    public final void write(JsonWriter writer, Object value) throws IOException {
        // A null value is written as a JSON null and toJson is never reached.
        if (value == null) {
            writer.nullValue();
            return;
        }
        ImageUploadResponse obj = (ImageUploadResponse) value;
        obj.toJson(writer, nameWriter);
    }

    @Override
    public final Object read(JsonReader reader) throws IOException {
        if (reader.peek() == JsonToken.NULL) {
            // skipValue consumes the null token so the reader has moved past it before null is
            // returned.
            reader.skipValue();
            return null;
        }

        ImageUploadResponse obj = new ImageUploadResponse();
        obj.fromJson(reader, nameReader);
        return obj;
    }
}
