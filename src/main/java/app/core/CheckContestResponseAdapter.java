/*
 * Gson TypeAdapter for CheckContestBean.ResponseBean that hands all field work to the bean's own
 * writeJson and readJson. Each call passes along the Gson instance and the JsonIntReader or
 * JsonIntWriter given to the constructor. A JSON null maps to a Java null in both directions.
 */
package app.core;

import com.talvaro.fantasy.beanOutput.CheckContestBean;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class CheckContestResponseAdapter extends TypeAdapter implements OptimizedTypeAdapter {
    private com.google.gson.Gson gson;
    private JsonIntReader nameReader;
    private JsonIntWriter nameWriter;

    public CheckContestResponseAdapter(Gson gson, JsonIntReader nameReader, JsonIntWriter nameWriter) {
        super();
        this.gson = gson;
        this.nameReader = nameReader;
        this.nameWriter = nameWriter;
    }

    @Override
    public final void write(JsonWriter writer, Object value) throws IOException {
        // A null value becomes an explicit JSON null; a non-null value of another type fails with
        // ClassCastException at the cast.
        if (value == null) {
            writer.nullValue();
        } else {
            ((CheckContestBean.ResponseBean) value).writeJson(this.gson, writer, this.nameWriter);
        }
    }

    @Override
    public final Object read(JsonReader reader) throws IOException {
        CheckContestBean.ResponseBean result = null;
        // The null token is consumed so that the reader moves past it before null is returned.
        if (reader.peek() == JsonToken.NULL) {
            reader.skipValue();
        } else {
            // A fresh bean is filled from the stream, so nothing is shared between reads.
            CheckContestBean.ResponseBean bean = new CheckContestBean.ResponseBean();
            bean.readJson(this.gson, reader, this.nameReader);
            result = bean;
        }
        return result;
    }
}
