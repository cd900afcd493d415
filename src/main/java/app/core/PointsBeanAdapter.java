package app.core;

import com.talvaro.fantasy.beanOutput.ResponsePlayerPointsBreakup;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Gson adapter for ResponsePlayerPointsBreakup.ResponseBean.PointsBean, handed out by ModelAdapterFactory. The model reads and writes its own
 * fields through the shared name tables.
 */
public final class PointsBeanAdapter extends TypeAdapter implements OptimizedTypeAdapter {
    private Gson gson;
    private JsonIntReader nameReader;
    private JsonIntWriter nameWriter;

    public PointsBeanAdapter(Gson gson, JsonIntReader nameReader, JsonIntWriter nameWriter) {
        this.gson = gson;
        this.nameReader = nameReader;
        this.nameWriter = nameWriter;
    }

    @Override
    public final void write(JsonWriter out, Object value) throws IOException {
        if (value == null) {
            out.nullValue();
            return;
        }
        ((ResponsePlayerPointsBreakup.ResponseBean.PointsBean) value).writeJson(out, this.nameWriter);
    }

    @Override
    public final Object read(JsonReader in) throws IOException {
        if (in.peek() == JsonToken.NULL) {
            in.skipValue();
            return null;
        }
        ResponsePlayerPointsBreakup.ResponseBean.PointsBean value = new ResponsePlayerPointsBreakup.ResponseBean.PointsBean();
        value.readJson(in, this.nameReader);
        return value;
    }
}
