/*
 * Converts MatchScoreDetailsBean objects to and from JSON for Gson by delegating all field
 * handling to the bean's own writeFields and readFields, passing along the shared Gson plus the
 * name reader or writer supplied at construction. A null bean becomes JSON null, and a JSON null
 * becomes null.
 */
package app.core;

import com.talvaro.fantasy.beanOutput.MatchDetailOutPut;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class MatchScoreDetailsBeanAdapter extends TypeAdapter<MatchDetailOutPut.DataBean.MatchScoreDetailsBean> implements OptimizedTypeAdapter  {

    private Gson gson;
    private JsonIntReader nameReader;
    private JsonIntWriter nameWriter;


    public MatchScoreDetailsBeanAdapter(Gson gson, JsonIntReader nameReader, JsonIntWriter nameWriter) {
        this.gson = gson;
        this.nameReader = nameReader;
        this.nameWriter = nameWriter;
    }


    @Override
    public final void write(JsonWriter writer, MatchDetailOutPut.DataBean.MatchScoreDetailsBean object) throws IOException {

        // A null bean is written as a JSON null so the surrounding structure stays valid.
        if(object == null) {
            writer.nullValue();
        }else {
            object.writeFields(gson, writer, nameWriter);
        }
    }

    @Override
    public final MatchDetailOutPut.DataBean.MatchScoreDetailsBean read(JsonReader reader) throws IOException {


        MatchDetailOutPut.DataBean.MatchScoreDetailsBean deserialized;

        // The null token is consumed with skipValue so the reader moves past it before null is
        // returned.
        if(reader.peek() == JsonToken.NULL) {
            reader.skipValue();
            deserialized = null;
        }else {
            deserialized = new MatchDetailOutPut.DataBean.MatchScoreDetailsBean();
            deserialized.readFields(gson, reader, nameReader);
        }

        return deserialized;
    }


}
