/*
 * Gson adapter for JoinedContestBean.ResponseBean. Field handling lives in the bean's readJson and
 * writeJson. These receive the Gson instance along with the name reader or writer stored here.
 */
package app.core;

import com.talvaro.fantasy.beanOutput.JoinedContestBean;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class JoinedContestResponseBeanAdapter extends TypeAdapter implements OptimizedTypeAdapter {

    private Gson gson;
    private JsonIntReader nameReader;
    private JsonIntWriter nameWriter;

    public JoinedContestResponseBeanAdapter(Gson gson, JsonIntReader nameReader, JsonIntWriter nameWriter) {
        this.gson = gson;
        this.nameReader = nameReader;
        this.nameWriter = nameWriter;
    }

    @Override
    public void write(JsonWriter out, Object value) throws IOException {
        if (null == value) {
            out.nullValue();
            return;
        }
        // Any non-null value of another type fails this cast with a ClassCastException.
        JoinedContestBean.ResponseBean me = (JoinedContestBean.ResponseBean) value;
        me.writeJson(gson, out, nameWriter);
    }

    @Override
    public Object read(JsonReader in) throws IOException {
        JoinedContestBean.ResponseBean pojo;
        // JSON null is skipped and yields null; any other token starts a new bean that reads
        // itself from the stream.
        if (JsonToken.NULL == in.peek()) {
            in.skipValue();
            return null;
        }
        pojo = new JoinedContestBean.ResponseBean();
        pojo.readJson(gson, in, nameReader);
        return pojo;
    }
}
