/*
 * Maps ResponceSignup.DataBean to and from a JSON stream for Gson, turning JSON null into null and
 * back. Both directions handle null first and then hand the stream to the bean's own writeJson or
 * readJson.
 */
package app.core;

import com.talvaro.fantasy.beanOutput.ResponceSignup;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Gson adapter for ResponceSignup.DataBean; reading uses nameReader, writing uses nameWriter.
 */
public final class SignupDataBeanAdapter extends TypeAdapter implements OptimizedTypeAdapter {

    private Gson gson;
    private JsonIntReader nameReader;
    private JsonIntWriter nameWriter;

    public SignupDataBeanAdapter(Gson gson, JsonIntReader nameReader, JsonIntWriter nameWriter) {
        this.gson = gson;
        this.nameReader = nameReader;
        this.nameWriter = nameWriter;
    }

    @Override
    @SuppressWarnings("unchecked")
    public final void write(JsonWriter out, Object value) throws IOException {
        if (value == null) {
            out.nullValue();
            return;
        }

        // Casting the raw Object fails with ClassCastException for any value that is not a
        // DataBean.
        ResponceSignup.DataBean teamAdapter = (ResponceSignup.DataBean) value;

        teamAdapter.writeJson(out, nameWriter);

    }

    @Override
    @SuppressWarnings("unchecked")
    public final Object read(JsonReader in) throws IOException {
        if (in.peek() == JsonToken.NULL) {
            // The null token is consumed rather than left in the stream, so the caller continues
            // with the next value.
            in.skipValue();
            return null;
        }

        ResponceSignup.DataBean teamAdapter = new ResponceSignup.DataBean();

        teamAdapter.readJson(in, nameReader);
        return teamAdapter;
    }
}
