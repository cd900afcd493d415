/*
 * Gson type adapter that reads and writes UserTransactionsRequest by delegating to the request's
 * own readFields and writeFields methods.
 */
package app.core;

import com.talvaro.data.model.requests.UserTransactionsRequest;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class UserTransactionsRequestAdapter extends TypeAdapter implements OptimizedTypeAdapter {
    private Gson gson;
    private JsonIntReader nameReader;
    private JsonIntWriter nameWriter;

    public UserTransactionsRequestAdapter(Gson gson, JsonIntReader nameReader, JsonIntWriter nameWriter) {
        this.gson = gson;
        this.nameReader = nameReader;
        this.nameWriter = nameWriter;
    }

    @Override
    public final void write(JsonWriter out, Object object) throws IOException {
        // A null request becomes a JSON null. Otherwise the request writes its own fields with the
        // Gson instance and nameWriter.
        if (object == null) {
            out.nullValue();
        } else {
          ((UserTransactionsRequest)object).writeFields(gson, out, this.nameWriter);
        }
    }

    @Override
    public final Object read(JsonReader jsonReader) throws IOException {
        UserTransactionsRequest object;
        // A JSON null is consumed with skipValue so the reader moves past it, and null is
        // returned. Any other token fills a new UserTransactionsRequest through readFields with
        // the Gson instance and nameReader.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            object = null;
        } else {
          object = new UserTransactionsRequest();
          object.readFields(gson, jsonReader, this.nameReader);
        }
        return object;
    }
}
