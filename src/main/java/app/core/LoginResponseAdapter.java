/*
 * Gson type adapter that reads and writes LoginResponse by delegating to the object's
 * serializeFields and deserializeFields.
 */
package app.core;

import com.talvaro.data.model.responses.LoginResponse;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class LoginResponseAdapter extends TypeAdapter implements OptimizedTypeAdapter{
    private Gson gson;
    private JsonIntReader nameReader;
    private JsonIntWriter nameWriter;

    public LoginResponseAdapter(Gson gson, JsonIntReader nameReader, JsonIntWriter nameWriter) {
        this.gson = gson;
        this.nameReader = nameReader;
        this.nameWriter = nameWriter;
    }

    @Override
    public final void write(JsonWriter out, Object object) throws IOException {
        // A null object is written as a JSON null. Otherwise the response writes its own fields
        // through nameWriter, without the Gson instance.
        if (object == null) {
            out.nullValue();
        } else {
          ((LoginResponse)object).serializeFields(out, this.nameWriter) ;
        }
    }

    @Override
    public final Object read(JsonReader jsonReader) throws IOException {
        LoginResponse object;
        // A JSON null is skipped so the stream advances, and null is returned. Any other value
        // fills a new LoginResponse via deserializeFields and nameReader.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            object = null;
        } else {
          object = new LoginResponse();
          object.deserializeFields(jsonReader, this.nameReader);
        }
        return object;
    }
}
