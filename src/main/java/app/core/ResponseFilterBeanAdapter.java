/*
 * Streams ResponseFilter.Bean for Gson: null maps to JSON null both ways, and any other value is
 * read or written by the bean itself.
 */
package app.core;

import com.talvaro.fantasy.beanOutput.ResponseFilter;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class ResponseFilterBeanAdapter extends TypeAdapter implements OptimizedTypeAdapter {
    /**
     * Used only on the read path; writeJson for this bean receives just the name writer.
     */
    private Gson gson;
    private JsonIntReader nameReader;
    private JsonIntWriter nameWriter;

    public ResponseFilterBeanAdapter(Gson gson, JsonIntReader nameReader, JsonIntWriter nameWriter) {
        this.gson = gson;
        this.nameReader = nameReader;
        this.nameWriter = nameWriter;
    }

    @Override
    public void write(JsonWriter writer, Object object) throws IOException {
        if (object == null) {
            writer.nullValue();
        } else {
            ((ResponseFilter.Bean) object).writeJson(writer, nameWriter);
        }
    }

    @Override
    public Object read(JsonReader jsonReader) throws IOException {
        ResponseFilter.Bean bean = null;
        // Consuming the null token keeps the reader aligned, so the caller continues at the next
        // value.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
        } else {
            bean = new ResponseFilter.Bean();
            bean.readJson(gson, jsonReader, nameReader);
        }
        return bean;
    }
}
