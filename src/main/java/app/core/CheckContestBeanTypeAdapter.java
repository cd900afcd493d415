/*
 * Converts CheckContestBean to and from Gson streams by handing the stream to the bean's own
 * writeFields and readFields. The shared Gson and the name writer or reader go along with it. JSON
 * null maps to Java null in both directions.
 */
package app.core;

import com.talvaro.fantasy.beanOutput.CheckContestBean;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class CheckContestBeanTypeAdapter extends TypeAdapter implements OptimizedTypeAdapter {
    private Gson gson;
    private JsonIntReader nameReader;
    private JsonIntWriter nameWriter;

    public CheckContestBeanTypeAdapter(Gson gson, JsonIntReader nameReader, JsonIntWriter nameWriter) {
        this.gson = gson;
        this.nameReader = nameReader;
        this.nameWriter = nameWriter;
    }

    /**
     * The adapter is a raw TypeAdapter, so the cast below throws ClassCastException if any
     * non-null value other than a CheckContestBean is passed.
     */
    @Override
    public final void write(JsonWriter writer, Object object) throws IOException {
        if (object == null) {
            writer.nullValue();
        } else {
            ((CheckContestBean) object).writeFields(gson, writer, nameWriter);
        }
    }

    @Override
    public final Object read(JsonReader reader) throws IOException {
        CheckContestBean object;
        // skipValue consumes the null token, so the next read starts after it rather than on the
        // same null.
        if (reader.peek() == JsonToken.NULL) {
            reader.skipValue();
            object = null;
        } else {
            // A fresh bean is created for each value, and readFields fills it from the reader's
            // current object.
            object = new CheckContestBean();
            object.readFields(gson, reader, nameReader);
        }
        return object;
    }
}
