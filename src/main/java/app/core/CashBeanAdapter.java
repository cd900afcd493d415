/*
 * Converts ResponseAccount.ResponseBean.CashBean to and from JSON for Gson, and maps JSON null to
 * Java null in both directions. The constructor stores the reader and writer, and write and read
 * pass them on to the bean, so the adapter touches the stream only for the null check.
 */
package app.core;

import com.talvaro.fantasy.beanOutput.ResponseAccount;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Gson adapter for CashBean; the bean reads itself through nameReader and writes itself through nameWriter.
 */
public final class CashBeanAdapter extends TypeAdapter implements OptimizedTypeAdapter {

    private Gson gson;
    private JsonIntReader nameReader;
    private JsonIntWriter nameWriter;

    public CashBeanAdapter(Gson gson, JsonIntReader nameReader, JsonIntWriter nameWriter) {
        this.gson = gson;
        this.nameReader = nameReader;
        this.nameWriter = nameWriter;
    }

    @Override
    @SuppressWarnings("unchecked")
    public final void write(JsonWriter out, Object value) throws IOException {
        // Writing a JSON null keeps the output well formed when a containing object holds a null
        // CashBean.
        if (value == null) {
            out.nullValue();
            return;
        }

        // A value of any other type fails here with ClassCastException before anything is written.
        ResponseAccount.ResponseBean.CashBean teamAdapter = (ResponseAccount.ResponseBean.CashBean) value;

        teamAdapter.writeJson(out, nameWriter);

    }

    @Override
    @SuppressWarnings("unchecked")
    public final Object read(JsonReader in) throws IOException {
        if (in.peek() == JsonToken.NULL) {
            // skipValue consumes the null token, so the reader moves on to the next value.
            in.skipValue();
            return null;
        }

        ResponseAccount.ResponseBean.CashBean teamAdapter = new ResponseAccount.ResponseBean.CashBean();

        teamAdapter.readJson(in, nameReader);
        return teamAdapter;
    }
}
