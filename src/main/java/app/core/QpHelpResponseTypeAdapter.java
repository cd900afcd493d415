/*
 * Converts QpHelpResponse to and from JSON for Gson. Field work is done by the response's readJson
 * and writeJson. The adapter handles only null: a null object is written as JSON null, and a JSON
 * null token is skipped and returned as null. The Gson instance is stored but not passed to the
 * response.
 */
package app.core;

import com.talvaro.data.model.responses.QpHelpResponse;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Gson adapter for QpHelpResponse. Reading uses the JsonIntReader held in nameReader, and writing uses
 * the JsonIntWriter in nameWriter.
 */
public final class QpHelpResponseTypeAdapter extends TypeAdapter implements OptimizedTypeAdapter {
    private JsonIntReader nameReader;
    private JsonIntWriter nameWriter;
    /**
     * Not passed to readJson or writeJson, which take only the stream and the name reader or
     * writer.
     */
    private Gson gson;


    public QpHelpResponseTypeAdapter(Gson gson, JsonIntReader nameReader, JsonIntWriter nameWriter) {
        this.gson = gson;
        this.nameReader = nameReader;
        this.nameWriter = nameWriter;
    }

    @Override
    public final void write(JsonWriter writer, Object value) throws IOException {
        if(value == null) {
            writer.nullValue();
        } else {
            ((QpHelpResponse)value).writeJson(writer, this.nameWriter);
        }
    }

    @Override
    public final Object read(JsonReader reader) throws IOException {
        QpHelpResponse response;
        // skipValue consumes the null token so the stream is positioned after this value.
        if(reader.peek() == JsonToken.NULL) {
            reader.skipValue();
            response = null;
        } else {
            // A fresh response for each value, filled by readJson.
            response = new QpHelpResponse();
            response.readJson(reader, this.nameReader);
        }

        return response;
    }
}
