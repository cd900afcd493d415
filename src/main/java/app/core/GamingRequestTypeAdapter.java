/*
 * Gson TypeAdapter for GamingApiRequest. It hands the field work to the request's writeGamingApi
 * and readGamingApi, passing the stored Gson plus the name writer or name reader. A null request
 * is written as JSON null, and a JSON null token is read back as null.
 */
package app.core;

import com.talvaro.data.model.requests.GamingApiRequest;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class GamingRequestTypeAdapter extends TypeAdapter implements OptimizedTypeAdapter {
    private JsonIntReader nameReader;
    private JsonIntWriter nameWriter;
    /**
     * Passed to both writeGamingApi and readGamingApi, along with the name writer or reader.
     */
    private Gson gson;


    public GamingRequestTypeAdapter(Gson gson, JsonIntReader nameReader, JsonIntWriter nameWriter) {
        this.gson = gson;
        this.nameReader = nameReader;
        this.nameWriter = nameWriter;
    }

    @Override
    public final void write(JsonWriter writer, Object value) throws IOException {
        if(value == null) {
            writer.nullValue();
        } else {
            ((GamingApiRequest)value).writeGamingApi(this.gson, writer, this.nameWriter);
        }
    }

    @Override
    public final Object read(JsonReader reader) throws IOException {
        GamingApiRequest request;
        // skipValue consumes the null token so the reader is left past this value.
        if(reader.peek() == JsonToken.NULL) {
            reader.skipValue();
            request = null;
        } else {
            // A new request object for each value, filled in place by readGamingApi.
            request = new GamingApiRequest();
            request.readGamingApi(this.gson, reader, this.nameReader);
        }

        return request;
    }
}
