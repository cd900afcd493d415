/*
 * Converts ResponseUpdateProfile.DataBean values to and from JSON for Gson. A null becomes a JSON
 * null and back, and any other bean writes or reads its own fields using only the name writer or
 * reader. The stored Gson instance is not handed to the bean.
 */
package app.core;

import com.talvaro.fantasy.beanOutput.ResponseUpdateProfile;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class DataBeanTypeAdapter extends TypeAdapter implements OptimizedTypeAdapter {
    private Gson gson;
    private JsonIntReader nameReader;
    private JsonIntWriter nameWriter;

    public DataBeanTypeAdapter(Gson gson, JsonIntReader nameReader, JsonIntWriter nameWriter) {
        this.gson = gson;
        this.nameReader = nameReader;
        this.nameWriter = nameWriter;
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object obj) throws IOException {
        if (obj == null) {
            jsonWriter.nullValue();
        } else {
            ((ResponseUpdateProfile.DataBean) obj).writeFields(jsonWriter, nameWriter);
        }
    }

    @Override
    public final Object read(JsonReader reader) throws IOException {
        if (reader.peek() == JsonToken.NULL) {
            reader.skipValue();
            return null;
        }
        // Each non-null JSON value gets a new bean, which readFields fills from the reader's
        // current position.
        ResponseUpdateProfile.DataBean obj = new ResponseUpdateProfile.DataBean();
        obj.readFields(reader, nameReader);
        return obj;
    }
}
