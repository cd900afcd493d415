/*
 * Gson adapter for CheckContestBean.ResponseBean.WinnersRankBean in which JSON null maps to null
 * in both directions. Otherwise the bean writes or reads its own fields using the name writer or
 * reader set at construction.
 */
package app.core;

import com.talvaro.fantasy.beanOutput.CheckContestBean;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class WinnersRankBeanTypeAdapter extends TypeAdapter implements OptimizedTypeAdapter {
    private Gson gson;
    private JsonIntReader nameReader;
    private JsonIntWriter nameWriter;

    public WinnersRankBeanTypeAdapter(Gson gson, JsonIntReader nameReader, JsonIntWriter nameWriter) {
        this.gson = gson;
        this.nameReader = nameReader;
        this.nameWriter = nameWriter;
    }

    @Override
    public final void write(JsonWriter writer, Object o) throws IOException {
        // A null bean is written as JSON null before any cast.
        if (o == null) {
            writer.nullValue();
        } else {
            ((CheckContestBean.ResponseBean.WinnersRankBean) o).writeFields(writer, this.nameWriter);
        }
    }

    @Override
    public final Object read(JsonReader reader) throws IOException {
        CheckContestBean.ResponseBean.WinnersRankBean modelBean;
        // The null token is consumed so the stream stays positioned after it, and null is
        // returned.
        if (reader.peek() == JsonToken.NULL) {
            reader.skipValue();
            modelBean = null;
        } else {
            modelBean = new CheckContestBean.ResponseBean.WinnersRankBean();
            modelBean.readFields(reader, this.nameReader);
        }
        return modelBean;
    }
}
