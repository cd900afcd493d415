/*
 * Gson TypeAdapter for the top-level JoinedContestBean that delegates serialization to the bean's
 * writeJson and readJson. On each call it passes the Gson instance and the JsonIntReader or
 * JsonIntWriter from its constructor. A JSON null maps to a Java null in both directions.
 */
package app.core;

import com.talvaro.fantasy.beanOutput.JoinedContestBean;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class JoinedContestAdapter extends TypeAdapter implements OptimizedTypeAdapter {
    private com.google.gson.Gson gson;
    private JsonIntReader nameReader;
    private JsonIntWriter nameWriter;

    public JoinedContestAdapter(Gson gson, JsonIntReader nameReader, JsonIntWriter nameWriter) {
        super();
        this.gson = gson;
        this.nameReader = nameReader;
        this.nameWriter = nameWriter;
    }

    @Override
    public final void write(JsonWriter writer, Object value) throws IOException {
        // A null value becomes a JSON null; any object that is not a JoinedContestBean fails at
        // the cast.
        if (value == null) {
            writer.nullValue();
        } else {
            ((JoinedContestBean) value).writeJson(this.gson, writer, this.nameWriter);
        }
    }

    @Override
    public final Object read(JsonReader reader) throws IOException {
        JoinedContestBean result = null;
        // The null token is skipped so that the stream moves on, and null is returned.
        if (reader.peek() == JsonToken.NULL) {
            reader.skipValue();
        } else {
            JoinedContestBean bean = new JoinedContestBean();
            bean.readJson(this.gson, reader, this.nameReader);
            result = bean;
        }
        return result;
    }
}
