/*
 * Gson TypeAdapter for ResponceSignup. A null value becomes JSON null and back; any other value is
 * written by the bean's serializeFields and rebuilt by deserializeFields on a newly constructed
 * instance. The class extends the raw TypeAdapter, so write and read work on Object and cast.
 */
package app.core;

import com.talvaro.fantasy.beanOutput.ResponceSignup;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class ResponceSignupAdapter extends TypeAdapter implements OptimizedTypeAdapter {

    private Gson gson;
    private JsonIntReader nameReader;
    private JsonIntWriter nameWriter;

    public ResponceSignupAdapter(Gson gson, JsonIntReader nameReader, JsonIntWriter nameWriter) {
        this.gson = gson;
        this.nameReader = nameReader;
        this.nameWriter = nameWriter;
    }

    @Override
    @SuppressWarnings("unchecked")
    public final void write(JsonWriter out, Object value) throws IOException {
        // Checked before the cast, so a null value never reaches serializeFields.
        if (value == null) {
            out.nullValue();
            return;
        }

        ResponceSignup teamAdapter = (ResponceSignup) value;

        teamAdapter.serializeFields(gson, out, nameWriter);

    }

    @Override
    @SuppressWarnings("unchecked")
    public final Object read(JsonReader in) throws IOException {
        if (in.peek() == JsonToken.NULL) {
            in.skipValue();
            return null;
        }

        ResponceSignup teamAdapter = new ResponceSignup();

        teamAdapter.deserializeFields(gson, in, nameReader);
        return teamAdapter;
    }
}
