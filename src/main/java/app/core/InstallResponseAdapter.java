/*
 * Gson type adapter that reads and writes InstallResponse by handing the stream to the object's
 * own fromJson and toJson methods.
 */
package app.core;

import com.talvaro.data.model.responses.InstallResponse;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class InstallResponseAdapter extends TypeAdapter implements OptimizedTypeAdapter {
    private Gson gson;
    private JsonIntReader nameReader;
    private JsonIntWriter nameWriter;

    public InstallResponseAdapter(Gson gson, JsonIntReader nameReader, JsonIntWriter nameWriter) {
        this.gson = gson;
        this.nameReader = nameReader;
        this.nameWriter = nameWriter;
    }

    @Override
    public final void write(JsonWriter out, Object object) throws IOException {
        // A null object becomes a JSON null. Otherwise the response writes itself using the Gson
        // instance and nameWriter.
        if (object == null) {
            out.nullValue();
        } else {
          ((InstallResponse)object).toJson(gson, out, this.nameWriter);
        }
    }

    @Override
    public final Object read(JsonReader jsonReader) throws IOException {
        InstallResponse object;
        // A JSON null is consumed with skipValue so the reader moves past it, and null is
        // returned. Any other token starts a new InstallResponse that fills itself through
        // fromJson and nameReader.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            object = null;
        } else {
          object = new InstallResponse();
          object.fromJson(gson, jsonReader, this.nameReader);
        }
        return object;
    }
}
