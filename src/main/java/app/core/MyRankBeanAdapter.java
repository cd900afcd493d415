/*
 * Gson TypeAdapter for JoinedContestBean.ResponseBean.MyRankBean that delegates serialization to
 * the bean's writeJson and readJson. Those methods get only the stream and the JsonIntWriter or
 * JsonIntReader; the Gson instance kept by the constructor is not passed to them. A JSON null maps
 * to a Java null in both directions.
 */
package app.core;

import com.talvaro.fantasy.beanOutput.JoinedContestBean;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class MyRankBeanAdapter extends TypeAdapter implements OptimizedTypeAdapter {
    private com.google.gson.Gson gson;
    private JsonIntReader nameReader;
    private JsonIntWriter nameWriter;

    public MyRankBeanAdapter(Gson gson, JsonIntReader nameReader, JsonIntWriter nameWriter) {
        super();
        this.gson = gson;
        this.nameReader = nameReader;
        this.nameWriter = nameWriter;
    }

    @Override
    public final void write(JsonWriter writer, Object value) throws IOException {
        // A null value becomes an explicit JSON null; an object that is not a MyRankBean fails at
        // the cast.
        if (value == null) {
            writer.nullValue();
        } else {
            ((JoinedContestBean.ResponseBean.MyRankBean) value).writeJson(writer, this.nameWriter);
        }
    }

    @Override
    public final Object read(JsonReader reader) throws IOException {
        JoinedContestBean.ResponseBean.MyRankBean result = null;
        // The null token is consumed so that the reader moves past it before null is returned.
        if (reader.peek() == JsonToken.NULL) {
            reader.skipValue();
        } else {
            // A new bean is created on every read and filled from the stream in place.
            JoinedContestBean.ResponseBean.MyRankBean bean = new JoinedContestBean.ResponseBean.MyRankBean();
            bean.readJson(reader, this.nameReader);
            result = bean;
        }
        return result;
    }
}
