/*
 * Streams ResponseFilter for Gson: null maps to JSON null both ways, and any other value is read
 * or written by ResponseFilter itself.
 */
package app.core;

import com.talvaro.fantasy.beanOutput.ResponseFilter;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class ResponseFilterAdapter extends TypeAdapter implements OptimizedTypeAdapter {
    /**
     * Handed to ResponseFilter's readJson and writeJson together with the matching name helper.
     */
    private Gson gson;
    private JsonIntReader nameReader;
    private JsonIntWriter nameWriter;

    public ResponseFilterAdapter(Gson gson, JsonIntReader nameReader, JsonIntWriter nameWriter) {
        this.gson = gson;
        this.nameReader = nameReader;
        this.nameWriter = nameWriter;
    }

    @Override
    public void write(JsonWriter writer, Object object) throws IOException {
        if (object == null) {
            writer.nullValue();
        } else {
            ((ResponseFilter) object).writeJson(gson, writer, nameWriter);
        }
    }

    @Override
    public Object read(JsonReader jsonReader) throws IOException {
        ResponseFilter responseFilter = null;
        // A JSON null is consumed and returned as null. Any other token goes to
        // ResponseFilter.readJson, and any exception it throws propagates to the caller.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
        } else {
            responseFilter = new ResponseFilter();
            responseFilter.readJson(gson, jsonReader, nameReader);
        }
        return responseFilter;
    }
}
