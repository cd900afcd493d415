/*
 * Gson TypeAdapter for BankListBean.ResponseBean. A null maps to JSON null in both directions; any
 * other value is handed to the bean's readJson or writeFields along with the name reader or
 * writer.
 */
package app.core;

import com.talvaro.fantasy.beanOutput.BankListBean;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class BankResponseAdapter extends TypeAdapter implements OptimizedTypeAdapter {
    private Gson gson;
    private JsonIntReader nameReader;
    private JsonIntWriter nameWriter;

    public BankResponseAdapter(Gson gson, JsonIntReader nameReader, JsonIntWriter nameWriter) {
        this.gson = gson;
        this.nameReader = nameReader;
        this.nameWriter = nameWriter;
    }

    @Override
    public final void write(JsonWriter writer, Object node) throws IOException {
        if ((node) == null) {
            writer.nullValue();
            return;
        }
        ((BankListBean.ResponseBean) node).writeFields(writer, nameWriter);
    }

    @Override
    public final Object read(JsonReader reader) throws IOException {
        // The null token is consumed with skipValue, so the reader moves past it before the
        // adapter returns null.
        if (reader.peek() == JsonToken.NULL) {
            reader.skipValue();
            return null;
        }
        BankListBean.ResponseBean instance = new BankListBean.ResponseBean();
        instance.readJson(reader, nameReader);
        return instance;
    }
}
