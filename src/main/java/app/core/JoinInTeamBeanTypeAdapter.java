/*
 * Reads and writes JoinedContestBean.ResponseBean.JoinInTeamBean for Gson by handing the stream to
 * the bean's own readJson and writeJson, together with the name reader or writer given at
 * construction.
 */
package app.core;

import com.talvaro.fantasy.beanOutput.JoinedContestBean;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class JoinInTeamBeanTypeAdapter extends TypeAdapter implements OptimizedTypeAdapter {

    private Gson gson;
    private JsonIntReader nameReader;
    private JsonIntWriter nameWriter;

    public JoinInTeamBeanTypeAdapter(Gson gson, JsonIntReader nameReader, JsonIntWriter nameWriter) {
        this.gson = gson;
        this.nameReader = nameReader;
        this.nameWriter = nameWriter;
    }

    @Override
    public void write(JsonWriter out, Object value) throws IOException {
        if (null == value) {
            // A null value becomes JSON null before the cast is reached.
            out.nullValue();
            return;
        }
        JoinedContestBean.ResponseBean.JoinInTeamBean me = (JoinedContestBean.ResponseBean.JoinInTeamBean) value;
        me.writeJson(out, nameWriter);
    }

    @Override
    public Object read(JsonReader in) throws IOException {
        JoinedContestBean.ResponseBean.JoinInTeamBean pojo;
        // A JSON null is consumed with skipValue so the reader moves past it, and null is returned
        // in place of a bean.
        if (JsonToken.NULL == in.peek()) {
            in.skipValue();
            return null;
        }
        pojo = new JoinedContestBean.ResponseBean.JoinInTeamBean();
        pojo.readJson(in, nameReader);
        return pojo;
    }
}
