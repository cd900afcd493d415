package app.core;

import com.talvaro.fantasy.beanOutput.JoinedContestBean;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Gson adapter for JoinedContestBean.ResponseBean. Field-level reading and writing are left to the
 * bean's readJson and writeJson.
 */
public final class JoinedContestResponseBeanAdapter extends TypeAdapter implements OptimizedTypeAdapter {

    private Gson gson;
    private JsonIntReader intReader;
    private JsonIntWriter intWriter;

    public JoinedContestResponseBeanAdapter(Gson gson, JsonIntReader intReader, JsonIntWriter intWriter) {
        this.gson = gson;
        this.intReader = intReader;
        this.intWriter = intWriter;
    }

    @Override
    public void write(JsonWriter out, Object value) throws IOException {
        // A null value is written as JSON null. A non-null value of another type fails the cast
        // below.
        if (null == value) {
            out.nullValue();
            return;
        }
        JoinedContestBean.ResponseBean me = (JoinedContestBean.ResponseBean) value;
        me.writeJson(gson, out, intWriter);
    }

    @Override
    public Object read(JsonReader in) throws IOException {
        JoinedContestBean.ResponseBean pojo;
        // skipValue consumes the null token so the reader moves on to the next value before null
        // is returned.
        if (JsonToken.NULL == in.peek()) {
            in.skipValue();
            return null;
        }
        // Each read builds a fresh instance and fills it from the current JSON object.
        pojo = new JoinedContestBean.ResponseBean();
        pojo.readJson(gson, in, intReader);
        return pojo;
    }
}
