/*
 * Gson adapter for BeanTest.ResponseBean that maps JSON null to null in both directions. Any other
 * value is written or read by the bean's own writeFields or readFields, which get the shared Gson
 * and the name writer or reader supplied at construction.
 */
package app.core;

import com.talvaro.fantasy.beanOutput.BeanTest;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class BeanTestResponseBeanAdapter extends TypeAdapter implements OptimizedTypeAdapter {
    private Gson gson;
    private JsonIntReader nameReader;
    private JsonIntWriter nameWriter;

    public BeanTestResponseBeanAdapter(Gson gson, JsonIntReader nameReader, JsonIntWriter nameWriter) {
        this.gson = gson;
        this.nameReader = nameReader;
        this.nameWriter = nameWriter;
    }

    @Override
    public final void write(JsonWriter writer, Object o) throws IOException {
        // A null bean becomes a JSON null and never reaches the cast below.
        if (o == null) {
            writer.nullValue();
        } else {
            ((BeanTest.ResponseBean) o).writeFields(this.gson, writer, this.nameWriter);
        }
    }

    @Override
    public final Object read(JsonReader reader) throws IOException {
        BeanTest.ResponseBean modelBean;
        // A JSON null is consumed with skipValue so the reader moves past it, and null is returned
        // rather than an empty bean.
        if (reader.peek() == JsonToken.NULL) {
            reader.skipValue();
            modelBean = null;
        } else {
            modelBean = new BeanTest.ResponseBean();
            modelBean.readFields(this.gson, reader, this.nameReader);
        }
        return modelBean;
    }
}
