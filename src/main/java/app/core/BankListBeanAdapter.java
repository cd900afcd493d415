/*
 * Gson TypeAdapter that reads and writes BankListBean by delegating the field work to the bean's
 * own readJson and writeJson methods, passing along the shared Gson and the name reader or writer
 * given at construction. A JSON null reads as a null bean, and a null bean writes JSON null.
 */
package app.core;

import com.talvaro.fantasy.beanOutput.BankListBean;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Gson adapter for BankListBean. Reads go through the nameReader and writes through the nameWriter.
 */
public final class BankListBeanAdapter extends TypeAdapter implements OptimizedTypeAdapter {
    private Gson gson;
    private JsonIntReader nameReader;
    private JsonIntWriter nameWriter;

    public BankListBeanAdapter(Gson gson, JsonIntReader nameReader, JsonIntWriter nameWriter) {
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
        ((BankListBean) node).writeJson(gson, writer, nameWriter);
    }

    @Override
    public final Object read(JsonReader reader) throws IOException {
        if (reader.peek() == JsonToken.NULL) {
            reader.skipValue();
            return null;
        }
        // Each read creates a new bean, and readJson fills it from the reader's current value, so
        // no state carries over from an earlier read.
        BankListBean instance = new BankListBean();
        instance.readJson(gson, reader, nameReader);
        return instance;
    }
}
