/*
 * Gson adapter for PlayersOutput.DataBean.RecordsBean. It maps null to JSON null and back, and
 * otherwise lets the bean's writeJson and readJson handle its fields with the shared Gson and the
 * name writer or reader.
 */
package app.core;

import com.talvaro.fantasy.beanOutput.PlayersOutput;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class RecordsBeanTypeAdapter extends TypeAdapter implements OptimizedTypeAdapter {

    private Gson gson;
    private JsonIntReader nameReader;
    private JsonIntWriter nameWriter;

    public RecordsBeanTypeAdapter(Gson gson,JsonIntReader nameReader,JsonIntWriter nameWriter) {

        this.gson = gson;
        this.nameReader = nameReader;
        this.nameWriter = nameWriter;
    }

    @Override
    public void write(JsonWriter writer, Object value) throws IOException {
        if (value == null) {
            writer.nullValue();
            return;
        }
        // A value that is not a RecordsBean throws ClassCastException here.
        PlayersOutput.DataBean.RecordsBean recordsBean = (PlayersOutput.DataBean.RecordsBean)value;
        recordsBean.writeJson(gson, writer, nameWriter);
    }

    @Override
    public Object read(JsonReader reader) throws IOException {
        // A JSON null is consumed and null is returned, so no empty bean is created.
        if (reader.peek() == JsonToken.NULL) {
            reader.skipValue();
            return null;
        }
        // RecordsBean is a static nested class, so it is built without an enclosing instance.
        PlayersOutput.DataBean.RecordsBean recordsBean = new PlayersOutput.DataBean.RecordsBean();
        recordsBean.readJson(gson, reader, nameReader);

        return recordsBean;
    }
}
