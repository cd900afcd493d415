package app.core;

import com.talvaro.fantasy.beanOutput.MyTeamOutput;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Gson TypeAdapter for MyTeamOutput.DataBean.RecordsBean.
 */
public final class RecordsBeanAdapter extends TypeAdapter implements OptimizedTypeAdapter {

    private Gson gson;
    private JsonIntReader nameReader;
    private JsonIntWriter nameWriter;

    /**
     * <p>Constructor for RecordsBeanAdapter.</p>
     *
     * @param gson a {@link com.google.gson.Gson} object.
     * @param nameReader a {@link JsonIntReader} object.
     */
    public RecordsBeanAdapter(Gson gson, JsonIntReader nameReader, JsonIntWriter nameWriter) {
        this.gson = gson;
        this.nameReader = nameReader;
        this.nameWriter = nameWriter;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final void write(JsonWriter out, Object value) throws IOException {
        // A null bean is written as JSON null, not as an empty object.
        if(value == null) {
            out.nullValue();
        }
        else {
            ((MyTeamOutput.DataBean.RecordsBean)value).toJson(gson, out, nameWriter);
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final Object read(JsonReader in) throws IOException {
        final MyTeamOutput.DataBean.RecordsBean value;

        // A JSON null is consumed with skipValue so the reader moves past it. Null is returned
        // rather than an empty bean.
        if(in.peek() == JsonToken.NULL) {
            in.skipValue();
            value = null;
        }
        else {
            // A new bean is filled in place from the reader, with nameReader passed through.
            value = new MyTeamOutput.DataBean.RecordsBean();
            value.fromJson(gson, in, nameReader);
        }
        return value;
    }
}
