package app.core;

import com.talvaro.fantasy.beanOutput.LoginResponseOut;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Gson adapter for PlayingHistoryBean. The bean's own readFields and writeFields do the
 * field-by-field work; this class only handles null.
 */
public final class PlayingHistoryBeanTypeAdapter extends TypeAdapter implements OptimizedTypeAdapter {
    private Gson gson;
    private JsonIntReader memberAdapter;
    private JsonIntWriter typeAdapterFactory;

    public PlayingHistoryBeanTypeAdapter(Gson gson, JsonIntReader d, JsonIntWriter f) {
        this.gson = gson;
        this.memberAdapter = d;
        this.typeAdapterFactory = f;
    }

    public final void write(JsonWriter out, Object value) throws IOException {
        if (value == null) {
            out.nullValue();
            return;
        }
        ((LoginResponseOut.DataBean.PlayingHistoryBean) value).writeJson(out, this.typeAdapterFactory);
    }

    public final Object read(JsonReader in) throws IOException {
        LoginResponseOut.DataBean.PlayingHistoryBean resultObject;
        // A JSON null is consumed so the reader moves past it, and it reads back as null rather
        // than as an empty bean.
        if (in.peek() == JsonToken.NULL) {
            in.skipValue();
            resultObject = null;
        } else {
            resultObject = new LoginResponseOut.DataBean.PlayingHistoryBean();
            resultObject.readJson(in, this.memberAdapter);
        }
        return resultObject;
    }
}
