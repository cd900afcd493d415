/*
 * Gson adapter for WalletOutputBean.DataBean that lets the bean serialize itself. Write hands the
 * stream and the name writer to writeJson, and read fills a new bean through readJson with the
 * name reader. Neither bean method receives the Gson instance kept from the constructor. A null
 * value maps to a JSON null in both directions.
 */
package app.core;

import com.talvaro.fantasy.beanOutput.WalletOutputBean;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class WalletDataBeanAdapter extends TypeAdapter implements OptimizedTypeAdapter {
    private Gson gson;
    private JsonIntReader nameReader;
    private JsonIntWriter nameWriter;

    public WalletDataBeanAdapter(Gson gson, JsonIntReader nameReader, JsonIntWriter nameWriter) {
        this.gson = gson;
        this.nameReader = nameReader;
        this.nameWriter = nameWriter;
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
        } else {
            ((WalletOutputBean.DataBean) value).writeJson(jsonWriter, nameWriter);
        }
    }

    @Override
    public final Object read(JsonReader jsonReader) throws IOException {
        // Skipping the null token advances the reader, so the parse can continue with the next
        // value.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        WalletOutputBean.DataBean dataBean = new WalletOutputBean.DataBean();
        dataBean.readJson(jsonReader, nameReader);
        return dataBean;
    }
}
