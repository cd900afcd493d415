/*
 * Gson adapter for PointsDataBean that handles JSON null itself and hands every non-null value to
 * the bean's own readJson and writeJson methods. The Gson instance and the name reader and writer
 * given to the constructor are passed on unchanged to those bean methods, which do the
 * field-by-field work.
 */
package app.core;

import com.talvaro.fantasy.beanOutput.PlayersOutput;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class PointsDataBeanTypeAdapter extends TypeAdapter<PlayersOutput.DataBean.RecordsBean.PointsDataBean> implements OptimizedTypeAdapter {
    
    private Gson gson;
    private JsonIntReader nameReader;
    private JsonIntWriter nameWriter;
    
    public PointsDataBeanTypeAdapter(Gson gson, JsonIntReader nameReader, JsonIntWriter nameWriter) {
        this.gson = gson;
        this.nameReader = nameReader;
        this.nameWriter = nameWriter;
    }
    
    @Override
    public final void write(JsonWriter out, PlayersOutput.DataBean.RecordsBean.PointsDataBean bean) throws IOException {
        // A null bean is written as a JSON null, so writeJson is only ever called on a real
        // object.
        if (bean == null) {
            out.nullValue();
            return;
        }
        
        bean.writeJson(gson, out, nameWriter);
    }
    
    @Override
    public final PlayersOutput.DataBean.RecordsBean.PointsDataBean read(JsonReader in) throws IOException {
        // A JSON null is consumed with skipValue so the reader moves past it, and read returns
        // null instead of building an empty bean.
        if (in.peek() == JsonToken.NULL) {
            in.skipValue();
            return null;
        }
        
        // A fresh bean is created for each value and filled in place by readJson from the current
        // reader position.
        PlayersOutput.DataBean.RecordsBean.PointsDataBean o = new PlayersOutput.DataBean.RecordsBean.PointsDataBean();
        o.readJson(gson, in, nameReader);
        return o;
    }
    
}
