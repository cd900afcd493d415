/*
 * A Gson type adapter that turns BeanTest objects into JSON and back. It hands the work to the
 * bean's own write and read methods, along with the Gson instance and the name writer or reader
 * given at construction. A JSON null and a Java null map to each other in both directions.
 */
package app.core;

import com.talvaro.fantasy.beanOutput.BeanTest;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class BeanTestAdapter extends TypeAdapter implements OptimizedTypeAdapter {
    private Gson gson;
    private JsonIntReader nameReader;
    private JsonIntWriter nameWriter;

    public BeanTestAdapter(Gson gson, JsonIntReader nameReader, JsonIntWriter nameWriter) {
        this.gson = gson;
        this.nameReader = nameReader;
        this.nameWriter = nameWriter;
    }

    @Override
    public final void write(JsonWriter writer, Object obj) throws IOException {
        // A null object is written as a JSON null and the bean is never reached.
        if (obj == null) {
            writer.nullValue();
            return;
        }
        ((BeanTest) obj).write(this.gson, writer, this.nameWriter);
    }

    @Override
    public final Object read(JsonReader reader) throws IOException {
        if (reader.peek() == JsonToken.NULL) {
            reader.skipValue();
            return null;
        }
        // A non-null token builds a fresh bean, which then fills itself from the stream.
        BeanTest responseBean = new BeanTest();
        responseBean.read(this.gson, reader, this.nameReader);
        return responseBean;
    }
}
