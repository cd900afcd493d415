/*
 * Converts SecurityLogRequest to and from JSON for Gson. Reading and writing the individual fields
 * goes to the request's own readFields and writeFields, which receive the shared Gson and the name
 * reader or writer given at construction.
 */
package app.core;

import com.talvaro.data.model.requests.SecurityLogRequest;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class SecurityLogRequestTypeAdapter extends TypeAdapter<SecurityLogRequest> implements OptimizedTypeAdapter {
    private Gson gson;
    private JsonIntReader nameReader;
    private JsonIntWriter nameWriter;

    public SecurityLogRequestTypeAdapter(Gson gson, JsonIntReader nameReader, JsonIntWriter nameWriter) {
        super();
        this.gson = gson;
        this.nameReader = nameReader;
        this.nameWriter = nameWriter;
    }

    public final SecurityLogRequest read(JsonReader jsonReader) throws IOException {
        SecurityLogRequest securityLogRequest;
        // A JSON null is consumed with skipValue, so the stream moves past it and read returns
        // null instead of building an empty request.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            securityLogRequest = null;
        } else {
            securityLogRequest = new SecurityLogRequest();
            securityLogRequest.readFields(gson, jsonReader, nameReader);
        }

        return securityLogRequest;
    }

    public final void write(JsonWriter jsonWriter, SecurityLogRequest securityLogRequest) throws IOException {
        // A null request is written as a JSON null, so the enclosing JSON stays well formed.
        if (securityLogRequest == null) {
            jsonWriter.nullValue();
        } else {
            securityLogRequest.writeFields(gson, jsonWriter, nameWriter);
        }
    }
}
