/*
 * Gson type adapter that reads and writes MatchDetailOutPut.DataBean by delegating to the bean's
 * own readJson and writeJson methods.
 */
package app.core;

import com.talvaro.fantasy.beanOutput.MatchDetailOutPut;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class MatchDetailDataBeanAdapter extends TypeAdapter implements OptimizedTypeAdapter {
    private Gson gson;
    private JsonIntReader nameReader;
    private JsonIntWriter nameWriter;

    public MatchDetailDataBeanAdapter(Gson gson, JsonIntReader nameReader, JsonIntWriter nameWriter) {
        this.gson = gson;
        this.nameReader = nameReader;
        this.nameWriter = nameWriter;
    }

    @Override
    public final void write(JsonWriter out, Object object) throws IOException {
        // A null bean is written as a JSON null. Otherwise the bean writes itself using the Gson
        // instance and nameWriter.
        if (object == null) {
            out.nullValue();
        } else {
          ((MatchDetailOutPut.DataBean)object).writeJson(gson, out, this.nameWriter);
        }
    }

    @Override
    public final Object read(JsonReader jsonReader) throws IOException {
        MatchDetailOutPut.DataBean object;
        // A JSON null is consumed so the reader stays in step, and null is returned. Otherwise a
        // new DataBean reads its own contents with the Gson instance and nameReader.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            object = null;
        } else {
          object = new MatchDetailOutPut.DataBean();
          object.readJson(gson, jsonReader, this.nameReader);
        }
        return object;
    }
}
